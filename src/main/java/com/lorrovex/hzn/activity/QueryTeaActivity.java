/*
 * Browses a tree of codes one level at a time: a horizontal grid shows the breadcrumb path (hlist)
 * and a list shows the children (list) of the current code. Children are fetched by a PrtCode
 * query whose reply arrives on the handler installed in ConstParas. Tapping a child with a
 * non-empty Code_crt saves the path to SQLite, appends the child as a crumb and loads its
 * children; tapping any other child opens LoadInforListActivity with crumb codes. Tapping a crumb
 * cuts the path back to it, and the recent-location bar reloads the last saved path.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ImageAdapter;
import com.lorrovex.hzn.adapter.LocationAdapter;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.CharacterParser;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.utils.SqlliteDatabaseUtil;
import com.lorrovex.hzn.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/************************************************
 * 可横向滑动的列表
 *	横向滑动的话给GridView设置Adapter,竖直滑动的话给Listview设置Adapter
 *	Title:可横向滑动的列表
 */
@SuppressLint("HandlerLeak")
public class QueryTeaActivity extends Activity{
	RelativeLayout lately,network;
	TextView latelyLocation,title;
	ImageView back;
	FunctionInformation func;
	MyProgressDialog md = new MyProgressDialog();
	Context context;
	Intent intent;
	BroadcastReceiver mBroadcastReceiver;
	private List<FieldModel> stulist;
	/**
	 * 汉字转换成拼音的类
	 */
	private CharacterParser characterParser;
	private GridView mGridView;
	/**
	 * hlist is the breadcrumb path shown in the grid, list holds the children last loaded, and
	 * glist is not used in this class.
	 */
	private List<LocalInformation> hlist,glist,list;
	/**
	 * Root crumb, built from the teacher's school name and the export group code; it is added to
	 * hlist only on the first successful load.
	 */
	LocalInformation locainfor = new LocalInformation();
	private ImageAdapter imgadapter;
	/**
	 * The path last saved by saveSql, read back by isgone and restored by the recent-location tap.
	 */
	List<LocalInformation> alist;
	LocationAdapter adpter;
	private HorizontalScrollView mScrollView;
	private ListView listview;
	private ClearEditText mClearEditText;
	String bianma = null;
	List<String> mycode = new ArrayList<String>();
	/**
	 * isone stays true until the first reply reaches backOnUI, which adds the root crumb once; the
	 * failure retry also checks it.
	 */
	Boolean isquery = false,isone = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horizonlistview_layout);
		intent = getIntent();
		// The "func" extra must be present, because initview reads its unit key and getdata its
		// enterprise key.
		func = intent.getParcelableExtra("func");
		initview();
		registnetBroast();
	}

	private void initview() {
		context=this;
		network=(RelativeLayout) findViewById(R.id.network_relativelayout);
		if(!IsNetworkAvailable.isNetworkAvailable(QueryTeaActivity.this)){
			network.setVisibility(View.VISIBLE);
		}
		lately = (RelativeLayout)findViewById(R.id.hor_re);
		latelyLocation = (TextView) findViewById(R.id.hor_zuijin_right);
		mClearEditText=(ClearEditText)findViewById(R.id.filter_edit);
		back = (ImageView) findViewById(R.id.head_back);
		title = (TextView)findViewById(R.id.head_title);
		listview = (ListView) findViewById(R.id.horizon_listview);
		mGridView = (GridView) findViewById(R.id.mGridView);
		mScrollView = (HorizontalScrollView) findViewById(R.id.mScrollView);
		back.setOnClickListener(imalistener);
		title.setText("目录");
		mScrollView.setHorizontalScrollBarEnabled(false);
		hlist = new ArrayList<LocalInformation>();
		list = new ArrayList<LocalInformation>();
		String export = "";
		// The loop does not break, so the group code of the last entry whose UnitExt matches wins;
		// with no match the first query is PrtCode=''.
		if (DataUtil.listexport != null && DataUtil.listexport.size() > 0) {
			for (int i = 0; i < DataUtil.listexport.size(); i++) {
				if (DataUtil.listexport.get(i).getUnitExt()
						.equals(func.getUnitKey())){
					export = DataUtil.listexport.get(i).getGroupJG();
					
				}
			}
		}
		String where = "PrtCode='" + escapeLiteral(export) + "'";
		locainfor.setName(DataUtil.tearch.getTeaSchName());
		locainfor.setCode_allid(export);
			// The reply comes later on the handler, so list is filled asynchronously, not by the
			// time this call returns.
			getdata(where);
		mGridView.setOnItemClickListener(glistener);// GridView形式显示
		listview.setOnItemClickListener(listener);// ListView形式显示
		characterParser = CharacterParser.getInstance();
		
		mClearEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		if(list.size() > 0){
		isgone();}
		latelyLocation.setOnClickListener(imalistener);
	}
	public  void getdata(final String where){
		// ConstParas.handler is a single shared field, so each call replaces the handler and only
		// the latest query's reply is handled here.
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				// Hidden before checking the result so the dialog closes on success, failure and
				// error alike.
				md.hideProgressDialog();
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						list = ParsonData.resultCompanyitem(msg);
						backOnUI();
						JSONArray obj = (JSONArray) msg.obj;
					} catch (Exception e) {
						// Retries once with the root code as CodeALLID. Example: PrtCode='X'
						// fails, then CodeALLID='X' is tried; if that fails too, its where starts
						// with CodeALLID= so no further retry happens.
						if(isone&&list.size() ==0 && !where.startsWith("CodeALLID=")){
							String mwhere = "CodeALLID='" + escapeLiteral(locainfor.getCode_allid()) +"'";
							getdata(mwhere);
						}
					lately.setVisibility(View.GONE);}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
		md.showProgressDialog("", "正在获取数据...", context);
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
		// Reads from the enterprise's own code table, ordered by CodeALLID ascending.
		DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
				+ "SYSCodeData", where, "CodeALLID", "ASC",
				fields);
	}
	public void backOnUI(){
		runOnUiThread(new Runnable() {
			public void run() {
				if(list.size()>0){
				isgone(); }
				// The adapter is rebuilt from the new list on each reply rather than updated in
				// place.
				adpter = new LocationAdapter(list,
						context);
				if (isone) {
					hlist.add(locainfor);
					imgadapter = new ImageAdapter(context,
							hlist);
					isone = false;
					mGridView.setAdapter(imgadapter);
				}
				listview.setAdapter(adpter);
				// imgadapter is created by the first successful reply; later replies reuse the
				// current one set by the tap handlers.
				imgadapter.notifyDataSetChanged();
				setValue();
			}
		});
		
	}
	private void setValue() {
		// Each crumb gets a fixed 200 px column, so three crumbs make the grid 600 px wide with
		// three columns and the scroll view can scroll it sideways.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				imgadapter.getCount() * 200,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mGridView.setLayoutParams(params);

		mGridView.setColumnWidth(200);
		mGridView.setStretchMode(GridView.NO_STRETCH);
		mGridView.setNumColumns(imgadapter.getCount());

		// Posted so the scroll to the rightmost crumb runs after the new layout is applied.
		mScrollView.post(new Runnable() {
			public void run() {
				mScrollView.fullScroll(View.FOCUS_RIGHT);
			}
		});
	}
	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 * @param filterStr
	 */
	private void filterData(String filterStr){
		List<LocalInformation> filterDateList = new ArrayList<LocalInformation>();
		
		// An empty filter shows the full list object itself.
		if(TextUtils.isEmpty(filterStr)){
			filterDateList = list;
		}else{
			filterDateList.clear();
			for(LocalInformation loca : list){
				String name = loca.getName();
				// An item matches if its name contains the text, or if characterParser.getSelling
				// of the name starts with it.
				if(name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())){
					filterDateList.add(loca);
				}
			}
		}
		
		adpter = new LocationAdapter(filterDateList,context);
		listview.setAdapter(adpter);
		adpter.notifyDataSetChanged();
	}
	public void toast(String str) {
		Toast.makeText(context, str,
				Toast.LENGTH_SHORT).show();
	}
	private static String escapeLiteral(String value) {
		// String.valueOf turns null into "null", and each single quote is doubled so the value
		// stays inside the quoted literal, for example O'Neil becomes O''Neil.
		return String.valueOf(value).replace("'", "''");
	}
	View.OnClickListener imalistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.head_back:
				finish();
				break;
			case R.id.hor_zuijin_right:
				// Restores the saved path as the breadcrumbs, empties the list until the reply
				// arrives, then loads the children of the path's last entry.
				hlist = alist;
				imgadapter = new ImageAdapter(context, hlist);
				mGridView.setAdapter(imgadapter);
				List<LocalInformation> flist = new ArrayList<LocalInformation>();
				adpter = new LocationAdapter(flist, context);
				listview.setAdapter(adpter);
				String mywhile = "PrtCode='" + escapeLiteral(alist.get(alist.size()-1).getCode_allid()) + "'";
				getdata(mywhile);
				setValue();
				break;
			}
		}
	};

	AdapterView.OnItemClickListener glistener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			LocalInformation infor = (LocalInformation) parent
					.getItemAtPosition(position);
			List<LocalInformation> llist = hlist;
			hlist = new ArrayList<LocalInformation>();
			// Keeps crumbs 0 to position inclusive; with crumbs [A,B,C], tapping B leaves [A,B]
			// and queries PrtCode of B.
			for (int i = 0; i <= position; i++) {
				hlist.add(llist.get(i));
			}
			imgadapter = new ImageAdapter(context,
					hlist);
			mGridView.setAdapter(imgadapter);
			imgadapter.notifyDataSetChanged();
			String where = "PrtCode='" + escapeLiteral(infor.getCode_allid()) + "'";
			getdata(where);
			setValue();
		}
	};

	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			LocalInformation minfor = (LocalInformation) parent
			.getItemAtPosition(position);
			// A non-empty Code_crt marks an item that is opened as another level; other items are
			// treated as leaves and open the detail screen.
			if(minfor.getCode_crt() != null&&!minfor.getCode_crt().equals("") ){
			String where = "PrtCode='" + escapeLiteral(minfor.getCode_allid()) +"'";
			// Saved before the crumb is appended, so the stored path is the current crumbs
			// followed by this item, with no duplicate.
			saveSql(minfor);
			hlist.add(minfor);
			imgadapter = new ImageAdapter(context, hlist);
			mGridView.setAdapter(imgadapter);
			// setValue is not called here; backOnUI calls it once the reply arrives.
			getdata(where);}
			else{
				// With more than two crumbs, only the last two crumb codes are passed on.
				// Otherwise every crumb code is sent, followed by the selected item's code. mycode
				// is started afresh on each leaf tap.
				mycode = new ArrayList<String>();
				if(hlist.size() > 2){
					mycode.add(hlist.get(hlist.size()-2).getCode_allid());
					
					mycode.add(hlist.get(hlist.size()-1).getCode_allid());
				}

				else{
					for(int i =0;i < hlist.size();i++){
						mycode.add(hlist.get(i).getCode_allid());
					}
				}
				mycode.add(minfor.getCode_allid());
				Intent intent = new Intent(QueryTeaActivity.this,LoadInforListActivity.class);
				intent.putExtra("infor", minfor);
				intent.putExtra("bianma", bianma);
				intent.putExtra("type", "JSDA");
				intent.putExtra("func", func);
				intent.putStringArrayListExtra("code", (ArrayList<String>) mycode);
				startActivity(intent);
			}
		}
	};
	public void saveSql(LocalInformation infor){
		// Runs before the inserts, so each save writes the path as the crumbs in order followed by
		// the tapped item.
		SqlliteDatabaseUtil.updataLocation();
		List<LocalInformation> llist = hlist;
		for (int i = 0; i <llist.size(); i++) {
			SqlliteDatabaseUtil.insertLocation(llist.get(i));
		}
		SqlliteDatabaseUtil.insertLocation(infor);
	}
	public void isgone(){
		alist = SqlliteDatabaseUtil.querylocation();
        // Shown only when the saved path has more than one entry, labelled with the name of its
        // last entry.
        if(alist!=null && alist.size()>1){
        	lately.setVisibility(View.VISIBLE);
        	latelyLocation.setText(alist.get(alist.size()-1).getName());
        }
	}
	/**
	 * 网络监控
	 */
	public void registnetBroast() {
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Runs on every connectivity change and shows or hides the banner that initview
				// set up from the state at start.
				if (IsNetworkAvailable.isNetworkAvailable(QueryTeaActivity.this)) {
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
		// Pairs with the registration made in onCreate, so the receiver lives only as long as the
		// activity.
		unregisterReceiver(mBroadcastReceiver);
	}
}
