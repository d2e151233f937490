/*
 * Builds the office tab's grid of function tiles for the signed-in user and opens the screen that
 * matches a tapped tile. Loading runs in two chained steps through the shared ConstParas.handler:
 * initdata requests the function list, and its reply handler calls quanxian, which requests the
 * user's rights records. That reply stores them in DataUtil.listexport and calls backui to fill
 * the grid. Each step installs its own handler in place of the previous one, so the order of these
 * calls matters.
 */
package com.lorrovex.hzn.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AchieveMentActivity;
import com.lorrovex.hzn.activity.ApplyUploadActivity;
import com.lorrovex.hzn.activity.NewsActivity;
import com.lorrovex.hzn.activity.PushScheduleActivity;
import com.lorrovex.hzn.activity.QueryLocainfortionActivity;
import com.lorrovex.hzn.activity.QueryTeaActivity;
import com.lorrovex.hzn.activity.Student_sch;
import com.lorrovex.hzn.activity.student_tea;
import com.lorrovex.hzn.adapter.MyGridAdapter;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.bean.UserInfor;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.utils.ScreenUtils;
import com.lorrovex.hzn.views.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 办公fragment
 */
@SuppressLint("ShowToast")
public class OfficeFragment extends Fragment{
	MyGridView mygrid;
	MyGridAdapter gadpter;
	Context context;
	/**
	 * One dialog instance is shown in initdata and hidden by whichever reply handler ends the
	 * chain.
	 */
	MyProgressDialog md = new MyProgressDialog();
	Intent intent;
	UserInfor infor;
	/**
	 * Function tiles parsed from the first query; backui reads it after the second query returns.
	 */
	List<FunctionInformation> list;
	LinearLayout qian;
	ScrollView scr;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.office_layout, container, false);
		// infor stays null when no user is stored, and initdata reads infor right after, so
		// DataUtil.userinfor must be set before this view is created.
		if(DataUtil.userinfor!=null){
			infor = DataUtil.userinfor;
		}
		// initview must run first because it sets context, which the progress dialog in initdata
		// needs.
		initview(view);
		initdata();
		return view;
	}
	

    @Override
    public void onHiddenChanged(boolean hidden) {
    	super.onHiddenChanged(hidden);
    	// Returns the scroll view to the top each time the tab is shown or hidden.
    	scr.smoothScrollTo(0, 0);
	}
    
    @Override
    public void onResume() {
    	super.onResume();
    	scr.smoothScrollTo(0, 0);
    }


	private void initdata() {
		// Replaces the shared handler so the reply to the query below reaches this code.
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1000) {
					try {
						JSONArray obj = (JSONArray) msg.obj;
						// On message code 1000 the tiles are parsed, and only then is the rights
						// query started, so that second request never runs before this list
						// exists.
						list = ParsonData.resultFunction(msg);
						quanxian();
					} catch (Exception e) {
						// A parsing failure hides the dialog and toasts the raw payload, which
						// ends the chain here.
						md.hideProgressDialog();
						toast(msg.obj.toString());
					}
	
				} else if (msg.what == 110) {
					md.hideProgressDialog();
				} else {
					md.hideProgressDialog();
				}
			}
		};
		
		md.showProgressDialog("", "正在获取功能列表...", context);
		SelectFields[] fields = ConstMethod.genSysFields("JHX_MobileFunc");
		// Reads the function table for the user's enterprise number, ordered by FuncOrder
		// ascending.
		DataUtil.startThread("select", "JHX_MobileFunc", "EnterpriseKey='"
				+ infor.getEnterpriseNO() + "' and FuncTybe='2' and UserTybr='2'", "FuncOrder",
				"ASC", fields);
	}
	/**
	 * Second step of the load, called only from initdata's reply handler.
	 */
	public void quanxian() {
		ConstParas.handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// The dialog is hidden on every reply, whatever its code.
				md.hideProgressDialog();
				if (msg.what == 1000) {
					try {
						// The list is stored globally in DataUtil.listexport, where
						// PushClassFragment.startclass later reads the rights group for a unit.
						DataUtil.listexport = new ArrayList<>();
						JSONArray obj = (JSONArray) msg.obj;
						DataUtil.listexport = ParsonData.resultFunctionExport(msg);
						backui();
					} catch (Exception e) {
						toast(msg.obj.toString());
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

		SelectFields[] fields = ConstMethod.genSysFields("funcexport");
		// The table name embeds the enterprise number. For example, "42" gives
		// "USR42SYSUserEmpower". The user and enterprise keys form the filter, and rows are
		// ordered by UnitExt.
		DataUtil.startThread("select", "USR" + DataUtil.userinfor.getEnterpriseNO()
				+ "SYSUserEmpower", "UserKey='" + infor.getUserKey()
				+ "' and EnterpriseKey='" + infor.getEnterpriseKey()
				+ "'", "UnitExt", "ASC", fields);
	}

	private void backui() {
		// If parsing gave no list, the grid is left without an adapter and stays empty.
		if(list!=null){
			gadpter = new MyGridAdapter(context, list, "2");
			mygrid.setAdapter(gadpter);
		}
	} 

	private void initview(View view) {
		context = getActivity();
		qian = (LinearLayout) view.findViewById(R.id.llHelperInfo);
		mygrid = (MyGridView) view.findViewById(R.id.office_gridview);
		
		scr = (ScrollView) view.findViewById(R.id.office_scroll);
		scr.smoothScrollTo(0, 0);
		int height = ScreenUtils.getScreenHeight(context);
		ScreenUtils.getScreenWidth(context);
		// Sets the height of the helper row to 5% of the screen height, so a 1920-pixel screen
		// gives 96 pixels.
		ScreenUtils.setlayoutsize(qian, (int) (height*0.05));
		mygrid.setOnItemClickListener(gridlistener);
	}

	AdapterView.OnItemClickListener gridlistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			FunctionInformation dyna =  (FunctionInformation) parent.getItemAtPosition(position);
			// The branches are plain ifs, but the names are distinct, so at most one matches. A
			// tile whose name matches none of them does nothing when tapped.
			if(dyna.getFuncName().equals("学生档案")){
				intent = new Intent(context, QueryLocainfortionActivity.class);
				intent.putExtra("func", dyna);
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("个人申请")){
				intent = new Intent(context, ApplyUploadActivity.class);
				intent.putExtra("func", dyna);
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("信息发布")){
				intent = new Intent(context, NewsActivity.class);
				intent.putExtra("func", dyna);
				// NewsActivity serves several tiles. The "type" extra picks the category: empty
				// here, and an XXFL code in the branches below.
				intent.putExtra("type", "");
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("课表管理")){
				intent = new Intent(context, PushScheduleActivity.class);
				intent.putExtra("func", dyna);
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("成绩分析")){
				intent = new Intent(context, AchieveMentActivity.class);
				intent.putExtra("func", dyna);
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("通知信息")){
				intent = new Intent(context, NewsActivity.class);
				intent.putExtra("func", dyna);
				intent.putExtra("type", "XXFL4");
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("作业信息")){
				intent = new Intent(context, NewsActivity.class);
				intent.putExtra("func", dyna);
				intent.putExtra("type", "XXFL2");
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("食谱信息")){
				intent = new Intent(context, NewsActivity.class);
				intent.putExtra("func", dyna);
				intent.putExtra("type", "XXFL3");
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("精彩瞬间")){
				intent = new Intent(context, NewsActivity.class);
				intent.putExtra("func", dyna);
				intent.putExtra("type", "XXFL1");
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("教师档案")){
				intent = new Intent(context, QueryTeaActivity.class);
				intent.putExtra("func", dyna);
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("教师风采")){
				intent = new Intent(context, student_tea.class);
				intent.putExtra("func", dyna);
				startActivity(intent);
			}
			if(dyna.getFuncName().equals("学校风貌")){
				intent = new Intent(context,Student_sch.class);
				intent.putExtra("func", dyna);
				startActivity(intent);
			}
		}
	};
	
	/**
	 * Toasts use the stored context, which stays null until initview runs.
	 */
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
}
