/*
 * Second step of composing a notice: the user picks teacher or student recipients, sees them
 * grouped by organisation code in an expandable list, and commits. Recipient data comes through a
 * chain of DataUtil.startThread requests, and each request installs a new static
 * ConstParas.handler to receive its reply, so only the most recently installed handler is live.
 * Fetched people are kept in static DataUtil lists and ChoicecheckActivity is opened with type "1"
 * or "2"; onResume then rebuilds groupList or groupList2 from the entries whose check flag is set.
 * Commit updates the notice record, then pushes a message to the chosen client ids and inserts one
 * recipient row per selected entry.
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
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MySelectExpandableListAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.bean.GroupItem;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DBOperation;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddnewsTwoActivity extends Activity {

	private  ImageView back; 					//返回
	private  TextView commit;					//提交按钮
	private ExpandableListView exlistview;
	private CheckBox c1;
	private CheckBox c2;
	private CheckBox c3;
	private RadioButton r1;
	private RadioButton r2;
	private RadioButton r3;
	/**
	 * Teacher groups, rebuilt by getgrouptea from the static teacher lists.
	 */
	private List<Group> groupList=new ArrayList<Group>();
	/**
	 * Student groups, rebuilt by getgroupstu from the static student lists.
	 */
	private List<Group> groupList2=new ArrayList<Group>();
	/**
	 * b1 and b2 record whether changetrue last checked every entry of groupList2 or groupList; b3
	 * is the flag for g == 3. They mirror c1 to c3, which initview hides.
	 */
	private boolean b1=false;
	private boolean b2=false;
	private boolean b3=false;
	/**
	 * Flattened selection holding both Group and GroupItem objects, rebuilt by reFlashGridView and
	 * read by push, upload and pushtongzhi.
	 */
	private List<Object> gridList=new ArrayList<Object>();
	/**
	 * Expanded state per group position; init reallocates it to the shown list's size.
	 */
	private boolean[] isOpen;
	private String tabname="";
	private String duixiangtabname="";
	private Context context;
	private Intent intent;
	RelativeLayout network;
	BroadcastReceiver mBroadcastReceiver;
	private FunctionInformation func;
	private List<DataConstructor> list;
	private String jstabname;
	private String xstabname;
	MyProgressDialog md1 = new MyProgressDialog();
	MyProgressDialog md2 = new MyProgressDialog();
	/**
	 * Notice key taken from the JHXKEYA entry in push and reused by upload for every recipient
	 * row.
	 */
	String fiedKEY="";
	String type="";
	/**
	 * "1" after the teacher radio, "2" after the student radio; onResume uses it to choose which
	 * list to show.
	 */
	String mycheck="";

	private MySelectExpandableListAdapter adapter;
	private List<FieldModel> stulist;
	/**
	 * Select columns for the student query, built from field metadata; stulist is used to parse
	 * the returned rows.
	 */
	private SelectFields stufields[];
	private List<FieldModel> stulistjs;
	private SelectFields stufieldsjs[];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Registered with ExitApp before super.onCreate.
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addnews_two_layout);
		intent=getIntent();
		func=intent.getParcelableExtra("func");
		list=intent.getParcelableArrayListExtra("infor");
		// Table names are built from the enterprise, unit and library keys; for example enterprise
		// "E1", unit "U", library "L" and tabre "T" give tabname "USRE1EXTULT".
		duixiangtabname="USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+"A03";
		xstabname="USR"+func.getEnterpriseKey()+"EXTXSDAZXXSKA01";
		jstabname="USR"+func.getEnterpriseKey()+"EXTJSDAZZRYKA01";
		tabname="USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+func.getTabreKey();
		type=intent.getStringExtra("type");

		initview();
		registnetBroast();
	}
	
	

	@Override
	protected void onResume() {
		super.onResume();
		// The static lists outlive this activity, so groups are rebuilt on every resume from the
		// people whose check flag is set.
		if(DataUtil.liststuxs!=null&&DataUtil.liststuxs.size()>0)
		{
			getgroupstu();
		}
		if(DataUtil.listteajs!=null&&DataUtil.listteajs.size()>0)
		{
			getgrouptea();
		}
		// Only the list for the last chosen radio is shown; r3 does not change mycheck, so after
		// r3 the resumed view shows the earlier choice, or nothing if mycheck is still empty.
		if(mycheck.equals("1"))
		init(groupList);
		if(mycheck.equals("2"))
		init(groupList2);
	}

	/**
	 * 初始化组件和绑定监听事件
	 */
	private void initview() {
		context=this;
		network=(RelativeLayout) findViewById(R.id.network_relativelayout);
		// Offline banner at start; the receiver from registnetBroast keeps it updated afterwards.
		if(!IsNetworkAvailable.isNetworkAvailable(this))
			network.setVisibility(View.VISIBLE);
		back=(ImageView) findViewById(R.id.head_back3);
		commit=(TextView) findViewById(R.id.head_add3);
		exlistview=(ExpandableListView) findViewById(R.id.addnews_expandlist);
		c1=(CheckBox) findViewById(R.id.addnews_c1);
		c2=(CheckBox) findViewById(R.id.addnews_c2);
		c3=(CheckBox) findViewById(R.id.addnews_c3);
		// The select-all boxes are hidden but still wired to the listener.
		c1.setVisibility(View.GONE);
		c2.setVisibility(View.GONE);
		c3.setVisibility(View.GONE);
		r1=(RadioButton) findViewById(R.id.addnews_r1);
		r2=(RadioButton) findViewById(R.id.addnews_r2);
		r3=(RadioButton) findViewById(R.id.addnews_r3);
		exlistview.setOnChildClickListener(exChildClickListener);
		c1.setOnClickListener(listener);
		c2.setOnClickListener(listener);
		c3.setOnClickListener(listener);
		r1.setOnClickListener(listener);
		r2.setOnClickListener(listener);
		r3.setOnClickListener(listener);
		back.setOnClickListener(listener);
		commit.setOnClickListener(listener);
		
	}

	/**
	 * 监听事件
	 */
	View.OnClickListener listener=new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.head_back3:
				finish();
				break;
			case R.id.head_add3:

				push();

				break;
			case R.id.addnews_c1:
				// changetrue gets b1 by value, so the field is updated through the index g rather
				// than the parameter.
				changetrue(groupList2,b1,1);	
				break;
			case R.id.addnews_r1:
				
				mycheck="1";
				r1.setChecked(true);
				r2.setChecked(false);
				r3.setChecked(false);
				// The first teacher tap loads data through the getTeach chain, which ends by
				// opening the picker; later taps reuse the cached list.
				if(DataUtil.listteajs==null)
				{
					getTeach();
				}else
				{
					intent=new Intent(AddnewsTwoActivity.this,ChoicecheckActivity.class);
					intent.putExtra("type", "1");
					startActivity(intent);
				}
				
				break;
			case R.id.addnews_r2:
				
			 	mycheck="2";
				r2.setChecked(true);
				r1.setChecked(false);
				r3.setChecked(false);
				if(DataUtil.liststuxs==null)
				{
					getStu();
				}else
				{
					intent=new Intent(AddnewsTwoActivity.this,ChoicecheckActivity.class);
					intent.putExtra("type", "2");
					startActivity(intent);
				}
				
				
				
				break;
			case R.id.addnews_c2:
				changetrue(groupList,b2,2);
				break;
			case R.id.addnews_r3:
				
				r3.setChecked(true);
				r2.setChecked(false);
				r1.setChecked(false);
				// Students first, then teachers, for display only; gridList is still rebuilt from
				// both lists inside init.
				List<Group> alllist2=new ArrayList<Group>();
				alllist2.addAll(groupList2);
				alllist2.addAll(groupList);
				
				init(alllist2);
				
				break;
			case R.id.addnews_c3:
				
				List<Group> alllist=new ArrayList<Group>();
				alllist.addAll(groupList);
				alllist.addAll(groupList2);
				
				init(alllist);
				
				break;

			}
			// Unless b3 is set, c3 follows whether both lists are fully checked.
			if(!b3){
				if(b1&&b2){
					c3.setChecked(true);
				}else{
					c3.setChecked(false);
				}
			}
		}
		
	};
	public void push()
	{
		String fiedID="";
		// An empty selection is rejected with a toast before any request is made.
		if(gridList.size()!=0)
		{
			md2=new MyProgressDialog();
			md2.showProgressDialog("", "正在发布消息...", context);
			// Reply to the update: what == 110 carries an error message in obj; any other reply
			// sends notifications, inserts recipient rows and closes. upload replaces
			// ConstParas.handler for each row, so it runs only after this handler has done its own
			// work.
			ConstParas.handler=new Handler(){
				public void handleMessage(Message msg)
				{
					super.handleMessage(msg);
					md2.hideProgressDialog();
					if(msg.what==110)
					{		
						toast(msg.obj.toString());
					}else
					{
						pushtongzhi();
						upload();
						finish();
					}
				}
			};

			// Scans the notice fields from the previous step; if an id repeats, the last match
			// wins.
			for(int i=0;i<list.size();i++)
			{
				if(list.get(i).getId().equals("A01016"))
				{
					fiedID=list.get(i).getId().replace("Text", "");
				}
				if(list.get(i).getId().equals("JHXKEYA"))
				{
					fiedKEY=list.get(i).getValue();
				}
			}

			// field sets the column named by fiedID to "XXZT02"; field1, with "true" and "=",
			// matches the row whose JHXKEYA equals fiedKEY.
			SelectFields field=new SelectFields(fiedID,"XXZT02","C","false","");
			SelectFields field1=new SelectFields("JHXKEYA",fiedKEY,"C","true","=");

			SelectFields fields[]={field,field1};
			DataUtil.startThread("update",tabname, fields);
		}else
		{
			toast("请添加接收对象");
		}
	}
	/**
	 * One insert per gridList entry: a checked Group contributes its id, not its members. For
	 * example, a checked group X plus a lone item y gives two rows, A03001 = X and A03001 = y's
	 * key.
	 */
	public void upload()
	{

		for(int j=0;j<gridList.size();j++)
		{
			Object obj=gridList.get(j);
			if(obj instanceof Group)
			{
				SelectFields mmf1=new SelectFields("JHXKEYB",fiedKEY,"C","false","");
				SelectFields mmf2=new SelectFields("A03001",((Group) obj).getId(),"C","false","");
				SelectFields myfields[]={mmf1,mmf2};
				uplod(myfields);
			}else if(obj instanceof GroupItem)
			{
				SelectFields mmf1=new SelectFields("JHXKEYB",fiedKEY,"C","false","");
				SelectFields mmf2=new SelectFields("A03001",((GroupItem) obj).getKey(),"C","false","");
				SelectFields myfields[]={mmf1,mmf2};
				uplod(myfields);
	
			}

		}

	}
	/**
	 * Collects non-empty client ids from every item of a selected group or from a lone item, joins
	 * them with "|", and sends one push. For example, a group with cids "a" and "" plus an item
	 * with "b" gives "a|b".
	 */
	public void pushtongzhi()
	{
		List<String> cidlist=new ArrayList<String>();
		String cids="";
		for(int i=0;i<gridList.size();i++)
		{
			Object obj=gridList.get(i);
			if(obj instanceof Group)
			{
				List<GroupItem> itemlist=((Group) obj).getCityList();
				for(int j=0;j<itemlist.size();j++)
				{
					if(itemlist.get(j).getCid()!=null&&!itemlist.get(j).getCid().equals(""))
					{
						cidlist.add(itemlist.get(j).getCid());

					}
				}
			}else if(obj instanceof GroupItem)
			{
				if(((GroupItem) obj).getCid()!=null&&!((GroupItem) obj).getCid().equals(""))
				{
					cidlist.add(((GroupItem) obj).getCid());
				}
			}
		}
		// "|" is appended after every id except the last index, so there is no trailing separator.
		for(int i=0;i<cidlist.size();i++)
		{
			if(cidlist.get(i)!=null&&!cidlist.get(i).equals(""))
			{
				if(i==cidlist.size()-1)
				{
					cids=cids+cidlist.get(i);
				}else{
					cids=cids+cidlist.get(i)+"|";
				}
			}
		}

		String pushtitle="";
		String pushcontent="";
		// Title is the prefix plus the A01006Text value; content is the A01004 value.
		for(int i=0;i<list.size();i++)
		{
			if(list.get(i).getId().equals("A01004"))
			{
				pushcontent=list.get(i).getValue();
			}
			if(list.get(i).getId().equals("A01006Text"))
			{
				pushtitle="你有新的"+list.get(i).getValue();
			}
		}
		final String cidsCopy = cids;
		final String titleCopy = pushtitle;
		final String contentCopy = pushcontent;
		// The push runs off the main thread, and its result is not reported back to the screen.
		new Thread(new Runnable() {
			@Override
			public void run() {
				DBOperation db = new DBOperation();
				db.PushMessageToList(cidsCopy, titleCopy, contentCopy);
			}
		}).start();
	}
	/**
	 * Each call replaces ConstParas.handler with one that toasts only replies other than 1000,
	 * then inserts into the A03 table, whose name is built the same way as duixiangtabname.
	 */
	public void uplod(SelectFields fields[])
	{
		ConstParas.handler=new Handler(){
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if(msg.what!=1000)
				{
					toast(msg.obj.toString());
				}
			}
		};

		String tabname2 = "USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+"A03";
		DataUtil.startThreadAdd("insert", tabname2, fields);
	}


	/**
	 * 网络请求开始线程
	 * 从数据库查询出使用单位的信息
	 */
	public void getTeach()
	{
		// First step of the teacher chain: load the whole code table ordered by CodeALLID, store
		// it in both static organisation lists, then continue to startjssfied. md1 stays visible
		// until startjsinformation gets its reply or a step fails.
		md1=new MyProgressDialog();
		md1.showProgressDialog("", "正在获取数据...", context);
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSCodeData","", "CodeALLID", "ASC", fields);
		ConstParas.handler=new Handler(){
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if(msg.what==1000)
				{
					try
					{

						JSONArray obj = (JSONArray)msg.obj;
						List<LocalInformation> mlist= ParsonData.resultCompanyitem(msg);
						DataUtil.liststujg=new ArrayList<LocalInformation>();
						DataUtil.listteajg=new ArrayList<LocalInformation>();
						// Both static names end up pointing at the same list object, so a change
						// made through one is seen through the other.
						DataUtil.listteajg=mlist;
						DataUtil.liststujg=mlist;
						startjssfied();;
					}catch(Exception e)
					{
						md1.hideProgressDialog();
						toast(msg.obj.toString());
					}
				}else
				{
					md1.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	/****************************教师线程*****************************/
	public void startjssfied()
	{
		//加载本地字段
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		// Loads the visible A01 field metadata for JSDA; genGetFields turns it into select columns
		// for startjsinformation, and stulistjs is used to parse the returned rows.
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSFieldS","UnitExt='JSDA' and TABLEID='A01' AND FieldShow=1", "FieldID", "ASC", fields);
		ConstParas.handler=new Handler(){
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if(msg.what==1000)
				{
					try
					{
						JSONArray json = (JSONArray)msg.obj;
						stulistjs = ParsonData.resultLocation2Field(msg);
						stufieldsjs = ConstMethod.genGetFields(json);
						startjsinformation();
					}catch(Exception e)
					{
						md1.hideProgressDialog();
						md2.hideProgressDialog();
						toast(msg.obj.toString());
					}
				}else
				{
					md1.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	public void startjsinformation(){
		// Only teacher rows with JHXKeyG=0, ordered by A01004.
		DataUtil.startThread("select", jstabname,"JHXKeyG=0","A01004", "ASC", stufieldsjs);//查询出教师信息
		ConstParas.handler=new Handler(){
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				// The dialog is hidden as soon as any reply arrives, success or not.
				md1.hideProgressDialog();
				if(msg.what==1000)
				{
					try
					{
						JSONArray obj = (JSONArray)msg.obj;
						List<List<DataConstructor>> datalist=ParsonData.resovleJson(msg,stulistjs);
						raplasejs(datalist);
					}catch(Exception e)
					{
						toast(msg.obj.toString());
						md1.hideProgressDialog();
						md2.hideProgressDialog();
					}
				}else
				{
					toast(msg.obj.toString());
					md1.hideProgressDialog();
					md2.hideProgressDialog();
				}
			}
		};

	}
	/**
	 * Maps each row to a LocalInformation: A01004 becomes the name, JHXKEYA code_allid, A01003
	 * code_prt (the parent organisation) and JHXKEYB code (later used as the push client id). The
	 * list is replaced, every entry starts unchecked with type "101", and the picker opens with
	 * type "1".
	 */
	public void raplasejs(List<List<DataConstructor>> datalist)
	{
		DataUtil.listteajs=new ArrayList<LocalInformation>();
		for(int i=0;i<datalist.size();i++)
		{
			LocalInformation infor=new LocalInformation();
			for(int j=0;j<datalist.get(i).size();j++)
			{
				if(datalist.get(i).get(j).getId().equals("A01004"))
				{
					infor.setName(datalist.get(i).get(j).getValue());
				}
				if(datalist.get(i).get(j).getId().equals("JHXKEYA"))
				{
					infor.setCode_allid(datalist.get(i).get(j).getValue());
				}
				if(datalist.get(i).get(j).getId().equals("A01003"))
				{
					infor.setCode_prt(datalist.get(i).get(j).getValue());
				}
				if(datalist.get(i).get(j).getId().equals("JHXKEYB"))
				{
					infor.setCode(datalist.get(i).get(j).getValue());
				}
			}
			infor.setCheck(false);
			infor.setType("101");
			DataUtil.listteajs.add(infor);
		}
		intent=new Intent(AddnewsTwoActivity.this,ChoicecheckActivity.class);
		intent.putExtra("type", "1");
		startActivity(intent);
	}
	/****************************教师线程*****************************/
	public void raplasestu(List<List<DataConstructor>> datalist)
	{
		// Same column mapping as raplasejs, filling liststuxs and opening the picker with type
		// "2".
		DataUtil.liststuxs=new ArrayList<LocalInformation>();
		for(int i=0;i<datalist.size();i++)
		{
			LocalInformation infor=new LocalInformation();
			for(int j=0;j<datalist.get(i).size();j++)
			{
				if(datalist.get(i).get(j).getId().equals("A01004"))
				{
					infor.setName(datalist.get(i).get(j).getValue());
				}
				if(datalist.get(i).get(j).getId().equals("JHXKEYA"))
				{
					infor.setCode_allid(datalist.get(i).get(j).getValue());
				}
				if(datalist.get(i).get(j).getId().equals("A01003"))
				{
					infor.setCode_prt(datalist.get(i).get(j).getValue());
				}
				if(datalist.get(i).get(j).getId().equals("JHXKEYB"))
				{
					infor.setCode(datalist.get(i).get(j).getValue());
				}
			}
			infor.setCheck(false);
			infor.setType("101");
			DataUtil.liststuxs.add(infor);
		}
		intent=new Intent(AddnewsTwoActivity.this,ChoicecheckActivity.class);
		intent.putExtra("type", "2");
		startActivity(intent);
	}
	/**
	 * If b is false, every group and item in mlist is checked and flag g is set; otherwise all are
	 * unchecked and the flag cleared. g == 3 also sets all three boxes. The shown callers pass 1
	 * or 2. Needs init to have created adapter first.
	 */
	public void changetrue(List<Group> mlist,Boolean b,int g)
	{
		if(!b)
		{
			for (int i=0;i<mlist.size();i++){
				mlist.get(i).setChecked(true);

				for(int j=0;j<mlist.get(i).getCityList().size();j++){

					mlist.get(i).getCityList().get(j).setChecked(true);

				}		
			}
			if(g==1)
			{
				b1=true;
			}else if(g==2)
			{
				b2=true;
			}else if(g==3)
			{
				b3=true;
				c1.setChecked(true);
				c2.setChecked(true);
				c3.setChecked(true);
			}
		}else if(b)
		{
			for (int i=0;i<mlist.size();i++){
				mlist.get(i).setChecked(false);

				for(int j=0;j<mlist.get(i).getCityList().size();j++){

					mlist.get(i).getCityList().get(j).setChecked(false);

				}		
			}
			if(g==1)
			{
				b1=false;
			}else if(g==2)
			{
				b2=false;
			}else if(g==3)
			{
				b3=false;
				c1.setChecked(false);
				c2.setChecked(false);
				c3.setChecked(false);
			}
		}
		adapter.notifyDataSetChanged();
		reFlashGridView();
	}
	private void initdata(){
		//加载本地字段
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		// Student counterpart of startjssfied, using the XSDA field metadata before startstudent
		// runs.
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSFieldS","UnitExt='XSDA' and TABLEID='A01' AND FieldShow=1", "FieldID", "ASC", fields);
		ConstParas.handler=new Handler(){
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if(msg.what==1000)
				{
					try
					{
						JSONArray json = (JSONArray)msg.obj;
						stulist = ParsonData.resultLocation2Field(msg);
						stufields = ConstMethod.genGetFields(json);
						startstudent();
					}catch(Exception e)
					{
						toast(msg.obj.toString());
					}
				}else
				{
					md1.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	public void getStu()
	{
		md1=new MyProgressDialog();
		md1.showProgressDialog("", "正在获取数据...", context);

		SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
		// First step of the student chain, loading the same code table as getTeach and then moving
		// on to initdata.
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSCodeData","", "CodeALLID", "ASC", fields);
		ConstParas.handler=new Handler(){
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if(msg.what==1000)
				{
					try
					{

						JSONArray obj = (JSONArray)msg.obj;
						List<LocalInformation> mlist= ParsonData.resultCompanyitem(msg);
						DataUtil.liststujg=new ArrayList<LocalInformation>();
						DataUtil.listteajg=new ArrayList<LocalInformation>();
						DataUtil.listteajg=mlist;
						DataUtil.liststujg=mlist;
						initdata();
					}catch(Exception e)
					{
						toast(msg.obj.toString());
					}
				}else
				{
					md1.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}
	public void startstudent(){
		// Only student rows with JHXKeyG=0, ordered by A01004.
		DataUtil.startThread("select", xstabname,"JHXKeyG=0","A01004", "ASC", stufields);//查询出学生信息
		ConstParas.handler=new Handler(){
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				md1.hideProgressDialog();
				if(msg.what==1000)
				{
					try
					{
						JSONArray obj = (JSONArray)msg.obj;
						List<List<DataConstructor>> datalist=ParsonData.resovleJson(msg,stulist);
						raplasestu(datalist);
					}catch(Exception e)
					{
						toast(msg.obj.toString());
					}
				}else
				{
					md1.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());

				}
			}
		};

	}

	/**
	 * Builds one Group per organisation code, holding the ticked teachers whose code_prt equals
	 * that code's code_allid. For example, org X with t1 ticked under X and t2 unticked gives
	 * group X with the single item t1. Each group starts checked.
	 */
	public void getgrouptea()
	{
		groupList=new ArrayList<Group>();
		for(int i=0;i<DataUtil.listteajg.size();i++)
		{
			Group group=new Group();
			group.setChecked(true);
			group.setId(DataUtil.listteajg.get(i).getCode_allid());
			group.setName(DataUtil.listteajg.get(i).getName());	
			List<GroupItem> listitem=new ArrayList<GroupItem>();
			for(int j=0;j<DataUtil.listteajs.size();j++)
			{
				GroupItem gi=new GroupItem();
				if(DataUtil.listteajs.get(j).getCheck())
				{
					if(DataUtil.listteajs.get(j).getCode_prt().equals(DataUtil.listteajg.get(i).getCode_allid()))
					{
						gi.setChecked(true);
						gi.setKey(DataUtil.listteajs.get(j).getCode_allid());
						gi.setName(DataUtil.listteajs.get(j).getName());
						gi.setCid(DataUtil.listteajs.get(j).getCode());
						gi.addObserver(group);
						group.addObserver(gi);
						listitem.add(gi);
					}
				}
			}
			group.setCityList(listitem);
			// Organisations with no ticked teachers are left out.
			if(listitem.size()>0)
			{
				groupList.add(group);
			}
		}
	}
	/**
	 * Student counterpart of getgrouptea, building groupList2.
	 */
	public void getgroupstu()
	{
		groupList2=new ArrayList<Group>();
		for(int i=0;i<DataUtil.liststujg.size();i++)
		{
			Group group=new Group();
			group.setChecked(true);
			group.setId(DataUtil.liststujg.get(i).getCode_allid());
			group.setName(DataUtil.liststujg.get(i).getName());	
			List<GroupItem> listitem=new ArrayList<GroupItem>();
			for(int j=0;j<DataUtil.liststuxs.size();j++)
			{
				GroupItem gi=new GroupItem();
				if(DataUtil.liststuxs.get(j).getCheck())
				{
					if(DataUtil.liststuxs.get(j).getCode_prt().equals(DataUtil.liststujg.get(i).getCode_allid()))
					{
						gi.setChecked(true);
						gi.setKey(DataUtil.liststuxs.get(j).getCode_allid());
						gi.setName(DataUtil.liststuxs.get(j).getName());
						gi.setCid(DataUtil.liststuxs.get(j).getCode());
						gi.addObserver(group);
						group.addObserver(gi);
						listitem.add(gi);
					}
				}
			}
			group.setCityList(listitem);
			if(listitem.size()>0)
			{
				groupList2.add(group);
			}
		}
	}
	/**
	 * Reads columns by fixed position: index 11 is compared with the group id, 13 gives the name,
	 * 0 the key and 1 the client id. Each group's item list is replaced, and new items start
	 * unchecked.
	 */
	public void getgroupitem(List<List<DataConstructor>> datalist)
	{
		for(int i=0;i<groupList.size();i++)
		{
			List<GroupItem> rlsit=new ArrayList<GroupItem>();
			for(int j=0;j<datalist.size();j++)
			{
				if(datalist.get(j).get(11).getValue().equals(groupList.get(i).getId()))
				{
					GroupItem GI=new GroupItem();
					GI.setName(datalist.get(j).get(13).getValue());
					GI.setKey(datalist.get(j).get(0).getValue());
					GI.setCid(datalist.get(j).get(1).getValue());
					GI.setChecked(false);
					GI.addObserver(groupList.get(i));
					groupList.get(i).addObserver(GI);
					rlsit.add(GI);
				}
			}
			groupList.get(i).setCityList(rlsit);
		}
	}

	/**
	 * Keeps entries whose parent code is the user's area. If the first kept entry has no code_crt,
	 * each kept entry becomes a group; otherwise each child of a kept entry becomes a group named
	 * parent plus child, for example "A" and "1" giving "A1" with the child's id.
	 */
	public void puanduan(List<LocalInformation> mlist)
	{
		List<LocalInformation> linlist=new ArrayList<LocalInformation>();
		for(int i=0;i<mlist.size();i++)
		{
			if(mlist.get(i).getCode_prt().equals(DataUtil.userinfor.getUserArea()))
			{
				linlist.add(mlist.get(i));
			}
		}
		if(linlist.size()>0)
		{
			if(linlist.get(0).getCode_crt()==null||linlist.get(0).getCode_crt().equals(""))
			{
				for(int j=0;j<linlist.size();j++)
				{
					Group newgroup=new Group();
					newgroup.setName(linlist.get(j).getName());
					newgroup.setId(linlist.get(j).getCode_allid());
					newgroup.setChecked(false);
					groupList.add(newgroup);
				}
			}else
			{
				for(int j=0;j<linlist.size();j++)
				{
					for(int k=0;k<mlist.size();k++)
					{
						if(linlist.get(j).getCode_allid().equals(mlist.get(k).getCode_prt()))
						{
							Group newgroup=new Group();
							newgroup.setName(linlist.get(j).getName()+mlist.get(k).getName());
							newgroup.setId(mlist.get(k).getCode_allid());
							newgroup.setChecked(false);
							groupList.add(newgroup);

						}
					}
				}
			}
		}

	}
	/**
	 * A new isOpen array and adapter are created on every call; the listeners write into the same
	 * array that is passed to the adapter.
	 */
	private void init(List<Group> mlist){
		isOpen=new boolean[mlist.size()];
		ExpandableListView.OnGroupCollapseListener onGroupCollapseListener=new ExpandableListView.OnGroupCollapseListener(){

			@Override
			public void onGroupCollapse(int groupPosition) {
				isOpen[groupPosition]=false;
			}
		};
		ExpandableListView.OnGroupExpandListener onGroupExpandListener = new ExpandableListView.OnGroupExpandListener(){

			@Override
			public void onGroupExpand(int groupPosition) {
				isOpen[groupPosition]=true;
			}
		};
		adapter=new MySelectExpandableListAdapter(this,mlist,this,isOpen);
		exlistview.setAdapter(adapter);
		exlistview.setGroupIndicator(null);
		exlistview.setOnGroupCollapseListener(onGroupCollapseListener);
		exlistview.setOnGroupExpandListener(onGroupExpandListener);
		reFlashGridView();
	}
	/**
	 * A checked group is added whole; otherwise only its checked items are added. For example,
	 * group A checked with three items and group B unchecked with x checked and y not gives two
	 * entries: A and x.
	 */
	public void reFlashGridView(){
		gridList.clear();
		for(Group group:groupList){
			if(group.isChecked()){
				gridList.add(group);
			}else{
				for(GroupItem item:group.getCityList()){
					if(item.isChecked()){
						gridList.add(item);
					}
				}
			}
		}
		for(Group group:groupList2){
			if(group.isChecked()){
				gridList.add(group);
			}else{
				for(GroupItem item:group.getCityList()){
					if(item.isChecked()){
						gridList.add(item);
					}
				}
			}
		}
	}

	ExpandableListView.OnChildClickListener exChildClickListener=new ExpandableListView.OnChildClickListener(){

		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			// Toggles the item, redraws and refreshes the selection; returning false leaves the
			// list's default click handling in place.
			GroupItem item=(GroupItem) adapter.getChild(groupPosition, childPosition);
			item.changeChecked();
			adapter.notifyDataSetChanged();
			reFlashGridView();
			return false;
		}

	};




	public void toast(String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
	public void registnetBroast()
	{
		mBroadcastReceiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				// Every connectivity change re-checks the network state and shows or hides the
				// banner.
				if(IsNetworkAvailable.isNetworkAvailable(AddnewsTwoActivity.this))
				{
					network.setVisibility(View.GONE);
				}else
				{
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
		// Undoes the registration made in onCreate through registnetBroast.
		unregisterReceiver(mBroadcastReceiver);
	}

}
