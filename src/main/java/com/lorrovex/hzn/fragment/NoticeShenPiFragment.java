/*
 * Lists notices awaiting approval and lets the user open one or approve it after confirming.
 * onCreateView reads the function, user and type from the arguments set by Getinstans, and
 * initview wires the "shenpi" adapter mode, pull-to-refresh and scroll paging before loading page
 * zero. getNewdata (action 10) shares index and size with the scroll listener: page zero replaces
 * newlist and later pages append. approveNotice (action 9) marks a notice approved only locally
 * after the server accepts it. Opening a notice uses request code 201, and an OK result reloads
 * the list from page zero.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NoticesDeailsActivity;
import com.lorrovex.hzn.adapter.NoiceNewsAdpter;
import com.lorrovex.hzn.bean.NewNoticeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeShenPiFragment extends BaseFragment {
    private RecyclerView recy;
    FunctionInfor func;
    UserInfor userInfor;
    /**
     * Shared by reference with the adapter, so every change is made in place followed by
     * notifyDataSetChanged.
     */
    List<NewNoticeInfor> newlist=new ArrayList<>();
    Context context;
    private LinearLayout nocontent;
    String notice_type="01";
    private SwipeRefreshLayout swipe;
    int index=0;
    /**
     * Page length of 99; the scroll listener treats a page as full only when the list holds
     * exactly (index+1)*99 items.
     */
    int size=99;
    public  static NoticeShenPiFragment Getinstans(FunctionInfor func, UserInfor userInfor,String type){
        NoticeShenPiFragment noiceFragmnet = new NoticeShenPiFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("func",func);
        bundle.putParcelable("userinfor",userInfor);
        bundle.putString("type",type);
        noiceFragmnet.setArguments(bundle);
        return  noiceFragmnet;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view=inflater.inflate(R.layout.noicenews_fragmnet, container, false);

        func= getArguments().getParcelable("func");
        userInfor= getArguments().getParcelable("userinfor");
        // Unlike the page fields, notice_type is read here, but getNewdata never sends it.
        notice_type= getArguments().getString("type");

        context=getContext();
        initview(view);
        return  view;
    }

    private void initview(View view) {
        recy=view.findViewById(R.id.noicenews_fragment_recy);
        nocontent=view.findViewById(R.id.nocotent);
        swipe=view.findViewById(R.id.noicenews_fragment_swipe);
        recy.setLayoutManager(new WrapContentLinearLayoutManager (context));
        // The "shenpi" mode makes the shared adapter show the approval variant of its items.
        recy.setAdapter(new NoiceNewsAdpter(newlist,context,"shenpi"));
        ((NoiceNewsAdpter)recy.getAdapter()).setItemlistener(new NoiceNewsAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int pos, NewNoticeInfor notice) {
                // No function extra is passed here, unlike the personal list; the details screen
                // gets url, content, the notice and the "shenpi" type.
                Intent inte=new Intent(context, NoticesDeailsActivity.class);
                inte.putExtra("uri",notice.getUrl());
                inte.putExtra("html",notice.getContent());
                inte.putExtra("infor",notice);
                inte.putExtra("type","shenpi");
                // Started for result with code 201 so onActivityResult can reload the list when
                // the details screen finishes with RESULT_OK.
                startActivityForResult(inte,201);
            }

            @Override
            public void tongguo(NewNoticeInfor notices) {
                // approveNotice runs only when the confirm button is chosen (b is true).
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确认发布该通知?", "确认", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean b) {
                        if(b){
                            approveNotice(notices);
                        }
                    }
                });
            }

            // Long presses do nothing in the approval list.
            @Override
            public void longresult(NewNoticeInfor notices) {

            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page zero makes the callback replace the list rather than append.
                index=0;
                getNewdata();
            }
        });
        recy.addOnScrollListener(onscrolllistener);
        getNewdata();
    }
    /**
     * Example: index 0 with 99 items loaded meets 99 == 0*99+99, so index becomes 1 and rows from
     * the next page are requested; any shorter page stops further loading.
     */
    RecyclerView.OnScrollListener onscrolllistener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if(DataUtil.isSlideToBottom(recyclerView)){
                    if(newlist.size()==(index*size+size)){
                        index=index+1;
                        getNewdata();
                    }
                }
            }
        }
    };
    public void getNewdata() {
        showdialog("获取数据...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(10);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a10);
        // The values follow the Notice_a10 key order: relation key, page index, page size.
        request.setValues(new String[]{userInfor.getRelKey(),index+"",size+""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {

            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                Log.i("hcc","审批==="+result);
                swipe.setRefreshing(false);
                if (code == 0) {
                    try {
                        JSONObject jsonObject=new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray notices = data.getJSONArray("notices");
                        Gson mgson=new Gson();
                        List<NewNoticeInfor> list = mgson.fromJson(notices.toString(), new TypeToken<List<NewNoticeInfor>>() {}.getType());
                        // Only page zero toggles between the empty view and the list; appended
                        // pages leave visibility unchanged.
                        if(index==0){
                            newlist.clear();
                            if(list!=null&&list.size()>0){
                                newlist.addAll(list);
                            }
                            if(newlist.size()>0){
                                nocontent.setVisibility(View.GONE);
                                swipe.setVisibility(View.VISIBLE);
                            }else{
                                nocontent.setVisibility(View.VISIBLE);
                                swipe.setVisibility(View.GONE);
                            }
                        }else{
                            if(list!=null&&list.size()>0){
                                newlist.addAll(list);
                            }
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else{
                    // A non-zero code shows the server's message taken from the response text.
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }
                Log.i("hcc","my  notice==="+result);

            }
        });
        Network.post(request,getLifecycle() );
    }

    /**
     * 通过审核
     * */
    private  void  approveNotice(NewNoticeInfor noticess){
        showdialog("正在提交中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(9);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a9);
        // The values follow the Notice_a9 key order: relation key, notice key, the approval status
        // "02", and an empty fourth value.
        request.setValues(new String[]{userInfor.getRelKey(),noticess.getKey(),"02",""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {

            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                if (code == 0) {
                    // Updates the notice object in place to status "02" instead of reloading, so
                    // the adapter redraws that row from its new state.
                    noticess.setApprove("02");
                    recy.getAdapter().notifyDataSetChanged();
                    Toasty.success(context,DataUtil.getJSsonMessage(result)).show();
                }else{
                    Toasty.info(context,DataUtil.getJSsonMessage(result)).show();
                }

            }
        });
        Network.post(request,getLifecycle());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 201:
                // Reloads from page zero only for request code 201 with RESULT_OK; other results
                // are ignored.
                if (resultCode == getActivity().RESULT_OK) {
                    index=0;
                    getNewdata();
                }
                break;

        }
    }
}
