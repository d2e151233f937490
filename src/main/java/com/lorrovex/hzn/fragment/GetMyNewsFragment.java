/*
 * Shows the current user's own news rows in a list and sends a tapped row to an edit screen or a
 * detail screen, depending on its status field. onCreateView binds the list, then initdata does
 * three things: it shows a progress dialog, installs a reply handler in the shared
 * ConstParas.handler, and starts a select on the table named in the constructor, limited to the
 * logged-in user. The select depends on DataUtil.stufields, and the parsing on DataUtil.stulist.
 * GetNewsFragment.getFeid fills both, so no query starts until that has run. relsh repeats the
 * whole load.
 */
package com.lorrovex.hzn.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AddnewsOneActivity;
import com.lorrovex.hzn.activity.NewsxiangqingActivity;
import com.lorrovex.hzn.adapter.MynewsAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.views.Mylistview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class GetMyNewsFragment extends Fragment{
	private Context context;
	private Mylistview mListView;
	private MynewsAdapter adpter;
	private String tabname="";
	private String type;
	
	MyProgressDialog md = new MyProgressDialog();
	private FunctionInformation func;
	public GetMyNewsFragment(FunctionInformation func,String type){
		this.func  = func;
		// The table name is USR, then the enterprise key, then EXT, then the unit, lib and tabre
		// keys run together with no separators.
		this.tabname = "USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+func.getTabreKey();
		this.type = type;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.getmynews_fragment_layout, container,false);
		initview(view);
		initdata();
		return view;
	}
	/**
	 * Public reload hook that runs a fresh query and replaces the adapter.
	 */
	public void relsh(){
		initdata();
	}
	private void initdata() {
		md.showProgressDialog("", "正在获取数据...", context);
		// Replaces whatever handler ConstParas.handler held before. A what of 1000 carries a
		// JSONArray in obj, which is parsed into one DataConstructor list per row. Any other what,
		// or a parse failure, shows the text of obj as a toast.
		ConstParas.handler = new Handler(){
			
			@SuppressWarnings("unchecked")
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				md.hideProgressDialog();
				if(msg.what==1000){
					try {
						List<List<DataConstructor>> datalist = ParsonData.resovleJson(msg,DataUtil.stulist);
						adpter = new MynewsAdapter(getActivity(), datalist,func,mListView);
						mListView.setAdapter(adpter);
						JSONArray json = ((JSONArray) msg.obj);
					} catch (Exception e) {
						toast(msg.obj.toString());
					}
				}else{
					toast(msg.obj.toString());
				}
			}
		};
		// When the field list from GetNewsFragment is missing, no query is started.
		if (DataUtil.stufields!=null) {
			// An empty type selects all of the user's rows whose JHXKEYG is 0; any other type also
			// requires A01006 to equal it. Both queries sort by JHXKEYC in descending order.
			if(type.equals("")){
				DataUtil.startThread("select", tabname, "A01008='"+DataUtil.userinfor.getUserKey()+"'"+"AND JHXKEYG=0", "JHXKEYC", "DESC", DataUtil.stufields);
			}else{
				DataUtil.startThread("select", tabname, "A01008='"+DataUtil.userinfor.getUserKey()+"'"+"AND A01006='"+type+"'AND JHXKEYG=0", "JHXKEYC", "DESC", DataUtil.stufields);
			}
		}
	
	}
	private void initview(View view) {
		context = getActivity();
		mListView = (Mylistview)view.findViewById(R.id.getmyaddnews_xListView);
		mListView.setOnItemClickListener(mlistener);
	}
	private int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
	public void toast(String str){
		Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
	}
	AdapterView.OnItemClickListener mlistener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			@SuppressWarnings("unchecked")
			List<DataConstructor> item = (List<DataConstructor>) adpter.getItem(position);
			String strtype="";
			// Scans the row for the A01016 field. If the field occurs more than once the last
			// value wins, and if it is absent strtype stays empty.
			for(int i=0 ;i<item.size();i++){
				if(item.get(i).getId().equals("A01016")){
					strtype = item.get(i).getValue();
				}
			}
			// XXZT01 opens AddnewsOneActivity with type "1" and an empty mtype, and XXZT02 opens
			// NewsxiangqingActivity. Any other status leaves the tap unhandled.
			if(strtype.equals("XXZT01")){
				Intent intent = new Intent(getActivity(), AddnewsOneActivity.class);
				// The cast requires the adapter's row to be an ArrayList whose items are
				// Parcelable.
				intent.putParcelableArrayListExtra("item", (ArrayList<? extends Parcelable>) item);
				intent.putExtra("func", func);
				intent.putExtra("type", "1");
				intent.putExtra("mtype", "");
				startActivity(intent);
			}else if(strtype.equals("XXZT02")){
				Intent intent = new Intent(getActivity(), NewsxiangqingActivity.class);
				intent.putParcelableArrayListExtra("item", (ArrayList<? extends Parcelable>) item);
				intent.putExtra("func", func);
				startActivity(intent);
			}
			
		}
	};
}
