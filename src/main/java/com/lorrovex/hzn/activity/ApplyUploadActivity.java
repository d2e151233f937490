/*
 * Lists the current user's applications grouped by application type, opens one in
 * ApplyDeailActivity when tapped, and offers a popup to add a new one. Loading is a chain over
 * ConstParas.handler. First it selects the types from the SYSCodeData table where CodeBS='SQLX'.
 * Next it selects the visible field definitions for this unit and table. Last it selects the
 * user's rows with JHXKEYG=0. Each handler starts the next query and installs the next handler.
 * stufields and mlist are shared with the add popup, and once stufields is set, onResume reruns
 * the last two steps.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MExpandableAdapter2;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyPopwindow;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.views.MyExpandableListView2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ApplyUploadActivity extends Activity{
	RelativeLayout network;// 隐藏网络提示的layout
	BroadcastReceiver mBroadcastReceiver;// 广播
	Context context;
	List<LocalInformation> listtype = new ArrayList<LocalInformation>();
	List<List<DataConstructor>> listitem = new ArrayList<List<DataConstructor>>();
	ImageView back,add;
	MyExpandableListView2 expandableListView;
	MExpandableAdapter2 exAdapter;
	List<FieldModel> mlist = new ArrayList<FieldModel>();
	Boolean isone = true;//是否是第一次加载adapter
	FunctionInformation func;
	TextView title;
	/**
	 * stufields stays null until the field-definition step succeeds, and onResume and onresh use
	 * that as their signal to reload.
	 */
	SelectFields[] stufields;
	String tabname;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apply_upload_layout);
		intent = getIntent();
		func = intent.getParcelableExtra("func");
		// Built the same way as in ApplyDeailActivity, so both screens read and write the same
		// table.
		tabname = "USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+func.getTabreKey();
		initview();
		registnetBroast();
		initdata();
	}
	Intent intent;
	@Override
	protected void onResume() {
		super.onResume();
		// On the first resume after onCreate, stufields is still null, so only initdata runs.
		// Returning from a detail screen reloads the list.
		if(stufields!=null && mlist!=null){
			initdata2();
		}
	}
	public void onresh(){
		if(stufields != null && mlist!=null){
			initdata2();
		}
	}
	private void initview() {
		context =this;
		network = (RelativeLayout) findViewById(R.id.network_relativelayout);
		if (!IsNetworkAvailable.isNetworkAvailable(this)) {
			network.setVisibility(View.VISIBLE);
		}
		back = (ImageView)findViewById(R.id.head_back);
		add = (ImageView)findViewById(R.id.head_add);
		title = (TextView)findViewById(R.id.head_title);
		back.setOnClickListener(listener);
		title.setText("个人申请");
		add.setVisibility(View.VISIBLE);
		add.setOnClickListener(listener);
		expandableListView = (MyExpandableListView2) findViewById(R.id.list);
		expandableListView.setGroupIndicator(null);
		expandableListView.setOnChildClickListener(onChildClickListener);
	}
	ExpandableListView.OnChildClickListener onChildClickListener = new ExpandableListView.OnChildClickListener() {
		
		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			// The group and child pair is packed, converted to a flat position and looked up. Each
			// child item is one record as a list of fields.
			List<DataConstructor> clist = (List<DataConstructor>) parent.getItemAtPosition(parent.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)));
			intent = new Intent(context,ApplyDeailActivity.class);
			intent.putExtra("func", func);
			// The cast requires the adapter's child list to be an ArrayList.
			intent.putParcelableArrayListExtra("infor", (ArrayList<DataConstructor>) clist);
			startActivity(intent);
			return true;
		}
	};
	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.head_back:
				ApplyUploadActivity.this.finish();
				break;
			case R.id.head_add:
				add();
				break;

			}
		}
	};
	
	public void add() {
		MyPopwindow pop = new MyPopwindow();
		// stufields and mlist are empty or null if add is tapped before loading finishes.
		pop.showPopwindowlist2(this,listtype, mlist, add,tabname,stufields,func);
	}
	private void initdata() {
		SelectFields[] Mfields = ConstMethod.genSysFields("USRSYSCode");
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSCodeData", "CodeBS='SQLX'", "CodeALLID", "ASC",
				Mfields);
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						// listtype supplies the group headers, and the adapter is only built after
						// the following steps complete.
						listtype = ParsonData.resultCompanyitem(msg);								
						initdata2();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					toast(msg.obj.toString());
				}
			};
		};
	}
	private void initdata2() {
		SelectFields[] Mfields2 = ConstMethod.genSysFields("USRSYSFields");
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSFieldS",
								"UnitExt='"+func.getUnitKey()+"' and TABLEID='"+func.getTabreKey()+"' AND FieldShow=1", "FieldID", "ASC", Mfields2);
		//拼接获取fields
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 1000) {
					try {
						JSONArray json = (JSONArray) msg.obj;
						// The field definitions become both the column list for the row query and
						// the mlist models used to parse its result.
						SelectFields[] fields = ConstMethod.genGetFields(json);
						stufields =fields;
						mlist = ParsonData.resultLocation2Field(msg);
						
						//获取申请
						String whereF = "A01001";
						// For a user key "K9", the filter is "A01001='K9' AND JHXKEYG=0". An empty
						// sort field and order are passed.
						DataUtil.startThread("select", tabname, whereF+"='"+DataUtil.userinfor.getUserKey()+"' AND JHXKEYG=0", "", "", fields);
						// Installs the row-result handler right after starting the row query,
						// replacing the current handler.
						backui(mlist);
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					toast(msg.obj.toString());
				}
			};
		};
	}
	//获取申请回执
	private void backui(final List<FieldModel> mlist) {
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						// Rows are parsed against the field models into one field list per record.
						listitem = ParsonData.resovleJson(msg,mlist);
						// A new adapter is created on every reload, so the groups and children
						// always match the latest listtype and listitem.
						exAdapter = new MExpandableAdapter2(listtype, listitem, context,tabname);
						expandableListView.setAdapter(exAdapter);
						exAdapter.notifyDataSetChanged();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					toast(msg.obj.toString());
				}
			};
		};
	}
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
	/**
	 * Toggles the offline banner on each connectivity broadcast. The receiver is unregistered in
	 * onDestroy.
	 */
	public void registnetBroast() {
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (IsNetworkAvailable.isNetworkAvailable(ApplyUploadActivity.this)) {
					network.setVisibility(View.GONE);
				} else {
					network.setVisibility(View.VISIBLE);
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mBroadcastReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mBroadcastReceiver);
	}
}
