/*
 * Loads a class tree and a student roster through a chain of three asynchronous selects, shows
 * parent groups in the left list and their child classes (each holding students) in an expandable
 * list on the right, and lets the user open a student, publish an exam name to the checked
 * classes, or carry the checked classes to a query screen. Replies reach the static
 * ConstParas.handler, so each request step installs its own handler right after starting.
 * groupList, groupList2 and chilktruelist are shared by the click listeners, the tree refresh and
 * the publish step, and the adapters wrap these same Group objects.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AchievementLeftAdapter;
import com.lorrovex.hzn.adapter.AchievementRightAdapter;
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
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@SuppressLint("ResourceAsColor")
public class AchieveMentActivity extends Activity {
	private ImageView back, add;
	private TextView title, push, next;
	private ListView leftlistview;
	private Intent intent;
	private FunctionInformation func;
	private SelectFields[] stufields;
	private List<FieldModel> stulist;
	private LinearLayout head;
	private TextView chance;
	/**
	 * Parent groups for the left list. For these, prtid is reused as a highlight flag: "1" marks
	 * the group whose classes are on the right, "0" marks the others.
	 */
	private List<Group> groupList;
	/**
	 * Classes, built from codes with an empty Code_crt. Their prtid holds the parent's Code_allid,
	 * which getlistgroup matches against a groupList id.
	 */
	private List<Group> groupList2;
	/**
	 * Current selection, rebuilt at the end of reFlashGridView. A checked parent counts as one
	 * entry and its children are not added. Otherwise each checked child is added. commit and next
	 * read it.
	 */
	private List<Group> chilktruelist;
	AchievementRightAdapter rightadpter;
	AchievementLeftAdapter leftadpter;
	/**
	 * Target table for insert, built in onCreate. With enterprise key "E1", unit "U2" and lib "L3"
	 * it becomes "USRE1EXTU2L3A02".
	 */
	private String tabname2 = "";
	private Context context;
	/**
	 * Tapping a student opens the modify screen with the student's key and name and the id of the
	 * class group it sits in. Returning false leaves the list's default child-click handling in
	 * place.
	 */
	ExpandableListView.OnChildClickListener rightchild = new ExpandableListView.OnChildClickListener() {

		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			GroupItem myitem = (GroupItem) rightadpter.getChild(groupPosition,
					childPosition);
			Group gitem = (Group) rightadpter.getGroup(groupPosition);
			Intent intent = new Intent(context, AchieveMentModifyActivity.class);
			intent.putExtra("func", func);
			intent.putExtra("stukey", myitem.getKey());
			intent.putExtra("classkey", gitem.getId());
			intent.putExtra("stuname", myitem.getName());
			startActivity(intent);
			return false;
		}
	};
	private ExpandableListView rightlistview;

	private TextView t1, t2;
	private String xstabname;
	MyProgressDialog md;
	MyProgressDialog md2;
	/**
	 * Replies still expected for the current publish. commit sets it before the inserts start, and
	 * each insert handler counts it down.
	 */
	private int pendingInserts;
	RelativeLayout network;
	List<LocalInformation> mlist;
	private EditText kaoshiname;
	List<List<DataConstructor>> datalist;

	protected void onCreate(Bundle savedInstanceState) {
		ExitApp.getInstance().addActivity(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.achievement_layout);
		intent = getIntent();
		func = intent.getParcelableExtra("func");
		// Only the enterprise key varies in the student table name, so every unit reads the same
		// roster table in startstudent.
		xstabname = "USR" + func.getEnterpriseKey() + "EXT"
				+ "XSDAZXXSKA01";
		tabname2 = "USR" + func.getEnterpriseKey() + "EXT"
				+ func.getUnitKey() + func.getLibKey() + "A02";
		// initview has to run first because it sets context and network, which the progress
		// dialog, the toasts and the network receiver all use.
		initview();
		registnetBroast();
		initdata();

	}

	private void initview() {
		context = this;
		groupList = new ArrayList<Group>();
		groupList2 = new ArrayList<Group>();
		chilktruelist = new ArrayList<Group>();
		network = (RelativeLayout) findViewById(R.id.network_relativelayout);
		// Only the offline case changes the banner here. The receiver registered next keeps it
		// current afterwards.
		if (IsNetworkAvailable.isNetworkAvailable(this)) {
		} else {
			network.setVisibility(View.VISIBLE);
		}
		leftlistview = (ListView) findViewById(R.id.achievement_left_listview);
		rightlistview = (ExpandableListView) findViewById(R.id.achievement_expandlist);
		back = (ImageView) findViewById(R.id.head_back);
		title = (TextView) findViewById(R.id.head_title);
		add = (ImageView) findViewById(R.id.head_add);
		t1 = (TextView) findViewById(R.id.achievement_pic);
		t2 = (TextView) findViewById(R.id.achievement_in);
		chance = (TextView) findViewById(R.id.head_right);
		head = (LinearLayout) findViewById(R.id.achievement_head);
		kaoshiname = (EditText) findViewById(R.id.achievement_name_edit);
		push = (TextView) findViewById(R.id.achievement_push);
		next = (TextView) findViewById(R.id.achievement_next);
		next.setVisibility(View.GONE);
		head.setVisibility(View.GONE);
		add.setOnClickListener(listener);
		leftlistview.setOnItemClickListener(leftlistener);
		rightlistview.setOnChildClickListener(rightchild);
		chance.setOnClickListener(listener);
		title.setText("成绩分析");
		t1.setTextColor(Color.BLACK);
		t2.setTextColor(Color.WHITE);
		t1.setBackgroundResource(R.color.huise);
		t2.setBackgroundResource(R.color.titlecolor);
		push.setOnClickListener(listener);
		back.setOnClickListener(listener);
		t1.setOnClickListener(listener);
		t2.setOnClickListener(listener);
		next.setOnClickListener(listener);
	}

	/**
	 * Needs at least one selected target. The selection is passed through the static
	 * DataUtil.cilcklist by reference, so the next screen shares the same list object that
	 * reFlashGridView keeps clearing and refilling.
	 */
	public void next() {
		intent = new Intent(context, AchieveMentChoiceActivity.class);
		if (chilktruelist.size() == 0) {
			toast("请选择查询对象");
		} else {
			intent.putExtra("func", func);
			DataUtil.cilcklist = new ArrayList<Group>();
			DataUtil.cilcklist = chilktruelist;
			startActivity(intent);
		}
	}

	AdapterView.OnItemClickListener leftlistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// The tapped group is matched by identity and flagged "1", and every other group is
			// flagged "0". The left adapter then redraws the highlight.
			Group gp = (Group) leftadpter.getItem(position);
			for (int i = 0; i < groupList.size(); i++) {
				if (gp == groupList.get(i)) {
					groupList.get(i).setPrtid("1");
				} else {
					groupList.get(i).setPrtid("0");
				}
			}
			// A new right adapter is built on each tap, so rightadpter always wraps the children
			// of the group on display. reFlashGridView and the tab buttons rely on this.
			rightadpter = new AchievementRightAdapter(context,
					getlistgroup(gp), AchieveMentActivity.this);
			leftadpter.notifyDataSetChanged();
			rightlistview.setAdapter(rightadpter);
			rightadpter.notifyDataSetChanged();
		}
	};
	View.OnClickListener listener = new View.OnClickListener() {

		@SuppressLint("NewApi")
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.head_back:
				AchieveMentActivity.this.finish();
				break;
			case R.id.head_right:
				cance();
				break;
			case R.id.head_add:
				next.setVisibility(View.GONE);
				cance();
				break;
			// Detail tab. Outside selection mode it hides the checkboxes. In selection mode it
			// shows the header again. The group click listener returns false, so groups expand and
			// show their students.
			case R.id.achievement_in:
				if (!ischance) {
					for (int i = 0; i < groupList.size(); i++) {
						groupList.get(i).setIsshow(false);
					}
					for (int j = 0; j < groupList2.size(); j++) {
						groupList2.get(j).setIsshow(false);
					}
				} else {
					head.setVisibility(View.VISIBLE);
				}
				leftadpter.notifyDataSetChanged();
				rightadpter.notifyDataSetChanged();
				next.setVisibility(View.GONE);
				t2.setTextColor(Color.WHITE);
				t1.setTextColor(Color.BLACK);
				t2.setBackgroundResource(R.color.titlecolor);
				t1.setBackgroundResource(R.color.huise);
				rightlistview
						.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

							@Override
							public boolean onGroupClick(
									ExpandableListView parent, View v,
									int groupPosition, long id) {
								return false;
							}

						});
				break;
			// Query tab. It shows the checkboxes and the next button and collapses groups by
			// index. The group click listener returns true, which blocks expansion so that tapping
			// a group cannot open its students.
			case R.id.achievement_pic:
				if (ischance) {
					head.setVisibility(View.GONE);
				}
				for (int i = 0; i < groupList.size(); i++) {
					groupList.get(i).setIsshow(true);
				}
				for (int j = 0; j < groupList2.size(); j++) {
					groupList2.get(j).setIsshow(true);
					rightlistview.collapseGroup(j);
				}
				leftadpter.notifyDataSetChanged();
				rightadpter.notifyDataSetChanged();
				next.setVisibility(View.VISIBLE);
				t1.setTextColor(Color.WHITE);
				t2.setTextColor(Color.BLACK);
				t1.setBackgroundResource(R.color.titlecolor);
				t2.setBackgroundResource(R.color.huise);
				rightlistview
						.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

							@Override
							public boolean onGroupClick(
									ExpandableListView parent, View v,
									int groupPosition, long id) {
								return true;
							}

						});
				break;
			case R.id.achievement_push:
				commit();
				break;
			case R.id.achievement_next:
				next();
				break;
			default:
				break;
			}
		}

	};

	/**
	 * Toggles selection mode (ischance). In this mode, checkboxes on both lists are shown, and the
	 * header with the exam name and publish button is visible. The add icon and the right-hand
	 * text swap visibility. An adapter that does not exist yet is skipped.
	 */
	public void cance() {
		if (!ischance) {
			ischance = true;
			add.setVisibility(View.GONE);
			chance.setVisibility(View.VISIBLE);
			for (int i = 0; i < groupList.size(); i++) {
				groupList.get(i).setIsshow(true);
			}
			for (int j = 0; j < groupList2.size(); j++) {
				groupList2.get(j).setIsshow(true);
			}
			head.setVisibility(View.VISIBLE);
		} else if (ischance) {
			ischance = false;
			add.setVisibility(View.VISIBLE);
			chance.setVisibility(View.GONE);
			for (int i = 0; i < groupList.size(); i++) {
				groupList.get(i).setIsshow(false);
			}
			for (int j = 0; j < groupList2.size(); j++) {
				groupList2.get(j).setIsshow(false);
			}
			head.setVisibility(View.GONE);
		}
		if (leftadpter != null) {
			leftadpter.notifyDataSetChanged();
		}
		if (rightadpter != null) {
			rightadpter.notifyDataSetChanged();
		}
	}

	/**
	 * The exam name is checked before the selection, so an empty name is reported even when
	 * nothing is selected. pendingInserts is set to the full count before the first insert, so
	 * early replies cannot hide the dialog too soon. For example, with 3 targets the dialog hides
	 * after the third reply.
	 */
	public void commit() {
		md2 = new MyProgressDialog();
		String ksname = kaoshiname.getText().toString();
		if (ksname == null || ksname.equals("")) {
			toast("请输入考试名字");
		} else {
			if (chilktruelist.size() == 0) {
				toast("请选择发布对象");
			} else {
				md2.showProgressDialog("", "正在发布...", context);
				pendingInserts = chilktruelist.size();
				for (int i = 0; i < chilktruelist.size(); i++) {
					insert(ksname, chilktruelist.get(i).getId());
				}
			}
		}

	}

	/**
	 * One row per target: field A02010 gets the target's group id and A02004 gets the exam name.
	 */
	public void insert(String name, String code) {
		SelectFields[] myfields = new SelectFields[2];
		SelectFields f1 = new SelectFields("A02010", code, "C", "false", "");
		SelectFields f2 = new SelectFields("A02004", name, "C", "false", "");
		myfields[0] = f1;
		myfields[1] = f2;
		DataUtil.startThreadAdd("insert", tabname2, myfields);
		// Each chosen target calls insert, and each call installs an identical handler. The
		// first success reply leaves selection mode through cance(), each success shows a toast,
		// and the dialog hides after the last reply.
		ConstParas.handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// The countdown runs for every reply, failures included, so the dialog still
				// closes when some inserts fail.
				pendingInserts--;
				if (pendingInserts <= 0) {
					md2.hideProgressDialog();
				}
				if (msg.what == 1000) {
					try {
						if (ischance) {
							cance();
						}
						toast("发布成功");
						JSONArray obj = (JSONArray) msg.obj;

					} catch (Exception e) {

					}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
	}

	// 刷新树结构方法
	public void reFlashGridView(Group group, String level) {
		if (level.equals("1")) {
			for (int i = 0; i < groupList.size(); i++) {
				if (group.getId().equals(groupList.get(i).getId())) {
					groupList.set(i, group);
					for (int j = 0; j < groupList2.size(); j++) {
						if (group.getId().equals(groupList2.get(j).getPrtid())) {

							groupList2.get(j).setChecked(group.isChecked());

						}
					}
				}
			}
			rightadpter.notifyDataSetChanged();
		} else if (level.equals("2")) {
			for (int i = 0; i < groupList2.size(); i++) {
				if (groupList2.get(i).getId().equals(group.getId())) {
					groupList2.set(i, group);
				}
			}
			for (int j = 0; j < groupList.size(); j++) {
				// diffFlag becomes "1" when any class of this parent differs from the toggled
				// class. For example, if classes A and B are both checked and A is unchecked, B
				// differs and the parent is unchecked. If A is checked again while B is checked,
				// nothing differs and the parent becomes checked.
				String diffFlag = "";
				for (int k = 0; k < getlistgroup(groupList.get(j)).size(); k++) {
					if (getlistgroup(groupList.get(j)).get(k).isChecked() != group
							.isChecked()) {
						diffFlag = "1";
					}
				}
				// Only the parent whose first class shares the toggled class's prtid is updated.
				// Parents with no classes are skipped.
				if (getlistgroup(groupList.get(j)).size() > 0
						&& group.getPrtid().equals(
								getlistgroup(groupList.get(j)).get(0).getPrtid())
						&& diffFlag.equals("")) {
					groupList.get(j).setChecked(group.isChecked());
				}
				if (getlistgroup(groupList.get(j)).size() > 0
						&& group.getPrtid().equals(
								getlistgroup(groupList.get(j)).get(0).getPrtid())
						&& diffFlag.equals("1")) {
					groupList.get(j).setChecked(false);
				}
			}
			leftadpter.notifyDataSetChanged();
		}
		// The selection is rebuilt from the whole tree after every toggle, so it never keeps stale
		// entries.
		chilktruelist.clear();
		for (Group clicgp : groupList) {
			if (clicgp.isChecked()) {
				chilktruelist.add(clicgp);
			} else {
				for (Group item : getlistgroup(clicgp)) {
					if (item.isChecked()) {
						chilktruelist.add(item);
					}
				}
			}
		}

	}

	/**
	 * Requests the shown fields of table A01 for unit extension XSDA, ordered by FieldID. The
	 * reply defines the field models and the column list that startstudent later uses.
	 */
	private void initdata() {
		md = new MyProgressDialog();
		md.showProgressDialog("", "正在获取数据", context);
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
				+ "SYSFieldS", "UnitExt='" + "XSDA"
				+ "'" + " and TABLEID='A01' AND FieldShow=1", "FieldID", "ASC",
				fields);
		// Every request here sends its reply to whatever ConstParas.handler holds when the reply
		// arrives, so each step installs its own handler. The steps form a chain: initdata reads
		// the field list, startclass reads the classes, and startstudent reads the students. Each
		// step starts the next one only when its reply has what == 1000. The progress dialog md is
		// hidden when a step fails or in startstudent's handler.
		ConstParas.handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// 1000 marks success. Status 110 and any other status take the same path: a toast,
				// and the dialog closes, which ends the chain.
				if (msg.what == 1000) {
					try {
						JSONArray json = (JSONArray) msg.obj;
						stulist = ParsonData.resultLocation2Field(msg);
						stufields = ConstMethod.genGetFields(json);
						startclass();
					} catch (Exception e) {
						toast(msg.obj.toString());
						md.hideProgressDialog();
					}
				} else if (msg.what == 110) {
					toast(msg.obj.toString());
					md.hideProgressDialog();
				} else {
					toast(msg.obj.toString());
					md.hideProgressDialog();
				}
			}
		};
	}

	// 获取班级的网络请求
	public void startclass() {
		String export = "";
		if (DataUtil.listexport != null && DataUtil.listexport.size() > 0) {
			for (int i = 0; i < DataUtil.listexport.size(); i++) {
				if (DataUtil.listexport.get(i).getUnitExt().equals("XSDA")) {
					export = DataUtil.listexport.get(i).getGroupJG();
				}
			}
		}
		String tabname22 = "USR" + func.getEnterpriseKey() + "SYSCodeData";
		SelectFields[] fields2 = ConstMethod.genSysFields("USRSYSCode");
		String code = "CodeBS='" + escapeLiteral(func.getEnterprise())
				+ "' and CodeALLID LIKE '" + escapeLiteral(export) + "%'";
		DataUtil.startThread("select", tabname22, code, "CodeALLID", "ASC",
				fields2);
		ConstParas.handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						// puanduan must fill groupList2 before startstudent, because getgroupitem
						// assigns students only to classes that already exist.
						mlist = ParsonData.resultCompanyitem(msg);
						puanduan(mlist);
						startstudent();
					} catch (Exception e) {
						toast(msg.obj.toString());
						md.hideProgressDialog();
					}
				} else if (msg.what == 110) {
					toast(msg.obj.toString());
					md.hideProgressDialog();
				} else {
					toast(msg.obj.toString());
					md.hideProgressDialog();
				}
			}
		};
	}

	/**
	 * Doubles single quotes so that a value cannot end the SQL string literal. For example, O'Neil
	 * becomes O''Neil. String.valueOf turns null into the text "null".
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	// 获取学生名单方法
	public void startstudent() {
		DataUtil.startThread("select", xstabname, "JHXKeyG=0",
				"A01004", "ASC", stufields);
		ConstParas.handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				md.hideProgressDialog();
				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						datalist = ParsonData.resovleJson(msg, stulist);
						Log.i("my", "datalist" + datalist.size());
						getgroupitem(datalist);
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
	}

	// 给每个班级安排学生
	public void getgroupitem(List<List<DataConstructor>> datalist) {
		for (int i = 0; i < groupList2.size(); i++) {
			List<GroupItem> rlsit = new ArrayList<GroupItem>();
			for (int j = 0; j < datalist.size(); j++) {
				for (int k = 0; k < datalist.get(j).size(); k++) {
					if (datalist.get(j).get(k).getId().equals("A01003")
							&& datalist.get(j).get(k).getValue()
									.equals(groupList2.get(i).getId())) {
						GroupItem GI = new GroupItem();
						GI.setName(datalist.get(j).get(9).getValue());
						GI.setKey(datalist.get(j).get(0).getValue());
						GI.setChecked(false);
						rlsit.add(GI);
					}
				}
			}
			groupList2.get(i).setCityList(rlsit);
		}
		// setglist must run before setdata, because it builds groupList, which the left adapter
		// shows and from which the right side's first group is taken.
		setglist();
		setdata();
	}

	/**
	 * Codes with a null or empty Code_crt become unchecked, hidden classes under their Code_prt.
	 * Entries are appended, so calling this again would add duplicates.
	 */
	public void puanduan(List<LocalInformation> mlist) {
		for (int i = 0; i < mlist.size(); i++) {
			if (mlist.get(i).getCode_crt() == null
					|| mlist.get(i).getCode_crt().equals("")) {
				Group newgroup = new Group();
				newgroup.setName(mlist.get(i).getName());
				newgroup.setId(mlist.get(i).getCode_allid());
				newgroup.setPrtid(mlist.get(i).getCode_prt());
				newgroup.setChecked(false);
				newgroup.setIsshow(false);
				groupList2.add(newgroup);
			}
		}
	}

	/**
	 * For each class, the code whose Code_allid equals its prtid is its parent. The parent's name
	 * is put in front of the class name, so "Grade 1" and "Class 2" become "Grade 1Class 2". The
	 * parent is added to groupList once, checked with isequ. Parents appear in order of their
	 * first class, and the first one is highlighted.
	 */
	public void setglist() {
		for (int i = 0; i < groupList2.size(); i++) {
			for (int j = 0; j < mlist.size(); j++) {
				if (groupList2.get(i).getPrtid()
						.equals(mlist.get(j).getCode_allid())) {
					groupList2.get(i).setName(
							mlist.get(j).getName()
									+ groupList2.get(i).getName());
					if (!isequ(mlist.get(j))) {
						Group newgroup = new Group();
						newgroup.setName(mlist.get(j).getName());
						newgroup.setId(mlist.get(j).getCode_allid());
						newgroup.setChecked(false);
						newgroup.setIsshow(false);
						newgroup.setPrtid("0");
						groupList.add(newgroup);
					}
				}
			}
		}
		if (groupList.size() > 0) {
			groupList.get(0).setPrtid("1");
		}
	}

	/**
	 * Linear search of groupList by id, used to keep parents unique.
	 */
	public Boolean isequ(LocalInformation infor) {
		Boolean b = false;
		for (int k = 0; k < groupList.size(); k++) {
			if (groupList.get(k).getId().equals(infor.getCode_allid())) {
				b = true;
				break;
			}
		}
		return b;

	}

	/**
	 * The right list starts with the first group's classes, which matches the "1" flag set in
	 * setglist. With no groups the right adapter stays null.
	 */
	public void setdata() {
		leftadpter = new AchievementLeftAdapter(groupList, context);
		leftlistview.setAdapter(leftadpter);
		if (groupList.size() > 0) {
			rightadpter = new AchievementRightAdapter(context,
					getlistgroup(groupList.get(0)), this);
			rightlistview.setAdapter(rightadpter);
		}
	}

	// 从相应班级标识里获取相应班级标签
	public List<Group> getlistgroup(Group gp) {
		List<Group> mlist = new ArrayList<Group>();
		for (int i = 0; i < groupList2.size(); i++) {
			if (groupList2.get(i).getPrtid().equals(gp.getId())) {
				mlist.add(groupList2.get(i));
			}
		}
		return mlist;
	}

	public void toast(String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	BroadcastReceiver mBroadcastReceiver;
	/**
	 * Selection-mode flag, switched only by cance. It decides what the tab buttons and the publish
	 * handler do.
	 */
	Boolean ischance = false;

	/**
	 * Listens for CONNECTIVITY_ACTION broadcasts and shows or hides the offline banner on each
	 * change.
	 */
	public void registnetBroast() {
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (IsNetworkAvailable.isNetworkAvailable(AchieveMentActivity.this)) {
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
		// Pairs with the registration made in onCreate.
		unregisterReceiver(mBroadcastReceiver);
	}
}
