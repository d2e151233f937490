/*
 * Lets the user walk down a tree of codes, one level at a time, starting from the root code found
 * in DataUtil.listexport. getdata runs a remote select for the children of one node, and its
 * handler stores the parsed rows in list; backOnUI then redraws the screen. A horizontal GridView
 * shows the path taken so far (hlist) and a ListView shows the current children. Tapping a child
 * that has sub-nodes saves the path to SQLite and goes one level deeper; tapping a leaf opens
 * ChoiceClassScheduleActicity. Tapping the path trims it, and the "recent" row restores the saved
 * path.
 */
package com.lorrovex.hzn.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceClassScheduleActicity;
import com.lorrovex.hzn.adapter.ImageAdapter;
import com.lorrovex.hzn.adapter.LocationAdapter;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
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

public class PushMyClassFragmnet extends Fragment {
	Context context;
	// 过滤输入框
	private ClearEditText mClearEditText;
	// 数据字典里的数据List列表
	private List<LocalInformation> list;
	/**
	 * hlist is the breadcrumb path from the root to the current node; glist is the last unfiltered
	 * reply, kept so that filterData always filters the full level.
	 */
	private List<LocalInformation> hlist;
	private List<LocalInformation> glist;
	// 存放上次点击后存储在本地的数据
	List<LocalInformation> alist;
	private List<FieldModel> stulist;
	FunctionInformation func;
	private HorizontalScrollView mScrollView;
	private GridView mGridView;
	private ListView listview;
	private ImageAdapter imgAdapter;
	LocationAdapter adpter;
	private CharacterParser characterParser;
	RelativeLayout lately;

	TextView latelyLocation;
	Intent intent;
	MyProgressDialog md = new MyProgressDialog();

	List<String> mycode = new ArrayList<String>();
	Boolean isquery = false;
	// 首次加载时将根节点加入gridview
	Boolean isone = true;
	// 初始化imgAdapter的value
	LocalInformation locainfor = new LocalInformation();

	/**
	 * Android rebuilds fragments through this no-argument constructor, so func is then read back
	 * from the arguments in onCreateView.
	 */
	public PushMyClassFragmnet() {
	}

	/**
	 * Putting func into the arguments Bundle lets it survive a rebuild of the fragment, which uses
	 * the empty constructor.
	 */
	public PushMyClassFragmnet(FunctionInformation func) {
		this.func = func;
		Bundle bundle = new Bundle();
		bundle.putParcelable("func", func);
		setArguments(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hor2, container, false);
		// func is null only when the fragment was built by the no-argument constructor, so it is
		// restored from the Bundle.
		if (func == null) {
			func = getArguments().getParcelable("func");
		}
		initview(view);
		return view;
	}

	private void initview(View view) {
		context = getActivity();
		// 最近选择的地方
		lately = (RelativeLayout) view.findViewById(R.id.hor_re);
		latelyLocation = (TextView) view.findViewById(R.id.hor_zuijin_right);
		mClearEditText = (ClearEditText) view.findViewById(R.id.filter_edit);

		listview = (ListView) view.findViewById(R.id.horizon_listview);
		mGridView = (GridView) view.findViewById(R.id.mGridView);
		mScrollView = (HorizontalScrollView) view
				.findViewById(R.id.mScrollView);
		// 隐藏所有的滚动条
		mScrollView.setHorizontalScrollBarEnabled(false);

		// 创建几个List对象hlist用于存放gridview需要的数据，list用于存储listview要显示的值
		hlist = new ArrayList<LocalInformation>();
		list = new ArrayList<LocalInformation>();
		// Until the first reply arrives, glist points at the same empty list, so filtering before
		// then shows nothing.
		glist = list;

		// Uses the GroupJG of the last listexport entry whose UnitExt is "XSDA". If there is no
		// such entry, export stays empty and the first query asks for PrtCode=''.
		String export = "";
		if (DataUtil.listexport != null && DataUtil.listexport.size() > 0) {
			for (int i = 0; i < DataUtil.listexport.size(); i++) {
				if (DataUtil.listexport.get(i).getUnitExt().equals("XSDA")) {
					export = DataUtil.listexport.get(i).getGroupJG();
				}
			}
		}
		String where = "PrtCode='" + export + "'";

		// This root node is shown as the first breadcrumb and carries the teacher's school name
		// with the root code.
		locainfor.setName(DataUtil.tearch.getTeaSchName());
		locainfor.setCode_allid(export);

		getdata(where);

		// gird的点击事件
		mGridView.setOnItemClickListener(glistener);
		// listview点击事件
		listview.setOnItemClickListener(listener);

		// 初始化一个汉字转成首字母的类
		characterParser = CharacterParser.getInstance();

		mClearEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
				filterData(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// 判断是否显示最近定位到那个具体位子
		if (list.size() > 0) {
			isgone();
		}

		latelyLocation.setOnClickListener(imalistener);
	}

	public void getdata(String where) {

		// Puts a new handler into the static ConstParas.handler before the select starts,
		// replacing any handler set earlier.
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				md.hideProgressDialog();
				super.handleMessage(msg);
				// 1000 marks a successful reply. Any other code carries a message in msg.obj,
				// which is shown as a toast.
				if (msg.what == 1000) {
					try {
						list = ParsonData.resultCompanyitem(msg);
						JSONArray obj = (JSONArray) msg.obj;
						backOnUI();
					} catch (Exception e) {
						// If parsing fails, the old list stays on screen and the recent-location
						// row is hidden.
						lately.setVisibility(View.GONE);
					}
				} else {
					toast(msg.obj.toString());
				}

			}
		};

		// The progress dialog is hidden at the start of handleMessage, for success and failure
		// alike.
		md.showProgressDialog("", "正在获取数据...", context);
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
		DataUtil.startThread("select", "USR"
				+ DataUtil.userinfor.getEnterpriseNO() + "SYSCodeData", where,
				"CodeALLID", "ASC", fields);
	}

	/**
	 * Runs after every successful reply. It binds the new level to the list and refreshes the
	 * breadcrumb grid.
	 */
	public void backOnUI() {
		// 判断是否显示最近定位到那个具体位子
		if (list.size() > 0) {
			isgone();
		}

		adpter = new LocationAdapter(list, context);
		// 保存当前列表供过滤使用
		glist = list;

		// The root breadcrumb is added only on the first reply. Later replies reuse the imgAdapter
		// that the click handlers built for the current path.
		if (isone) {
			hlist.add(locainfor);
			imgAdapter = new ImageAdapter(context, hlist);
			isone = false;
			mGridView.setAdapter(imgAdapter);
		}
		listview.setAdapter(adpter);
		imgAdapter.notifyDataSetChanged();
		setValue();
	}

	/** 设置gridview的宽度和列数，并滚动到最右边 */
	private void setValue() {
		// The grid is one row wide enough for every crumb: with 3 crumbs it is 600 px wide with 3
		// columns of 200 px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				(200) * imgAdapter.getCount(), LinearLayout.LayoutParams.WRAP_CONTENT);
		mGridView.setLayoutParams(params);
		mGridView.setColumnWidth(200);// 设置每列宽度
		mGridView.setStretchMode(GridView.NO_STRETCH);
		mGridView.setNumColumns(imgAdapter.getCount());// 设置列数量=列表集合数
		// fullScroll is posted so that it runs after the new layout is measured, which keeps the
		// newest crumb in view on the right.
		mScrollView.post(new Runnable() {
			@Override
			public void run() {
				mScrollView.fullScroll(View.FOCUS_RIGHT);
			}
		});
	}

	/**
	 * An empty filter restores the whole level. Otherwise it keeps the rows whose name contains
	 * the text or whose CharacterParser spelling starts with it. For example, "ab" keeps "cabd"
	 * because the name contains "ab".
	 */
	private void filterData(String filterStr) {
		List<LocalInformation> filterDateList = new ArrayList<LocalInformation>();
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = glist;
		} else {
			filterDateList.clear();
			for (LocalInformation loca : glist) {
				String name = loca.getName();
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.getSelling(name).startsWith(
								filterStr.toString())) {
					filterDateList.add(loca);
				}
			}
		}

		adpter = new LocationAdapter(filterDateList, context);
		listview.setAdapter(adpter);
		adpter.notifyDataSetChanged();
	}

	// gridview的点击事件
	AdapterView.OnItemClickListener glistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			LocalInformation infor = (LocalInformation) parent
					.getItemAtPosition(position);
			// Builds a new path holding crumbs 0 to position. Tapping position 1 in [root, A, B]
			// leaves [root, A], and then the children of A are loaded.
			List<LocalInformation> hlist2 = hlist;
			hlist = new ArrayList<LocalInformation>();
			for (int i = 0; i <= position; i++) {
				hlist.add(hlist2.get(i));
			}
			imgAdapter = new ImageAdapter(context, hlist);
			mGridView.setAdapter(imgAdapter);
			imgAdapter.notifyDataSetChanged();
			String where = "PrtCode='" + infor.getCode_allid() + "'";
			getdata(where);
			setValue();
		}
	};

	// listvie的点击事件
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			LocalInformation minfor = (LocalInformation) parent
					.getItemAtPosition(position);

			// 判断返回的数据中是否有Code_crt字段的值，有则再显示下一层，否则进入班次选择界面
			if (minfor.getCode_crt() != null
					&& !minfor.getCode_crt().equals("")) {
				// A non-empty Code_crt means the node has children. The node is pushed onto the
				// path, and its children are queried by its Code_allid.
				String where = "PrtCode='" + minfor.getCode_allid() + "'";
				// saveSql must run before hlist.add, because it writes the current path and then
				// the tapped node once, giving the full new path root first.
				saveSql(minfor);

				hlist.add(minfor);
				imgAdapter = new ImageAdapter(context, hlist);
				mGridView.setAdapter(imgAdapter);
				getdata(where);
			} else {
				// A leaf ends the drill-down. Its code and name go to the schedule-choice screen
				// together with func.
				Intent intent = new Intent(context,
						ChoiceClassScheduleActicity.class);
				intent.putExtra("func", func);
				intent.putExtra("key", minfor.getCode_allid());
				intent.putExtra("name", minfor.getName());
				startActivity(intent);
			}
		}
	};

	// 最进选择到那个定位
	View.OnClickListener imalistener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hor_zuijin_right:
				// hlist and alist become the same list object, so a later tap that adds a node
				// also grows alist.
				hlist = alist;
				imgAdapter = new ImageAdapter(context, hlist);
				mGridView.setAdapter(imgAdapter);
				List<LocalInformation> flist = new ArrayList<LocalInformation>();
				// The list is cleared while the children of the last saved node load.
				adpter = new LocationAdapter(flist, context);
				listview.setAdapter(adpter);
				String mywhile = "PrtCode='"
						+ alist.get(alist.size() - 1).getCode_allid() + "'";
				getdata(mywhile);
				setValue();
				break;
			default:
				break;
			}
		}
	};

	public void toast(String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

	// 将点击的数据保存在本地
	public void saveSql(LocalInformation infor) {
		// updataLocation2 runs before the inserts, and the path is then written in order, root
		// first, followed by the tapped node.
		SqlliteDatabaseUtil.updataLocation2();
		List<LocalInformation> llist = hlist;
		for (int i = 0; i < llist.size(); i++) {
			SqlliteDatabaseUtil.insertLocation2(llist.get(i));
		}
		SqlliteDatabaseUtil.insertLocation2(infor);

	}

	// 判断是否显示最近定位到那个具体位子
	public void isgone() {
		alist = SqlliteDatabaseUtil.querylocation2();
		// The row appears only when more than one entry is saved, that is, more than just the
		// root. It shows the name of the last saved node.
		if (alist != null && alist.size() > 1) {
			lately.setVisibility(View.VISIBLE);
			latelyLocation.setText(alist.get(alist.size() - 1).getName());
		}
	}
}
