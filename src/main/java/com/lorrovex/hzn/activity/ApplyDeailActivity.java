/*
 * Shows one application record's fields in a list and lets the user edit them or submit the
 * record. The record and its function keys arrive in the launching intent as "func" and "infor",
 * and the table name is built from those keys. Every edit, lookup and submit runs through
 * DataUtil.startThread, and its result goes to ConstParas.handler. Each action therefore installs
 * its own Handler first, and only the most recent one receives results. The fields isedit and mstr
 * are shared with that handler so it knows whether a text edit or a pick-list lookup started the
 * request.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentDateilAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.Alertdilog;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyPopwindow;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;

import java.util.List;

import org.json.JSONArray;

public class ApplyDeailActivity extends Activity {
	RelativeLayout network;// 隐藏网络提示的layout
	BroadcastReceiver mBroadcastReceiver;// 广播
	Context context;
	MyProgressDialog md = new MyProgressDialog();
	FunctionInformation func = new FunctionInformation();
	private ListView listview;
	private String isedit = "0";// 0 输入框编辑 1打开popwindow
	StudentDateilAdapter adapter;
	Intent intent;
	List<DataConstructor> list;
	String mstr,Keyid,tablename,bianma;
	ImageView back;
	TextView title,commit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studentmore_layout);
		intent = getIntent();
		func = intent.getParcelableExtra("func");
		list = intent.getParcelableArrayListExtra("infor");
		// Precondition: "infor" is non-empty. Its first entry's value is the record key, used as
		// the JHXKEYA match in every update.
		Keyid = list.get(0).getValue();
		// For example, enterprise key "E1", unit "U2", lib "L3" and tabre "T4" give
		// "USRE1EXTU2L3T4".
		tablename = "USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+func.getTabreKey();
		// initview must run before initdata and registnetBroast, because they use listview,
		// context and network, which it assigns.
		initview();
		registnetBroast();
		initdata();
	}

	private void initdata() {
		// The adapter shows the list returned by jugelist, while edits are written back into the
		// original list through updetelist.
		List<DataConstructor> mlist = DataUtil.jugelist(list);
		adapter = new StudentDateilAdapter(context, mlist);
		listview.setAdapter(adapter);
	}

	private void initview() {
		// context is null until this line. The adapter in initdata and every toast depend on it.
		context = this;
		network = (RelativeLayout) findViewById(R.id.network_relativelayout);
		if (!IsNetworkAvailable.isNetworkAvailable(this)) {
			network.setVisibility(View.VISIBLE);
		}
		back = (ImageView)findViewById(R.id.head_back);
		title = (TextView)findViewById(R.id.head_title);
		commit = (TextView)findViewById(R.id.stu_commit);
		String sqzt = "";
		// The last A01004 entry wins. If there is none, sqzt stays "" and the commit button stays
		// hidden.
		for(int i=0;i<list.size();i++){
			if(list.get(i).getId().equals("A01004")){
				if(list.get(i).getId().indexOf("Text")<=-1){
					sqzt=list.get(i).getValue();				}
			}
		}
		if(sqzt.equals("SQZT1")){
			commit.setVisibility(View.VISIBLE);
		}
		listview = (ListView) findViewById(R.id.studentmore_listview);
		title.setText("申请详情");
		listview.setOnItemClickListener(listviewener);
		back.setOnClickListener(listener);
		commit.setOnClickListener(listener);
	}
	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v ==back){
				ApplyDeailActivity.this.finish();
			}
			if(v ==commit){
				// Installed before the thread starts, so the submit result reaches this handler.
				// what == 1000 is treated as success, and anything else shows msg.obj as the
				// error.
				ConstParas.handler = new Handler(){
					public void handleMessage(android.os.Message msg) {
						if (msg.what == 1000) {
							toast("申请提交成功，请等待审批");
							ApplyDeailActivity.this.finish();
						} else {
							toast(msg.obj.toString());
						}
					};
				};
				DataConstructor data = new DataConstructor();
				for(int i=0;i<list.size();i++){
					if(list.get(i).getId().equals("A01004")){
						
							data = list.get(i);
					}
				}
				// Removing "Text" turns a display id into its column name, for example
				// "A01004Text" becomes "A01004".
				String updateField = data.getId().replace("Text", "");
				// Submitting writes SQZT2 into the A01004 column of the row whose JHXKEYA equals
				// Keyid.
				String updateValue = "SQZT2";
				SelectFields name = new SelectFields(updateField, updateValue, "C", "false", "");
				SelectFields nameid = new SelectFields("JHXKEYA", Keyid, "C", "true", "=");
				SelectFields[] mfields = new SelectFields[] { name, nameid };
				DataUtil.startThread("update", tablename, mfields);
			}
		}
	};
	
	AdapterView.OnItemClickListener listviewener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			TextView tv = (TextView) view.findViewById(R.id.studentmore_listitem_right);
			DataConstructor ddata = (DataConstructor) parent.getItemAtPosition(position);
			// Items whose show value is "4" are read-only and ignore taps.
			if(!ddata.getShow().equals("4")){
				gethand(parent, position, tv);
			}
		}
	};
	public void gethand(AdapterView<?> parent,int position,TextView tv) {
		DataConstructor mdata = (DataConstructor) parent.getItemAtPosition(position);
		// The handler captures this item and its right-hand TextView, so a late result updates the
		// row that was tapped.
		ConstParas.handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				md.hideProgressDialog();
				if (msg.what == 1000) {
					try {
						if (isedit.equals("0")) {
							if (mstr != null) {
								updetelist(mdata, mstr);
								tv.setText(mstr);
							}
						} else if (isedit.equals("1")) {
							MyPopwindow pop = new MyPopwindow();
							List<LocalInformation> list = ParsonData.resultCompanyitem(msg);
							pop.showPopwindowlist(ApplyDeailActivity.this, tv, list, mdata,tablename,Keyid);
							// After the popup opens, mstr takes the first entry of backtext, and a
							// non-empty value is copied into list.
							mstr = pop.backtext().get(0);
							if (!mstr.equals("")) {
								updetelist(mdata, mstr);
							}
						}
						JSONArray obj = (JSONArray) msg.obj;
					} catch (Exception e) {
						if (isedit.equals("0")) {
							toast(msg.obj.toString());
						}
					}
				} else {
					toast(msg.obj.toString());
				}
			};
		};
		// When type is null, no request starts, but the handler above stays installed.
		if(mdata!=null && mdata.getType()!=null){
		// An empty type means free text, edited through a dialog. Any other type opens a pick list
		// from a lookup table.
		if (mdata.getType().equals("")) {
			isedit = "0";
			Alertdilog.showEditDialog(context, "修改" + mdata.getText(), "", "确定", "取消", new Alertdilog.Recalledit() {
				@Override
				public void mycall(Boolean istrue, String str) {
					// Cancelling does nothing. Confirming stores the text in mstr so the success
					// handler can show it and write it back.
					if (istrue) {
						mstr = str;
						md.showProgressDialog("", "正在修改数据...", context);
						String updateField = mdata.getId().replace("Text", "");
						String updateValue = str;
						SelectFields name = new SelectFields(updateField, updateValue, "C", "false", "");
						SelectFields nameid = new SelectFields("JHXKEYA", Keyid, "C", "true", "=");
						SelectFields[] mfields = new SelectFields[] { name, nameid };
						DataUtil.startThread("update", tablename, mfields);
					}
				}
			});

		} else {
			isedit = "1";
			// type is split on "|", with part 0 as the table and part 2 as the code group. For
			// example, "USR1SYSCodeData|x|SQLX" selects from USR1SYSCodeData where CodeBS='SQLX'.
			// Fewer than three parts throws here.
			String table = mdata.getType().split("\\|")[0];
			String s = mdata.getType().split("\\|")[1];
			String bs = mdata.getType().split("\\|")[2];
			SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
			String where = "";
			// Only tables whose name contains "CodeData" are filtered by code group. Other tables
			// are read without a where clause.
			if (table.indexOf("CodeData") > -1) {
				where = "CodeBS='" + bs + "'";
			}
			md.showProgressDialog("", "正在获取数据...",context);
			DataUtil.startThread("select", table, where, "CodeALLID", "ASC", fields);
		}
		}
	}
	/**
	 * Updates every entry with the same id, so a later submit or redisplay sees the edited value.
	 */
	public void updetelist(DataConstructor mdata, String str) {
		for (int i = 0; i < list.size(); i++) {
			if (mdata.getId().equals(list.get(i).getId())) {
				list.get(i).setValue(str);
			}
		}
	}
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
	/**
	 * Shows the offline banner while there is no connection and hides it when one returns. The
	 * receiver is unregistered in onDestroy.
	 */
	public void registnetBroast() {
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (IsNetworkAvailable.isNetworkAvailable(ApplyDeailActivity.this)) {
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
