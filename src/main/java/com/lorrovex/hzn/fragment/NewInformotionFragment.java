/*
 * Shows a grid of function tiles for the user's enterprise and opens a tile's web address in
 * ShowwebActivity. onCreateView only binds views and keeps a reference to DataUtil.userinfor. The
 * tiles load only when initdata is called. initdata installs its reply handler in the shared
 * ConstParas.handler, shows a progress dialog and selects the enterprise's functions from
 * JHX_MobileFunc. A successful reply is parsed into list, and backui sets it on the grid.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ShowwebActivity;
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

import java.util.List;

import org.json.JSONArray;

public class NewInformotionFragment extends Fragment{
	
	GridView gridview;
	MyGridView mygrid;
	MyGridAdapter gadpter;
	UserInfor infor;
	Context context;
	LinearLayout gongao;
	ScrollView scro;
	MyProgressDialog md = new MyProgressDialog();
	List<FunctionInformation> list ;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.newinformation_layout, container, false);
		// infor stays null when no user is set, and initdata reads its enterprise number.
		if(DataUtil.userinfor!=null){
			infor = DataUtil.userinfor;
		}
		initview(view);
		return view;
	}

	/**
	 * Any show or hide returns the scroll view to the top.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		scro.smoothScrollTo(0, 0);
	}
	
	@SuppressLint("NewApi")
	private void initview(View view){
		scro = (ScrollView) view.findViewById(R.id.newinfor_scroll);
		context = getActivity();
		mygrid = (MyGridView) view.findViewById(R.id.index_gridview);
		gongao = (LinearLayout) view.findViewById(R.id.newinformation_gongao);
		
		scro.smoothScrollTo(0, 0);
		mygrid.setOnItemClickListener(gridlistener);
		 ScreenUtils.getScreenHeight(context);
		
	}
	/**
	 * Must run after onCreateView, since the reply fills mygrid and the filter reads infor.
	 */
	public void initdata(){
		ConstParas.handler = new Handler(){
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				md.hideProgressDialog();
				// 1000 carries a JSONArray of function rows. 110 and every other code only show
				// the text of obj as a toast.
				if(msg.what==1000){
					try {
						JSONArray Jason = ((JSONArray) msg.obj);
						list = ParsonData.resultFunction(msg);
						for(int i=0;i<list.size();i++){
						}
						backui();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				}else if(msg.what==110){
					toast(msg.obj.toString());
				}else{
					toast(msg.obj.toString());
				}
			};
		};
		md.showProgressDialog("", "正在获取资讯列表...", context);
		SelectFields[] stufields =ConstMethod.genSysFields("JHX_MobileFunc");
		// Fetches only this enterprise's rows with FuncTybe 1 and UserTybr 2, in ascending
		// FuncOrder.
		DataUtil.startThread("select", "JHX_MobileFunc", "EnterpriseKey='"+infor.getEnterpriseNO()+"' and FuncTybe='1' and UserTybr='2'", "FuncOrder", "ASC", stufields);
	}
	private void backui() {
		// A null list leaves the grid as it was.
		if(list!=null){
		gadpter = new MyGridAdapter(context, list,"1");
		mygrid.setAdapter(gadpter);
		}
	}
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}
	AdapterView.OnItemClickListener gridlistener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			FunctionInformation dyna= (FunctionInformation) parent.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(),ShowwebActivity.class);
			// Tapping a tile whose URL is null or empty does nothing. Otherwise the intent carries
			// the URL as uri and the function name as name.
			if(dyna.getUrl()!=null&&!dyna.getUrl().equals("")){
				intent.putExtra("uri", dyna.getUrl());
				intent.putExtra("name", dyna.getFuncName());
				startActivity(intent);
			}
		}
	};
}
