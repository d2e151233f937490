/*
 * Shows one entry's details, received as an "item" list of id and value pairs, filling the title,
 * content, publisher and time from fixed ids. When the entry's JHXKEYA value is non-empty, it
 * loads images in two chained queries. First it fetches the A02 table's visible field definitions,
 * then it fetches the A02 rows matching that key. It then collects each row's image name and feeds
 * the resulting URLs to a CycleViewPager. Each step installs its own Handler in ConstParas.handler
 * before its query's result is handled.
 */
package com.lorrovex.hzn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chatuidemo.activity.BaseActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.DynamicInformation;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.utils.ViewpagerUtils;
import com.lorrovex.hzn.views.CycleViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 信息详情
 *
 */
public class NewsxiangqingActivity extends BaseActivity {
	private TextView title;
	private ImageView back;
	Intent intent;
	private FunctionInformation func;
	private List<FieldModel> stulist;
	SelectFields[] stufields;
	CycleViewPager cycleViewPager;
	/**
	 * Six slots: 0 title, 1 content, 2 publisher, 3 time, 5 the key for the image query. Slot 4 is
	 * never filled.
	 */
	String[] message;
	String editstr = "";
	String[] imgurl;
	private String tablename;// 获取到的表名
	String tableName3;
	RelativeLayout network;
	BroadcastReceiver mBroadcastReceiver;
	MyProgressDialog md = new MyProgressDialog();
	MyProgressDialog md2 = new MyProgressDialog();
	List<DynamicInformation> list;// 图片url
	List<List<DataConstructor>> slist;
	Context context;
	View view;
	List<DataConstructor> item;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitApp.getInstance().addActivity(NewsxiangqingActivity.this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.std_review_info);
		context = this;
		Intent intent = getIntent();
		message = new String[6];
		item = intent.getParcelableArrayListExtra("item");
		func = (FunctionInformation) intent.getParcelableExtra("func");
		// Table names combine the func keys. For example, enterprise "E", unit "U" and lib "L"
		// give "USREEXTULA02" and "USREEXTULA03".
		tablename = "USR" + func.getEnterpriseKey() + "EXT" + func.getUnitKey()
				+ func.getLibKey() + "A02";
		tableName3 = "USR" + func.getEnterpriseKey() + "EXT" + func.getUnitKey()
				+ func.getLibKey() + "A03";
		TextView title1 = (TextView) findViewById(R.id.std_rev_info_title);
		TextView info = (TextView) findViewById(R.id.std_rev_info_info);
		TextView user = (TextView) findViewById(R.id.std_rev_info_user);
		TextView time = (TextView) findViewById(R.id.std_rev_info_time);
		network = (RelativeLayout) findViewById(R.id.network_relativelayout);
		if (!IsNetworkAvailable.isNetworkAvailable(this)) {
			network.setVisibility(View.VISIBLE);
		}
		registnetBroast();
		title = (TextView) findViewById(R.id.head_title);
		back = (ImageView) findViewById(R.id.head_back);
		view=findViewById(R.id.std_rev_ly);
		// The image area stays hidden until the second query succeeds in backOnUI.
		view.setVisibility(View.GONE);
		title.setText("详情");
		back.setOnClickListener(listener);
		if (item != null) {
			// Every pair is scanned without breaking, so a repeated id leaves the last value in
			// its slot.
			for (int i = 0;i< item.size();i++){

					   if (item.get(i).getId().equals("A01004")) {
						   message[0] = item.get(i).getValue();
					   }
					   if (item.get(i).getId().equals("A01005")) {
						   message[1] = item.get(i).getValue();//content
					   }
					   if (item.get(i).getId().equals("A01008Text")) {

						   message[2] = item.get(i).getValue();
					   }
					   if (item.get(i).getId().equals("A01007")) {
						   message[3] =item.get(i).getValue() ;
					   }
					   if (item.get(i).getId().equals("JHXKEYA")) {

						   message[5] = item.get(i).getValue();
					   }

				  }
			title1.setText(message[0]);
			info.setText(message[1]);
			user.setText("发布人："+message[2]);
			time.setText("发布时间："+message[3]);

			// Images are fetched only for entries with a non-empty key; otherwise the screen shows
			// text alone.
			if (!message[5].equals("")){
				init();
			}

		}

	}
	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};

	/*修改标表* */
	public void ztUpdate(){
		// Builds three SelectFields and starts an "update" thread on the A03 table, carrying the
		// value "YDZT2" for A03002 together with the JHXKEYB and A03001 fields.
		SelectFields sf1 = new SelectFields("A03002", "YDZT2" , "C", "false", "");
		SelectFields sf2= new SelectFields("JHXKEYB", message[5], "C", "true", "=");
		SelectFields sf3 = new SelectFields("A03001", message[6], "C", "true", "=");
		SelectFields[] fi = {sf1,sf2,sf3};
		DataUtil.startThread("update", tableName3, fi);
	}
	/**
	 * 获取 A02 表的字段，再据此查询图片
	 */
	public void init() {
		// First of the two chained queries: visible field definitions of table A02, ordered by
		// FieldID.
		SelectFields[] fi = ConstMethod.genSysFields("USRSYSFields");
		DataUtil.startThread("select","USR"+func.getEnterpriseKey()+ "SYSFieldS",
				"UnitExt='" + func.getUnitKey() + "' AND TABLEID='A02' AND FieldShow=1",
				"FieldID", "ASC", fi);
		// On success this parses the field list and passes it to backOnUI, which swaps in the next
		// handler before issuing the row query. Parse errors are silently dropped.
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				md.hideProgressDialog();
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						JSONArray json = (JSONArray) msg.obj;
						stulist = ParsonData.resultLocation2Field(msg);
						stufields= ConstMethod.genGetFields(json);
						backOnUI(stufields);
					} catch (Exception e) {

					}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
	}

	/** 访问网络 */
	public void backOnUI(final SelectFields[] stufields) {

		// This handler must be installed before the query below starts, since its result goes to
		// whatever ConstParas.handler holds.
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				md.hideProgressDialog();
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						List<List<DataConstructor>> slist = ParsonData
								.resovleJson(msg, stulist);
						JSONArray json = (JSONArray) msg.obj;
						view.setVisibility(View.VISIBLE);
						// One slot per returned row. A row without a field labelled 图片名称 leaves
						// its slot null.
						imgurl=new String[slist.size()];
						for (int j=0;j<slist.size();j++){
							for (int i=0;i<slist.get(j).size();i++){
								if (slist.get(j).get(i).getText().equals("图片名称")){
									imgurl[j]=slist.get(j).get(i).getValue();
								}
							}
						}
						// The pager fragment is looked up once and reused on later results.
						if (cycleViewPager == null) {
							cycleViewPager = (CycleViewPager) getSupportFragmentManager()
									.findFragmentById(R.id.std_rev_info_cyc);
						}
						list = new ArrayList<DynamicInformation>();
						for (int ih = 0; ih < imgurl.length; ih++) {
							DynamicInformation data = new DynamicInformation();
							// Each URL is the base path, then the entry key, then the image name.
							// For example, key "K1" and name "a.jpg" end in "K1a.jpg".
							data.setUri("http://www.school-portal.example/DataImages/" + message[5] + imgurl[ih]);
							list.add(data);
						}
						ViewpagerUtils viewUtil = new ViewpagerUtils();
						viewUtil.initialize(cycleViewPager, list, NewsxiangqingActivity.this);

					} catch (Exception e) {

					}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
		// Row query: A02 rows whose JHXKEYB equals the entry key and whose JHXKeyG is 0, ordered
		// by JHXKEYD ascending, read with the fields from the first step.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DataUtil.startThread("select", tablename,
						"JHXKEYB='" + message[5] + "' AND JHXKeyG=0",
						"JHXKEYD", "ASC", stufields);

			}
		});
	}

	

	public void toast(String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();

	}
	public void registnetBroast() {

		// Same banner logic as the list screen: each connectivity broadcast re-checks the network
		// and shows or hides the banner.
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (IsNetworkAvailable.isNetworkAvailable(NewsxiangqingActivity.this)) {
					network.setVisibility(View.GONE);
				} else {
					network.setVisibility(View.VISIBLE);
				}
			}
		};
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(mBroadcastReceiver, mFilter);

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

		unregisterReceiver(mBroadcastReceiver);
	}


}
