/*
 * Shows only those passed-in MyCallInfor records whose number matches a row in a local SQLite
 * table, up to 20 matches per page. A worker thread scans forward from myindex, writes each
 * match's decoded fields into the record's name and collects the hits in pending. A Handler on the
 * calling thread then appends them to listnew for the adapter. Scrolling to the bottom starts the
 * next scan while isload is false, until the end of list brings a no-more-data toast.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MyCallApter2;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.MyCallInfor;
import com.lorrovex.hzn.utils.CryptoTools;
import com.lorrovex.hzn.utils.OnRcvScrollListener;
import com.lorrovex.hzn.utils.SqlliteDatabaseUtil;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MycalllHYXRecodeFragment extends BaseFragment {
	private RecyclerView recy;
	private Context context;
	private List<MyCallInfor> list;
	private List<MyCallInfor> listnew = new ArrayList<>();
	private List<MyCallInfor> pending = new ArrayList<>();
	Boolean isload = false;

	RecyclerView.OnScrollListener onScrollListener = new OnRcvScrollListener(){
		@Override
		public void onBottom() {
			super.onBottom();
			if (!isload){
				isload = true;
				startThread();
			}
		}
	};

	public static Fragment GetInstance(List<MyCallInfor> list1){
		MycalllHYXRecodeFragment fragment = new MycalllHYXRecodeFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("list",(ArrayList<? extends Parcelable>) list1);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_call_allrecord, container, false);
		context = getContext();
		recy = view.findViewById(R.id.my_call_recy);
		list = this.getArguments().getParcelableArrayList("list");
		Log.i("hc","list=="+list.size());
		recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
		recy.setAdapter(new MyCallApter2(listnew,context,getActivity()));
        startThread();
		return view;
	}
	/**
	 * index counts matches found in this page while myindex counts records scanned, so one page
	 * may scan far more than 20 records.
	 */
	int index = 0;int size = 20;
	int myindex = 0;
	public void startThread(){
		index = 0;
		size = 20;
		moreThread();
	}
	public void moreThread(){
		showdialog("正在匹配数据");
		Handler hand= new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				listnew.addAll(pending);
				pending.clear();
				Log.i("hc","listnews==="+listnew.size() +"  myindex=="+myindex);
				isload = false;
				index = 0;
				dismissDialog();
				// More data is assumed only while myindex is below the last position; otherwise
				// the user is told there is no more data and bottom scrolling stops loading.
				if (myindex<list.size()-1){
					recy.addOnScrollListener(onScrollListener);
				}else{
					Toasty.success(context, "没有数据了").show();
					recy.removeOnScrollListener(onScrollListener);
				}
				recy.getAdapter().notifyDataSetChanged();
			}
		};
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Stops after 20 matches or at the end of list. Example: 50 records with 12
				// matches scan all 50, leaving index at 12 and myindex at 50.
				while (index<size && myindex<list.size() ){
					queryhyxnameThread();
				}
				// The loop only exits with index equal to size or myindex at or past list.size(),
				// so this condition always holds and the Handler is always signalled.
				if (index==size || myindex>=list.size()-1){
					hand.sendEmptyMessage(1);
				}
			}
		}).start();
	}

	/**
	 * 查询通讯录
	 */
	public void queryhyxnameThread(){
		// start lets the catch block tell whether myindex was already advanced.
		int start = myindex;
		try {
			Log.i("hc","myindex2==="+myindex);
			CryptoTools ct = new CryptoTools();
			List<CodeInfor> listtel = SqlliteDatabaseUtil.querytel(ct.encode(list.get(myindex).getNumber()));
			MyCallInfor infor = new MyCallInfor();
			infor = list.get(myindex);
			// Advanced before the match check, so records without a match are skipped and not
			// added.
			myindex++;
			if (listtel != null && listtel.size()>0){
				index++;
				Log.i("hc","listtel.get(0).getCodeAllName()==="+listtel.get(0).getCodeAllName());
				infor.setHyxname(ct.decode(listtel.get(0).getCodeAllName())+" "+ct.decode(listtel.get(0).getPrtCode())+" "+ct.decode(listtel.get(0).getCrtCode()));
				pending.add(infor);
			}
		} catch (Exception e) {
			Log.i("hc","e=="+e.toString());
			e.printStackTrace();
			// If the exception came before myindex++, for example from the lookup, this skips the
			// record so the scan loop does not retry it forever.
			if (myindex == start) {
				myindex++;
			}
		}
	}
}
