/*
 * Shows a weekly timetable for the record key passed in the starting intent, and lets the user
 * fill or change a cell by picking a teacher. onCreate builds the table name from the passed
 * FunctionInformation and lays out an empty 40-cell grid. It then loads the visible field
 * definitions, and only after they arrive does it query the schedule rows and place them into the
 * grid. Every request replies through the one shared ConstParas.handler slot, so each step
 * replaces that handler, and a what of 1000 means success while anything else is shown as a toast.
 * Tapping a cell opens the teacher picker, whose result triggers an update or insert followed by a
 * fresh schedule query.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ClassInfo;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.views.ScheduleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

//从推送过来的班级中选择一个，显示班级课程
public class ChoiceClassScheduleActicity extends Activity{
	String titlename="";
	private ViewFlipper flipper = null;					//翻页的控件
	private ScheduleView scheduleView = null;			//自定义的 课表框架
	private ArrayList<ClassInfo> classList = null;		//课程的列表
	private TextView show = null;
	private String tabname="";
	Context context;
	RelativeLayout network;
	private FunctionInformation func;
	Intent intent;
	BroadcastReceiver mBroadcastReceiver;
	private String key="";
	ImageView back;
	TextView title;
	
	protected void  onCreate(Bundle savedInstanceState){
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.push_class_xiangqing_layout);
	
		intent=getIntent();
		func=(FunctionInformation)intent.getParcelableExtra("func");
		key=intent.getStringExtra("key");//课表记录的标识
		titlename=intent.getStringExtra("name");
		// The table name is "USR" + enterprise key + "EXT" + unit, lib and table keys joined with
		// no separator; every select, insert and update below targets it.
		tabname="USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+func.getTabreKey();
		
		// initview must run before initdata, because the reply handlers write into classList and
		// scheduleView, which only initview creates.
		initview();			//初始化控件
		registnetBroast();  //监听网络动态变化
		initdata();			//初始化课表
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only acts when the teacher picker returned RESULT_OK with data "1"; a cell that
		// already carries a record key is updated, an empty one is inserted.
		if(resultCode==RESULT_OK&&data.getStringExtra("data").equals("1")){
			if (clicinfor.getKey()!=null) {
				updelte();
			}else {
				insert();
			}
		}
	}

	/*
	 *添加新课表
	*/
	public void insert(){
		String className="";
		String jsname = DataUtil.jm.getJs().getName();
		String jskey = DataUtil.jm.getJs().getKey();
		// If several entries carry id A01004, the last one wins, since the loop never breaks.
		for (int i = 0; i < DataUtil.jm.getKm().size(); i++) {
			if (DataUtil.jm.getKm().get(i).getId().equals("A01004")) {
				className=DataUtil.jm.getKm().get(i).getValue();
			}
		}
		// One slot more than the loaded columns, so the record key can be appended at the end;
		// stufields is only set once startjssfied has succeeded.
		SelectFields[] mfield=new SelectFields[stufields.length+1];
		for(int i=0;i<stufields.length;i++){

			Log.i("my",stufields[i].getId());
			if(stufields[i].getId().equals("A01007")){//星期
				SelectFields mfiled=new SelectFields(stufields[i].getId()
						, ""+clicinfor.getWeekday(), "C", "false", "");
				mfield[i]=mfiled;
			}else if(stufields[i].getId().equals("A01008")){//课节数
				
				SelectFields mfiled=new SelectFields(stufields[i].getId()
						, ""+clicinfor.getFromClassNum(), "C", "false", "");
				mfield[i]=mfiled;
			
			}else if(stufields[i].getId().equals("A01004")){//老师
				SelectFields mfiled=new SelectFields(stufields[i].getId()
						,jsname , "C", "false", "");
				mfield[i]=mfiled;
			}else if(stufields[i].getId().equals("A01005")){//班级

				SelectFields mfiled=new SelectFields(stufields[i].getId()
						,className, "C", "false", "");
				mfield[i]=mfiled;
			}else if(stufields[i].getId().equals("JHXKEYB")){//标识

				SelectFields mfiled=new SelectFields("JHXKEYB"
						,key, "C", "false", "");
				mfield[i]=mfiled;
			}else if(stufields[i].getId().equals("A01012")){

				SelectFields mfiled=new SelectFields("A01012"
						,jskey, "C", "false", "");
				mfield[i]=mfiled;
				
			}else if(stufields[i].getId().equals("A01003")){

				SelectFields mfiled=new SelectFields("A01003"
						,titlename, "C", "false", "");
				mfield[i]=mfiled;
			}else{
				
				SelectFields mfiled=new SelectFields(stufields[i].getId()
						, "", "C", "false", "");
				mfield[i]=mfiled;
			}
		}
		SelectFields mField=new SelectFields("JHXKEYB"
				,key, "C", "false", "");
		mfield[stufields.length]=mField;
		// The reply arrives through ConstParas.handler, which is replaced right after the thread
		// starts; on success startgetsch reloads the whole grid.
		DataUtil.startThreadAdd("insert", tabname, mfield);
		ConstParas.handler=new Handler(){
            public void handleMessage(Message msg) {
				super.handleMessage(msg);

				if (msg.what == 1000) {
					try {
						startgetsch();
						JSONArray json=(JSONArray)msg.obj;
					} catch (Exception e) {
						
					}
					
				}else{
					toast(msg.obj.toString());
				}
			}
		};
	}
	
	/*
	 *编辑课表
	 */
	public void updelte(){
		String className = "";
		String jskey=DataUtil.jm.getJs().getKey();
		String jsname=DataUtil.jm.getJs().getName();
		for (int i = 0; i < DataUtil.jm.getKm().size(); i++) {
			if (DataUtil.jm.getKm().get(i).getId().equals("A01004")) {
				 className=DataUtil.jm.getKm().get(i).getValue();
			}
		}

		SelectFields  mfiled=new SelectFields("A01004"
				,jsname , "C", "false", "");
		
		SelectFields  cfiled=new SelectFields("A01005"
				,className , "C", "false", "");
		
		// The clicked cell's JHXKEYA key is sent with the flags "true" and "=", while the value
		// fields use "false" and an empty string; weekday and section are not sent, so the record
		// keeps its cell.
		SelectFields kfiled=new SelectFields("JHXKEYA"
				,clicinfor.getKey() , "C", "true", "=");
		SelectFields jsfiled=new SelectFields("A01012",
                jskey,"C", "false", "");

		SelectFields[] fld={mfiled,cfiled,kfiled,jsfiled};
		
		DataUtil.startThread("update", tabname,fld);		
		ConstParas.handler=new Handler(){
            public void handleMessage(Message msg) {
				super.handleMessage(msg);

				if (msg.what == 1000) {
					try {
						startgetsch();
						JSONArray json=(JSONArray)msg.obj;
					} catch (Exception e) {
						
					}
					
				}else{
					toast(msg.obj.toString());
				}
			}
		};
	}
	
	private void initview(){
		context=this;
		network=(RelativeLayout)findViewById(R.id.network_relativelayout);
		if(!IsNetworkAvailable.isNetworkAvailable(this)){
			network.setVisibility(View.VISIBLE);
		}
		flipper = (ViewFlipper) this.findViewById(R.id.class_flipper);
		show = (TextView) this.findViewById(R.id.class_show);
		back=(ImageView) findViewById(R.id.head_back);
		title=(TextView) findViewById(R.id.head_title);
		title.setText(titlename+"课表");
		back.setOnClickListener(listener);
		/*
		 * 给课表框架添加数据
		 */
		classList = new ArrayList<ClassInfo>();
		// Builds weekdays 1 to 5 times sections 1 to 8, giving 40 cells, each at index
		// (weekday-1)*8 + (section-1); for example, weekday 3, section 2 is index 17.
		for(int i = 1; i < 6; i++){
			for(int j = 1; j < 9; j++){
				ClassInfo info = new ClassInfo();
				info.setClassname("");
				info.setFromClassNum(j);
				info.setClassNumLen(1);
				info.setClassRoom("");
				info.setWeekday(i);
				classList.add(info);
			}
		}
		
		scheduleView = new ScheduleView(this);
		scheduleView.setClassList(classList);
		flipper.addView(scheduleView);
		scheduleView.setOnItemClassClickListener(new ScheduleView.OnItemClassClickListener() {
			@Override
			public void onClick(ClassInfo info) {
				 // Remembered so onActivityResult knows which cell, and which record key if any,
				 // to write.
				 clicinfor=info;
				 Intent intent=new Intent(context,
						 ChoiceTearchActivity.class);
					intent.putExtra("func", func);
					startActivityForResult(intent, 1);
			}
		});		
	}
	
	private void initdata(){
		startjssfied();
	}
	
	/*
	 * 获取USRSYSFieldS字段对象
	 */
	public void startjssfied(){
		// Selects the visible field definitions for this unit and table, ordered by FieldID, from
		// the enterprise's SYSFieldS table.
		SelectFields[] mfield=ConstMethod.genSysFields("USRSYSFields");
		DataUtil.startThread("select", "USR"+
				func.getEnterpriseKey() +"SYSFieldS",
				"UnitExt='"+quoteValue(func.getUnitKey())+"' and TABLEID='"+quoteValue(func.getTabreKey())+
		"' AND FieldShow=1", "FieldID", "ASC", mfield); 
		ConstParas.handler=new Handler(){
            public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						JSONArray json=(JSONArray)msg.obj;
						// Both stulist and stufields must be set before startgetsch, which passes
						// stufields as the column list and stulist to the row parser.
						stulist=ParsonData.resultLocation2Field(msg);
						stufields=ConstMethod.genGetFields(json);
						startgetsch();
					} catch (Exception e) {
						
					}
					
				}else{
					toast(msg.obj.toString());
				}
			}
		};
	}
	
	/*
	 *获取课程数据
	 */
	private List<FieldModel> stulist;
	private SelectFields[] stufields;
	public void startgetsch(){
		// Here the handler is replaced before the request starts, so this query's reply cannot
		// reach the previous handler.
		ConstParas.handler=new Handler(){
            public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						JSONArray json=(JSONArray)msg.obj;
						list=ParsonData.resovleJson(msg,stulist);
						putclass();
					} catch (Exception e) {
						
					}
				}else{
					toast(msg.obj.toString());
				}
			}
		};
		// Fetches the rows for this record key with JHXKeyG equal to 0, newest JHXKeyC first.
		DataUtil.startThread("select", tabname,
				"JHXKeyB='"+quoteValue(key)+"' AND JHXKeyG=0", "JHXKeyC", "DESC", stufields);
	}

	/*
	 *把值写成SQL字符串常量的内容（单引号成对写）
	 */
	private static String quoteValue(Object value){
		// Single quotes are doubled so the value stays inside its SQL literal; for example, O'Neil
		// becomes O''Neil.
		return String.valueOf(value).replace("'", "''");
	}
	
	/*
	 *把课程数据填充到课表再添到界面
	 */
	public void putclass(){
		// Rows that map to the same cell overwrite one another in list order, so the last row for
		// a cell, the one with the smallest JHXKeyC, is shown; rows with no matching cell are
		// skipped.
		for (int i = 0; i < list.size(); i++) {
			int q=getindex(list.get(i));
			if (q>-1) {
				classList.remove(q);
				classList.add(q, infor);
			}
		}
		scheduleView.setClassList(classList);
	}

	/*
	 *获取课表的位置
	 *把星期一节第几节转成课表中的位置
	 */
	public int getindex(List<DataConstructor> mlist){
		// getindex also returns the parsed record through the field infor, which putclass reads
		// right after the call.
		infor=new ClassInfo();
		String wek="";
		String ke="";
		for (int i = 0; i < mlist.size(); i++) {
			if (mlist.get(i).getId().equals("A01007")) {
			    wek=mlist.get(i).getValue();
				// A non-numeric value throws here; the handler in startgetsch swallows the
				// exception, so putclass stops and setClassList is never reached.
				infor.setWeekday(Integer.parseInt(wek));
			}
			if (mlist.get(i).getId().equals("A01008")) {
				ke=mlist.get(i).getValue();
				infor.setFromClassNum(Integer.parseInt(ke));
			}
			if (mlist.get(i).getId().equals("A01004")) {
				// The A01004 value, which insert fills with the teacher name, is shown in the
				// classRoom slot.
				infor.setClassRoom(mlist.get(i).getValue());
			}
			if (mlist.get(i).getId().equals("A01005")) {
				infor.setClassname(mlist.get(i).getValue());
			}
			if (mlist.get(i).getId().equals("JHXKEYA")) {
				infor.setKey(mlist.get(i).getValue());
			}
		}
		infor.setClassNumLen(1);
		int j=-1;
		for (j = 0; j < classList.size(); j++) {
			
			// The match compares text: the row value "3" equals ""+3, but a value such as "03", or
			// an empty one when the field is missing, matches no cell and yields -1.
			if (wek.equals(""+classList.get(j).getWeekday())&&ke.equals(""+classList.get(j).getFromClassNum())) {
				
				return j;
			}
		}
		return -1;
	}

	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	/*
	 * 动态监听网络变化
	 */
	public void registnetBroast(){
		mBroadcastReceiver=new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// The current connectivity is checked directly, rather than read from the
				// broadcast, to decide whether the offline banner shows.
				if(IsNetworkAvailable.isNetworkAvailable(ChoiceClassScheduleActicity.this)){
					network.setVisibility(View.GONE);
				}else{
					network.setVisibility(View.VISIBLE);
				}
			}
		};
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(mBroadcastReceiver, intentFilter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in registnetBroast, made during onCreate.
		unregisterReceiver(mBroadcastReceiver);
	}
	
	View.OnClickListener listener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	/**
	 * Set only by a grid tap and read in onActivityResult, insert and updelte.
	 */
	ClassInfo clicinfor;
	ClassInfo infor;
	/**
	 * Parsed schedule rows, each a list of id/value pairs, filled by startgetsch and read by
	 * putclass.
	 */
	private List<List<DataConstructor>> list;
}
