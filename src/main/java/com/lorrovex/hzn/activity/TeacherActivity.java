/*
 * Lists directory entries for the enterprise carried in the func extra and opens a detail list for
 * the tapped entry. getdata first installs its handler on the shared ConstParas.handler. It then
 * collects the GroupJG codes of DataUtil.listexport entries whose UnitExt matches func's UnitKey,
 * and starts a select on that enterprise's code table for CodeBS 'BMXX'. A 1000 reply becomes
 * TeacherAdapter rows. Tapping a row passes the row, func, its enterprise key and the collected
 * codes to LoadInforListActivity. A connectivity receiver keeps the offline banner in step with
 * the network.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TeacherAdapter;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.CharacterParser;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TeacherActivity extends Activity{
	Context context;
	Intent intent;
	FunctionInformation func;
	ImageView back;
	TextView title;
	
	ListView listview;
	//左上角返回按钮监听
	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
		
	};
	RelativeLayout network;
	//判断广播
	BroadcastReceiver mBroadcastReceiver;
	TeacherAdapter adpter;
	
	List<String> mycode;
	private ClearEditText mClearEditText;
	
	/**
	 * 汉字转换成拼音的类
	 */
	private CharacterParser characterParser;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teacher_layout);
		
		mycode = new ArrayList<String>();
		
		intent = getIntent();
		// This extra must be present, because getdata and the item listener both dereference func,
		// so a missing extra throws.
		func = intent.getParcelableExtra("func");
		initview();
		// initview runs first because the receiver sets the visibility of network.
		registnetBroast();
		initdata();
	}
	private void initdata() {
		getdata();	
	}
	private void initview() {
		context = this;
		network = (RelativeLayout) findViewById(R.id.network_relativelayout);
		if (IsNetworkAvailable.isNetworkAvailable(this)) {
			
		} else {
			network.setVisibility(View.VISIBLE);
		
		}
		back = (ImageView) findViewById(R.id.head_back);
		title = (TextView) findViewById(R.id.head_title);
		listview = (ListView) findViewById(R.id.horizon_listview);
		title.setText("目录");
		mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
		back.setOnClickListener(listener);
		listview.setOnItemClickListener(mylistener);
	}
	AdapterView.OnItemClickListener mylistener = new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The adapter is set only when a 1000 reply arrives, so there are rows to tap only
			// after that.
			LocalInformation infor = (LocalInformation) adpter.getItem(position);
			Intent intent = new Intent(context, LoadInforListActivity.class);
			intent.putExtra("infor", infor);
			intent.putExtra("bianma", func.getEnterpriseKey());
			intent.putExtra("type", "JSDA");
			intent.putExtra("func", func);
			// The cast holds because onCreate creates mycode as an ArrayList.
			intent.putStringArrayListExtra("code", (ArrayList<String>) mycode);
			startActivity(intent);
		}
		
	};
	
	public void getdata() {
		// The handler is installed before the query starts so that the reply reaches this screen.
		// Because the slot is static, this replaces any handler an earlier screen left there.
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						List<LocalInformation> mlist = ParsonData.resultCompanyitem(msg);
						
						adpter = new TeacherAdapter(mlist, context);
						listview.setAdapter(adpter);
						
					} catch (Exception e) {
						// A parse failure shows the text of obj, which is the raw reply and not an
						// error description.
						toast(msg.obj.toString());
					}

				} else {
					toast(msg.obj.toString());
				}
			}

		};
		// A null or empty listexport passes both checks and leaves mycode empty.
		if (DataUtil.listexport != null) {
			if (DataUtil.listexport.size() > 0) {
				for(int i =0;i<DataUtil.listexport.size();i++){
					// This is an exact string match, so an entry with a null UnitExt throws here.
					if(DataUtil.listexport.get(i).getUnitExt().equals(func.getUnitKey())){
						mycode.add(DataUtil.listexport.get(i).getGroupJG());
					}
				}
			}
		}
		String where = "CodeBS='BMXX'";
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
		// The table name is built from the key, so key K1 gives USRK1SYSCodeData. The field list
		// comes from the USRSYSCode definition, and rows are ordered by CodeALLID ascending.
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSCodeData", where, "CodeALLID", "ASC", fields);	
	}
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
	public void registnetBroast(){
		mBroadcastReceiver = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent) {
				if(IsNetworkAvailable.isNetworkAvailable(TeacherActivity.this)){
					network.setVisibility(View.GONE);
				}else{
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
