/*
 * Shows a weekly timetable for a teacher or class and builds the grouped lists offered for
 * choosing one. Each data step starts a select through DataUtil.startThread and assigns a new
 * Handler to the shared ConstParas.handler, replacing the previous step's; a reply with what ==
 * 1000 carries a JSONArray and triggers the next step, and any other reply is shown as a toast.
 * The timetable path is onresh, then startkbsfied (field definitions), then startgetsch (rows),
 * then putclass with getindex filling a 40-cell grid. Views and context are static and set in
 * initview, so onCreateView must run before onresh.
 */
package com.lorrovex.hzn.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceTeachAndClassActivity;
import com.lorrovex.hzn.bean.ClassInfo;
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
import com.lorrovex.hzn.utils.MyPopwindow;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.views.ScheduleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/*
 * 查询推课程
 */
public class QueryPushFragment extends Fragment {
    static Context context;
    /**
     * When this is "2", startgetsch filters timetable rows by JHXKeyB; any other value filters by
     * A01012.
     */
    private static String isstr = "";// 区分显示的是老师还是班级
    private List<Group> groupList;
    private List<Group> groupList2;// 老师的分组数据
    private static TextView jstv;//老师布局
    private static TextView classtv;//班级布局
    private static TextView showtv;//显示对象
    private static TextView nulltv;//空 布局
    private static ViewFlipper vf;

    private static ScheduleView scheduleView;
    /**
     * Grid of 40 cells, weekdays 1 to 5 by periods 1 to 8, rebuilt by onresh; getindex searches it
     * and putclass writes into it.
     */
    private static ArrayList<ClassInfo> classList;
    private static List<FieldModel> stulist; // 字段
    private List<FieldModel> stulistjs;//老师的字段
    /**
     * Parsed timetable rows, one DataConstructor list per row.
     */
    private static List<List<DataConstructor>> list;
    /**
     * Cell built by the latest getindex call; putclass reads it straight after that call.
     */
    private static ClassInfo infor;

    private static FunctionInformation func;
    /**
     * Select columns for the timetable query, built from a field-definition reply.
     */
    private static SelectFields[] stufields; // 字段
    private SelectFields[] stufieldsjs;//老师的字段 
    private static String tabname = ""; // 课表
    private String jstabname;//老师课表

    public QueryPushFragment() {
    }

    /**
     * func is static, so every instance uses the one passed last. The table name joins "USR", the
     * enterprise key, "EXT", then the unit, lib and tabre keys; keys E1, U1, L1 and T1 give
     * USRE1EXTU1L1T1.
     */
    public QueryPushFragment(FunctionInformation func) {
	super();
	QueryPushFragment.func = func;
	tabname = "USR" + func.getEnterpriseKey() + "EXT" + func.getUnitKey()// 获取课表名
		+ func.getLibKey() + func.getTabreKey();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
	View view = inflater.inflate(R.layout.querypush_layout, container,
		false);
	initview(view);
	// Reset here so that a putclass before any reply loops over nothing.
	list = new ArrayList<List<DataConstructor>>();
	return view;
    }

    private void initview(View view) {
	context = getActivity();
	// Relies on func having been set by the one-argument constructor.
	jstabname = "USR" + func.getEnterpriseKey() + "EXTJSDAZZRYKA01";// 获取老师课表名
	jstv = (TextView) view.findViewById(R.id.query_tearch);
	classtv = (TextView) view.findViewById(R.id.query_class);
	showtv = (TextView) view.findViewById(R.id.query_duixiang);
	vf = (ViewFlipper) view.findViewById(R.id.query_flipper);
	nulltv = (TextView) view.findViewById(R.id.query_null);
	// Until onresh runs, the empty-state text shows and the timetable flipper stays hidden.
	nulltv.setVisibility(View.VISIBLE);
	vf.setVisibility(View.GONE);
	classtv.setOnClickListener(listener);
	jstv.setOnClickListener(listener);
	scheduleView = new ScheduleView(getActivity());
	// classList may still be null on the first creation; onresh supplies the grid later.
	scheduleView.setClassList(classList);
	vf.addView(scheduleView, 0);

    }

    /**
     * Needs a selected DataUtil.item, whose name is shown and whose key filters the rows in
     * startgetsch.
     */
    public static void onresh(String str) {// 获取数据之后刷新数据
	isstr = str;
	showtv.setText(DataUtil.item.getName());
	nulltv.setVisibility(View.GONE);
	vf.setVisibility(View.VISIBLE);
	classList = new ArrayList<ClassInfo>();
	// The outer loop is the weekday and the inner loop is the period, so weekday d, period p sits
	// at index (d-1)*8+(p-1); weekday 3, period 2 is index 17.
	for (int j = 1; j < 6; j++) {
	    for (int i = 1; i < 9; i++) {
		ClassInfo classInfo = new ClassInfo();
		classInfo.setClassname("");
		classInfo.setFromClassNum(i);
		classInfo.setClassNumLen(1);
		classInfo.setClassRoom("");
		classInfo.setWeekday(j);
		classList.add(classInfo);
	    }
	}
	// The blank grid is shown at once, clearing the previous selection before any rows arrive.
	scheduleView.setClassList(classList);

	startkbsfied();

    }

    View.OnClickListener listener = new View.OnClickListener() {

	@Override
	public void onClick(View v) {
	    switch (v.getId()) {
	    case R.id.query_tearch:// 老师
		Intent intent = new Intent(getActivity(),
			ChoiceTeachAndClassActivity.class);
		intent.putExtra("func", func);
		intent.putExtra("type", "1");// 1为老师，2为班级
		startActivity(intent);
		break;
	    case R.id.query_class:// 班级
		Intent intent2 = new Intent(getActivity(),
			ChoiceTeachAndClassActivity.class);
		intent2.putExtra("func", func);
		intent2.putExtra("type", "2");// 1为老师，2为班级
		startActivity(intent2);
		break;
	    default:
		break;
	    }

	}
    };

    /**
     * First step of the class list: fetches visible student-archive field definitions, then its
     * handler calls startclass.
     */
    private void getclass() {// 获取班级头的信息

	groupList = new ArrayList<Group>();
	SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
	DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
		+ "SYSFieldS", "UnitExt='XSDA' and TABLEID='A01' AND FieldShow=1",
		"FieldID", "ASC", fields);

	ConstParas.handler = new Handler() {

	    @Override
	    public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1000) {
		    try {
			JSONArray json = (JSONArray) msg.obj;
			stulist = ParsonData.resultLocation2Field(msg);
			// These overwrite the static timetable columns that startkbsfied also sets.
			stufields = ConstMethod.genGetFields(json);
			startclass();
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
     * Loads every code-data row, sorted by CodeALLID, builds the class tree from it and opens the
     * chooser popup.
     */
    public void startclass() {
	SelectFields[] fields2 = ConstMethod
		.genSysFields("USRSYSCode");// 班级数据
	DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
		+ "SYSCodeData", "", "CodeALLID", "ASC", fields2);

	ConstParas.handler = new Handler() {

	    @Override
	    public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1000) {
		    try {
			JSONArray obj = (JSONArray) msg.obj;
			List<LocalInformation> mlist = ParsonData
				.resultCompanyitem(msg);
			puanduan(mlist);
			MyPopwindow pop = new MyPopwindow();
			// Marks the popup as listing classes.
			isstr = "1";
			pop.showPopwindowExpaandlistview(getActivity(),
				groupList, showtv, isstr);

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
     * Builds a two-level tree. Rows whose parent code equals the enterprise become groups, and
     * rows whose parent code equals a group's CodeALLID become that group's items.
     */
    public void puanduan(List<LocalInformation> mlist) {

	List<LocalInformation> linlist = new ArrayList<LocalInformation>();
	for (int i = 0; i < mlist.size(); i++) {
	    if (mlist.get(i).getCode_prt().equals(func.getEnterprise())) {
		linlist.add(mlist.get(i));
		Group newgroup = new Group();
		newgroup.setName(mlist.get(i).getName());
		newgroup.setId(mlist.get(i).getCode_allid());
		groupList.add(newgroup);
	    }
	}
	// groupList.get(j) lines up with linlist.get(j) only if groupList was empty on entry, because
	// both are appended in the same order.
	if (linlist.size() > 0) {
	    for (int j = 0; j < linlist.size(); j++) {

		List<GroupItem> itemlist = new ArrayList<GroupItem>();
		for (int k = 0; k < mlist.size(); k++) {
		    if (linlist.get(j).getCode_allid()
			    .equals(mlist.get(k).getCode_prt())) {
			GroupItem item = new GroupItem();
			item.setName(mlist.get(k).getName());
			item.setKey(mlist.get(k).getCode_allid());
			itemlist.add(item);
		    }
		}
		groupList.get(j).setCityList(itemlist);
	    }
	}
    }

    /**
     * First step of the teacher list: loads department codes with an empty CrtCode, then attaches
     * teachers to them.
     */
    public void getTeach() {// 获取老师的数据
	groupList2 = new ArrayList<Group>();
	SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
	DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
		+ "SYSCodeData", "CodeBS='BMXX' AND CrtCode=''", "CodeALLID",
		"ASC", fields);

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
		    toast(msg.obj.toString());
		}

	    }
	};
    }

    /**
     * Each department becomes an unchecked group keyed by its CodeALLID, and it gets its items
     * later in panduanjs.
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

    /**
     * Fetches visible teacher-archive field definitions; its handler stores the teacher columns
     * and calls startjsinformation.
     */
    public void startjssfied() {

	SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
	DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
		+ "SYSFieldS", "UnitExt='JSDA' and TABLEID='A01' AND FieldShow=1",
		"FieldID", "ASC", fields);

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
		    toast(msg.obj.toString());
		}

	    }
	};
    }

    /**
     * Uses stufieldsjs, so it has to follow the reply handled in startjssfied. Rows are sorted by
     * A01004.
     */
    public void startjsinformation() {
	DataUtil.startThread("select", jstabname, "JHXKeyG=0", "A01004", "ASC",
		stufieldsjs);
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
		    toast(msg.obj.toString());
		}

	    }
	};
    }

    /**
     * Puts each teacher under the department whose id matches that teacher's column 11, then opens
     * the popup marked "2".
     */
    public void panduanjs(List<List<DataConstructor>> datalist) {
	for (int i = 0; i < groupList2.size(); i++) {
	    List<GroupItem> mlist = new ArrayList<GroupItem>();
	    for (int j = 0; j < datalist.size(); j++) {
		// Columns are read by position: 11 holds the department id, 13 the display name and 0 the
		// item key.
		if (datalist.get(j).get(11).getValue()
			.equals(groupList2.get(i).getId())) {
		    GroupItem gi = new GroupItem();
		    gi.setName(datalist.get(j).get(13).getValue());
		    gi.setKey(datalist.get(j).get(0).getValue());
		    gi.setChecked(false);
		    // Item and group observe each other, so a change in the checked state can pass both
		    // ways.
		    gi.addObserver(groupList2.get(i));
		    groupList2.get(i).addObserver(gi);
		    mlist.add(gi);
		}
	    }
	    groupList2.get(i).setCityList(mlist);
	}
	MyPopwindow pop = new MyPopwindow();

	isstr = "2";
	pop.showPopwindowExpaandlistview(getActivity(), groupList2, showtv,
		isstr);

    }

    /**
     * 获取课程表头的数据
     */
    public static void startkbsfied() {
	// Asks which fields are visible for this unit and table; the unit and tabre keys are quoted
	// through escapeLiteral. A failure while parsing the reply ends the chain without a toast.
	SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
	DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
		+ "SYSFieldS", "UnitExt='" + escapeLiteral(func.getUnitKey()) + "' and TABLEID='"
		+ escapeLiteral(func.getTabreKey()) + "' AND FieldShow=1", "FieldID", "ASC",
		fields);

	ConstParas.handler = new Handler() {

	    @Override
	    public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1000) {
		    try {
			JSONArray json = (JSONArray) msg.obj;
			stulist = ParsonData.resultLocation2Field(msg);
			stufields = ConstMethod.genGetFields(json);
			startgetsch();
		    } catch (Exception e) {
		    }
		} else {
		    toast(msg.obj.toString());
		}

	    }
	};
    }

    /**
     * The handler is installed before the query starts. A row that fails to parse, including a
     * non-numeric weekday or period, stops putclass with no message.
     */
    public static void startgetsch() {
	ConstParas.handler = new Handler() {

	    @Override
	    public void handleMessage(Message msg) { // 获取数据后刷新数据
		super.handleMessage(msg);
		if (msg.what == 1000) {
		    try {
			JSONArray obj = (JSONArray) msg.obj;
			list = ParsonData.resovleJson(msg, stulist);
			putclass();
		    } catch (Exception e) {
		    }
		} else {
		    toast(msg.obj.toString());
		}
	    }
	};
	// For example, "2" filters on JHXKeyB = the selected key. Rows come back in descending JHXKeyC
	// order.
	if (isstr.equals("2")) {
	    DataUtil.startThread("select", tabname, "JHXKeyB='" + escapeLiteral(DataUtil.item.getKey())
		    + "' AND JHXKeyG=0", "JHXKeyC", "DESC", stufields);
	} else {
	    DataUtil.startThread("select", tabname, "A01012='" + escapeLiteral(DataUtil.item.getKey())
		    + "' AND JHXKeyG=0", "JHXKeyC", "DESC", stufields);
	}
    }

    /**
     * Doubles each single quote so the value stays inside its SQL literal, turning O'Neil into
     * O''Neil; null stays null.
     */
    private static String escapeLiteral(String value) {
	return value == null ? null : value.replace("'", "''");
    }

    /**
     * Each matching row replaces the blank cell for its slot. When two rows share a slot, the
     * later one in the list wins, which is the lower JHXKeyC under the requested order.
     */
    public static void putclass() {

	for (int i = 0; i < list.size(); i++) {

	    int q = getindex(list.get(i));
	    if (q > -1) {
		// Removing before adding at the same index keeps the grid at 40 cells in order.
		classList.remove(q);
		classList.add(q, infor);
	    }
	}
	scheduleView.setClassList(classList);
    }

    /**
     * Returns the grid index for the row's weekday and period, or -1 if there is none, and leaves
     * the row's cell in infor.
     */
    public static int getindex(List<DataConstructor> mlist) {

	infor = new ClassInfo();
	String wek = "";
	String ke = "";
	for (int i = 0; i < mlist.size(); i++) {

	    if (mlist.get(i).getId().equals("A01007")) {
		wek = mlist.get(i).getValue();
		// parseInt throws on text that is not an integer, and the caller's catch absorbs it.
		infor.setWeekday(Integer.parseInt(wek));
	    }
	    if (mlist.get(i).getId().equals("A01008")) {
		ke = mlist.get(i).getValue();
		infor.setFromClassNum(Integer.parseInt(ke));
	    }
	    if (mlist.get(i).getId().equals("A01004")) {
		infor.setClassRoom(mlist.get(i).getValue());
	    }
	    if (mlist.get(i).getId().equals("A01005")) {
		infor.setClassname(mlist.get(i).getValue());
	    }
	    if (mlist.get(i).getId().equals("JHXKEYA")) {
		infor.setKey(mlist.get(i).getValue());
	    }
	}
	// Every cell spans a single period.
	infor.setClassNumLen(1);
	int j = 0;
	for (j = 0; j < classList.size(); j++) {
	    // The comparison is on text, so "3" and "2" match index 17, while "03" parses to 3 but
	    // matches no cell.
	    if (wek.equals(classList.get(j).getWeekday() + "")
		    && ke.equals(classList.get(j).getFromClassNum() + "")) {
		return j;
	    }
	}
	return -1;

    }

    /**
     * Uses the context captured in initview.
     */
    public static void toast(String text) {
	Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

    }

}
