/*
 * Shows one record table as a paged list, filtered by the class or grade code in the launching
 * intent, and lets the user add a row by name or delete one by swiping or long-pressing. onCreate
 * reads the extras and builds the table name, then getdata loads the visible field definitions and
 * hands them to backOnUI, which fetches pages into slist for XSDAAdapter. Every request installs
 * its own reply handler in the static ConstParas.handler, replacing the previous one, so a reply
 * is read by whichever handler was set last. index holds the next page number, and refresh and
 * load-more both run through backOnUI.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.XSDAAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.Alertdilog;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.views.SwipeMenu;
import com.lorrovex.hzn.views.SwipeMenuCreator;
import com.lorrovex.hzn.views.SwipeMenuItem;
import com.lorrovex.hzn.views.SwipeMenuListView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * List screen whose server replies arrive as Messages where what == 1000 marks success and any
 * other value carries a text to toast.
 */
@SuppressLint({ "HandlerLeak", "ShowToast" })
public class LoadInforListActivity extends Activity implements SwipeMenuListView.IXListViewListener {

	// type selects the add path: "JSDA" adds a teacher and anything else adds a student.
	private String type, bianma;
	private ImageView add, back;
	private FunctionInformation func;
	private XSDAAdapter madapter;
	private TextView title;
	private LocalInformation infor;
	private List<FieldModel> stulist;
	// Next page to request, kept as a decimal string: "1" before the first load, "2" after it, and
	// one higher after each load-more.
	private String index = "1";
	// Hierarchy codes from the intent; startadd and startaddteach map the last one to A01003, the
	// one before it to A01002 and the third from last to A01001.
	private List<String> mycode = new ArrayList<String>();
	private ArrayList<HashMap<String, Object>> dlist;
	Intent intent;
	private SwipeMenuListView mListView;
	private Handler mHandler;
	// All rows loaded so far, one List<DataConstructor> per row, shared with the adapter, so it is
	// appended to in place when paging.
	List<List<DataConstructor>> slist;
	// Columns to select; stays null until the field-definition reply arrives, which keeps onResume
	// from refreshing before the first load.
	SelectFields stufields[];
	private String tablename;
	Context context;
	// Name typed in the last add dialog, read later by startadd or startaddteach.
	String editstr = "";
	// md covers loading and md2 covers deletes, so each reply handler hides the dialog that its
	// request showed.
	MyProgressDialog md = new MyProgressDialog();
	MyProgressDialog md2 = new MyProgressDialog();
	RelativeLayout network;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registers the activity with ExitApp before anything else, so an app-wide exit also
		// finishes this screen.
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loadinforlist_layout);
		intent = getIntent();
		type = intent.getStringExtra("type");
		bianma = intent.getStringExtra("bianma");
		/* 班级/年级 信息 */
		infor = (LocalInformation) intent.getParcelableExtra("infor");
		mycode = intent.getStringArrayListExtra("code");
		/* 模块信息 */
		func = intent.getParcelableExtra("func");
		// With enterprise "01", unit "02", lib "03" and table key "T1" this gives
		// "USR01EXT0203T1", the table used for select, insert and delete.
		tablename = "USR" + func.getEnterpriseKey() + "EXT"
				+ func.getUnitKey() + func.getLibKey() + func.getTabreKey();
		initview();
		registnetBroast();
	}

	/**
	 * 当前页面销毁后进行广播关闭
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in registnetBroast; without it the receiver would outlive
		// the activity.
		unregisterReceiver(mBroadcastReceiver);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning from the detail screen reloads the current rows, because records may have
		// changed there.
		if (stufields != null) {
			onRefresh();
		}
	}

	private void initview() {
		context = this;
		configImageLoader(context);
		network = (RelativeLayout) findViewById(R.id.network_relativelayout);
		// Shows the offline banner at once; later changes are handled by the broadcast receiver.
		if (!IsNetworkAvailable.isNetworkAvailable(this)) {
			network.setVisibility(View.VISIBLE);
		}
		add = (ImageView) findViewById(R.id.head_add);
		back = (ImageView) findViewById(R.id.head_back);
		title = (TextView) findViewById(R.id.head_title);
		mListView = (SwipeMenuListView) findViewById(R.id.techan_xListView);
		dlist = new ArrayList<HashMap<String, Object>>();
		add.setVisibility(View.VISIBLE);
		mListView.setPullLoadEnable(true);
		mListView.setXListViewListener(this);
		mHandler = new Handler();
		mListView.setOnItemClickListener(mlistener);
		add.setOnClickListener(listener);
		back.setOnClickListener(listener);
		/* 更新title信息 */
		title.setText(infor.getName());
		// Loads the data before swide installs the swipe menu; the list stays empty until the
		// async replies arrive.
		getdata();
		swide();
	}

	/**
	 * 添加教师
	 */
	public void addtech() {
		Alertdilog.showEditDialog(context, "输入添加教师姓名", "", "是", "否",
				new Alertdilog.Recalledit() {

					@Override
					public void mycall(Boolean istrue, String str) {
						if (istrue) {
							editstr = str;
							startaddteach();
						}
					}
				});
		// Installed after the dialog is shown but before the user confirms, so it is already in
		// place when the insert reply comes back.
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					onRefresh();
					try {
						// The cast serves as a check: after the refresh, a reply whose obj is not
						// a JSONArray has its text toasted.
						JSONArray obj = (JSONArray) msg.obj;
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
	}

	/**
	 * 添加数据
	 */
	public void adddata() {
		Alertdilog.showEditDialog(context, "输入添加学生姓名", "", "是", "否",
				new Alertdilog.Recalledit() {

					@Override
					public void mycall(Boolean istrue, String str) {
						if (istrue) {
							editstr = str;
							startadd();
						}
					}
				});
		// Same reply handling as addtech: refresh on success, toast the message otherwise.
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					onRefresh();
					try {
						JSONArray obj = (JSONArray) msg.obj;
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
	}

	// Builds the teacher insert: class codes in slots 0 to 2 and the typed name as A01004 in slot
	// 3, then posts an insert on tablename.
	public void startaddteach() {
		SelectFields fields[] = new SelectFields[4];
		String addField1 = "";
		String addValue1 = "";
		// Walks mycode from its end; with ["g","c","k"], i=2 sets A01003="k", i=1 sets A01002="c"
		// and i=0 sets A01001="g", each stored at fields[i].
		for (int i = mycode.size() - 1; i >= 0; i--) {
			if (i == (mycode.size() - 1)) {
				addField1 = "A01003";
				addValue1 = mycode.get(i);
			}
			if (mycode.size() > 1) {
				if (i == (mycode.size() - 2)) {
					addField1 = "A01002";
					addValue1 = mycode.get(i);
				}
			}
			if (mycode.size() > 2) {
				if (i == (mycode.size() - 3)) {
					addField1 = "A01001";
					addValue1 = mycode.get(i);
				}
			}
			SelectFields field1 = new SelectFields(addField1, addValue1, "C",
					"false", "");
			fields[i] = field1;
		}

		String addField4 = "A01004";
		String addValue4 = editstr;
		SelectFields field4 = new SelectFields(addField4, addValue4, "C",
				"false", "");
		fields[3] = field4;
		DataUtil.startThreadAdd("insert", tablename, fields);
	}

	// Same field layout as startaddteach, used for student inserts.
	public void startadd() {

		SelectFields fields[] = new SelectFields[4];
		String addField1 = "";
		String addValue1 = "";
		/* 添加学生对应班级数据 */
		for (int i = mycode.size() - 1; i >= 0; i--) {
			if (i == (mycode.size() - 1)) {
				addField1 = "A01003";
				addValue1 = mycode.get(i);
			}
			if (mycode.size() > 1) {
				if (i == (mycode.size() - 2)) {
					addField1 = "A01002";
					addValue1 = mycode.get(i);
				}
			}
			if (mycode.size() > 2) {
				if (i == (mycode.size() - 3)) {
					addField1 = "A01001";
					addValue1 = mycode.get(i);
				}
			}
			SelectFields field1 = new SelectFields(addField1, addValue1, "C",
					"false", "");
			fields[i] = field1;
		}
		String addField4 = "A01004";
		String addValue4 = editstr;
		SelectFields field4 = new SelectFields(addField4, addValue4, "C",
				"false", "");
		fields[3] = field4;
		// The reply goes to the handler adddata installed, which refreshes the list.
		DataUtil.startThreadAdd("insert", tablename, fields);
	}

	// First stage of loading: reads from USR<enterprise>SYSFieldS the field definitions for this
	// unit and table with FieldShow=1, ordered by FieldID.
	public void getdata() {
		if (!IsNetworkAvailable.isNetworkAvailable(this)) {
			toast("没有网络，请你检查你的网络!");
		} else {
			md.showProgressDialog("", "正在加载...", context);
			// Column list for the definition query itself, not for the record table.
			SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
			DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
					+ "SYSFieldS", "UnitExt='" + func.getUnitKey()
					+ "' and TABLEID='" + func.getTabreKey()
					+ "' AND FieldShow=1", "FieldID", "ASC", fields);

			ConstParas.handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					md.hideProgressDialog();
					super.handleMessage(msg);
					if (msg.what == 1000) {
						try {
							JSONArray json = (JSONArray) msg.obj;
							// stulist describes the columns used to parse each row, and stufields
							// lists the columns to request; both come from the same reply.
							stulist = ParsonData.resultLocation2Field(msg);
							stufields = ConstMethod.genGetFields(json);
							/* 调用请求数据方法 */
							backOnUI(stufields, index, "10", false);
						} catch (Exception e) {
							toast(msg.obj.toString());
						}
					} else {
						toast(msg.obj.toString());
					}

				}
			};
		}
	}

	// Installs the page-reply handler and then requests one page of rows whose <tabreKey>003
	// equals the class code and whose JHXKeyG is 0, ordered by <tabreKey>004.
	public void backOnUI(final SelectFields[] stufields, final String pageindex,
			final String pagesize, final Boolean isresh) {

		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				md.hideProgressDialog();
				super.handleMessage(msg);
				onLoad();
				if (msg.what == 1000) {
					try {
						// Page 1 starts a new list, so refresh replaces rows and load-more appends
						// to them.
						if (slist == null || pageindex.equals("1")) {
							slist = new ArrayList<List<DataConstructor>>();
						}
						List<List<DataConstructor>> datalist = ParsonData
								.resovleJson(msg, stulist);
						JSONArray obj = (JSONArray) msg.obj;
						for (int i = 0; i < datalist.size(); i++) {
							slist.add(datalist.get(i));
						}
						// A refresh leaves index unchanged (minus one, then plus one), while
						// load-more raises it: index "2" becomes "3" after page 2 arrives.
						if (isresh) {
							index = (Integer.parseInt(index) - 1) + "";
						}
						index = (Integer.parseInt(index) + 1) + "";
						// Page 1 builds a new adapter over the new slist; later pages only notify
						// the existing adapter of the appended rows.
						if (pageindex.equals("1")) {
							madapter = new XSDAAdapter(context, slist);
							mListView.setAdapter(madapter);
						} else {
							madapter.notifyDataSetChanged();
						}
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
		// Queued on the UI thread so the request starts after the handler above is installed.
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				DataUtil.startThread2("select", tablename,
						func.getTabreKey() + "003=" + "'"
								+ infor.getCode_allid() + "'" + " AND JHXKeyG=0",
						func.getTabreKey() + "004", "ASC", stufields,
						pageindex, pagesize);
			}
		});
	}

	/* swide 侧滑布局 */
	public void swide() {
		// step 1. create a MenuCreator
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@SuppressWarnings("deprecation")
			@Override
			public void create(SwipeMenu menu) {
				// create "open" item
				SwipeMenuItem openItem = new SwipeMenuItem(
						getApplicationContext());
				// set item background
				openItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
						0xCE)));
				// set item width
				openItem.setWidth(dp2px(90));
				// set item title
				openItem.setTitle("Open");
				// set item title fontsize
				openItem.setTitleSize(18);
				// set item title font color
				openItem.setTitleColor(Color.WHITE);

				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
						0x25)));
				// set item width
				deleteItem.setWidth(dp2px(90));
				// set a icon
				deleteItem.setIcon(R.drawable.ic_delete);
				// add to menu
				menu.addMenuItem(deleteItem);
			}
		};
		// set creator
		mListView.setMenuCreator(creator);
		// set MenuListener
		mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			// deleteItem is the only item added to the menu, so index 0 is delete.
			@Override
			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				// Rows are taken from slist by the adapter position the swipe list reports.
				List<DataConstructor> lishilist = slist.get(position);
				switch (index) {
				case 0:
					// delete
					deleteinfor(lishilist);
					break;
				default:
					break;
				}
			}
		});

		// set SwipeListener
		mListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

			@Override
			public void onSwipeStart(int position) {
				// swipe start
			}

			@Override
			public void onSwipeEnd(int position) {
				// swipe end
			}
		});

		mListView
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						// The long-press row comes from the adapter item, and that row list holds
						// the key deleteinfor looks up.
						List<DataConstructor> lisiinfor = (List<DataConstructor>) parent
								.getItemAtPosition(position);
						deleteinfor(lisiinfor);
						return true;
					}
				});
	}

	/* dp to px */
	private int dp2px(int dp) {
		// Converts with the screen density; at a density of 2.0, 90dp gives 180px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	// Ends both the pull-to-refresh and load-more states whichever one ran, so the list header or
	// footer stops spinning.
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		mListView.setRefreshTime("刚刚");
	}

	@Override
	public void onRefresh() {
		// Delayed by 0 so the reload runs on a later pass of the main loop rather than inside the
		// current callback.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Reloads page 1 at the current length so no loaded row is lost: 25 rows request
				// page "1" of size "25"; fewer than 10 still request 10.
				if (slist == null || slist.size() < 10) {
					backOnUI(stufields, "1", "10", true);
				} else {
					backOnUI(stufields, "1", slist.size() + "", true);
				}
			}
		}, 0);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Uses index as left by the last successful load, so a failed page is requested
				// again on the next pull.
				backOnUI(stufields, index, "10", false);
			}
		}, 0);
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.head_back:
				finish();
				break;
			case R.id.head_add:
				// Chooses teacher or student insertion from the intent's type.
				if (type.equals("JSDA")) {
					addtech();
				} else {
					adddata();
				}
			default:
				break;
			}
		}
	};

	/**
	 * item点击事件
	 */
	AdapterView.OnItemClickListener mlistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			/* 获取点击项数据 */
			@SuppressWarnings("unchecked")
			List<DataConstructor> mlist = (List<DataConstructor>) parent
					.getItemAtPosition(position);
			Intent intent = new Intent(context, StudentDeailActivity.class);
			// Sends the whole row as a parcelable list to the detail screen, along with the module
			// info.
			intent.putParcelableArrayListExtra("data", (ArrayList<DataConstructor>) mlist);
			intent.putExtra("bianma", func.getEnterpriseKey());
			intent.putExtra("func", func);
			startActivity(intent);
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the first back press and ignores key repeats.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
		}
		return false;
	}

	public void toast(String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 删除信息
	 */
	public void deleteinfor(final List<DataConstructor> linshilist) {
		// Installed before the confirm dialog so the delete reply finds it; success refreshes the
		// list and failure toasts the reply text.
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				md2.hideProgressDialog();
				super.handleMessage(msg);
				if (msg.what == 1000) {
					md.hideProgressDialog();
					try {
						// When the last remaining row is deleted, the list is emptied at once
						// instead of waiting for the refresh.
						if (slist.size() == 1) {
							slist = new ArrayList<List<DataConstructor>>();
							madapter = new XSDAAdapter(context, slist);
							mListView.setAdapter(madapter);
						}
						onRefresh();
						JSONArray obj = (JSONArray) msg.obj;
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
		Alertdilog.showalert(context, "删除", "是否删除?", "是", "否", new Alertdilog.Recall() {
			String str = "";

			@Override
			public void mycall(Boolean istrue) {
				if (istrue) {
					// Finds the row key in the JHXKEYA column; if several entries match, the last
					// one wins, and str stays "" if none does.
					for (int i = 0; i < linshilist.size(); i++) {
						if (linshilist.get(i).getId().equals("JHXKEYA")) {
							str = linshilist.get(i).getValue();
						}
					}
					// Deletes by equality on JHXKEYA, the only condition field.
					SelectFields field1 = new SelectFields("JHXKEYA", str, "C",
							"true", "=");
					SelectFields fields[] = { field1 };
					md2.showProgressDialog("", "正在删除....", context);
					DataUtil.startThreadDelete("delete", tablename, fields);
				}
			}
		});

	}

	private void configImageLoader(Context con) {
		// Rows show a stub image while loading and a default portrait when the image URI is empty
		// or loading fails, with memory and disk caching on.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.icon_stub) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.head_portrait) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.head_portrait) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.build(); // 创建配置过得DisplayImageOption对象
		// Configures the shared ImageLoader: lower thread priority, one cached size per image, MD5
		// file names and last-in-first-out loading, so the most recently requested images load
		// first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				con)
				.defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}
	
	// Set by registnetBroast in onCreate and unregistered in onDestroy.
	BroadcastReceiver mBroadcastReceiver;
	
	public void registnetBroast() {
		// Rechecks connectivity on each change and shows or hides the offline banner to match.
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				/* 判断网络情况，如果网络不可用给出提示 */
				if (IsNetworkAvailable.isNetworkAvailable(LoadInforListActivity.this)) {
					network.setVisibility(View.GONE);
				} else {
					network.setVisibility(View.VISIBLE);
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		// Listens for the platform's connectivity-change broadcast.
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(mBroadcastReceiver, intentFilter);
	}

}
