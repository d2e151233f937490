/*
 * Loads the top level of an area hierarchy from the JHX_AreaInfo table and shows it in an
 * expandable list. onCreate builds the views, starts watching connectivity, then calls
 * getStudentField, which queries on a worker thread and reports back through the shared static
 * ConstParas.handler. A 1000 message turns the JSON rows into LocalInformation items, and backOnUI
 * hands the groups from DataUtil.judgeFirst plus the full row list to MExpandableAdapter. A child
 * tap either drills down to ArchivesTwoActivity or opens CompanyActivity, and the network banner
 * follows connectivity until onDestroy unregisters the receiver.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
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
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.views.MExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArchivesOneActivity extends Activity {
	Context context;
	/**
	 * list keeps every parsed row and is reused for drill-down lookups; glist holds the group rows
	 * and clist the child pool given to the adapter.
	 */
	private List<LocalInformation> list,glist,clist;
	Intent intent;
	private MExpandableAdapter adapter;
	private DBOperation dbo = new DBOperation();
    private JsonParas paras=null;
	private MExpandableListView explistview;
	RelativeLayout network;
	// 监听网络连接的广播
	BroadcastReceiver mBroadcastReceiver;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitApp.getInstance().addActivity(ArchivesOneActivity.this);  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.archives_layout);
		initview();
		registnetBroast();
		getStudentField();
	}

	private void initview(){
		context=this;
		explistview=(MExpandableListView) findViewById(R.id.explistview);
		explistview.setOnChildClickListener(chidlistener);
		network=(RelativeLayout) findViewById(R.id.network_relativelayout);
		// Broadcasts only update the banner on later changes, so this sets its state for a screen
		// opened offline.
		if(!IsNetworkAvailable.isNetworkAvailable(ArchivesOneActivity.this)){
			network.setVisibility(View.VISIBLE);
		}
	}

	private void getStudentField() {
		// Built on the UI thread, so handleMessage runs there; it replaces any handler already in
		// ConstParas.handler, and the worker looks the field up at send time, so this must be
		// assigned before the thread starts.
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				// The code is "100" plus the reply's type, so type 0 gives 1000 with the rows as a
				// JSONArray; any other code, including 1005 for no fields, is shown as a toast.
				if (msg.what == 1000) {
					JSONArray jsonarray = (JSONArray) msg.obj;
					list = new ArrayList<LocalInformation>();
					for (int i = 0; i < jsonarray.length(); i++) {
						try {
							JSONObject jsonob = jsonarray.getJSONObject(i);
							LocalInformation infor = new LocalInformation();
							// optString tolerates missing keys, and a row that is not an object is
							// logged and skipped, so list can be shorter than the array.
							infor.setCode(jsonob.optString("Code"));
							infor.setName(jsonob.optString("CodeName"));
							infor.setCode_prt(jsonob.optString("Code_Prt"));
							infor.setCode_crt(jsonob.optString("Code_Crt"));
							list.add(infor);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					backOnUI();
				} else {
					toast(msg.obj.toString());
				}
			}
		};
		new Thread(new Runnable() {
			@Override
			public void run() {
				SelectFields[] fields = ConstMethod.genSysFields("JHX_AreaInfo");
				// A null or empty field set sends 1005 so the user gets a toast; a null result
				// from getData sends nothing and the list stays empty.
				if(fields != null){
					if (fields.length > 0) {
						paras = new JsonParas();
						paras.OpsType = "select";
						paras.Table = "JHX_AreaInfo";
						paras.Where = "";
						paras.Order ="Code";
						paras.OrderType = "ASC";
						paras.setFields(fields);
						String result = dbo.getData(paras);
						if (result != null) {
							try {
								JSONObject obj = new JSONObject(result);
								// 消息码 = "100" + 返回的 type
								String action = "100" + obj.get("type").toString();
								Message msg = ConstParas.handler.obtainMessage(Integer.parseInt(action), obj.get("message"));
								ConstParas.handler.sendMessage(msg);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}else{
						Message msg = ConstParas.handler.obtainMessage(1005, "");
					    ConstParas.handler.sendMessage(msg);
					}
				}else{
					Message msg = ConstParas.handler.obtainMessage(1005, "");
				    ConstParas.handler.sendMessage(msg);
				}
			}
		}).start();
	}

	public void backOnUI(){
		// Called from handleMessage on the UI thread, so this runs at once; the header view is set
		// before the adapter is attached.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				glist=DataUtil.judgeFirst(list);
				clist=list;
				explistview.setHeaderView(getLayoutInflater().inflate(R.layout.archives_group_head, explistview,false));
			    adapter=new MExpandableAdapter(glist,clist,getApplicationContext(),explistview);
			    explistview.setAdapter(adapter);
			}
		});
	}

	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	ExpandableListView.OnChildClickListener chidlistener=new ExpandableListView.OnChildClickListener() {
		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			// This maps the tap to an item through the list's own flat position for the child,
			// which accounts for expanded groups and header views.
			LocalInformation gloca=(LocalInformation) parent.getItemAtPosition(parent.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)));
			List<LocalInformation> list1=new ArrayList<LocalInformation>();
			// A row with no children opens CompanyActivity; otherwise ArchivesTwoActivity receives
			// the row and the whole list to build its own level. The ArrayList cast holds because
			// handleMessage builds list as one.
			list1=DataUtil.judgeclist(gloca, list);
			if(list1.size()==0){
				intent=new Intent(context, CompanyActivity.class);
				intent.putExtra("data", gloca);
				startActivity(intent);
			}else{
				intent=new Intent(context, ArchivesTwoActivity.class);
				intent.putExtra("data", gloca);
				intent.putParcelableArrayListExtra("list",(ArrayList) list);
				startActivity(intent);
			}
			return false;
		}
	};
	/**
	 * 注册网络广播监听
	 * */
	public void registnetBroast() {
		// 定义广播接收者
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// 捕获网络改变的Action: android.net.conn.CONNECTIVITY_CHANGE
				boolean netstate = IsNetworkAvailable.isNetworkAvailable(ArchivesOneActivity.this);// 自定义网络状态获取方法
				if (true == netstate) {
					network.setVisibility(View.GONE);
				} else {
					network.setVisibility(View.VISIBLE);
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE"); 
		registerReceiver(mBroadcastReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		// The receiver is registered once in onCreate, so this single unregister keeps the pair
		// matched.
		super.onDestroy();
		// 解绑广播接收者
		unregisterReceiver(mBroadcastReceiver);
	}
 
	
}
