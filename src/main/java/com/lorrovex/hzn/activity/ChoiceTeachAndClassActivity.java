/*
 * Lets the user pick a teacher or a class group by browsing a code hierarchy, one level at a time,
 * fetched through DataUtil.startThread. Each query installs its own result handler in
 * ConstParas.handler. The list shows the current level's children, and a horizontally scrolling
 * grid holds the breadcrumb path (hlist). Picking a parent entry drills down with a PrtCode query.
 * In teacher mode (type "1") a leaf group loads its teachers from the JSDA extension table. A
 * final pick is stored in DataUtil.item, QueryPushFragment is notified and the activity closes.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ImageAdapter;
import com.lorrovex.hzn.adapter.LocationAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.GroupItem;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.fragment.QueryPushFragment;
import com.lorrovex.hzn.utils.CharacterParser;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.utils.SqlliteDatabaseUtil;
import com.lorrovex.hzn.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChoiceTeachAndClassActivity extends Activity
{
	RelativeLayout lately;
	TextView latelyLocation;
	private ClearEditText mClearEditText;
	private ListView listview;
	
	private List<FieldModel> stulist;
	private GridView mGridView;
	LocationAdapter adpter;
	private ImageAdapter imgAdapter;
	private HorizontalScrollView mScrollView;
	/**
	 * Breadcrumb path shown in the grid; index 0 is the root entry built in initview.
	 */
	private List<LocalInformation> glist;
	/**
	 * Saved path read from SQLite by isgone; the "recent" click restores it as the breadcrumb.
	 */
	List<LocalInformation> alist;
	Context context;
	MyProgressDialog md = new MyProgressDialog();
	List<String> mycode = new ArrayList<String>();
	/**
	 * Entries of the level currently listed; filterData searches this list, and panduanjs replaces
	 * it with teacher rows.
	 */
	private List<LocalInformation> list;
	private List<LocalInformation> hlist;
	Intent intent;
	FunctionInformation func;
	/**
	 * True until the first successful code query is handled; it gates the one-time root retry and
	 * the breadcrumb setup in backOnUI.
	 */
	Boolean isone = true;
	/**
	 * Root breadcrumb entry; its code is also the fallback CodeALLID for the first query.
	 */
	LocalInformation locainfor = new LocalInformation();
	/**
	 * "1" selects teacher mode (JSDA) and "2" selects student mode (XSDA); the value decides the
	 * root code, the SQLite tables and what a leaf click does.
	 */
	String type = "";
	
	private SelectFields[] stufieldsjs;
	private List<FieldModel> stulistjs;
	private CharacterParser characterParser;
	/**
	 * Name of the teacher extension table, built from the enterprise key in onCreate;
	 * startjsinformation queries it.
	 */
	String jstabname;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hor3);
		
		intent = getIntent();
		func = intent.getParcelableExtra("func");
		type = intent.getStringExtra("type");
		// func must be present in the intent, or getEnterpriseKey fails here before any view is
		// set up.
		jstabname= "USR" + func.getEnterpriseKey()+ "EXTJSDAZZRYKA01";
		initview();
	}
	private void initview()
	{
		context = this;
		lately = (RelativeLayout) findViewById(R.id.hor_re);
		latelyLocation = (TextView)findViewById(R.id.hor_zuijin_right);
		mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
		listview = (ListView) findViewById(R.id.horizon_listview);
		mGridView = (GridView) findViewById(R.id.mGridView);
		mScrollView = (HorizontalScrollView) findViewById(R.id.mScrollView);
		mScrollView.setHorizontalScrollBarEnabled(false);
		{
			hlist = new ArrayList<LocalInformation>();
			list = new ArrayList<LocalInformation>();
			// Stays empty when no export entry matches, so the first query becomes PrtCode=''.
			String export = "";
			// root group of the teacher archive (type 1) or student archive (type 2)
			if(type.equals("1") && DataUtil.listexport != null && DataUtil.listexport.size() > 0)
			{
				// The loop does not break, so when several entries carry the same UnitExt, the
				// last one wins.
				for(int i=0; i<DataUtil.listexport.size(); i++)
				{ 
					if(DataUtil.listexport.get(i).getUnitExt().equals("JSDA"))
					{
						export = DataUtil.listexport.get(i).getGroupTopJG();
					}
				}
			}
			if(type.equals("2") && DataUtil.listexport != null && DataUtil.listexport.size() > 0)
			{
				for(int i=0; i<DataUtil.listexport.size(); i++)
				{ 
					if(DataUtil.listexport.get(i).getUnitExt().equals("XSDA"))
					{
						export = DataUtil.listexport.get(i).getGroupTopJG();
					}
				}
			}
			// Asks for the children of the root code; backOnUI later adds locainfor as the first
			// breadcrumb.
			String where = "PrtCode=" + quote(export);
			locainfor.setName(DataUtil.tearch.getTeaSchName());
			locainfor.setCode_allid(export);
			getdata(where);
			mGridView.setOnItemClickListener(glistener);
			listview.setOnItemClickListener(listener);
			
			characterParser = CharacterParser.getInstance();
			mClearEditText.addTextChangedListener(new TextWatcher ()
			{
				@Override
				public void onTextChanged(CharSequence s, int start, int before,int count)
				{
						// Filters on every keystroke against the current list, not against the
						// server.
						filterData(s.toString());
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start,int count, int after)
				{
				}
				@Override
				public void afterTextChanged(Editable s)
				{
						
				}
			});
			if(list.size() > 0)
			{
				isgone();
			}
			latelyLocation.setOnClickListener(imalistener);
		}
	}
	
	public void getdata(String where)
	{
		// The handler is replaced on each call, so only the most recent request's result is
		// handled here.
		ConstParas.handler=new Handler()
		{
			public void handleMessage(Message msg)
			{
				md.hideProgressDialog();
				super.handleMessage(msg);
				if(msg.what==1000)
				{
					try
					{
						list = ParsonData.resultCompanyitem(msg);
						JSONArray obj = (JSONArray) msg.obj;
						// On the first load only, an empty PrtCode result is retried as a
						// CodeALLID query for the root itself. The startsWith check stops that
						// retry from repeating when the second query is also empty.
						if(isone && list.size()==0 && !where.startsWith("CodeALLID="))
						{
							String mwhere = "CodeALLID="+quote(locainfor.getCode_allid());
							getdata(mwhere);
						}
						else
						{
							backOnUI();
						}
					}
					catch (Exception e)
					{
						// A parse failure only hides the recent-location bar; the list keeps
						// whatever adapter it had.
						lately.setVisibility(View.GONE);
					}
				}
				else
				{
					// Any result other than 1000 carries a message in msg.obj that is shown as a
					// toast.
					toast(msg.obj.toString());
				}
			}
		};
		md.showProgressDialog("","正在获取数据...",context);
		
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
		DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSCodeData", where, 
						"CodeALLID", "ASC", fields);

	}
	public void backOnUI()
	{
		// The result arrives on the handler, and view updates are posted to the UI thread.
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				if(list.size()>0)
				{
					isgone();
				}
				adpter = new LocationAdapter(list,context);
				// imgAdapter is created only here, so later calls to setValue rely on this first
				// pass, or on a click listener, having set it.
				if(isone)
				{
					hlist.add(locainfor);
					imgAdapter = new ImageAdapter(context,hlist);
					isone = false;
					mGridView.setAdapter(imgAdapter);
				}
				listview.setAdapter(adpter);
				imgAdapter.notifyDataSetChanged();
				setValue();
			}
		});
	}
	private void setValue()
	{
		// Each breadcrumb is a fixed 200-pixel column, so three crumbs give a 600-pixel-wide grid
		// with three columns inside the scroll view.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
											(imgAdapter.getCount() * 200, LinearLayout.LayoutParams.WRAP_CONTENT);
		mGridView.setLayoutParams(params);
		mGridView.setColumnWidth(200);
		mGridView.setStretchMode(GridView.NO_STRETCH);
		mGridView.setNumColumns(imgAdapter.getCount());
		// The scroll is posted so it runs after the new layout width is applied, keeping the
		// newest crumb visible at the right.
		mScrollView.post(new Runnable()
		{
			public void run()
			{
				mScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
			}
		});
	}
	private void filterData(String filterStr)
	{
		List<LocalInformation> filterDateList = new ArrayList<LocalInformation>();
		if (TextUtils.isEmpty(filterStr))
		{
			// An empty filter reuses the list itself, so the full current level is shown again.
			filterDateList = list;
		}
		else
		{
			filterDateList.clear();
			for (LocalInformation loca : list)
			{
				String name = loca.getName();
				// An entry matches if its name contains the text or if CharacterParser.getSelling
				// of the name starts with it.
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.getSelling(name).startsWith(
								filterStr.toString()))
				{
					filterDateList.add(loca);
				}
			}
		}
		adpter = new LocationAdapter(filterDateList, context);
		listview.setAdapter(adpter);
		adpter.notifyDataSetChanged();
	}
	public void toast(String str)
	{
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
	/**
	 * Wraps a value in single quotes and doubles any quote inside it, so O'Neil becomes 'O''Neil'.
	 * A null value becomes the text null.
	 */
	private static String quote(String value)
	{
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
	/**
	 * Rewrites the saved path for the current mode: it calls the update method, then inserts every
	 * breadcrumb in order and the chosen entry last.
	 */
	public void saveSql(LocalInformation infor)
	{
		if(type.equals("1"))
		{
			SqlliteDatabaseUtil.updataLocation();
			List<LocalInformation> llist = hlist;
			for(int i=0; i<llist.size(); i++)
			{
				SqlliteDatabaseUtil.insertLocation(llist.get(i));
			}
			SqlliteDatabaseUtil.insertLocation(infor);
		}
		else if(type.equals("2"))
		{
			SqlliteDatabaseUtil.updataLocation2();
			List<LocalInformation> llist = hlist;
			for(int i=0; i<llist.size(); i++)
			{
				SqlliteDatabaseUtil.insertLocation2(llist.get(i));
			}
			SqlliteDatabaseUtil.insertLocation2(infor);
		}
	}
	/**
	 * Only ever shows the recent bar. It needs more than one saved row and labels the bar with the
	 * last row's name.
	 */
	public void isgone()
	{
		if(type.equals("1"))
		{
			alist = SqlliteDatabaseUtil.querylocation();
			if(alist != null && alist.size()>1)
			{
				lately.setVisibility(View.VISIBLE);
				latelyLocation.setText(alist.get(alist.size()-1).getName());
			}
		}
		else if(type.equals("2"))
		{
			alist = SqlliteDatabaseUtil.querylocation2();
			if(alist != null && alist.size()>1)
			{
				lately.setVisibility(View.VISIBLE);
				latelyLocation.setText(alist.get(alist.size()-1).getName());
			}
		}
	}
	View.OnClickListener imalistener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			switch(v.getId())
			{
				case R.id.head_back:
					ChoiceTeachAndClassActivity.this.finish();
					break;
				case R.id.hor_zuijin_right:
					// Adopts the saved path as the breadcrumb, empties the list, then loads the
					// children of the path's last entry.
					hlist = alist;
					imgAdapter = new ImageAdapter(context,hlist);
					mGridView.setAdapter(imgAdapter);
					List<LocalInformation> flist = new ArrayList<LocalInformation>();
					adpter = new LocationAdapter(flist,context);
					listview.setAdapter(adpter);
					String mywhile = "PrtCode="
							+ quote(alist.get(alist.size() - 1).getCode_allid());
					getdata(mywhile);
					setValue();
					break;
			}
		}
	};
	AdapterView.OnItemClickListener glistener = new AdapterView.OnItemClickListener()
	{
		public void onItemClick(AdapterView<?> parent, View view, int position,long id)
		{
			LocalInformation infor = (LocalInformation) parent.getItemAtPosition(position);
			List<LocalInformation> hlist2 = new ArrayList<LocalInformation>();
			hlist2 = hlist;
			hlist = new ArrayList<LocalInformation>();
			// Keeps crumbs 0 through position, so clicking position 1 on [A,B,C] leaves [A,B]. The
			// clicked crumb's children are then reloaded.
			for(int i=0; i<= position; i++)
			{
				hlist.add(hlist2.get(i));
			}
			imgAdapter = new ImageAdapter(context, hlist);
			mGridView.setAdapter(imgAdapter);
			imgAdapter.notifyDataSetChanged();
			String where = "PrtCode=" + quote(infor.getCode_allid());
			getdata(where);
			setValue();
		}

	};
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() 
	{
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) 
		{
			LocalInformation minfor = (LocalInformation)parent.getItemAtPosition(position);
			// A non-empty Code_crt marks a parent group that can be opened; an empty one marks an
			// entry that ends the browse.
			if(minfor.getCode_crt()==null || minfor.getCode_crt().equals(""))
			{
				// Type "101" is set only by panduanjs, so this branch handles a teacher row. The
				// pick is published as a "1" refresh.
				if(minfor.getType() != null && minfor.getType().equals("101"))
				{
					GroupItem item = new GroupItem();
					item.setKey(minfor.getCode_allid());
					item.setName(minfor.getName());
					DataUtil.item = item;
					QueryPushFragment.onresh("1");
					ChoiceTeachAndClassActivity.this.finish();
				}
				else
				{
					// In student mode a leaf group is itself the pick.
					if(type.equals("2"))
					{
						GroupItem item = new GroupItem();
						item.setKey(minfor.getCode_allid());
						item.setName(minfor.getName());
						DataUtil.item = item;
						QueryPushFragment.onresh("2");
						ChoiceTeachAndClassActivity.this.finish();
					}
					if(type.equals("1"))
					{
						hlist.add(minfor);
						imgAdapter = new ImageAdapter(context,hlist);
						mGridView.setAdapter(imgAdapter);
						setValue();
						// In teacher mode the leaf group becomes a crumb, and its teachers are
						// queried with A01003 equal to the group code and JHXKeyG=0.
						String where = "A01003="+quote(minfor.getCode_allid())+" AND JHXKeyG=0";
						// The field list is fetched once and cached in stulistjs and stufieldsjs
						// for later teacher queries.
						if(stulistjs==null || stulistjs.size()<=0)
						{
							startjssfied(where);
						}
						else
						{
							startjsinformation(where);
						}
					}
				}
			}
			else
			{
				String where = "PrtCode="+quote(minfor.getCode_allid()); 
				hlist.add(minfor);
				imgAdapter = new ImageAdapter(context,hlist);
				mGridView.setAdapter(imgAdapter);
				getdata(where);
			}
		}
	};
	
	/**
	 * Loads the shown JSDA fields of table A01, ordered by FieldID. It caches their models and the
	 * select list, then runs the teacher query.
	 */
	public void startjssfied(String where)
	{
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		{
			DataUtil.startThread("select", "USR"+func.getEnterpriseKey()+"SYSFieldS", 
					"UnitExt='JSDA' and TABLEID='A01' AND FieldShow=1", "FieldID", "ASC", fields);
		}
		ConstParas.handler = new Handler()
		{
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
						startjsinformation(where);
					}
					catch(Exception e)
					{
						toast(msg.obj.toString());
					}
				}
				else
				{
					toast(msg.obj.toString());
				}
			}
		};
		
	}
	/**
	 * Queries the teacher table with the cached select list, sorted by A01004. Each row is
	 * resolved against the cached field models before it is turned into list entries.
	 */
	public void startjsinformation(String where)
	{
		DataUtil.startThread("select", jstabname, 
				where, "A01004", "ASC", stufieldsjs);
		ConstParas.handler = new Handler()
		{
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if(msg.what==1000)
				{
					try
					{
						JSONArray obj = (JSONArray) msg.obj;
						List<List<DataConstructor>> datalist = ParsonData.resovleJson(msg, stulistjs);
						panduanjs(datalist);
					}
					catch(Exception e)
					{
						toast(msg.obj.toString()); 
					}
				}
				else
				{
					toast(msg.obj.toString());
				}
			}
		};
	}
	/**
	 * Builds one entry per row, taking the code from the JHXKEYA column and the name from A01004.
	 * Each entry is tagged "101" so that a click on it ends the browse.
	 */
	public void panduanjs(List<List<DataConstructor>> datalist)
	{
		list = new ArrayList<LocalInformation>();
		for(int i=0; i<datalist.size(); i++)
		{
			LocalInformation loca = new LocalInformation();
			for(int j=0; j<datalist.get(i).size(); j++)
			{
				if(datalist.get(i).get(j).getId().equals("JHXKEYA"))
				{
					loca.setCode_allid(datalist.get(i).get(j).getValue());
				}
				if(datalist.get(i).get(j).getId().equals("A01004"))
				{
					loca.setName(datalist.get(i).get(j).getValue());
				}
			}
			loca.setType("101");
			list.add(loca);
		}
		adpter = new LocationAdapter(list,context);
		listview.setAdapter(adpter);
	}
}
