/*
 * Loads and edits one student's scores through a chain of background selects whose results arrive
 * on the shared ConstParas.handler. The chain runs in this order: A01 field definitions, all A01
 * subject rows, A02 field definitions, A02 exam types matching the class key, A03 field
 * definitions, then the student's A03 score rows for the first exam type. Each step replaces the
 * handler and starts the next step only when a message's what is 1000. Saving walks the groups in
 * the static DataUtil.edit list, updating rows that already exist and inserting the rest.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AchievementModifyAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyPopwindow;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AchieveMentModifyActivity extends Activity {
	private TextView add,title,leixing;
	private ImageView back;
	private List<LocalInformation> poplist;
	/**
	 * listkm holds A01 subject rows, listleixing holds A02 exam type rows, and listleivalue holds
	 * A03 score rows for the current student and exam type.
	 */
	private List<List<DataConstructor>> listkm,listleixing,listleivalue;
	private FunctionInformation func;
	private SelectFields[] stufieldseve,stufieldskm,stufieldsleixing;
	private List<FieldModel> stulistkm,stulistleixing,stulisteve;
	private AchievementModifyAdapter adpter;
	private ListView listview;
	private Context context;
	private Intent intent;
	private String stuname,stukey,classkey,tabname2="",tabname3="";
	/**
	 * The exam type whose scores are shown; insert and modify write its code into A03005.
	 */
	private LocalInformation minfor;
	RelativeLayout network;
	BroadcastReceiver mBroadcastReceiver;
 /**
  * md covers loading and md2 covers saving. Both are built here, so the error branches can hide
  * md2 even before push has run.
  */
 MyProgressDialog md=new MyProgressDialog();
 MyProgressDialog md2=new MyProgressDialog();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//将该界面加入容器中
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.achievement_modify_layout);
		intent=getIntent();
		func=intent.getParcelableExtra("func");
		stukey=intent.getStringExtra("stukey");
		classkey=intent.getStringExtra("classkey");
		stuname=intent.getStringExtra("stuname");
		// Table names are built from the func keys. For example, enterprise "E1", unit "U" and lib
		// "L" give "USRE1EXTULA02" and "USRE1EXTULA03". The func extra must therefore be present.
		tabname2="USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+"A02";
		tabname3="USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+"A03";
		// initview runs before registnetBroast because the receiver toggles the network view that
		// initview looks up.
		initview();
		registnetBroast();
		initdata();
	}
	private void initview(){
		// Resets the static edit list so that groups left over from an earlier screen are not
		// saved by push.
		DataUtil.edit=new ArrayList<Group>();
		context=this;
		poplist=new ArrayList<LocalInformation>();
		network=(RelativeLayout)findViewById(R.id.network_relativelayout);
		if(!IsNetworkAvailable.isNetworkAvailable(this)){
		network.setVisibility(View.VISIBLE);
		}
		listview=(ListView)findViewById(R.id.am_mofify_listview);
		back=(ImageView)findViewById(R.id.am_modify_back);
		title=(TextView)findViewById(R.id.am_modify_title);
		add=(TextView)findViewById(R.id.am_modify_add);
		leixing=(TextView)findViewById(R.id.am_modify_textview);
		title.setText(stuname+"的成绩");
		add.setOnClickListener(listener);
		leixing.setOnClickListener(listener);
		back.setOnClickListener(listener);
	}
	public void push(){
		md2=new MyProgressDialog();
		md2.showProgressDialog("", "正在保存...", context);
		// Each group is looked up in the loaded A03 rows. isvalue is called twice for a match, and
		// both calls scan the whole list.
		for(int i=0;i<DataUtil.edit.size();i++){
			if(isvalue(DataUtil.edit.get(i))==null){
				insert(DataUtil.edit.get(i));
			}else{
				modify(DataUtil.edit.get(i),isvalue(DataUtil.edit.get(i)));
			}
		}
		// The dialog is hidden and the screen is closed right after the threads are started,
		// without waiting for their handler results.
		md2.hideProgressDialog();
		finish();
	}
	/**
	 * Returns the first column's value from the first A03 row whose A03006 equals the group id, or
	 * null. That value becomes the JHXKEYA condition in modify. If listleivalue is still null,
	 * this throws.
	 */
	public String  isvalue(Group group){
		for(int i=0;i<listleivalue.size();i++){
			for(int j=0;j<listleivalue.get(i).size();j++){
				if(listleivalue.get(i).get(j).getId().equals("A03006")&&listleivalue.get(i).get(j).getValue().equals(group.getId())){
					return listleivalue.get(i).get(0).getValue();
				}
			}
		}
		return null;
	}
	public void insert(Group groupmy){
		// The new A03 row ties the student key, the current exam type code, and the group's id and
		// name together.
		SelectFields[] myfields=new SelectFields[4];
		SelectFields f1=new SelectFields("JHXKEYB", stukey, "C", "false", "");
		SelectFields f2=new SelectFields("A03005", minfor.getCode(), "C", "false", "");
		SelectFields f3=new SelectFields("A03006", groupmy.getId(), "C", "false", "");
		SelectFields f4=new SelectFields("A03007", groupmy.getName(), "C", "false", "");
		myfields[0]=f1;
		myfields[1]=f2;
		myfields[2]=f3;
		myfields[3]=f4;
		DataUtil.startThreadAdd("insert", tabname3, myfields);
	}
	public void modify(Group groupmy,String key){
		SelectFields[] myfields=new SelectFields[5];
		SelectFields f1=new SelectFields("JHXKEYB", stukey, "C", "false", "");
		SelectFields f2=new SelectFields("A03005", minfor.getCode(), "C", "false", "");
		SelectFields f3=new SelectFields("A03006", groupmy.getId(), "C", "false", "");
		SelectFields f4=new SelectFields("A03007", groupmy.getName(), "C", "false", "");
		// This is the only field flagged "true" with "=", and it selects which A03 row the update
		// targets.
		SelectFields f5=new SelectFields("JHXKEYA", key, "C", "true", "=");
		myfields[0]=f1;
		myfields[1]=f2;
		myfields[2]=f3;
		myfields[3]=f4;
		myfields[4]=f5;
		DataUtil.startThread("update", tabname3, myfields);
	}
	public void choiceleixing(){
		// The chooser is offered only once the A02 exam types have loaded.
		if(listleixing!=null){
			MyPopwindow pop=new MyPopwindow();
			pop.showPopwindowlist3(this, poplist, func, leixing,"3");
		}
	}
	private void initdata(){
		md=new MyProgressDialog();
		md.showProgressDialog("", "正在获取数据...", context);
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		// Selects the visible A01 field definitions for the CJFX unit, ordered by FieldID. The
		// result is parsed twice: into FieldModel entries for reading rows, and into a
		// SelectFields array for the next query's columns.
		DataUtil.startThread("select",  "USR"+func.getEnterpriseKey()+"SYSFieldS", "UnitExt='CJFX' and TABLEID='A01' AND FieldShow=1","FieldID","ASC",fields);
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try{
					JSONArray json=(JSONArray)msg.obj;
					stulistkm=ParsonData.resultLocation2Field(msg);
					stufieldskm=ConstMethod.genGetFields(json);
					getdatakm();
					}catch(Exception e){
						toast(msg.obj.toString());
					}
				}else{
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	public void getdatakm(){
		// An empty condition selects every A01 row, ordered by A01004.
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"EXTCJFXCJFXA01","" , "A01004", "ASC", stufieldskm);
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try{
					JSONArray obj=(JSONArray)msg.obj;
					listkm=ParsonData.resovleJson(msg, stulistkm);
					// An empty score list lets the subjects show before any scores arrive.
					listleivalue=new ArrayList<List<DataConstructor>>();
					adpter=new AchievementModifyAdapter(listkm, listleivalue,context);
					listview.setAdapter(adpter);
					getkaoshiFileds();
					}catch(Exception e){
						toast(msg.obj.toString());
					}
				}else{
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	public void getkaoshiFileds(){
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		DataUtil.startThread("select",  "USR"+func.getEnterpriseKey()+"SYSFieldS", "UnitExt='CJFX' and TABLEID='A02' AND FieldShow=1","FieldID","ASC",fields);
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try{
					JSONArray json=(JSONArray)msg.obj;
					stulistleixing=ParsonData.resultLocation2Field(msg);
					stufieldsleixing=ConstMethod.genGetFields(json);
					getdataleixing();
					}catch(Exception e){
						toast(msg.obj.toString());
					}
				}else{
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	public void getdataleixing(){
	
		// The condition reverses the usual LIKE, matching exam types whose A02010 is a prefix of
		// the class key. For example, class key "C0102" matches A02010 "C01". Rows are ordered by
		// JHXKEYD descending, so poplist's first entry has the largest JHXKEYD.
		DataUtil.startThread("select", tabname2,"'"+sqlText(classkey)+"'LIKE A02010+'%'" , "JHXKEYD", "DESC", stufieldsleixing);
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try{
					JSONArray obj=(JSONArray)msg.obj;
					listleixing=ParsonData.resovleJson(msg, stulistleixing);
					ralselocation();	
					// Loads scores for the first exam type; if the A02 query returns no rows,
					// there is nothing to load, so the progress dialog is closed here.
					if(poplist.isEmpty()){
						md.hideProgressDialog();
					}else{
						getachievementfies(poplist.get(0));
					}
					}catch(Exception e){
						toast(msg.obj.toString());
					}
				}else{
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	/**
	 * Builds one chooser entry per A02 row, with the code from JHXKEYA and the name from A02004. A
	 * row lacking either column leaves that property unset. Entries are appended, so this runs
	 * once per load.
	 */
	public void ralselocation(){
		for(int i=0;i<listleixing.size();i++){
			LocalInformation infor=new LocalInformation();
			for(int j=0;j<listleixing.get(i).size();j++){
				if(listleixing.get(i).get(j).getId().equals("JHXKEYA")){
					infor.setCode(listleixing.get(i).get(j).getValue());
				}
				if(listleixing.get(i).get(j).getId().equals("A02004")){
					infor.setName(listleixing.get(i).get(j).getValue());
				}
			}
			poplist.add(infor);
		}
	}
	/**
	 * data is final so that the anonymous handler can pass it on to getdataeve.
	 */
	public void getachievementfies(final LocalInformation data){
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		DataUtil.startThread("select",  "USR"+func.getEnterpriseKey()+"SYSFieldS", "UnitExt='CJFX' and TABLEID='A03' AND FieldShow=1","FieldID","ASC",fields);
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try{
					JSONArray json=(JSONArray)msg.obj;
					stulisteve=ParsonData.resultLocation2Field(msg);
					stufieldseve=ConstMethod.genGetFields(json);
					getdataeve(data);
					}catch(Exception e){
						toast(msg.obj.toString());
					}
				}else{
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	public void getdataeve(LocalInformation data){
		// The current exam type is recorded before the query, so a later save uses it even if the
		// select fails.
		minfor=data;
		listleivalue=new ArrayList<List<DataConstructor>>();
		// With null data no select is started, but the handler is still replaced.
		if(data!=null){
			leixing.setText(data.getName());
			DataUtil.startThread("select", tabname3,"JHXKEYB='"+sqlText(stukey)+"'AND A03005='"+sqlText(data.getCode())+"'" , "JHXKEYD", "ASC", stufieldseve);
		}
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Any reply ends the loading dialog, since this is the last step of the chain.
				md.hideProgressDialog();
				if (msg.what == 1000) {
					try{
					JSONArray obj=(JSONArray)msg.obj;
					listleivalue=ParsonData.resovleJson(msg, stulisteve);
					adpter=new AchievementModifyAdapter(listkm, listleivalue,context);
					listview.setAdapter(adpter);
					adpter.notifyDataSetChanged();
					}catch(Exception e){
						// If parsing fails, the adapter is rebuilt with the score list reset
						// above, so the subjects still show without scores.
						adpter=new AchievementModifyAdapter(listkm, listleivalue,context);
						listview.setAdapter(adpter);
						adpter.notifyDataSetChanged();
					}
				}else{
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	View.OnClickListener listener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The back view closes without saving, the add view saves through push, and the exam
			// type label opens the chooser.
			switch (v.getId()) {
			case R.id.am_modify_back:
				finish();
				break;
			case R.id.am_modify_add:
               push();
				break;
			case R.id.am_modify_textview:
				choiceleixing();
				break;
			default:
				break;
			}
			
		}
	};
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Doubles single quotes so that a value stays inside its quoted SQL literal. For example, O'B
	 * becomes O''B. A null value stays null.
	 */
	private static String sqlText(String value){
		return value == null ? null : value.replace("'", "''");
	}

	public void registnetBroast(){
		mBroadcastReceiver=new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent) {
				// Shows the network banner while no connection is available and hides it once one
				// returns, on each connectivity change.
				if(IsNetworkAvailable.isNetworkAvailable(AchieveMentModifyActivity.this)){
					network.setVisibility(View.GONE);
				}else{
					network.setVisibility(View.VISIBLE);
				}

			}
		};
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mBroadcastReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering the receiver here balances its registration in onCreate.
		unregisterReceiver(mBroadcastReceiver);
	}

}
