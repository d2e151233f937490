/*
 * Shows the class entries for the enterprise held in func and opens a schedule screen for the
 * tapped one. onCreateView builds the list view, then initdata shows a progress dialog and queries
 * the field table; its handler calls startclass, which queries code data under a prefix taken from
 * DataUtil.listexport. startclass's own handler hides the dialog, flattens the rows into list with
 * puanduan and binds them to the adapter. Each step installs its own handler in the shared static
 * ConstParas.handler, replacing the previous one, so the second query starts only after the first
 * reply has been handled.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoiceClassScheduleActicity;
import com.lorrovex.hzn.adapter.PushClassAdapter;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PushClassFragment extends Fragment{
	private FunctionInformation func;
	private Context context;
	private ListView listview;
	private PushClassAdapter adpter;
	private List<LocalInformation> list;
	
	private List<FieldModel> stulist;
	private MyProgressDialog md = new MyProgressDialog();
	private SelectFields[] stufields;
	String export;
	public PushClassFragment(){
	}

	/**
	 * Also stores func in the arguments bundle, so onCreateView can restore it when the fragment
	 * is rebuilt through the no-argument constructor and the field is null.
	 */
	public PushClassFragment(FunctionInformation func){
		this.func = func;
		Bundle bundle = new Bundle();
		bundle.putParcelable("func", func);
		setArguments(bundle);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.push_class_layout, container, false);
		if (func == null) {
			func = getArguments().getParcelable("func");
		}
		initview(view);
		initdata();
		
		return view;
	}
	
	
	private void initview(View view) {
		context = getActivity();
		listview = (ListView) view.findViewById(R.id.push_class_listview);
		listview.setOnItemClickListener(listviewlistener);
		list = new ArrayList<LocalInformation>();
	}
	
	
	private void initdata() {
		md = new MyProgressDialog();
		md.showProgressDialog("", "正在获取数据...", context);
		SelectFields[] fields = ConstMethod.genSysFields("USRSYSFields");
		DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
				+ "SYSFieldS", "UnitExt='XSDA' and TABLEID='A01' AND FieldShow=1",
				"FieldID", "ASC", fields);
		ConstParas.handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Code 1000 marks a successful reply whose obj is a JSONArray; any other code
				// closes the dialog and shows msg.obj's text as a toast.
				if (msg.what == 1000) {
					try {
						JSONArray json = (JSONArray) msg.obj;
						stulist = ParsonData.resultLocation2Field(msg);
						stufields = ConstMethod.genGetFields(json);
						startclass();
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				} else {
					md.hideProgressDialog();
					toast(msg.obj.toString());
				}
			}
		};
	}


	/**
	 * The prefix comes from the last DataUtil.listexport entry whose UnitExt is XSDA and stays
	 * empty when none matches. The LIKE filter then selects every CodeALLID starting with that
	 * prefix whose CrtCode is empty.
	 */
	public void startclass(){
		export = "";
		if(DataUtil.listexport!=null&&DataUtil.listexport.size()>0){
			for (int i = 0; i < DataUtil.listexport.size(); i++) {
				if (DataUtil.listexport.get(i).getUnitExt().equals("XSDA")) {
					export = DataUtil.listexport.get(i).getGroupJG();
				}
			}
		}
		
		SelectFields[] fields2 = ConstMethod.genSysFields("USRSYSCode");
		DataUtil.startThread("select", "USR" + func.getEnterpriseKey()
				+ "SYSCodeData", "CodeALLID LIKE '"+export+"%' AND CrtCode=''", "CodeALLID",
				"ASC", fields2);
		ConstParas.handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Hidden before the code check, so the dialog closes on success and on failure
				// alike.
				md.hideProgressDialog();
				if(msg.what == 1000){
					try {
						JSONArray obj = (JSONArray) msg.obj;
						List<LocalInformation> mlist = ParsonData.resultCompanyitem(msg);
						
						puanduan(mlist);
						adpter = new PushClassAdapter(list, context);
						listview.setAdapter(adpter);
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				}else{
					toast(msg.obj.toString());
				}
			}
		};
	}
	
	/**
	 * Rows whose Code_prt equals export form the first level. If the first of them has a null or
	 * empty Code_crt, each of them is copied as it is. Otherwise each one is joined with its
	 * children in mlist: a parent "0101" named Grade1 and a child whose Code_prt is "0101" named
	 * Class2 give "Grade1Class2", keyed by the child's CodeALLID. Only the first row decides the
	 * branch, and entries are appended to list without clearing it.
	 */
	public void puanduan(List<LocalInformation> mlist){
		List<LocalInformation> linlist = new ArrayList<LocalInformation>();
		for(int i = 0;i<mlist.size();i++){
			if(mlist.get(i).getCode_prt().equals(export)){
				linlist.add(mlist.get(i));
			}
			
		}
		if(linlist.size()>0){
			if(linlist.get(0).getCode_crt()==null||linlist.get(0).getCode_crt().equals("")){
				for(int j=0;j<linlist.size();j++){
					LocalInformation newgroup = new LocalInformation();
					newgroup.setName(linlist.get(j).getName());
					newgroup.setCode_allid(linlist.get(j).getCode_allid());
					list.add(newgroup);
				}
			}else{
				for(int j=0;j<linlist.size();j++){
					for(int k = 0;k<mlist.size();k++){
						if(linlist.get(j).getCode_allid().equals(mlist.get(k).getCode_prt())){
							LocalInformation newgroup = new LocalInformation();
							newgroup.setName(linlist.get(j).getName()+mlist.get(k).getName());
							newgroup.setCode_allid(mlist.get(k).getCode_allid());
							list.add(newgroup);
						}
					}
					
				}
			}
		}
	}
	
	/**
	 * Opens ChoiceClassScheduleActicity for the tapped entry and passes func, the entry's
	 * CodeALLID as key and its name. adpter is set only when the second reply arrives, and that is
	 * when the list first has rows to tap.
	 */
	AdapterView.OnItemClickListener listviewlistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			LocalInformation infor = (LocalInformation) adpter.getItem(position);
			Intent intent = new Intent(context,ChoiceClassScheduleActicity.class);
			intent.putExtra("func", func);
			intent.putExtra("key", infor.getCode_allid());
			intent.putExtra("name", infor.getName());
			startActivity(intent);
		}
		}; 
		

	public void toast(String str) {
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}	
}
