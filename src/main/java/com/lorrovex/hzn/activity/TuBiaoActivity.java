/*
 * Shows a bar chart of how scores spread over five bands for one subject and one exam, within the
 * group held in DataUtil.cilcklist. With type "4" the exam comes from the intent and the subject
 * list is loaded from table A01; with type "5" the subject comes from the intent and the exam list
 * from table A02. Each request goes through DataUtil.startThread, and its reply is handled by
 * whichever Handler is in the shared ConstParas.handler at that moment. Each step therefore
 * installs a new handler that starts the next step, with 1000 meaning success. Once a subject and
 * exam are known, getcodeFileds, getcode and fenxi load the scores, count them and draw the chart.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyPopwindow;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.views.BarChart03View;
import com.lorrovex.hzn.views.DemoView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 成绩图表
 * */
public class TuBiaoActivity extends Activity {
	LinearLayout content;
	ImageView back;
	TextView title;
	TextView shangtitle;//由于默认是考试科目
	TextView xiatitle;//由于默认是考试类型
	TextView choice;
	MyProgressDialog md;
	MyProgressDialog md2;
	Intent intent;
	List<Group> list;
	String type="";
	FunctionInformation func;
	List<List<DataConstructor>> listdata;
	Context context;
	List<String> code1;
	List<String> code2;
	DemoView demoview;
	LocalInformation km;
	LocalInformation kaos;
	List<LocalInformation> kmlist;
	List<LocalInformation> kaoslsit;
	/**
	 * Rows from the subject query, each a list of column id/value pairs.
	 */
	private List<List<DataConstructor>> listkm;
	/**
	 * Rows from the exam query, in the same form as listkm.
	 */
	private List<List<DataConstructor>> listleixing;
	private SelectFields[] stufieldskm;
	private SelectFields[] stufieldsleixing;
	private List<FieldModel> stulistkm;
	private List<FieldModel> stulistleixing;
	Boolean isclick=false;//控制点击弹出查看数据
	RelativeLayout network;
	BroadcastReceiver mBroadcastReceiver;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tubiaolayout);
		listdata=new ArrayList<List<DataConstructor>>();
		code1=new ArrayList<String>();
		code2=new ArrayList<String>();
		initview();
		registnetBroast();
		kmlist=new ArrayList<LocalInformation>();
		kaoslsit=new ArrayList<LocalInformation>();
		intent=getIntent();
		list= DataUtil.cilcklist;
		type=intent.getStringExtra("type");
		func=intent.getParcelableExtra("func");
		// Exam table name used by getdataleixing; it is built here because func is only available
		// after the intent is read.
		tabname2="USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+"A02";
		// The type fixes which side comes from the intent: "4" supplies the exam and loads the
		// subject list, "5" supplies the subject and loads the exam list.
		if(type.equals("4")){//科目分析
			//获取到考试的编码和名称
			kaos=intent.getParcelableExtra("kaos");
			initdata();
			xiatitle.setText(kaos.getName());
		}else if(type.equals("5")){//考试分析
			km=intent.getParcelableExtra("km");
			shangtitle.setText(DataUtil.cilcklist.get(0).getName()+km.getName()+"成绩");
			getkaoshiFileds();
		}
	}
	/**
	 * 控件初始化
	 * */
	private void initview() {
		context=this;
		network=(RelativeLayout)this.findViewById(R.id.network_relativelayout);
		if (!IsNetworkAvailable.isNetworkAvailable(TuBiaoActivity.this)) {
			network.setVisibility(View.VISIBLE);
		}
		content=(LinearLayout)this.findViewById(R.id.tubiao_content);
		shangtitle=(TextView)this.findViewById(R.id.tubiao_shang_title);
		xiatitle=(TextView)this.findViewById(R.id.tubiao_xia_title);
		choice=(TextView)this.findViewById(R.id.tubiao_choice);
		title=(TextView)this.findViewById(R.id.head_title);
		back=(ImageView)this.findViewById(R.id.head_back);
		back.setOnClickListener(listener);
		title.setText("成绩图表");
		choice.setOnClickListener(listener);
	}
	/**
	 * 获取考试科目的字段信息
	 */
	@SuppressLint("HandlerLeak") private void initdata(){
	   // Only this path shows the dialog; getdatakm hides it when its reply arrives.
	   md=new MyProgressDialog();
		md.showProgressDialog("", "正在获取数据...", TuBiaoActivity.this);
		//获取Field信息
		SelectFields[]fields= ConstMethod.genSysFields("USRSYSFields");
		String table="USR"+func.getEnterpriseKey()+"SYSFieldS";
		// Asks for the visible field definitions of table A01, in FieldID order, so the data query
		// below knows which columns to select and how to parse them.
		String where="UnitExt='CJFX' and TABLEID='A01' AND FieldShow=1";
		String order="FieldID";
		String orderfield2="ASC";
		DataUtil.startThread("select",table,where,order,orderfield2,fields);
		ConstParas.handler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				// On success, keeps both the parsed field models (for reading rows) and the
				// select-field array (for the next query), then chains to getdatakm.
				case 1000:
					try {

						JSONArray json=(JSONArray)msg.obj;
						stulistkm=ParsonData.resultLocation2Field(msg);
						stufieldskm = ConstMethod.genGetFields(json);
						getdatakm();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
					break;
				default:
					// On failure msg.obj is taken to carry the error text shown in the toast.
					md.hideProgressDialog();
					toast(msg.obj.toString());
					break;
				}
			}
		};
	}

	@SuppressLint("HandlerLeak")
	public void getdatakm(){

		String tabname="USR"+func.getEnterpriseKey()+"EXTCJFXCJFXA01";
		String orderfield="A01004";
		String orderfield2="ASC";
		// The empty where clause loads every subject row, sorted ascending by A01004.
		DataUtil.startThread("select",tabname,"",orderfield,orderfield2,stufieldskm);
		ConstParas.handler=new Handler(){

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Hides the dialog for success and failure alike, since this reply ends the chain
				// started in initdata.
				md.hideProgressDialog();
				switch (msg.what) {
				case 1000:
					try {
						JSONArray obj = (JSONArray) msg.obj;
						listkm=ParsonData.resovleJson(msg,stulistkm);
						/*
						 * 考试科目
						 * */
						ralselocationkm();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
					break;
				default:
					toast(msg.obj.toString());
					break;
				}
			}
		};
	}
	/**
	 * Turns each subject row into a LocalInformation, with code from JHXKEYA and name from A01004;
	 * a row lacking either column leaves that property unset.
	 */
	public void ralselocationkm(){

		kmlist=new ArrayList<LocalInformation>();
		for (int j = 0; j < listkm.size(); j++) {
			LocalInformation infor=new LocalInformation();
			for(int k=0;k<listkm.get(j).size();k++){
				if(listkm.get(j).get(k).getId().equals("JHXKEYA")){
					infor.setCode(listkm.get(j).get(k).getValue());
				}
				if(listkm.get(j).get(k).getId().equals("A01004")){
					infor.setName(listkm.get(j).get(k).getValue());
				}
			}
			kmlist.add(infor);
		}
		// isclick is set only by the choice button when the list was still empty, so this reply
		// opens the picker instead of choosing a default.
		if(isclick){
			isclick=false;
			MyPopwindow pop = new MyPopwindow();
			pop.showPopwindowlist3(TuBiaoActivity.this, kmlist, func, shangtitle, "6");
		}else {
			// For type "4" the first subject in A01004 order becomes the default, and the score
			// field lookup starts.
			if(type.equals("4")) {
				shangtitle.setText(DataUtil.cilcklist.get(0).getName()+ kmlist.get(0).getName() + "成绩");
				km = kmlist.get(0);
				getcodeFileds();
			}
		}
	}
	/**
	 * 获取到考试类型
	 * */
	@SuppressLint("HandlerLeak")
	public void getkaoshiFileds() {
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		String table = "USR" + func.getEnterpriseKey() + "SYSFieldS";
		// Same lookup as initdata, but for the exam table A02.
		String where = "UnitExt='CJFX' and TABLEID='A02' AND FieldShow=1";
		String order = "FieldID";
		String orderfield2 = "ASC";
		DataUtil.startThread("select", table, where, order, orderfield2, fields);
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1000:
						try {
							JSONArray json = (JSONArray) msg.obj;
							stulistleixing = ParsonData.resultLocation2Field(msg);
							stufieldsleixing = ConstMethod.genGetFields(json);
							getdataleixing();//查询考试类型数据
						} catch (Exception e) {
							toast(msg.obj.toString());
						}
						break;
					default:
						toast(msg.obj.toString());
						break;
				}
			}
		};
	}
	/**
	 * 获取类型
	 * */
	@SuppressLint("HandlerLeak")
	public void getdataleixing(){
		// The quoted group id is compared with LIKE against A02010 plus '%', so an exam row
		// matches when its A02010 is a prefix of the id; for example, id "0102" matches A02010
		// "01". Rows come newest JHXKEYD first.
		DataUtil.startThread("select",tabname2,"'"
				+ quoteText(list.get(0).getId()) + "'LIKE A02010+'%'","JHXKEYD","DESC",stufieldsleixing);
		ConstParas.handler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1000:
						try {
							JSONArray obj = (JSONArray) msg.obj;
							listleixing=ParsonData.resovleJson(msg,stulistleixing);
							ralselocation();
						} catch (Exception e) {
							toast(msg.obj.toString());
						}
						break;
					default:
						toast(msg.obj.toString());
						break;
				}
			}
		};
	}
	/**
	 * Same mapping as ralselocationkm, but the name comes from A02004.
	 */
	public void ralselocation(){

		kaoslsit=new ArrayList<LocalInformation>();
		for (int j = 0; j < listleixing.size(); j++) {
			LocalInformation infor=new LocalInformation();
			for(int k=0;k<listleixing.get(j).size();k++){
				if(listleixing.get(j).get(k).getId().equals("JHXKEYA")){
					infor.setCode(listleixing.get(j).get(k).getValue());
				}
				if(listleixing.get(j).get(k).getId().equals("A02004")){
					infor.setName(listleixing.get(j).get(k).getValue());
				}
			}
			kaoslsit.add(infor);
		}
		if(isclick){
			isclick=false;
			MyPopwindow pop = new MyPopwindow();
			pop.showPopwindowlist3(TuBiaoActivity.this, kaoslsit, func, shangtitle, "7");
		}else {
			// For type "5" the first exam, the one with the highest JHXKEYD, becomes the default.
			if(type.equals("5")) {
				xiatitle.setText(kaoslsit.get(0).getName());
				kaos = kaoslsit.get(0);
				getcodeFileds();
			}
		}
	}

	/**
	 * 最终获取成绩
	 * */
	@SuppressLint("HandlerLeak") 
	public void getcode(){
		String table="";
		String where="";
		// Scores are ordered by the fully qualified JHXKEYD of the A03 table, since the subquery
		// below joins in the student table.
		String order="USR"+func.getEnterpriseKey()+"EXTCJFXCJFXA03.JHXKEYD";
		String orderfield2="DESC";
		//获取成绩
		ConstParas.handler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				case 1000:
					try {
						JSONArray obj=(JSONArray)msg.obj;
						listdata=ParsonData.resovleJson(msg,stulistcode);
						fenxi();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
					break;
				default:
					toast(msg.obj.toString());
					break;
				}
			}
		};
		// The query needs the A03 field list; until that exists, getcodeFileds loads it and calls
		// back into getcode.
		if(stulistcode!=null&&stulistcode.size()>0){
			table="USR"+func.getEnterpriseKey()+"EXTCJFXCJFXA03";
			where="USR"+func.getEnterpriseKey()+"EXTCJFXCJFXA03.JHXKEYB in (select USR"+func.getEnterpriseKey()+"EXTXSDAZXXSKA01.JHXKEYA from USR"+func.getEnterpriseKey()+"EXTXSDAZXXSKA01 " +
					"where USR"+func.getEnterpriseKey()+"EXTXSDAZXXSKA01.A01003 like'"+quoteText(DataUtil.cilcklist.get(0).getId())+"%') and A03005='"+quoteText(kaos.getCode())+"'and A03006='"+quoteText(km.getCode())+"'";
			// The query selects score rows whose student key JHXKEYB belongs to a student whose
			// A01003 starts with the group id, where A03005 equals the exam code and A03006 equals
			// the subject code.
			DataUtil.startThread("select",table,where,order,orderfield2,stufieldscode);
		}else{
			getcodeFileds();
		}
	}
	/**
	 * 分析数据
	 * */
	public void fenxi(){
		code1=new ArrayList<String>();
		code2=new ArrayList<String>();
		List<String> listcode=new ArrayList<String>();
		float a1=0,a2=0,a3=0,a4=0,a5=0;
		String allcode="";
		for (int j = 0; j < listdata.size(); j++) {
			for(int k=0;k<listdata.get(j).size();k++){
				// Non-blank A03007 values are the scores counted below. A value that is not a
				// number makes parseDouble throw, and the caller's catch turns that into a toast.
				if(listdata.get(j).get(k).getId().equals("A03007")){
					String score=listdata.get(j).get(k).getValue();
					if(score!=null&&score.trim().length()>0){
						listcode.add(score);
					}
				}
				// The full mark is taken from the first non-empty A03011 seen in any row; if none
				// is found it falls back to "100".
				if(allcode.equals("")){
					if(listdata.get(j).get(k).getId().equals("A03011")){
						allcode=listdata.get(j).get(k).getValue();
					}
				}
			}
		}
		if(allcode.equals("")){
			allcode="100";
		}

		String code0and60="0";
		String code60and70="0";
		String code70and80="0";
		String code80and90="0";
		String code90and100="0";
		int and60=0,and70=0,and80=0,and90=0,and100=0;
		// Band edges are 60%, 70%, 80% and 90% of the full mark, and the labels use the doubles'
		// string form; for a full mark of 100 the first label is "0-60.0".
		String code60=Double.parseDouble(allcode)*0.6+"";
		String code70=Double.parseDouble(allcode)*0.7+"";
		String code80=Double.parseDouble(allcode)*0.8+"";
		String code90=Double.parseDouble(allcode)*0.9+"";
		if(listcode.size()>0){
			for (int j = 0; j < listcode.size(); j++) {
				// The bands are half-open: [0, 60%), [60%, 70%) and so on, with the top band [90%,
				// full] closed. A score below 0 or above the full mark falls in no band, yet it
				// still counts in the divisor.
				if(Double.parseDouble(listcode.get(j))<Double.parseDouble(allcode)*0.6&&Double.parseDouble(listcode.get(j))>=0){
					and60=and60+1;
				}
				if(Double.parseDouble(listcode.get(j))<Double.parseDouble(allcode)*0.7&&Double.parseDouble(listcode.get(j))>=Double.parseDouble(allcode)*0.6){
					and70=and70+1;
				}
				if(Double.parseDouble(listcode.get(j))<Double.parseDouble(allcode)*0.8&&Double.parseDouble(listcode.get(j))>=Double.parseDouble(allcode)*0.7){
					and80=and80+1;
				}
				if(Double.parseDouble(listcode.get(j))<Double.parseDouble(allcode)*0.9&&Double.parseDouble(listcode.get(j))>=Double.parseDouble(allcode)*0.8){
					and90=and90+1;
				}
				if(Double.parseDouble(listcode.get(j))<=Double.parseDouble(allcode)&&Double.parseDouble(listcode.get(j))>=Double.parseDouble(allcode)*0.9){
					and100=and100+1;
				}
			}

			// Each percentage is a band count divided by the number of scores, times 100,
			// formatted with at least two digits. For example, 3 of 8 scores gives 37.5, which
			// DecimalFormat's default half-even rounding turns into "38".
			DecimalFormat df= new DecimalFormat("#00");
			a1=(float) and60/listcode.size();
			a2=(float)and70/listcode.size();
			a3=(float)and80/listcode.size();
			a4=(float)and90/listcode.size();
			a5=(float)and100/listcode.size();
			code0and60=df.format(a1*100);
			code60and70=df.format(a2*100);
			code70and80=df.format(a3*100);
			code80and90=df.format(a4*100);
			code90and100=df.format(a5*100);

		}

		// With no scores the percentages keep their initial "0", so the chart still shows five
		// empty bands.
		code2.add("0"+"-"+code60);
		code2.add(code60+"-"+code70);
		code2.add(code70+"-"+code80);
		code2.add(code80+"-"+code90);
		code2.add(code90+"-"+allcode);
		code1.add(code0and60);
		code1.add(code60and70);
		code1.add(code70and80);
		code1.add(code80and90);
		code1.add(code90and100);

		// Clears any earlier chart so that reselecting a subject or exam replaces the chart rather
		// than stacking another one.
		content.removeAllViews();
		demoview=new BarChart03View(this,code1,code2);
		demoview.refreshChart();
		content.addView(demoview, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	}
	/**
	 * 成绩字段
	 * */
	private SelectFields[] stufieldscode;
	/**
	 * Field models for the score table A03; getcode checks these before querying.
	 */
	private List<FieldModel> stulistcode;
	private String tabname2="";
	@SuppressLint("HandlerLeak")
	public void getcodeFileds() {
		//获取Field信息
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		String table = "USR" + func.getEnterpriseKey() + "SYSFieldS";
		// Field definitions for the score table A03.
		String where = "UnitExt='CJFX' and TABLEID='A03' AND FieldShow=1";
		String order = "FieldID";
		String orderfield2 = "ASC";
		DataUtil.startThread("select", table, where, order, orderfield2, fields);
		ConstParas.handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
					case 1000:
						try {
							JSONArray json = (JSONArray) msg.obj;
							stulistcode = ParsonData.resultLocation2Field(msg);
							stufieldscode = ConstMethod.genGetFields(json);
							// getcode is only chained when both selections exist and fields were
							// found, which prevents a loop between it and getcodeFileds.
							if(km!=null&&kaos!=null&&stulistcode!=null&&stulistcode.size()>0) {
								getcode();
							}
						} catch (Exception e) {
							toast(msg.obj.toString());
						}
						break;
					default:
						toast(msg.obj.toString());
						break;
				}
			}

		};
	}
	/**
	 * 重置科目和考试
	 * */
	public void reflsh(LocalInformation kmdata,LocalInformation kaosdata){
		if(kmdata!=null) {
			km = kmdata;
			shangtitle.setText(DataUtil.cilcklist.get(0).getName()+km.getName() + "成绩");
		}
		if(kaosdata!=null) {
			kaos = kaosdata;
			xiatitle.setText(kaos.getName());
		}
		getcode();
	}
	View.OnClickListener listener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.head_back:
				TuBiaoActivity.this.finish();
				break;
			// Opens the picker for the side that was not supplied by the intent: mode "6" for
			// subjects, "7" for exams. If that list has not loaded yet, it sets isclick and
			// reloads, so the reply opens the picker.
			case R.id.tubiao_choice:
				if(type.equals("4")) {
					if(kmlist.size()>0) {
						MyPopwindow pop = new MyPopwindow();
						pop.showPopwindowlist3(TuBiaoActivity.this, kmlist, func, shangtitle, "6");
					}else{
						isclick=true;
						initdata();
					}
				}else if(type.equals("5")){
					if(kaoslsit.size()>0) {
						MyPopwindow pop = new MyPopwindow();
						pop.showPopwindowlist3(TuBiaoActivity.this, kaoslsit, func,shangtitle, "7");
					}else{
						isclick=true;
						getkaoshiFileds();
					}
				}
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
	 * Doubles single quotes for use inside an SQL string literal, so a'b becomes a''b;
	 * String.valueOf turns null into "null".
	 */
	private static String quoteText(String value){
		return String.valueOf(value).replace("'", "''");
	}
	//添加网络广播监听
	public void registnetBroast(){
		// Shows the no-network banner when connectivity is lost and hides it when it returns,
		// matching the check in initview.
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				//这里要对网络状态进行判断，再进行相关操作
				if(IsNetworkAvailable.isNetworkAvailable(TuBiaoActivity.this)){
					network.setVisibility(View.GONE);
				}else{
					network.setVisibility(View.VISIBLE);
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
		// long as the activity.
		registerReceiver(mBroadcastReceiver, intentFilter);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mBroadcastReceiver);
	}
}
