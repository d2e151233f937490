/*
 * Shows the current teacher's weekly timetable in a ScheduleView inside a ViewFlipper. The data is
 * loaded in two chained queries. startjssfied first fetches the visible field definitions for
 * func's unit and table, which fill stulist and stufields. Its handler then calls startgetsch,
 * which selects the teacher's rows from tabname using those fields. putclass writes each parsed
 * row into a fixed grid of 5 weekdays by 8 periods. Each step replaces the shared
 * ConstParas.handler with its own handler.
 */
package com.lorrovex.hzn.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.views.ScheduleView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PushMyFragment extends Fragment {

	private String tabname = "";
	Context context;
	private ViewFlipper vf;
	private ScheduleView scheduleView;
	private ClassInfo infor;

	private ArrayList<ClassInfo> classList;
	private List<FieldModel> stulist;
	MyProgressDialog md = new MyProgressDialog();
	private SelectFields[] stufields; // 查询老师课表的field字段
	private List<List<DataConstructor>> list; // 将数据封装之后的集合
	private FunctionInformation func;

	public PushMyFragment() {
	}

	public PushMyFragment(FunctionInformation func) {
		this.func = func;
		Bundle bundle = new Bundle();
		bundle.putParcelable("func", func);
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.push_my_fragment_layout,
				container, false);
		if (func == null) {
			func = getArguments().getParcelable("func");
		}
		// Builds the table name from the key parts, for example "USR" + enterprise + "EXT" + unit
		// + lib + tabre.
		tabname = "USR" + func.getEnterpriseKey() + "EXT"
				+ func.getUnitKey() + func.getLibKey() + func.getTabreKey();
		initview(view);
		initdata();
		return view;
	}

	/**
	 * This is called on both hide and show, and each time it queries the timetable again with the
	 * fields stored by startjssfied.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		startgetsch();
	}

	private void initview(View view) {
		context = getActivity();
		vf = (ViewFlipper) view.findViewById(R.id.my_flipper);
		classList = new ArrayList<ClassInfo>();
		// Fills 40 empty cells, weekday outer and period inner, so a cell sits at index
		// (weekday-1)*8+(period-1). For example, weekday 2, period 3 is index 10.
		for (int j = 1; j < 6; j++) {
			for (int i = 1; i < 9; i++) {
				ClassInfo classInfo0 = new ClassInfo();
				classInfo0.setClassname("");
				classInfo0.setFromClassNum(i);
				// 占格子数
				classInfo0.setClassNumLen(1);
				classInfo0.setClassRoom("");
				classInfo0.setWeekday(j);
				// 放到list当中去(数据封装好之后放在集合当中)
				classList.add(classInfo0);
			}
		}
		scheduleView = new ScheduleView(getActivity());
		scheduleView.setClassList(classList);
		vf.addView(scheduleView, 0);
	}

	private void initdata() {
		startjssfied();

	}

	public void startjssfied() {
		md.showProgressDialog("", "正在获取数据...", this.context);
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		DataUtil.startThread(
				"select",
				"USR" + func.getEnterpriseKey() + "SYSFieldS",
				"UnitExt='" + func.getUnitKey() + "' and TABLEID='"
						+ func.getTabreKey() + "' AND FieldShow=1", "FieldID",
				"ASC", fields);

		ConstParas.handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// The dialog is not hidden on success, because the handler of startgetsch hides it
				// when the timetable reply arrives.
				if (msg.what == 1000) {
					try {
						JSONArray json = (JSONArray) msg.obj;
						stulist = ParsonData.resultLocation2Field(msg);
						stufields = ConstMethod.genGetFields(json);
						startgetsch();
					} catch (Exception e) {

					}
				} else {
					md.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}

	/**
	 * Keeps only rows whose A01012 equals the teacher's key and whose JHXKeyG is 0, sorted by
	 * JHXKeyC in descending order.
	 */
	public void startgetsch() {
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				md.hideProgressDialog();
				super.handleMessage(msg);

				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						// A failed parse or cast is caught silently, so the grid keeps its
						// previous cells.
						list = ParsonData.resovleJson(msg, stulist);

						putclass();
					} catch (Exception e) {

					}
				} else {
					toast(msg.obj.toString());
				}
			}
		};
		// 再次查询
		DataUtil.startThread("select",
				tabname,
				"A01012='" + DataUtil.tearch.getTeaKey() + "' AND JHXKeyG=0",
				"JHXKeyC", "DESC", stufields);
	}

	/**
	 * getindex fills the field infor as a side effect, so each cell is replaced right after its
	 * own lookup. Remove followed by add keeps all 40 positions, and a later row for the same cell
	 * overwrites an earlier one.
	 */
	public void putclass() {
		for (int i = 0; i < list.size(); i++) {
			int q = getindex(list.get(i));
			if (q > -1) {
				classList.remove(q);
				classList.add(q, infor);
			}
		}
		scheduleView.setClassList(classList);
	}

	/**
	 * Builds infor from the row's fields. A01007 gives the weekday, A01008 the period, A01005 the
	 * name, A01003 the room and JHXKEYA the key.
	 */
	public int getindex(List<DataConstructor> mlist) {
		infor = new ClassInfo();
		String wek = "";
		String ke = "";
		for (int i = 0; i < mlist.size(); i++) {
			if (mlist.get(i).getId().equals("A01007")) {
				wek = mlist.get(i).getValue();
				infor.setWeekday(Integer.parseInt(wek));
			}
			if (mlist.get(i).getId().equals("A01008")) {
				ke = mlist.get(i).getValue();
				infor.setFromClassNum(Integer.parseInt(ke));
			}
			// 班级名
			if (mlist.get(i).getId().equals("A01004")) {
			}
			// 课程名
			if (mlist.get(i).getId().equals("A01005")) {
				infor.setClassname(mlist.get(i).getValue());
			}
			if (mlist.get(i).getId().equals("JHXKEYA")) {
				infor.setKey(mlist.get(i).getValue());
			}
			// 教室地址
			if (mlist.get(i).getId().equals("A01003")) {
				infor.setClassRoom(mlist.get(i).getValue());
			}
		}
		// 设置占格子数
		infor.setClassNumLen(1);
		// Matching compares text with the cell's numbers, so "02" parses to 2 but matches no cell.
		// A row without A01007 or A01008 gives -1 and is skipped.
		for (int j = 0; j < classList.size(); j++) {
			if (wek.equals("" + classList.get(j).getWeekday())
					&& ke.equals("" + classList.get(j).getFromClassNum())) {
				return j;
			}
		}
		return -1;

	}

	public void toast(String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
}
