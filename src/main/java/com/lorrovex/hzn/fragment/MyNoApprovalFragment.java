/*
 * Shows the approval items still waiting for the current user in one flow. onCreateView reads the
 * first stored user row and the arguments packed by newInstance, then initview registers a
 * broadcast receiver and calls getdata. getdata posts the module key, user rel key, flow key, page
 * index and page size, and turns each returned record's "data" array into a list of FieldInfor
 * rows. The first load with index 0 installs the layout manager, divider, adapter and click
 * listener, while later loads only notify the adapter. An "UnreadBroadcastReceiver" broadcast
 * resets the index and list and reloads, and onDestroy unregisters that receiver.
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

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ApplyXiangqing;
import com.lorrovex.hzn.adapter.ApprovalAdpter;
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待审批
 * */
public class MyNoApprovalFragment extends BaseFragment {

    /**
     * Host activity, set only when a user row exists; used for the receiver, the adapter and the
     * detail intents.
     */
    private Context context;
    private RecyclerView recy;
    private LinearLayout nocontent;
    private ApplyApprovalInfor infor;
    private UserInfor userinfor;
    private FunctionInfor func;
    /**
     * One inner list per record; the adapter gets this same object, so appends followed by
     * notifyDataSetChanged show without a new adapter.
     */
    List<List<FieldInfor>> list;
    private String type="";
    /**
     * Page index and page size sent with every request; index is only ever reset to 0 here, so
     * each load asks for the first 999 records.
     */
    int index=0;
    int size=999;

    /**
     * Arguments go under "key", "func" and "type", the same keys onCreateView reads back.
     */
    public static MyNoApprovalFragment newInstance(ApplyApprovalInfor infor, FunctionInfor func, String type) {
        Bundle b = new Bundle();
        b.putParcelable("key",infor);
        b.putParcelable("func",func);
        b.putString("type",type);
        MyNoApprovalFragment frag = new MyNoApprovalFragment();
        frag.setArguments(b);
        return frag;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.apply_fragmnet,container,false);
        // Needs at least one UserInfor row in the local database; otherwise the fragment returns
        // no view, sends no request and registers no receiver.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            context=getActivity();
            func=getArguments().getParcelable("func");
            infor = getArguments().getParcelable("key");
            type=getArguments().getString("type");
            // The first stored row is taken as the current user; its rel key goes into the
            // request.
            userinfor= GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            initview(view);
        }else {
            return null;
        }
       return view;
    }
    private void initview(View view){
        recy=view.findViewById(R.id.apply_frament_recyclaerview);
        nocontent=view.findViewById(R.id.nocotent);
        list=new ArrayList<>();
        // Registration uses context, so it must run after onCreateView has set it.
        registnetUnreadBroast();
        getdata();
    }
    private void getdata(){
        // The dialog is shown before the post and dismissed first in the callback, whatever the
        // result.
        showdialog("正在获取数据");
        // Form keys come from GetMyAuditRequest_Arr in order: module key, rel key, flow key,
        // index, size; a first load sends index "0" and size "999".
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetMyAuditRequest_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetMyAuditRequest_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.GetMyAuditRequest_Arr[2],infor.getFlowKey())
                .add(OkHttpConstparas.GetMyAuditRequest_Arr[3],index+"")
                .add(OkHttpConstparas.GetMyAuditRequest_Arr[4],size+"")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMyAuditRequest, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String type, String message, String data) {
                dismissDialog();
                // Type "0" means success; any other value clears the list and shows the empty
                // view.
                if (type.equals("0")){
                    try {
                        // data must be a JSON array of objects that each hold a "data" array; a
                        // record without one throws, keeps the records parsed before it and skips
                        // the visibility update.
                        JSONArray array=new JSONArray(data);
                        for (int i=0;i<array.length();i++){
                            JSONObject object=array.getJSONObject(i);
                            JSONArray array1=object.getJSONArray("data");
                            List<FieldInfor> minfor=new Gson().fromJson(array1.toString(),new TypeToken<List<FieldInfor>>(){}.getType());
                            list.add(minfor);
                        }
                        // A result that parses to no records shows the empty layout instead of the
                        // recycler.
                        if (list.size()>0){
                            nocontent.setVisibility(View.GONE);
                            recy.setVisibility(View.VISIBLE);
                            // Index 0 marks a fresh load, so the adapter is built in "no" mode
                            // with its click listener; otherwise the existing adapter is only
                            // refreshed.
                            if (index==0){
                                recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                                recy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
                                recy.setAdapter(new ApprovalAdpter(list,context,"no"));
                                ((ApprovalAdpter)recy.getAdapter()).setonItemlistener(new ApprovalAdpter.Itemlistener() {
                                    @Override
                                    public void itemlistener(List<FieldInfor> minfor, int pos) {
                                        // The detail screen receives func, flow key, the first
                                        // field's value as "key", the flow type and "approval";
                                        // each row must hold at least one field.
                                        Intent intent=new Intent(context,ApplyXiangqing.class);
                                        intent.putExtra("func",func);
                                        intent.putExtra("flowkey",infor.getFlowKey());
                                        intent.putExtra("key",minfor.get(0).getfieldValue());
                                        intent.putExtra("flowtype",infor.getFlowType());
                                        intent.putExtra("type","approval");
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        }else {
                            nocontent.setVisibility(View.VISIBLE);
                            recy.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    list.clear();
                    nocontent.setVisibility(View.VISIBLE);
                    recy.setVisibility(View.GONE);
                }
            }
        },context,true);
    }
    BroadcastReceiver unreadBroad;
    public void registnetUnreadBroast() {
        unreadBroad = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Starting at page 0 with a new list sends the next callback down the index 0
                // path, which builds a new adapter over that list.
                index=0;
                list=new ArrayList<>();
                getdata();
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UnreadBroadcastReceiver");
        context.registerReceiver(unreadBroad, intentFilter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is null only when onCreateView returned before initview ran.
        if (unreadBroad!=null){
            context.unregisterReceiver(unreadBroad);
        }
    }
}
