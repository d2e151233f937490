/*
 * Shows the organization entries under the node passed in the intent as an expandable list. The
 * rows come from a background query whose results return to a Handler stored in
 * ConstParas.handler. onCreate starts the query with getOrg and then installs that handler with
 * getStudentField. The handler parses the JSON rows into list, and backOnUI filters them against
 * the passed node on the UI thread.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MExpandableAdapter;
import com.lorrovex.hzn.bean.JsonParas;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DBOperation;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.views.MExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组织结构查看
 */
@SuppressLint({ "ShowToast", "HandlerLeak" })
public class CompanyActivity  extends Activity{

	private DBOperation dbo =new DBOperation();
	private JsonParas paras =null;
	private List<LocalInformation> list;//平台返回来的组织结构
	private List<LocalInformation> clist;//总数据表
	private List<LocalInformation> glist;
	private MExpandableAdapter adapter;
	private MExpandableListView explistview;
	// Part of the table name that getOrg queries.
	private String entId="00000000000000000X";
	// Value that getOrg matches against CodeBS.
	private String flag="522705";

	TextView isdata;
	Context context;
	Intent intent;
	LocalInformation locainfor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.archives_layout);
		initview();
		getOrg(flag);
		getStudentField();
	}
	
	private void initview(){
		context=this;
		explistview=(MExpandableListView) findViewById(R.id.explistview);
		isdata=(TextView) findViewById(R.id.company_isdata);
		locainfor=new LocalInformation();
		intent = getIntent();
		// This is null when the intent carries no "data" extra, and backOnUI then shows nothing.
		locainfor = intent.getParcelableExtra("data");
		explistview.setOnGroupClickListener(listener);
	}
	ExpandableListView.OnGroupClickListener listener=new ExpandableListView.OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v,
				int groupPosition, long id) {
			LocalInformation infor=(LocalInformation) parent.getItemAtPosition(
					parent.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition)));
			// Returning false lets the list still expand or collapse the tapped group.
			Toast.makeText(CompanyActivity.this, infor.getCode(), 100).show();
			return false;
		}
	};
	private void getStudentField() {
		// A message with what 1000 carries a JSONArray of rows; a message with any other what
		// carries text, which is shown as a toast.
		ConstParas.handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what==1000){
					JSONArray jsonarray = (JSONArray) msg.obj;
					list = new ArrayList<LocalInformation>();
					for (int i = 0; i < jsonarray.length(); i++) {
						// CodeALLID becomes the code, CodeID the parent code and CodeBS the
						// code_crt. A row that fails to parse is logged and skipped, so list can
						// be shorter than the array.
						try {
							JSONObject jsonob = jsonarray.getJSONObject(i);
							LocalInformation infor=new LocalInformation();
							infor.setCode(jsonob.optString("CodeALLID"));
							infor.setName(jsonob.optString("CodeName"));
							infor.setCode_prt(jsonob.optString("CodeID"));
							infor.setCode_crt(jsonob.optString("CodeBS"));
							list.add(infor);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					backOnUI();
				}else{
					toast(msg.obj.toString());
				}
			}
		};
	}
	
	public void backOnUI(){
		CompanyActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Nothing changes when the passed node is missing or no rows arrived. Otherwise
				// clist keeps every row, glist holds what DataUtil.judgeclist selects, and an
				// empty selection shows the no-data text.
				if(locainfor!=null&&list!=null&&list.size()>0){
					clist=list;
					glist=DataUtil.judgeclist(locainfor,list);
					if(glist.size()==0){
						isdata.setVisibility(View.VISIBLE);
					}else{
						isdata.setVisibility(View.GONE);
						explistview.setHeaderView(getLayoutInflater().inflate(R.layout.archives_group_head, explistview, false));
						adapter =new MExpandableAdapter(glist,clist,getApplicationContext(),explistview);
						explistview.setAdapter(adapter);
					}
				}
			}
		});
	}
	
	// 获取学校班级结构信息
	public void getOrg(String flag) {
		// Requests rows of the USR + entId + SYSCodeData table whose CodeBS equals flag and also
		// equals PrtCode, sorted by CodeALLID ascending, using the fields from genSysFields. The
		// results arrive through ConstParas.handler.
		SelectFields[]sfs=ConstMethod.genSysFields("USRSYSCode");
		DataUtil.startThread("select","USR"+entId+"SYSCodeData","CodeBS='"+flag+"' AND CodeBS=PrtCode","CodeALLID", "ASC", sfs);
	}
	
	public void toast(String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
	
}
