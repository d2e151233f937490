/*
 * Lists application records for one flow, always sending the filter value 02, and reloads the
 * whole list whenever a broadcast with the action UnreadBroadcastReceiver arrives. onCreateView
 * reads the flow and function from the arguments and the user from GetUser; initview registers the
 * receiver, builds the adapter and listeners, and requests page 0. getdata appends each returned
 * record to the list the adapter reads, and the scroll listener requests further pages while pages
 * keep coming back full. Tapping a row with status 02 or 03 opens its detail screen. The receiver
 * is registered on the activity context and unregistered in onDestroy.
 */
package com.lorrovex.hzn.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ApplyXiangqing;
import com.lorrovex.hzn.adapter.AllApplyAdpter;
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;

public class AllApplyPassFragment extends BaseFragment {
    private Context context;
    private RecyclerView recy;
    private ApplyApprovalInfor infor;
    private UserInfor userinfor;
    private FunctionInfor func;
    /**
     * Filter sent as the last form field; it is 02 for every request from this fragment.
     */
    private String type = "02";
    /**
     * Zero-based page number; the scroll listener raises it, and the broadcast receiver resets it
     * to 0.
     */
    int index = 0;
    /**
     * Page size, also used as the fullness threshold for loading more.
     */
    int size = 20;
    /**
     * Record rows shared by reference with the adapter.
     */
    List<List<FieldInfor>> list;
    private LinearLayout nocontent;
    /**
     * Stores the flow info under key and the function under func; onCreateView needs both, so
     * arguments must come from here.
     */
    public static AllApplyPassFragment newInstance(ApplyApprovalInfor infor, FunctionInfor func, String type) {
        Bundle args = new Bundle();
        args.putParcelable("key", infor);
        args.putParcelable("func", func);
        args.putString("type", type);
        AllApplyPassFragment fragment = new AllApplyPassFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_fragmnet, container, false);
        // Context and fields are set first because initview registers the receiver on context and
        // finishes by calling getdata.
        context = getActivity();
        func = getArguments().getParcelable("func");
        infor = getArguments().getParcelable("key");
        userinfor= GetUser.getinstans().getuserinfor();
        initview(view);
        return view;
    }

    private void initview(View view) {
        recy = view.findViewById(R.id.apply_frament_recyclaerview);
        nocontent=view.findViewById(R.id.nocotent);
        // Registered before list exists. onReceive runs on the main thread, so it cannot run
        // before this method finishes setting list and recy.
        registnetUnreadBroast();
        list = new ArrayList<>();
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new AllApplyAdpter(list, context));
        ((AllApplyAdpter) recy.getAdapter()).setApplyApprovalInfor(infor);
        recy.addOnScrollListener(onScrollListener);
        ((AllApplyAdpter) recy.getAdapter()).setonItemlistener(new AllApplyAdpter.Itemlistener() {
            @Override
            public void itemlistener(List<FieldInfor> minfor, int pos) {
                // Every field named 申请状态 is handled; a row without one ignores the tap.
                for (int i = 0; i < minfor.size(); i++) {
                    if (minfor.get(i).getfieldName().equals("申请状态")) {
                        // The status 01 branch is empty, so tapping such a row does nothing.
                        if (minfor.get(i).getfieldValue().equals("01")){
                        }else if (minfor.get(i).getfieldValue().equals("02")){
                            // Statuses 02 and 03 both open the detail screen, keyed by the row's
                            // first field value, so a row needs at least one field.
                            Intent intent=new Intent(context, ApplyXiangqing.class);
                            intent.putExtra("func",func );
                            intent.putExtra("flowkey",infor.getFlowKey());
                            intent.putExtra("key",minfor.get(0).getfieldValue());
                            startActivity(intent);
                        }else if (minfor.get(i).getfieldValue().equals("03")){
                            Intent intent=new Intent(context, ApplyXiangqing.class);
                            intent.putExtra("func",func );
                            intent.putExtra("flowkey",infor.getFlowKey());
                            intent.putExtra("key",minfor.get(0).getfieldValue());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // Page 0 is requested as soon as setup is done.
        getdata();
    }
    RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads more only when the list holds at least (index+1)*size rows. For example, 20
            // rows at index 0 allow page 1, while 27 rows at index 1 (27 < 40) stop paging.
            if (list.size()>=size+index*size){
                // Needs an idle scroll at the bottom. The unchanged list size blocks a second
                // fetch while a page is pending.
                if (newState==RecyclerView.SCROLL_STATE_IDLE&&DataUtil.isSlideToBottom(recyclerView)){
                    index++;
                    getdata();
                }
            }
        }
    };
    private void getdata() {
        // Shows a progress dialog until the reply arrives.
        showdialog("正在获取数据");
        // Form fields in GetAllRequest_Arr order: module key, user relKey, flow key, page index,
        // page size, filter.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetAllRequest_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetAllRequest_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.GetAllRequest_Arr[2],infor.getFlowKey())
                .add(OkHttpConstparas.GetAllRequest_Arr[3],index+"")
                .add(OkHttpConstparas.GetAllRequest_Arr[4],size+"")
                .add(OkHttpConstparas.GetAllRequest_Arr[5],type)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAllRequest, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String type, String message, String data) {
                // Dismisses the dialog for every reply. type here is the response status, which
                // hides the filter field; only 0 is parsed.
                dismissDialog();
                if (type.equals("0")) {
                    try {
                        // Parses a JSON array of records, each with a data array of fields, and
                        // turns each into a List<FieldInfor> appended in server order.
                        JSONArray array = new JSONArray(data);
                        for (int i = 0; i < array.length(); i++) {
                            JSONArray array1 = array.getJSONObject(i).getJSONArray("data");
                            Gson gson = new Gson();
                            List<FieldInfor> infors = gson.fromJson(array1.toString(), new TypeToken<List<FieldInfor>>() {
                            }.getType());
                            list.add(infors);
                        }
                        // With no rows, the placeholder's visibility is left unchanged.
                        if (list.size()>0){
                            nocontent.setVisibility(View.GONE);
                            recy.setVisibility(View.VISIBLE);
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        // A malformed record stops parsing; earlier rows stay in the list without
                        // a notify.
                        e.printStackTrace();
                    }
                }
            }
        },context,true);

    }
    /**
     * Held in a field so the same instance can be unregistered later; it is set by the first call
     * of registnetUnreadBroast.
     */
    BroadcastReceiver unreadBroad;

    /**
     * Unregisters any receiver from an earlier call first, so recreating the view never leaves two
     * receivers each triggering a reload. The receiver is tied to the activity context stored in
     * context.
     */
    public void registnetUnreadBroast() {
        if (unreadBroad != null) {
            context.unregisterReceiver(unreadBroad);
        }
        // 定义BroadcastReceiver
        unreadBroad = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
               // Same reset as a fresh start: page 0, empty list, and the adapter notified before
               // the request, so no old rows stay on screen while waiting.
               index=0;
               list.clear();
               recy.getAdapter().notifyDataSetChanged();
               getdata();
            }};
        IntentFilter filer = new IntentFilter();
        filer.addAction("UnreadBroadcastReceiver");
        //注册广播
        context.registerReceiver(unreadBroad, filer);
    }
    /**
     * Unregisters through the same context used for registration; the null check covers a fragment
     * whose view was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unreadBroad != null) {
            context.unregisterReceiver(unreadBroad);
        }
    }
}
