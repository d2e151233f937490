/*
 * Shows one school's profile. On creation it opens a progress dialog, shows the offline banner if
 * needed, and starts a select on JHX_SchoolStyle filtered by the user's enterprise key. Replies
 * come back through the handler that init installs on the shared ConstParas.handler. A what of
 * 1000 fills the name, motto, info and address views and passes the non-empty image URLs to the
 * CycleViewPager fragment; any other reply is shown as a toast. A connectivity receiver,
 * registered in onCreate and released in onDestroy, keeps the banner in step with the network.
 */
package com.lorrovex.hzn.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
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
import com.lorrovex.hzn.bean.SchoolStyle;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.utils.ViewpagerUtils;
import com.lorrovex.hzn.views.CycleViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 学校风貌
 */
public class Student_sch extends BaseActivity {
	private List<FieldModel> stulist;
	SelectFields[] stufields;
	Context context;
	ProgressDialog progressDialog;
	String Enterprise_Key;
	String editstr = "";
	MyProgressDialog md = new MyProgressDialog();
	MyProgressDialog md2 = new MyProgressDialog();
	TextView title, yh, address, info;
	/**
	 * Holds the five image URLs of a matched record in ImageA to ImageE order, and is rebuilt for
	 * every matching row.
	 */
	String[] imgurl;
	CycleViewPager cycleViewPager;
	Intent intent;
	private FunctionInformation func;
	View view;
	// 判断广播
	BroadcastReceiver mBroadcastReceiver;
	RelativeLayout network;
	List<SchoolStyle> datalist;
	List<DynamicInformation> list;
	String[] message;
	
	List<List<DataConstructor>> slist;
	private String tablename;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.std_sch);
		context = this;
		progressDialog = ProgressDialog
				.show(this, "", "获取数据中...", true);
		// Being cancelable lets the user close the dialog with back; otherwise only the success
		// path of the handler dismisses it.
		progressDialog.setCancelable(true);
		tablename = "JHX_SchoolStyle";
		title = (TextView) findViewById(R.id.std_sch_title);
		yh = (TextView) findViewById(R.id.std_sch_yh);
		address = (TextView) findViewById(R.id.std_sch_address);
		info = (TextView) findViewById(R.id.std_sch_info);
		((TextView) findViewById(R.id.head_title)).setText("学校风貌");
		network = (RelativeLayout) findViewById(R.id.network_relativelayout);

		// Only the offline case is handled here, and from then on only the receiver hides the
		// banner again.
		if (IsNetworkAvailable.isNetworkAvailable(this)) {
		} else {
			network.setVisibility(View.VISIBLE);
		}
		// This runs after network is looked up because onReceive sets its visibility.
		registnetBroast();
		ImageView img_back = (ImageView) findViewById(R.id.head_back);
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		init();
	}

	private void init() {
		Enterprise_Key = DataUtil.userinfor.getEnterpriseKey();
		
		SelectFields[] fields = ConstMethod.genSysFields("JHX_SchoolStyle") ;
		// The key is placed inside quotes in the where text, so key K1 gives EnterpriseKey ='K1',
		// and rows come sorted by EnterpriseKey ascending.
		DataUtil.startThread("select", tablename, "EnterpriseKey ='"+DataUtil.userinfor.getEnterpriseKey()+"'", "EnterpriseKey", "ASC", fields);
		// ConstParas.handler is a single static slot, so this replaces whatever handler another
		// screen installed, and replies posted there now land on this activity.
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what==1000){
					try {
						JSONArray json = (JSONArray) msg.obj;
						stulist = ParsonData.resultLocation2Field(msg);
						stufields = ConstMethod.genGetFields(json);
						datalist = ParsonData.resultSchoolStyle(msg);
						// Each row is matched again against Enterprise_Key. If several rows match,
						// each one rewrites the text views and reinitialises the pager, so the
						// last match stays visible. If none match, the views keep their layout
						// text.
						for(int i =0;i<datalist.size();i++){
							if(datalist.get(i).getEnterpriseKey().equals(Enterprise_Key)){
								title.setText(datalist.get(i).getName());
								yh.setText(datalist.get(i).getMotto());
								info.setText(datalist.get(i).getInfo());
								address.setText(datalist.get(i).getAddress());
								imgurl = new String[5];
								imgurl[0] = datalist.get(i).getImageA();
								imgurl[1] = datalist.get(i).getImageB();
								imgurl[2] = datalist.get(i).getImageC();
								imgurl[3] = datalist.get(i).getImageD();
								imgurl[4] = datalist.get(i).getImageE();
								// The pager fragment is looked up from the layout once and then
								// reused for later matches.
								if (cycleViewPager == null) {
									cycleViewPager = (CycleViewPager) getSupportFragmentManager()
											.findFragmentById(
													R.id.std_sch_info_cyc);
								}
								list = new ArrayList<DynamicInformation>();
								for(int n =0;n<imgurl.length;n++){
									// Empty strings are skipped, so a record with only ImageA and
									// ImageC set gives a two-item list. A null URL throws here and
									// ends in the error toast below.
									if(!imgurl[n].equals("")){
										DynamicInformation dymic = new DynamicInformation();
										dymic.setUri(imgurl[n]);
										list.add(dymic);
									}
								}
								ViewpagerUtils viewUtil = new ViewpagerUtils();
								viewUtil.initialize(cycleViewPager, list, Student_sch.this);
							}
						}
						// This line is reached only when parsing succeeds; after an exception the
						// dialog stays up until the user cancels it.
						progressDialog.dismiss();
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "数据载入错误！ #1002",
								Toast.LENGTH_LONG).show();
					}
				}else{
					// Any other what is treated as a reply whose obj text is shown unchanged.
					toast(msg.obj.toString());
				}
			}
		};
	}
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
	public void registnetBroast() {
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (IsNetworkAvailable.isNetworkAvailable(Student_sch.this)) {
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
		// This pairs with the registerReceiver call in onCreate; without it the receiver would
		// outlive the activity.
		unregisterReceiver(mBroadcastReceiver);
	}

}
