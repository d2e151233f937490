/*
 * Shows a passed-in list of MyCallInfor records in pages of up to 20, adding to each a name looked
 * up in a local SQLite table. A worker thread looks up each record of the page by its encoded
 * number and collects it in pending. A Handler on the thread that called moreThread then appends
 * pending to listnew, which the adapter displays, and advances myindex. Reaching the bottom starts
 * the next page while isload is false.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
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

import java.util.ArrayList;
import java.util.List;

public class MycalllAllRecodeFragment extends BaseFragment {
	private RecyclerView recy;
	private Context context;
	private List<MyCallInfor> list = new ArrayList<>();
	private List<MyCallInfor> listnew = new ArrayList<>();
	/**
	 * Filled by the worker thread and drained in the Handler; the worker finishes adding before it
	 * sends the message that triggers the drain.
	 */
	private final List<MyCallInfor> pending = new ArrayList<>();
	/**
	 * Set when a bottom-scroll load starts and cleared in the Handler, so repeated onBottom calls
	 * during one load start only one page.
	 */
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
		MycalllAllRecodeFragment fragment = new MycalllAllRecodeFragment();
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
		recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
		recy.setAdapter(new MyCallApter2(listnew,context,getActivity()));
        startThread();
		return view;
	}

	/**
	 * index counts records done in the current page, size is the page length, and myindex is where
	 * the page starts in list.
	 */
	int index = 0;int size = 20;
    int myindex = 0;
	public void startThread(){
		index = 0;
		// The page length is the lesser of 20 and the records left: with 45 records and myindex
		// 40, size becomes 5.
		if (list.size()>myindex+20){
			size = 20;
		}else{
			size = list.size()-myindex;
		}
		moreThread();
	}
	public void moreThread(){
		showdialog("正在匹配数据");
		Handler hand= new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				dismissDialog();
				isload = false;
				// myindex moves only here, once the whole page is done, so queryhyxnameThread
				// reads list[myindex + i] relative to the page start.
				myindex = myindex+size;
				// The scroll listener is only attached while records remain; it is detached before
				// being attached again.
				recy.removeOnScrollListener(onScrollListener);
				if (myindex<list.size()){
					recy.addOnScrollListener(onScrollListener);
				}
				listnew.addAll(pending);
				pending.clear();
				recy.getAdapter().notifyDataSetChanged();
			}
		};
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (index<size){
					queryhyxnameThread(index);
					index++;
				}
				// Signals the Handler once the page is done.
				if (index==size){
					index++;
					hand.sendEmptyMessage(1);
				}
			}
		}).start();
	}
	public void queryhyxnameThread(int i){
		try {
			CryptoTools ct = new CryptoTools();
			// The number is encoded before the lookup and the matched fields are decoded after it.
			List<CodeInfor> listtel = SqlliteDatabaseUtil.querytel(ct.encode(list.get(myindex+i).getNumber()));
			MyCallInfor infor = new MyCallInfor();
			infor = list.get(myindex+i);
			// A record with no match is still added with its name unchanged. A record whose lookup
			// throws is left out of pending, yet myindex still moves past it.
			if (listtel != null && listtel.size()>0){
				infor.setHyxname(ct.decode(listtel.get(0).getCodeAllName())+" "+ct.decode(listtel.get(0).getPrtCode())+" "+ct.decode(listtel.get(0).getCrtCode()));
			}
			pending.add(infor);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
