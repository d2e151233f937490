/*
 * Shows a paged list of request records for one module and flow. The list is built from the
 * fragment arguments and the first user stored in the local user table. getdata posts the module
 * key, user relation key, flow key, page index, page size and type. It parses each returned
 * element's "data" array into one row of fields, appends that row to list and binds list to the
 * RecyclerView. Stopping at the bottom of the list loads the next page, and a broadcast with
 * action "UnreadBroadcastReceiver" reloads from page 0.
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
import com.lorrovex.hzn.adapter.ApplyAdpter;
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;

public class ApplyPassFragment extends BaseFragment {

    /**
     * Sent as the last form field, so it stays an empty string until onCreateView reads it from
     * the arguments.
     */
    private String type = "";
    /**
     * Rows received so far, each row a list of fields; the adapter is handed this same list
     * object, so replacing it needs a new adapter.
     */
    List<List<FieldInfor>> list;
    private Context context;
    private FunctionInfor func;//模块id
    private ApplyApprovalInfor infor;//流程id
    private UserInfor userinfor;
    private RecyclerView recy;
    private LinearLayout nocontent;
    /**
     * Zero-based page number sent with each request; size is the page length sent alongside it.
     */
    int index = 0;
    int size = 20;
    BroadcastReceiver unreadBroad;
    /**
     * The argument keys "key", "func" and "type" must match the ones onCreateView reads back.
     */
    public static ApplyPassFragment newInstance(ApplyApprovalInfor infor, FunctionInfor func, String type)
    {
        //func 必要参数 模板key
        //infor必要参数 flowkey
        Bundle bundle = new Bundle();
        bundle.putParcelable("key",infor);
        bundle.putParcelable("func",func);
        bundle.putString("type",type);
        ApplyPassFragment approvalPassFragment = new ApplyPassFragment();
        approvalPassFragment.setArguments(bundle);
        return approvalPassFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_fragmnet, container, false);
        // With no stored user, none of the fields are set and no view is returned, so initview,
        // the receiver and the first request never run.
        List<UserInfor> list = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (list.size() > 0)
        {
            context = getActivity();
            func = getArguments().getParcelable("func");
            infor = getArguments().getParcelable("key");
            type = getArguments().getString("type");
            // The first stored user supplies the relation key for every request.
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            initview(view);
        }
        else
        {
            return null;
        }
        return view;
    }


    /**
     * Views are looked up before the receiver is registered because a broadcast reload touches
     * recy and nocontent; list must exist before getdata appends to it.
     */
    private void initview(View view) {
        recy = view.findViewById(R.id.apply_frament_recyclaerview);
        nocontent = view.findViewById(R.id.nocotent);
        registnetUnreadBroast();
        list = new ArrayList<>();
        getdata();
    }

    private void getdata() {
        // The dialog is dismissed at the start of the callback, whatever result code comes back.
        showdialog("正在获取数据");

        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetMyRequest_Arr[0],func.getModuleKey())//funckey
                .add(OkHttpConstparas.GetMyRequest_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.GetMyRequest_Arr[2],infor.getFlowKey())//flowkey
                .add(OkHttpConstparas.GetMyRequest_Arr[3], index + "")
                .add(OkHttpConstparas.GetMyRequest_Arr[4], size + "")
                .add(OkHttpConstparas.GetMyRequest_Arr[5], type)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMyRequest, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String Url, String dex, String msg, String data) {
                dismissDialog();
                // Only result code "0" is handled; other codes and JSON errors caught below leave
                // the list and views unchanged.
                if (dex.equals("0"))
                {
                    try {
                        JSONArray jsonarr = new JSONArray(data);
                        for (int i = 0; i < jsonarr.length(); i++)
                        {
                            // Each array element must be an object holding a "data" array; for
                            // example, two such elements append two rows.
                            JSONArray data1 = jsonarr.getJSONObject(i).getJSONArray("data");

                            List<FieldInfor> list1 = new Gson().fromJson(data1.toString(), new TypeToken<List<FieldInfor>>() {
                            }.getType());
                            list.add(list1);
                        }
                        // list.size() counts every row accumulated across pages, not only this
                        // response.
                        if(list.size()>0)
                        {
                            nocontent.setVisibility(View.GONE);
                            recy.setVisibility(View.VISIBLE);
                            // The layout manager is set once; a reload builds a new adapter and a
                            // further page refreshes the existing one, keeping the scroll position.
                            if (recy.getLayoutManager() == null) {
                                recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                            }
                            // only one divider decoration, however often the data is reloaded
                            if (recy.getItemDecorationCount() == 0) {
                                recy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
                            }
                            // On page 0 the list object may have been replaced by a reload, so a
                            // fresh adapter is built over it; later pages only notify the current
                            // adapter, which keeps the scroll position.
                            if (index == 0 || recy.getAdapter() == null) {
                                recy.setAdapter(new ApplyAdpter(list,context));
                            } else {
                                recy.getAdapter().notifyDataSetChanged();
                            }
                            // The scroll listener is attached only when the total row count equals
                            // size, e.g. exactly 20 after the first page; removing it first keeps
                            // it from being registered twice.
                            if(list.size() == size)
                            {
                                recy.removeOnScrollListener(onScrollListener);
                                recy.addOnScrollListener(onScrollListener);
                            }
                            // The item listener is set again after every successful response, on
                            // whichever adapter is now attached.
                            ApplyAdpter adpter = (ApplyAdpter) recy.getAdapter();
                            adpter.setonItemlistener(new ApplyAdpter.Itemlistener() {
                                @Override
                                public void itemlistener(List<FieldInfor> minfor,int positon) {
                                    // Scans the row for the field named "申请状态"; only the values
                                    // "02" and "03" open ApplyXiangqing, passing the module, the
                                    // flow key and the first field's value as "key".
                                    for (int i = 0; i < minfor.size(); i++) {
                                        if (minfor.get(i).getfieldName().equals("申请状态")) {
                                            if (!minfor.get(i).getfieldValue().equals("01")) {
                                                if (minfor.get(i).getfieldValue().equals("02")) {
                                                    Intent intent1 = new Intent(context, ApplyXiangqing.class);
                                                    intent1.putExtra("func",func);
                                                    intent1.putExtra("flowkey",infor.getFlowKey());
                                                    intent1.putExtra("key",minfor.get(0).getfieldValue());
                                                    startActivity(intent1);
                                                } else if (minfor.get(i).getfieldValue().equals("03")) {
                                                    Intent intent1 = new Intent(context, ApplyXiangqing.class);
                                                    intent1.putExtra("func",func);
                                                    intent1.putExtra("flowkey",infor.getFlowKey());
                                                    intent1.putExtra("key",minfor.get(0).getfieldValue());
                                                    startActivity(intent1);
                                                }
                                            }
                                        }
                                    }
                                }
                            });

                        }
                        else
                        {
                            nocontent.setVisibility(View.VISIBLE);
                            recy.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        },context,true);

    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Only when scrolling has stopped at the bottom is the next page requested, and
                // its rows are appended to list.
                if (DataUtil.isSlideToBottom(recyclerView)) { //滑到一定的位置
                    index++;
                    getdata();
                }
            }
        }
    };

    /**
     * Registered on the activity context, so it is unregistered when the view is destroyed. A reload resets
     * the page to 0 and starts a new row list.
     */
    public void registnetUnreadBroast() {
        // A reload assigns a new empty list instead of clearing the old one; because index is 0,
        // getdata then builds a new adapter over it.
        unreadBroad = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                index = 0;
                list = new ArrayList<>();
                getdata();
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UnreadBroadcastReceiver");
        // The receiver is registered on the activity stored in context, which is the same object
        // used to unregister it.
        context.registerReceiver(unreadBroad,intentFilter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field after unregistering makes the check in onDestroy skip a second
        // unregister.
        if (unreadBroad != null)
        {
            context.unregisterReceiver(unreadBroad);
            unreadBroad = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unreadBroad != null)
        {
            context.unregisterReceiver(unreadBroad);
        }
    }
}
