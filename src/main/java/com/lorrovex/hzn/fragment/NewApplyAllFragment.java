/*
 * Lists one configured flow's entries from the OARequest endpoint, 20 per page, filtered by a
 * radio group. getdata posts the user's relKey, the flow key from the CodeInfor argument, the
 * dataType filter and the page number. It then parses each returned entry's field list and run
 * list with Gson into alllist. A filter change or an "add" broadcast reloads from page 0,
 * scrolling to the bottom loads the next page, and tapping an entry opens its detail activity.
 */
package com.lorrovex.hzn.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NewApplyFuncDeailsActivity;
import com.lorrovex.hzn.adapter.NewApplyListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.bean.NewApplyListInfor;
import com.lorrovex.hzn.bean.RunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新流程  自定义茶单界面
 */
public class NewApplyAllFragment extends BaseFragment {
	Context context;
	RecyclerView recy;
	LinearLayout nocontent;
	TextView nocontentText;
	CodeInfor flowInfor;
	UserInfor userInfor;
	String flowKey = "";
	RadioGroup ra;
	/**
	 * The page number sent to the server, not an item offset; size is the page length.
	 */
	int index = 0;
	int size = 20;
	/**
	 * Empty for the first radio button, and "02", "03" or "04" for the others.
	 */
	String dataType = "";

	public static NewApplyAllFragment getinstanse(CodeInfor infor){
		NewApplyAllFragment fragment = new NewApplyAllFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("infor",infor);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		flowInfor = getArguments().getParcelable("infor");
		flowKey = flowInfor.getCodeALLID();
		View view = inflater.inflate(R.layout.new_apply_func_fragment,container,false);
		userInfor = GetUser.getinstans().getuserinfor();
		recy = view.findViewById(R.id.recy);
		nocontent = view.findViewById(R.id.no_content);
		nocontentText = view.findViewById(R.id.nocontent_text);
		ra = view.findViewById(R.id.ra);
		context = getContext();
		recy.setLayoutManager(new LinearLayoutManager(context));
		NewApplyListAdpter adpter = new NewApplyListAdpter(context, alllist, new NewApplyListAdpter.ItemCallback() {
			@Override
			public void itemCallback(NewApplyListInfor list) {
				// The first field's value is passed as the key, so each entry needs at least one
				// field.
				startActivity(new Intent(getActivity(),NewApplyFuncDeailsActivity.class).putExtra("list",list).putExtra("flow",flowInfor).putExtra("key",list.getFieldsBeanList().get(0).getValue()));
			}
		});
		adpter.setItemContainerLongClickListener(new NewApplyListAdpter.ItemContainerLongClickListener() {
			@Override
			public void onLongClick(NewApplyListInfor infor) {

			}
		});
		recy.setAdapter(adpter);
		// Registered here and unregistered in onDestroy; the receiver reloads from page 0.
		relshBro();
		// Without a flow key the first load is skipped and the empty-state text says no flow is
		// configured.
		if (TextUtils.isEmpty(flowKey)){
			nocontentText.setText("未配置流程");
		}else{
			getdata();
		}
		ra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// A filter change always restarts at page 0, which makes the callback clear the
				// old entries.
				index = 0;
				if (i == R.id.r1){
					dataType = "";
				}else if (i == R.id.r2){
					dataType = "02";
				}else if (i == R.id.r3){
					dataType = "03";
				}else if (i == R.id.r4){
					dataType = "04";
				}
				getdata();
			}
		});
		recy.addOnScrollListener(onScrollListener);
		return view;
	}

	/**
	 * 获取 数据
	 */
	private void getdata() {
		NetworkRequest request = new NetworkRequest();
		request.setAction(3);
		request.setUrl("OARequest");
		request.setShowLoading(false);
		request.setKeys(NetworkConstant.OARequest_a3);
		request.setValues(new String[]{userInfor.getRelKey(), flowKey,dataType,index+"",size+""});
		request.setCallBack(new NetworkRequest.NetworkCallback() {
			@Override
			public void onResult(int responseCode, String response) {
				dismissDialog();
				// Clearing only on page 0 makes a reload replace the list while later pages append
				// to it. The clear happens before the response code is checked, so a failed reload
				// leaves the list empty.
				if (index==0){
					alllist.clear();
				}
				if (responseCode == 0) {
					try {
						JSONObject obj = new JSONObject(response);
						JSONArray arrayList = obj.getJSONObject("data").getJSONArray("list");
						// Each entry in data.list carries its own "list" of fields and its "runs"
						// array. A JSONException stops parsing, but entries already added stay.
						for (int i = 0; i < arrayList.length(); i++) {
							JSONArray fieldList = arrayList.getJSONObject(i).getJSONArray("list");
							List<FieldsBean> itemList = new Gson().fromJson(fieldList.toString(), new TypeToken<List<FieldsBean>>() {
							}.getType());
							JSONArray runList = arrayList.getJSONObject(i).getJSONArray("runs");
							List<RunInfor> infoList = new Gson().fromJson(runList.toString(), new TypeToken<List<RunInfor>>() {
							}.getType());
							NewApplyListInfor item = new NewApplyListInfor();
							item.setFieldsBeanList(itemList);
							item.setRunInforList(infoList);
							alllist.add(item);
						}
						recy.getAdapter().notifyDataSetChanged();
					} catch (JSONException e) {
						e.printStackTrace();
					}
					recy.getAdapter().notifyDataSetChanged();
				}
				// Runs whatever the response code, so a failed first page shows the empty state.
				if (alllist.size()>0){
					recy.setVisibility(View.VISIBLE);
					nocontent.setVisibility(View.GONE);
				}else{
					recy.setVisibility(View.GONE);
					nocontent.setVisibility(View.VISIBLE);
				}
			}
		});
		Network.post(request,getLifecycle());
	}

	/**
	 * The adapter was given this same list, so notifyDataSetChanged shows what getdata adds;
	 * getAlllist returns it directly.
	 */
	List<NewApplyListInfor> alllist = new ArrayList<>();

	RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView,int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			// Loads the next page only when the last one came back full: 20 items after page 0, 40
			// after page 1. A short page stops paging.
			if (alllist.size()==(size+index*size) && newState == RecyclerView.SCROLL_STATE_IDLE) {
				if (DataUtil.isSlideToBottom(recyclerView)) {
					index++;
					getdata();
				}
			}
		}
	};

	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			index = 0 ;
			getdata();
		}
	};
	public void relshBro() {
		// From API level 33 a receiver for non-system broadcasts must be registered with an export
		// flag; RECEIVER_EXPORTED also accepts "add" from other apps.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			getActivity().registerReceiver(receiver, new IntentFilter("add"), Context.RECEIVER_EXPORTED);
		} else {
			getActivity().registerReceiver(receiver, new IntentFilter("add"));
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(receiver);
	}
	public List<NewApplyListInfor> getAlllist(){
		return alllist;
	}
}
