/*
 * An activity that fetches option lists from a remote data service on demand and shows them in
 * popup windows. onCreate builds table names from the "func" parcel, takes the clicked group list
 * from DataUtil.cilcklist and registers a connectivity receiver that toggles a network banner.
 * Each radio choice either reopens a cached popup list or starts a chain: a field-definition
 * query, then a data query using those fields, then conversion into LocalInformation entries for
 * MyPopwindow. Every step runs DataUtil.startThread and then installs a new Handler in the shared
 * static ConstParas.handler; each handler treats what == 1000 as a JSONArray result and anything
 * else as a message to toast. onDestroy unregisters the receiver and resets the shared handler if
 * this activity created it.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.bean.GroupItem;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyPopwindow;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AchieveMentChoiceActivity extends Activity {
	private Context context;
	private ImageView back;
	private Intent intent;
	private FunctionInformation func;
	private TextView title;
	private String tabname2 = "";
	private String tabname3 = "";
	private String jstabname;
	/**
	 * Same list object as DataUtil.cilcklist; getdataleixing filters its query by the first
	 * entry's id.
	 */
	private List<Group> list;
	private List<List<DataConstructor>> listkm;
	private List<List<DataConstructor>> listleixing;
	private List<List<DataConstructor>> listleivalue;
	private SelectFields[] stufieldskm;
	private List<FieldModel> stulistkm;
	/**
	 * poplistkm and poplist act as caches: once filled, a radio tap reopens the popup without
	 * querying again.
	 */
	private List<LocalInformation> poplistkm;
	private List<LocalInformation> poplist;
	private List<FieldModel> stulistleixing;
	private SelectFields[] stufieldsleixing;
	/**
	 * Grows on every getTeach chain, since getgroupjs only appends.
	 */
	private List<Group> groupList2 = new ArrayList<Group>();
	MyProgressDialog md = new MyProgressDialog();
	MyProgressDialog md2 = new MyProgressDialog();
	private List<FieldModel> stulistjs;
	private SelectFields[] stufieldsjs;
	RelativeLayout network;
	RadioGroup rg;
	BroadcastReceiver mBroadcastReceiver;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		func = intent.getParcelableExtra("func");
		// Example: enterprise key "E1", unit key "U" and lib key "L" give "USRE1EXTULA02";
		// tabname3 differs only in the "A03" suffix.
		tabname2 = "USR" + func.getEnterpriseKey() + "EXT" + func.getUnitKey()
				+ func.getLibKey() + "A02";
		tabname3 = "USR" + func.getEnterpriseKey() + "EXT" + func.getUnitKey()
				+ func.getLibKey() + "A03";
		jstabname = "USR" + func.getEnterpriseKey() + "EXTJSDAZZYYKA01";
		// initview reads DataUtil.cilcklist.get(0) directly, so a non-empty cilcklist is a
		// precondition for opening this screen.
		if (DataUtil.cilcklist != null) {
			list = DataUtil.cilcklist;
		}
		// The layout must be set before initview, whose findViewById calls need it.
		setContentView(R.layout.acievement_chioce_layout);
		initview();
		registnetBroast();
	}

	private void initview() {
		context = this;
		poplist = new ArrayList<LocalInformation>();
		poplistkm = new ArrayList<LocalInformation>();
		network = (RelativeLayout) findViewById(R.id.network_relativelayout);
		// Sets the banner from the connectivity state at start; the receiver registered later
		// keeps it updated.
		if (!IsNetworkAvailable.isNetworkAvailable(this)) {
			network.setVisibility(View.VISIBLE);
		}
		rg = (RadioGroup) findViewById(R.id.rg_type);
		back = (ImageView) findViewById(R.id.head_back);
		title = (TextView) findViewById(R.id.head_title);
		title.setText(DataUtil.cilcklist.get(0).getName());
		back.setOnClickListener(listener);
		rg.setOnCheckedChangeListener(rglistener);
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};

	RadioGroup.OnCheckedChangeListener rglistener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			((RadioButton) findViewById(checkedId)).setChecked(false);
			switch (checkedId) {
			case R.id.rbCC:
				// The "4" and "5" strings passed to showPopwindowlist3 keep the two lists apart;
				// ralselocation and ralselocationkm pass the same values.
				if (poplist.size() > 0) {
					MyPopwindow pop = new MyPopwindow();
					pop.showPopwindowlist3(AchieveMentChoiceActivity.this,
							poplist, func, title,
							"4");
				} else {
					getkaoshiFileds();
				}

				break;
			case R.id.rbQJ:
				if (poplistkm.size() > 0) {
					MyPopwindow pop = new MyPopwindow();
					pop.showPopwindowlist3(AchieveMentChoiceActivity.this,
							poplistkm, func, title,
							"5");
				} else {
					initdata();
				}

				break;
			default:
				break;
			}
		}
	};

	// 初始化加载科目字段信息
	private void initdata() {
		// A fresh dialog replaces md; the getdatakm handler hides it once the second query
		// answers.
		md = new MyProgressDialog();
		md.showProgressDialog("", "正在获取数据...", context);
		final SelectFields[] fields = ConstMethod
				.genSysFields("USRSYSFields");
		// Arguments follow the pattern used throughout: operation, table, condition, sort column,
		// sort direction, requested fields.
		DataUtil.startThread("select",
				"USR" + func.getEnterpriseKey()
						+ "SYSFieldS",
				"UnitExt='CJFX' and TABLEID='A01' AND FieldShow=1",
				"FieldID", "ASC", fields);
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				if (msg.what == 1000) {
					try {
						JSONArray json = (JSONArray) msg.obj;
						// stulistkm is kept to parse the rows returned in getdatakm, and
						// stufieldskm names the columns that query requests.
						stulistkm = ParsonData.resultLocation2Field(msg);
						stufieldskm = ConstMethod.genGetFields(json);
						getdatakm();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}

				} else {
					
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}

	// 科目
	public void getdatakm() {
		// Rows come sorted by A01004, the column ralselocationkm uses as each entry's display
		// name.
		DataUtil.startThread("select", "USR"
				+ func.getEnterpriseKey() + "EXTCJFXCJFXA01", "", "A01004", "ASC", stufieldskm);
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Hides the dialog on both success and failure.
				md.hideProgressDialog();
				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						listkm = ParsonData.resovleJson(msg, stulistkm);
						ralselocationkm();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}

				} else {
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}

	// 考试类型
	public void getkaoshiFileds() {
		final SelectFields[] fields = ConstMethod
				.genSysFields("USRSYSFields");
		DataUtil.startThread("select",
				"USR" + func.getEnterpriseKey()
						+ "SYSFieldS",
				"UnitExt='CJFX' and TABLEID='A02' AND FieldShow=1",
				"FieldID", "ASC", fields);
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				if (msg.what == 1000) {
					try {
						JSONArray json = (JSONArray) msg.obj;
						stulistleixing = ParsonData.resultLocation2Field(msg);
						stufieldsleixing = ConstMethod.genGetFields(json);
						getdataleixing();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}

				} else {
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}

		};
	}

	public void getdataleixing() {
		// Example: an id of "0102" gives "'0102'LIKE A02010+'%'", matching rows whose A02010 is a
		// prefix of that id; escapeLiteral turns O'B into O''B so the quotes stay balanced.
		DataUtil.startThread("select", tabname2, "'"
				+ escapeLiteral(list.get(0).getId()) + "'LIKE A02010+'%'", "JHXKEYD", "DESC",
				stufieldsleixing);
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						listleixing = ParsonData.resovleJson(msg, stulistleixing);
						ralselocation();

					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}

		};

	}

	/**
	 * Each row becomes one entry with its code from JHXKEYA and name from A01004; a row lacking
	 * either column leaves that property unset. Entries are appended to poplistkm, which later
	 * taps reuse.
	 */
	public void ralselocationkm() {
		for (int i = 0; i < listkm.size(); i++) {
			LocalInformation infor = new LocalInformation();
			for (int j = 0; j < listkm.get(i).size(); j++) {
				if (listkm.get(i).get(j).getId().equals("JHXKEYA")) {
					infor.setCode(listkm.get(i).get(j).getValue());
				}
				if (listkm.get(i).get(j).getId().equals("A01004")) {
					infor.setName(listkm.get(i).get(j).getValue());
				}
			}
			poplistkm.add(infor);
		}
		MyPopwindow pop = new MyPopwindow();
		pop.showPopwindowlist3(AchieveMentChoiceActivity.this, poplistkm, func,
				title, "5");
	}

	/**
	 * Same conversion as ralselocationkm, but the name comes from A02004 and entries go into
	 * poplist.
	 */
	public void ralselocation() {
		for (int i = 0; i < listleixing.size(); i++) {
			LocalInformation infor = new LocalInformation();
			for (int j = 0; j < listleixing.get(i).size(); j++) {
				if (listleixing.get(i).get(j).getId().equals("JHXKEYA")) {
					infor.setCode(listleixing.get(i).get(j).getValue());
				}
				if (listleixing.get(i).get(j).getId().equals("A02004")) {
					infor.setName(listleixing.get(i).get(j).getValue());
				}
			}
			poplist.add(infor);
		}
		MyPopwindow pop = new MyPopwindow();
		pop.showPopwindowlist3(AchieveMentChoiceActivity.this, poplist, func,
				title, "4");
	}

	/**
	 * Starts a four-step chain: code data where CodeBS='BMXX', then groups built from it, then
	 * field definitions, then per-area records that panduanjs sorts into those groups.
	 */
	public void getTeach() {
		md = new MyProgressDialog();
		md.showProgressDialog("", "正在获取数据...", context);
		final SelectFields[] fields = ConstMethod
				.genSysFields("USRSYSCode");
		DataUtil.startThread("select", "USR"
				+ func.getEnterpriseKey() + "SYSCodeData",
				"CodeBS='BMXX'", "CodeALLID", "ASC", fields);
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						List<LocalInformation> mlist = ParsonData
								.resultCompanyitem(msg);
						getgroupjs(mlist);
						startjssfied();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}

		};

	}

	/**
	 * Each group's id is the entry's code_allid, which panduanjs compares against column 8 of
	 * every record.
	 */
	public void getgroupjs(List<LocalInformation> mlist) {
		for (int i = 0; i < mlist.size(); i++) {
			Group group = new Group();
			group.setChecked(false);
			group.setName(mlist.get(i).getName());
			group.setId(mlist.get(i).getCode_allid());
			groupList2.add(group);
		}

	}

	public void startjssfied() {
		final SelectFields[] fields = ConstMethod
				.genSysFields("USRSYSFields");
		DataUtil.startThread("select",
				"USR" + func.getEnterpriseKey()
						+ "SYSFieldS",
				"UnitExt=" + "'" + "JSDA"
						+ "'" + " and TABLEID=" + "'A01'"
						+ " AND FieldShow=1", "FieldID", "ASC", fields);
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						JSONArray json = (JSONArray) msg.obj;
						stulistjs = ParsonData.resultLocation2Field(msg);
						stufieldsjs = ConstMethod.genGetFields(json);
						startjsinformation();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}

				} else {
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}

			}

		};

	}

	// 获取教师的信息
	public void startjsinformation() {
		// Example: a user area of "31" yields "A01001 LIKE'31%' AND JHXKeyG=0", keeping records
		// whose A01001 starts with 31.
		DataUtil.startThread("select", jstabname,
				"A01001 LIKE'" + escapeLiteral(DataUtil.userinfor.getUserArea())
						+ "%' AND JHXKeyG=0", "A01004", "ASC", stufieldsjs);
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						List<List<DataConstructor>> datalist = ParsonData
								.resovleJson(msg, stulistjs);
						panduanjs(datalist);
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					md.hideProgressDialog();
					md2.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}

	/**
	 * Columns are read by position (0 key, 8 group id, 10 name), so they depend on the field order
	 * returned by startjssfied, sorted by FieldID. Every group is checked against every record,
	 * and a group with no matches gets an empty list.
	 */
	public void panduanjs(List<List<DataConstructor>> datalist) {
		for (int i = 0; i < groupList2.size(); i++) {
			List<GroupItem> mlist = new ArrayList<GroupItem>();
			for (int j = 0; j < datalist.size(); j++) {
				if (datalist.get(j).get(8).getValue()
						.equals(groupList2.get(i).getId())) {
					GroupItem gi = new GroupItem();
					gi.setName(datalist.get(j).get(10).getValue());
					gi.setKey(datalist.get(j).get(0).getValue());
					gi.setChecked(false);
					// Group and item register as observers of each other so check state can pass
					// both ways.
					gi.addObserver(groupList2.get(i));
					groupList2.get(i).addObserver(gi);
					mlist.add(gi);
				}
			}
			groupList2.get(i).setCityList(mlist);
		}
		MyPopwindow expandpop = new MyPopwindow();
		expandpop.showPopwindowExpaandlistview(
				AchieveMentChoiceActivity.this, groupList2, title, "");
	}

	public void toast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * A null value stays null, and string concatenation then writes the text "null" into the query
	 * condition.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	// 注册断网监听
	public void registnetBroast() {
		// 网络链接变化的广播
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Checks the current state directly instead of reading the broadcast's extras.
				if (IsNetworkAvailable.isNetworkAvailable(AchieveMentChoiceActivity.this)) {
					network.setVisibility(View.GONE);
				} else {
					network.setVisibility(View.VISIBLE);
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(mBroadcastReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in registnetBroast, called from onCreate.
		unregisterReceiver(mBroadcastReceiver);
		// Every handler here is an anonymous class declared in this activity, so the
		// enclosing-class test resets only this screen's handler and leaves one installed by
		// another screen alone.
		if (ConstParas.handler != null
				&& ConstParas.handler.getClass().getEnclosingClass() == AchieveMentChoiceActivity.class) {
			// Drops queued results before they can reach this finished activity; the plain Handler
			// put in its place ignores later messages.
			ConstParas.handler.removeCallbacksAndMessages(null);
			ConstParas.handler = new Handler();
		}
	}
}
