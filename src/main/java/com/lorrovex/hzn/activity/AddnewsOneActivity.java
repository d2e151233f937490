/*
 * Activity screen for writing or editing a news item (title, body, message type, validity time,
 * publish date and attached pictures), saving it to the server and then opening
 * AddnewsTwoActivity. The intent's "type" value sets the mode: "0" adds, "1" edits and "2" only
 * views. On creation it loads the field list for the A02 attachment table. It then fills the form
 * from the passed item and, when that item has a key, loads its stored pictures. Each DataUtil
 * request here is paired with a new ConstParas.handler for its reply, so the loading steps are
 * chained and each starts only from the previous reply. The chosen type and time ids live in
 * DataUtil.typeid and DataUtil.timeid, and pictures are told apart by matching their names against
 * DataUtil.pic.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddnewsPicAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.PicInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DBOperation;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyPopwindow;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.utils.PhotoUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.kobjects.base64.Base64;

/*
 * 主界面功能弹出的添加新闻的界面
 */
public class AddnewsOneActivity extends Activity
{

	LayoutInflater inflater;// 创建view用的
	View headview;// 头部的space
	View footview;// 底部的添加图片的view
	ImageView back;// 返回按钮
	TextView title;// 标题
	TextView next;//下一步
	TextView pushtime;//发布时间
	ListView listview;//listview对象
	List<PicInformation> picname;//上传图片的名称
	/**
	 * New pictures added by saveCropAvator; on save each one whose name is not in DataUtil.pic is
	 * uploaded, and the first entry's name goes into field A01010.
	 */
	List<PicInformation> picname2;//在UI显示的图片名称
	/**
	 * Filled by getbitmap with the item's stored pictures, named key plus stored name;
	 * uploadpicmodify deletes the rows of those whose names also appear in DataUtil.pic.
	 */
	List<PicInformation> picname3;//之前的图片的名称
	Context context;//上下文
	LinearLayout linepushtime;//发布时间的布局
	LinearLayout linetype;//消息类型的布局
	LinearLayout lintime;//有效时间的布局
	RelativeLayout network;//联网状态布局
	Intent intent;//活动之间传递的参数
	AddnewsPicAdapter adpter;//适配器
	private List<FieldModel> stulist;//字段的具体属性
	SelectFields[] stufields;//字段的属性集合
	ImageView foot;//添加图片的底部布局
	String tabname;//表名
	String tabname2;//表名
	EditText ettitle;//标题编辑框
	EditText content;//主题编辑框
	TextView type;//类型textview
	TextView time;//时间textview
	MyPopwindow addpop;//弹窗
	FunctionInformation func;// 主界面列表对应的一些信息参数
	List<List<DataConstructor>> listitem;//添加接受返回的结果显示
	List<DataConstructor> item;//添加传递的数据
	String leixing="";//活动的类型
	MyProgressDialog md = new MyProgressDialog();// 进度条
	MyProgressDialog md2 = new MyProgressDialog();// 进度条
	DBOperation db=new DBOperation();
	String result;//上传图片到服务器后返回的结果
	String mtype="";//消息类型
	String timeid;//有效时间
	String typeid;//类型
	String keyid;//主键
	/**
	 * Counts upload confirmations starting at 1; next resets it before each save, and uploadpic2's
	 * handler compares it with the number of new pictures.
	 */
	int picsize=1;//上传图片
	/**
	 * Root folder for camera shots made through initphotofilename and for the copies written just
	 * before a Base64 upload.
	 */
	private String uploadFile = "/sdcard/";// 上传文件的路径
	private String filePath = "";// 图片存放的路径
	Uri uri;//图片的uri
	BroadcastReceiver mBroadcastReceiver;// 广播监听系统联网

	/**
	 * Shared click handler for header and footer controls; which controls are wired to it depends
	 * on the mode set in initview.
	 */
	View.OnClickListener listener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
			case R.id.mhead_back:
				finish();
				break;
			case R.id.mhead_add:
				next();
				break;
			case R.id.addnews_foot_imageview:
				MyPopwindow pop = new MyPopwindow();
				// A fresh path is made before the popup opens so each camera shot gets its own
				// folder; onActivityResult reads the same filePath.
				initphotofilename();
				pop.showPopwindow(AddnewsOneActivity.this, listview, uri);
				break;
			case R.id.addnews_type_linelayout:
				// Type and validity time are codes from the enterprise's code-data table, picked
				// by CodeBS "XXFL" or "YXSJ"; flags "1" and "2" tell getdata's reply which popup
				// list to show.
				String table3="USR"+func.getEnterpriseKey()+"SYSCodeData";
				String bs3="XXFL";
				getdata(table3, bs3, type,"1");

				break;
			case R.id.addnews_one_type:
				String table="USR"+func.getEnterpriseKey()+"SYSCodeData";
				String bs="XXFL";
				getdata(table, bs, type,"1");

				break;

			case R.id.addnews_time_linelayout:
				String table4="USR"+func.getEnterpriseKey()+"SYSCodeData";
				String bs4="YXSJ";
				getdata(table4, bs4, time,"2");

				break;
			case R.id.addnews_one_time:
				String table2="USR"+func.getEnterpriseKey()+"SYSCodeData";
				String bs2="YXSJ";
				getdata(table2, bs2, time,"2");

				break;


			case R.id.addnews_push_linelayout:

				intent=new Intent(context,CalenderActivity.class);
				// Request code 101 matches the branch in onActivityResult that turns the returned
				// date into the publish-time text.
				startActivityForResult(intent, 101);
				break;
			}

		}
	};
	/**
	 * Opens the photo popup only when the tapped row's picture has no bitmap.
	 */
	AdapterView.OnItemClickListener mylistener=new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			PicInformation bt = (PicInformation) parent.getItemAtPosition(position);
			if(bt.getBitmap()==null)
			{

				MyPopwindow pop = new MyPopwindow();
				initphotofilename();
				pop.showPopwindow(AddnewsOneActivity.this, listview, uri);
			}

		}

	};

	/**
	 * The DataUtil ids are cleared and the lists created before the views are wired. func and item
	 * must be read before init, because init's reply runs initdata, which uses them.
	 */
	protected void onCreate(Bundle savedInstanceState)
	{
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		DataUtil.typeid="";
		DataUtil.timeid="";
		setContentView(R.layout.addnews_one2_layout);
		DataUtil.pic = new ArrayList<PicInformation>();
		picname = new ArrayList<PicInformation>();
		picname2 = new ArrayList<PicInformation>();
		picname3 = new ArrayList<PicInformation>();
		addpop=new MyPopwindow();
		intent=getIntent();
		func=intent.getParcelableExtra("func");
		leixing=intent.getStringExtra("type");
		mtype=intent.getStringExtra("mtype");
		// tabname2 is the A02 attachment table built from func's keys; tabname ends with
		// func.getTabreKey() and is the table the item itself is written to.
		tabname2 = "USR"+func.getEnterpriseKey() + "EXT"+func.getUnitKey()+ func.getLibKey() + "A02";
		//参数对象
	item = intent.getParcelableArrayListExtra("item");
	tabname = "USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+func.getTabreKey();
		initview();

		registnetBroast();
		init();


	}

	/**
	 * Runs from init's reply, after initview has set the view fields. It adds the form header and
	 * footer controls to the list and copies the passed item's values into the form by field id.
	 * The key JHXKEYA starts showpic.
	 */
	private void initdata()
	{
		// Header and footer are added before setAdapter below, which older Android versions
		// require.
		listview.addHeaderView(headview);
		listview.addFooterView(footview);
	
		if(item!=null)
		{
			for(int i=0;i<item.size();i++)
			{
				if(item.get(i).getId().equals("A01004"))
				{
					ettitle.setText(item.get(i).getValue());

				}
				if(item.get(i).getId().equals("A01005"))
				{
					content.setText(item.get(i).getValue());
				}
				if(item.get(i).getId().equals("A01006"))
				{
					if(item.get(i).getId().indexOf("Text")>-1)
					{
						type.setText(item.get(i).getValue());
					}
					else
					{
						DataUtil.typeid=item.get(i).getValue();
					}
				}
				if(item.get(i).getId().equals("A01012"))
				{
					if(item.get(i).getId().indexOf("Text")>-1)
					{
						time.setText(item.get(i).getValue());
					}
					else
					{
						DataUtil.timeid=item.get(i).getValue();
					}
				}
				// A key means an existing item; setting keyid also skips the getdata call at the
				// end, because showpic's reply makes that call.
				if(item.get(i).getId().equals("JHXKEYA"))
				{
					keyid=item.get(i).getValue();
					showpic(keyid);
				}
				
			}
			
			adpter = new AddnewsPicAdapter(picname, AddnewsOneActivity.this);
			listview.setAdapter(adpter);
				
		}
		else
		{
			adpter = new AddnewsPicAdapter(picname, AddnewsOneActivity.this);
			listview.setAdapter(adpter);
		}
		
		String table="USR"+func.getEnterpriseKey()+"SYSCodeData";
		String bs="XXFL";
		// Flag "0" never opens the list. It only shows the name of the preset mtype, if one was
		// passed. When pictures are queried, showpic makes this call once their reply arrives.
		if(keyid==null) getdata(table, bs, type,"0");
	}

	/**
	 * Loads the unit's visible A02 fields from the SYSFieldS table, ordered by FieldID. Reply code
	 * 1000 carries a JSONArray that becomes stulist and stufields before initdata builds the form;
	 * any other code hides the dialog and shows msg.obj as text.
	 */
	public void init()
	{
		SelectFields[] fields=ConstMethod.genSysFields("USRSYSFields");
		DataUtil.startThread("select", "USR" + func.getEnterpriseKey() + "SYSFieldS",
				"UnitExt='" + sqlLiteral(func.getUnitKey()) + "' AND TABLEID='A02' AND FieldShow=1",
				"FieldID", "ASC", fields);
		ConstParas.handler = new Handler()
		{

			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if(msg.what==1000)
				{
					try
					{
						JSONArray json = (JSONArray) msg.obj;
						stulist = ParsonData.resultLocation2Field(msg);
						stufields=ConstMethod.genGetFields(json);
						initdata();
					}
					catch(Exception e)
					{


					}
				}
				else
				{
					md.hideProgressDialog();
					toast(msg.obj.toString());
				}

			}

		};
	}
	/**
	 * Selects the item's attachment rows (JHXKEYB equal to the key and JHXKeyG 0, ordered by
	 * JHXKEYD) and starts one getbitmap download per A02001 value. Each download name is the key
	 * plus the stored name, the same form upload2Server uploads under.
	 */
	public void showpic(String keyid)
	{
		DataUtil.startThread("select", tabname2, "JHXKEYB='" + sqlLiteral(keyid) + "' AND JHXKeyG=0", "JHXKEYD", "ASC",stufields);

		ConstParas.handler = new Handler()
		{

			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				// Runs first, whatever the reply code, because initdata held this call back while
				// the picture query was pending.
				getdata("USR"+func.getEnterpriseKey()+"SYSCodeData", "XXFL", type, "0");
				if(msg.what==1000)
				{
					try
					{
						JSONArray obj = (JSONArray) msg.obj;
						List<List<DataConstructor>> datalist=  ParsonData.resovleJson(msg, stulist);
						if(datalist.size()==0)
						{
							adpter = new AddnewsPicAdapter(picname, AddnewsOneActivity.this);
							listview.setAdapter(adpter);
						}
						else
						{
							for(int i=0;i<datalist.size();i++)
							{
								for(int j=0;j<datalist.get(i).size();j++)
								{
									if(datalist.get(i).get(j).getId().equals("A02001"))
									{
										getbitmap(keyid+datalist.get(i).get(j).getValue());

									}
								}
							}
						}

					}catch(Exception e)
					{

						toast(msg.obj.toString());
					}
				}
				else
				{
					md.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}


		};
	}

	/**
	 * Downloads one picture on a background thread and passes the Bitmap to a Handler created here
	 * on the calling thread, so picname, picname3 and the adapter change only on that thread.
	 * Pictures appear one at a time, in the order they arrive.
	 */
	public void getbitmap(final String key)
	{
		final Handler mhander=new Handler()
		{

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				PicInformation pic=new PicInformation();
				pic.setName(key);
				pic.setBitmap((Bitmap)msg.obj);
				picname3.add(pic);
				picname.add(pic);
				adpter = new AddnewsPicAdapter(picname, AddnewsOneActivity.this);
				listview.setAdapter(adpter);
				
			}
			
		};
		new Thread(new Runnable(){

			@Override
			public void run()
			{
				Bitmap bit=DataUtil.getHttpBitmap(key);
				Message msg=mhander.obtainMessage(101,bit);
				mhander.sendMessage(msg);
			}

		}).start();

	}

	/**
	 * 初始化必须的所有控件
	 */
	private void initview()
	{
		context=this;
		network=(RelativeLayout)findViewById(R.id.network_relativelayout);
		// The banner stays hidden when the network is up; registnetBroast keeps it in step
		// afterwards.
		if(IsNetworkAvailable.isNetworkAvailable(this))
		{

		}
		else
		{
			network.setVisibility(View.VISIBLE);
		}

		inflater = LayoutInflater.from(context);// 获得填充器
		headview = inflater.inflate(R.layout.addnews_one_layout, null);// 列表头部
		footview = inflater.inflate(R.layout.addnews_one_foot_layout, null);// 列表底部
		linepushtime=(LinearLayout)footview.findViewById(R.id.addnews_push_linelayout);
		linetype=(LinearLayout)footview.findViewById(R.id.addnews_type_linelayout);
		lintime=(LinearLayout)footview.findViewById(R.id.addnews_time_linelayout);
		pushtime=(TextView)footview.findViewById(R.id.addnews_push_time_textview2);
		foot=(ImageView)footview.findViewById(R.id.addnews_foot_imageview);

		ettitle=(EditText)headview.findViewById(R.id.et_title);
		content=(EditText)headview.findViewById(R.id.et_memo);
		type=(TextView)footview.findViewById(R.id.addnews_one_type);
		time=(TextView)footview.findViewById(R.id.addnews_one_time);
		back = (ImageView) findViewById(R.id.mhead_back);// 返回键
		title = (TextView) findViewById(R.id.mhead_title);// 标题
		next = (TextView) findViewById(R.id.mhead_add);// 添加事件
		listview=(ListView)findViewById(R.id.addnews_pic_listview);
		foot.setOnClickListener(listener);
		back.setOnClickListener(listener);
		pushtime.setText(getdate());
		// "2" hides the save button and gives type, time and publish date no listeners, so only
		// back and the picture button react; "1" labels the button 修改; any other value keeps the
		// add layout.
		if(leixing.equals("2"))
		{
			next.setVisibility(View.GONE);
		}
		else if(leixing.equals("1"))
		{
			next.setVisibility(View.VISIBLE);
			next.setText("修改");
			linetype.setOnClickListener(listener);
			lintime.setOnClickListener(listener);
			linepushtime.setOnClickListener(listener);
			next.setOnClickListener(listener);
			type.setOnClickListener(listener);
			time.setOnClickListener(listener);
		}
		else
		{
			linetype.setOnClickListener(listener);
			lintime.setOnClickListener(listener);
			linepushtime.setOnClickListener(listener);
			next.setVisibility(View.VISIBLE);
			next.setOnClickListener(listener);
			type.setOnClickListener(listener);
			time.setOnClickListener(listener);
		}

	}
	/**
	 * Checks title, type id, time id and body in that order and toasts the first one missing. Only
	 * then builds one SelectFields per field, taking field order from DataUtil.stufields and the
	 * count from DataUtil.stulist, so stulist must not be longer than stufields.
	 */
	public void next()
	{
		String mytitle=ettitle.getText().toString();
		String mycontent=content.getText().toString();
		if(mytitle==null||mytitle.equals("")){
			toast("标题不能为空");
		}
		else
		{
			if(DataUtil.typeid==null||DataUtil.typeid.equals("")){
				toast("请选择消息类型");
			}
			else
			{
				if(DataUtil.timeid==null||DataUtil.timeid.equals(""))
				 toast("请选择有效时间");
				else
				{
					if(mycontent==null||mycontent.equals(""))
					{
						toast("请输入消息内容");
					}
					else
					{
						
						SelectFields fields[] = new SelectFields[DataUtil.stufields.length];
						for(int i=0;i<DataUtil.stulist.size();i++)
						{
							SelectFields field;
							if(DataUtil.stufields[i].getId().equals("A01004"))
							{
								// Line breaks are sent as the two characters backslash and n.
								mytitle=mytitle.replace("\n", "\\n");
								field = new SelectFields(DataUtil.stufields[i].getId(), mytitle, "C", "false","");	
							}
							else	if(DataUtil.stufields[i].getId().equals("A01005"))
							{
								mycontent=mycontent.replace("\n", "\\n");
								field = new SelectFields(DataUtil.stufields[i].getId(), mycontent, "C", "false","");	
							}
							else	if(DataUtil.stufields[i].getId().equals("A01006"))
							{
								field = new SelectFields(DataUtil.stufields[i].getId(), DataUtil.typeid, "C", "false","");	
							}
							else	if(DataUtil.stufields[i].getId().equals("A01008"))
							{
								field = new SelectFields(DataUtil.stufields[i].getId(), DataUtil.userinfor.getUserKey(), "C", "false","");	
							}
							else	if(DataUtil.stufields[i].getId().equals("A01012"))
							{
								field = new SelectFields(DataUtil.stufields[i].getId(), DataUtil.timeid, "C", "false","");	
							}
							else	if(DataUtil.stufields[i].getId().equals("A01016"))
							{
								// A01016 is always sent as the code XXZT01.
								field = new SelectFields(DataUtil.stufields[i].getId(), "XXZT01", "C", "false","");	
							}
							else	if(DataUtil.stufields[i].getId().equals("A01007"))
							{
								field = new SelectFields("A01007", pushtime.getText().toString(), "C", "false","");	
							}
							else	if(DataUtil.stufields[i].getId().equals("A01010"))
							{
								// Only the first new picture's name is stored in A01010; with no
								// new pictures it is empty.
								if(picname2.size()>0)
								{
									field = new SelectFields(DataUtil.stufields[i].getId(), picname2.get(0).getName(), "C", "false","");	
								}
								else
								{
									field = new SelectFields(DataUtil.stufields[i].getId(),"", "C", "false","");	
								}
							}
							else if(leixing.equals("1"))
							{
								field = new SelectFields("JHXKEYA", keyid, "C", "true","=");

							}
							else
							{
								field = new SelectFields(DataUtil.stufields[i].getId(), "", "C", "false","");	
							}
							
							fields[i]=field;
						}
						
						// Reset so the counter in uploadpic2 starts at the first picture of this
						// save.
						picsize=1;
						// Only "0" and "1" save; any other value stops here.
						if(leixing.equals("0"))
						{
							addnews(fields);
						}
						else if(leixing.equals("1"))
						{
							modify(fields);
						}
						
					}
				}
			}
		}
		
	}
	/**
	 * Sends the update to tabname; on code 1000, updelete2 either opens the next screen or uploads
	 * new pictures under the existing keyid.
	 */
	public void modify(SelectFields[] fields)
	{
		md = new MyProgressDialog();
		md.showProgressDialog("", "信息正在修改...", context);
		DataUtil.startThread("update", tabname, fields);
		ConstParas.handler = new Handler()
		{

			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if (msg.what == 1000)
				{
					md.hideProgressDialog();
					try
					{
						updelete2(msg);
						JSONArray obj = (JSONArray) msg.obj;
					}
					catch (Exception e)
					{

						toast(msg.obj.toString());
					}
				}
				else
				{
					md.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}

		};

	}
	
	
	/**
	 * Inserts the item with startThreadAddRtn, whose reply carries the inserted row. On success
	 * the dialog stays up until updelete or uploadpic hides it, because new pictures still need
	 * the new key.
	 */
	public void addnews(SelectFields[] fields)
	{
		md = new MyProgressDialog();
		md.showProgressDialog("", "信息正在存为草稿...", context);
		DataUtil.startThreadAddRtn("insert", tabname, fields);
		ConstParas.handler = new Handler()
		{

			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if (msg.what == 1000)
				{
					try
					{
						updelete(msg);
						JSONArray obj = (JSONArray) msg.obj;
					}
					catch (Exception e)
					{

						toast(msg.obj.toString());
					}
				}
				else
				{
					md.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}

		};
	}

	/**
	 * New pictures number picname2.size() minus DataUtil.pic.size(). At zero, the returned row
	 * goes straight to AddnewsTwoActivity; otherwise the pictures are uploaded under that row's
	 * key. For example, 3 in picname2 and 1 in DataUtil.pic means 2 uploads.
	 */
	public void updelete(Message msg)
	{
		listitem = ParsonData.resovleJson(msg, DataUtil.stulist);
		if(picname2.size()==0||picname2.size()-DataUtil.pic.size()==0)
		{
			md.hideProgressDialog();
			Intent intent=new Intent(context,AddnewsTwoActivity.class);
			intent.putParcelableArrayListExtra("infor",(ArrayList)listitem.get(0));
			intent.putExtra("func", func);
			intent.putExtra("type", mtype);
			startActivity(intent);
			finish();
		}
		else{
			uploadpic(listitem.get(0));
		}
		
	}
	/**
	 * Same test as updelete, but an update returns no new row, so it passes the item received at
	 * start and uploads under keyid.
	 */
	public void updelete2(Message msg)
	{
		if(picname2.size()==0||picname2.size()-DataUtil.pic.size()==0)
		{
			md.hideProgressDialog();
			Intent intent=new Intent(context,AddnewsTwoActivity.class);
			intent.putParcelableArrayListExtra("infor",(ArrayList)item);
			intent.putExtra("func", func);
			intent.putExtra("type", mtype);
			startActivity(intent);
			finish();
		}
		else{
			uploadpicmodify(keyid);
		}
		
	}


	
	
	//上传图片，然后更新数据库
	public void uploadpic(List<DataConstructor> listitem)
	{
		// The new item's key is the JHXKEYA value of the inserted row; without one it stays empty.
		String keya="";
		for(int i=0;i<listitem.size();i++)
		{
				if(listitem.get(i).getId().equals("JHXKEYA"))
				{
					keya=listitem.get(i).getValue();
				}
		}
		
		for(int j=0;j<picname2.size();j++)
		{
			// Each picture is uploaded on its own thread. A row linking its name to the item key
			// is inserted into the A02 table at once, without waiting for the upload.
			if(!isequ(picname2.get(j)))
			{
				md.hideProgressDialog();
				uploadpic2(picname2.get(j).getBitmap(), picname2.get(j).getName(), keya);
				SelectFields[] myfields=new SelectFields[2];
				SelectFields f1=new SelectFields("JHXKEYB", keya, "C", "false","");
				SelectFields f2=new SelectFields("A02001", picname2.get(j).getName(), "C", "false","");
				myfields[0]=f1;
				myfields[1]=f2;
				uppicname(myfields);
			}
		}
	}
	
	//判断是图片是否为服务器传过来的
	public boolean isequ(PicInformation picname)
	{
		// Matches by name only and stops at the first equal name in DataUtil.pic; an empty
		// DataUtil.pic gives false for every picture.
		boolean t=false;
		for(int i=0;i<DataUtil.pic.size();i++)
		{
			
			if(picname.getName().equals(DataUtil.pic.get(i).getName()))
			{
				t=true;
				break;
			}
			
		}
		
		return t;
	}
	
	//修改 上传图片并修改数据库
	public void uploadpicmodify(String keyid)
	{
		// Edit mode: new pictures are uploaded and linked as in uploadpic, then the rows of stored
		// pictures whose names appear in DataUtil.pic are deleted.
		String keya=keyid;
		for(int j=0;j<picname2.size();j++)
		{
			if(!isequ(picname2.get(j)))
			{
				md.hideProgressDialog();
				uploadpic2(picname2.get(j).getBitmap(), picname2.get(j).getName(), keya);
				SelectFields[] myfields=new SelectFields[2];
				SelectFields f1=new SelectFields("JHXKEYB", keya, "C", "false","");
				SelectFields f2=new SelectFields("A02001", picname2.get(j).getName(), "C", "false","");
				myfields[0]=f1;
				myfields[1]=f2;
				uppicname(myfields);
			}
		}
		for(int k=0;k<picname3.size();k++)
		{
			if(isequ(picname3.get(k)))
			{
				SelectFields[] myfields=new SelectFields[1];
				// getbitmap prefixes stored names with the key, and removing it gives the A02001
				// value: with key K1 and name K1123.jpg, the delete matches 123.jpg.
				String name=picname3.get(k).getName().replace(keya, "");
				SelectFields f2=new SelectFields("A02001", name, "C", "true","=");
				myfields[0]=f2;
				delete(myfields);
			}
			
		}
		
	}
	
	//删除附件
	public void delete(SelectFields[] myfields)
	{
	
		// Installs a handler that ignores the reply and then starts the delete on the attachment
		// table, so its result is never shown.
		ConstParas.handler = new Handler()
		{

			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				
			}

		};
		DataUtil.startThreadDelete("delete", tabname2, myfields);
	}


	public void uppicname(SelectFields[] myfields)
	{
		// Same pattern as delete: the reply is ignored, and the row goes into the A02 table, whose
		// name equals tabname2.
		ConstParas.handler = new Handler()
		{

			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
			}

		};
		String tabname="USR"+func.getEnterpriseKey() + "EXT"+func.getUnitKey()+ func.getLibKey() + "A02";
		DataUtil.startThreadAdd("insert", tabname,myfields);	
	}
	/**
	 * 图片上传后台用Base64的办法上传
	 * 
	 * @param bitmap
	 */
	public void uploadpic2(Bitmap bitmap, final String filename, final String key)
	{
		// Each upload thread reports 101 on success or 102 on failure. On 101 the handler shows
		// picsize out of the number of new pictures, and when picsize reaches that number it opens
		// AddnewsTwoActivity, with the inserted row when adding or the received item when editing.
		// With 2 new pictures, the first reply shows 1/2 and the second shows 2/2 and navigates.
		// Replies are counted, not matched to files.
		final Handler mhander=new Handler()
		{

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 101)
				{

					md2.showProgressDialog("", "正在上传图片"+picsize+"/"+(picname2.size()-DataUtil.pic.size()), context);
					
					// 全部图片上传完后跳转
					if(picsize==picname2.size()-DataUtil.pic.size())
					{
						md2.hideProgressDialog();
						if(leixing.equals("0"))
						{
							Intent intent=new Intent(context,AddnewsTwoActivity.class);
							intent.putParcelableArrayListExtra("infor",(ArrayList)listitem.get(0));
							intent.putExtra("func", func);
							intent.putExtra("type", mtype);
							startActivity(intent);
							finish();
						}
						else if(leixing.equals("1"))
						{
							Intent intent=new Intent(context,AddnewsTwoActivity.class);
							intent.putParcelableArrayListExtra("infor",(ArrayList)item);
							intent.putExtra("func", func);
							intent.putExtra("type", mtype);
							startActivity(intent);
							finish();
						
						}
						
					}
					picsize++;
				}
				else
				{
					md2.hideProgressDialog();
					toast("图片上传失败");
				}

			}
			
		};
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// The bitmap is written to uploadFile under its file name first, because
					// upload2Server reads the bytes back from that file.
					PhotoUtil.saveBitmap(uploadFile, "", "", "", filename, bitmap, true);
					upload2Server(filename, key);
					Message msg=mhander.obtainMessage(101);
					mhander.sendMessage(msg);
				}catch(Exception e)
				{
					e.printStackTrace();
					// A failure does not advance picsize, so this save never reaches the
					// navigation in the handler.
					mhander.sendEmptyMessage(102);
				}
			}
		}).start();
	}
	


	/**
	 * Reads the saved file into memory in 8192-byte chunks, Base64-encodes all of it and sends it
	 * with db.uploadFile under key plus file name with the target "DataImages", keeping the reply
	 * in result. Exceptions are printed and rethrown so that uploadpic2 reports 102.
	 */
	private void upload2Server(final String filename, final String key) throws Exception
	{
		try
		{
			FileInputStream fis = new FileInputStream(uploadFile+filename);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192]; // tweaking this number may increase
			// performance
			int count;
			while ((count = fis.read(buffer)) >= 0)
			{
				baos.write(buffer, 0, count);
			}
			String uploadBuffer = new String(Base64.encode(baos.toByteArray()));
			result = db.uploadFile(key+filename, uploadBuffer, "DataImages");

			fis.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}

	}


	/**
	 * Loads the codes of one CodeBS group, ordered by CodeALLID, and then acts on flag. "1" opens
	 * the type list only when no mtype was passed, and "2" always opens the time list. Otherwise a
	 * passed mtype is matched to a code, stored in DataUtil.typeid and its name shown. So with a
	 * preset mtype, tapping type only shows the preset name again.
	 */
	public void getdata(final String table,String bs,final TextView textView,final String flag)
	{
		md.showProgressDialog("", "正在获取数据...", context);
		
		ConstParas.handler = new Handler()
		{
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				md.hideProgressDialog();
				if (msg.what == 1000)
				{
					try
					{
						JSONArray obj = (JSONArray) msg.obj;
						List<LocalInformation> list = ParsonData.resultCompanyitem(msg);
						if(mtype.equals("")&&flag.equals("1"))
						{
							addpop.showPopwindowlist3(AddnewsOneActivity.this, list, func, textView,flag);
						}
						else if(flag.equals("2"))
						{
							addpop.showPopwindowlist3(AddnewsOneActivity.this, list, func, textView,flag);
						}
						else if(!mtype.equals(""))
						{
							for(int i=0;i<list.size();i++)
							{
								if(mtype.equals(list.get(i).getCode_allid()))
								{
									DataUtil.typeid=mtype;
									textView.setText(list.get(i).getName());
								}
							}
						}

					}catch(Exception e)
					{	
						md.hideProgressDialog();
					}
				}

				else
				{
					md.hideProgressDialog();
					toast(msg.obj.toString());

				}
			}
		};
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
		String where="";
		// The CodeBS filter applies only to code-data tables; for any other table the where clause
		// stays empty.
		if(table.indexOf("CodeData")>-1) where="CodeBS='"+sqlLiteral(bs)+"'";
		DataUtil.startThread("select", table,where,
				"CodeALLID", "ASC", fields);
	}

	/**
	 * Request 1 is the camera, which wrote to filePath from initphotofilename, and its rotation is
	 * read into degree. Request 2 is the gallery with the picked Uri. Request 101 is the calendar
	 * date.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Log.i("my", "data=" + data);
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
		case 1:// 照相机拍照
			if (resultCode == RESULT_OK)
			{
				// Compared with the string value of Environment.MEDIA_MOUNTED.
				if(!Environment.getExternalStorageState().equals("mounted"))
				{
					toast("SD不可用");
					return;
				}
				File file=new File(filePath);
				degree = PhotoUtil.readPictureDegree(file.getAbsolutePath());
				saveCropAvator(Uri.fromFile(file), true);
			}
			break;
		case 2:// 相册选取
			if (data == null)
			{
				return;
			}
			
			if (resultCode == RESULT_OK)
			{
				if(!Environment.getExternalStorageState().equals("mounted"))
				{
					toast("SD不可用");
					return;
				}
				Uri uri = data.getData();
				if (uri != null)
				{
					saveCropAvator(uri, false);
				}
			}
			else
			{
				toast("照片获取失败");;
			}
			break;
		case 101:
			if (data != null)
			{ 
				pushtime.setText(getdate(data.getStringExtra("time")));
			}
			break;
		}

	}
	/**
	 * 初始化用来保存照片的路径，结果存入filePath和uri
	 */


	private void initphotofilename()
	{
		// Creates uploadFile/<current millis>/ as a folder and points filePath and uri at a file
		// named 123 inside it, so each call gives a new path.
		File dir = new File(uploadFile);
		if (!dir.exists())
		{
			dir.mkdirs();
		}
		//首先在这个路径创建一个文件夹，然后用系统时间来命名这个文件，这样可以保证照相和相册获取的图片不会混乱，并且不会冲突
		long date =System.currentTimeMillis();
		File shollfile=new File(dir, ""+date);
		if(!shollfile.exists())
		{
			try
			{
				shollfile.mkdirs();
			}
			catch(Exception e)
			{
			}
		}
		File myfile = new File(shollfile,"123");
		filePath = myfile.getAbsolutePath();
		// 获取图片存放的uri
		 uri = Uri.fromFile(myfile);
		 
	}
	/**
	 * Rotation applied by saveCropAvator; set from the camera branch of onActivityResult.
	 */
	int degree=0;
	/**
	 * Scales the picture to 600 wide by 300 high, rotates it by degree, scales again to 500 by 300
	 * and names it with the current millis plus .jpg. The shown list is rebuilt as picname3
	 * followed by picname2. Before that, the exact objects held in DataUtil.pic are dropped from
	 * picname2 and DataUtil.pic is emptied, so later counts treat every picname2 entry as new.
	 */
	private void saveCropAvator(Uri uri,Boolean isphoto)
	{
		// 获取此时的时间并转化为字符串,作为图片名称
		long time = System.currentTimeMillis();
		String myname=time+".jpg";
		Bitmap bit2=PhotoUtil.rotaingImageView(degree, getResizedBitmap(DataUtil.getBitmapFromUri(context, uri), 300, 600));
		Bitmap bitmap = getResizedBitmap(bit2,
				300, 500);
					PicInformation pinfor=new PicInformation();
					pinfor.setBitmap(bitmap);
					pinfor.setName(myname);

					List<PicInformation> picname4=new ArrayList<PicInformation>();

					if(picname3!=null)
					{
						picname4.addAll(picname3);
					}
					if(DataUtil.pic!=null)
					{
						for(int i=0;i<DataUtil.pic.size();i++)
						{
							for(int j=0;j<picname2.size();j++)
							{
								if(picname2.get(j)==DataUtil.pic.get(i))
								{
									picname2.remove(j);
								}
							}
						}
					}
					 DataUtil.pic=new ArrayList<PicInformation>();
					 picname2.add(pinfor);
					 picname4.addAll(picname2);
					adpter = new AddnewsPicAdapter(picname4, AddnewsOneActivity.this);
					listview.setAdapter(adpter);
					adpter.notifyDataSetChanged();
					
	}

	/**
	 * Scales each axis on its own, so aspect ratio is not kept: a 1200 by 900 source with newWidth
	 * 600 and newHeight 300 scales by 0.5 and about 0.333 and comes out 600 by 300. The parameters
	 * come height first, then width.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth)
	{
		int width = bm.getWidth();
		int height = bm.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);

		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
		return resizedBitmap;
	}
	// 字符串常量中的单引号转义
	private static String sqlLiteral(String value)
	{
		// Doubles each single quote so the value can sit inside quotes in a where clause: a'b
		// becomes a''b. String.valueOf turns null into the text null.
		return String.valueOf(value).replace("'", "''");
	}
	// toast方法
	public void toast(String text)
	{
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
	/**
	 * Today's date as yyyy年MM月dd日 with a trailing space, used as the first publish-time text.
	 */
	public String getdate() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 ");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String dateText = formatter.format(curDate);
		return dateText;
	}
	
	/**
	 * Turns a dash-separated date from the calendar screen into the same style: parts one to three
	 * get 年, 月 and 日, further parts are dropped and fewer parts give a shorter text.
	 */
	public String getdate(String date) {
		String[] temp=date.split("-");
		String mystring="";
		for(int i=0;i<temp.length;i++)
		{
			if(i==0)
			{
				mystring+=temp[0]+"年";
			}
			if(i==1)
			{
				mystring+=temp[1]+"月";
			}
			if(i==2)
			{
				mystring+=temp[2]+"日";
			}
		}
		return mystring;
	}
	/**
	 * Registered in onCreate and unregistered in onDestroy; each connectivity broadcast checks the
	 * network again and shows or hides the offline banner.
	 */
	public void registnetBroast()
	{
		mBroadcastReceiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				if (IsNetworkAvailable.isNetworkAvailable(AddnewsOneActivity.this))
				{
					network.setVisibility(View.GONE);
				}
				else
				{
					network.setVisibility(View.VISIBLE);
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION); // 设置广播属性
		registerReceiver(mBroadcastReceiver, intentFilter); // 注册监听器
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		unregisterReceiver(mBroadcastReceiver);
	}




}
