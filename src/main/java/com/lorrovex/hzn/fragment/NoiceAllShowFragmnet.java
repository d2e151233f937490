/*
 * Shows a paged, pull-to-refresh list of notices of one view type for the user given in the
 * arguments. Getinstans packs the function, user and type into the arguments, and onCreateView
 * reads them back. initview then wires the list, the refresh gesture and the scroll listener
 * before the first getNewdata call. getNewdata posts Notice action 2 with the page index; the
 * reply replaces newlist on page zero, switching between the list and the empty view, or appends
 * to it otherwise. Opening a notice passes unreadnum and the row to the detail screen, and a
 * RESULT_OK for request 201 reloads from page zero.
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
import androidx.annotation.Nullable;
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

public class NoiceAllShowFragmnet extends BaseFragment {
    Context context;
    FunctionInfor func;
    UserInfor userInfor;
    /**
     * Count of rows whose state is "01"; it changes only when later pages arrive and is passed to
     * the detail screen as "unreadnum".
     */
    int unreadnum=0;
    /**
     * The adapter holds this same list, so replies change it in place before notifyDataSetChanged.
     */
    List<NewNoticeInfor> newlist=new ArrayList<>();
    int index=0;
    int size=20;
    /**
     * Default type, which onCreateView replaces with the "type" argument.
     */
    String notice_type="01";
    private RecyclerView recy;
    private SwipeRefreshLayout swipe;
    private LinearLayout nocontent;
    /**
     * onCreateView reads back exactly these three keys: "func", "userinfor" and "type".
     */
    public static NoiceAllShowFragmnet Getinstans(FunctionInfor func, UserInfor userInfor,String notice_type){
        NoiceAllShowFragmnet fragmnet=new NoiceAllShowFragmnet();
        Bundle bundle=new Bundle();
        bundle.putParcelable("func",func);
        bundle.putParcelable("userinfor",userInfor);
        bundle.putString("type",notice_type);
        fragmnet.setArguments(bundle);
        return fragmnet;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.noicenews_fragmnet,container,false);
        func=getArguments().getParcelable("func");
        userInfor=getArguments().getParcelable("userinfor");
        notice_type=getArguments().getString("type");
        context=getContext();
        initview(view);
        return view;
    }
    private void initview(View view){
        recy=view.findViewById(R.id.noicenews_fragment_recy);
        nocontent=view.findViewById(R.id.nocotent);
        swipe=view.findViewById(R.id.noicenews_fragment_swipe);

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new NoiceNewsAdpter(newlist,context,"show"));
        ((NoiceNewsAdpter)recy.getAdapter()).setItemlistener(new NoiceNewsAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int pos, NewNoticeInfor infor) {
                Intent intent=new Intent(context,NoticesDeailsActivity.class);
                intent.putExtra("unreadnum",unreadnum);
                intent.putExtra("uri",infor.getUrl());
                intent.putExtra("html",infor.getContent());
                intent.putExtra("func",func);
                intent.putExtra("infor",infor);
                intent.putExtra("type","show");
                // 201 is the request code that onActivityResult checks before reloading.
                startActivityForResult(intent,201);
            }

            @Override
            public void tongguo(NewNoticeInfor infor) {

            }

            @Override
            public void longresult(NewNoticeInfor infor) {

            }
        });

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page zero without the dialog, because the swipe
                // spinner is already showing and the callback stops it.
                index=0;
                getNewdata(false);
            }
        });
        recy.addOnScrollListener(onscrolllistener);
        getNewdata(true);
    }

    RecyclerView.OnScrollListener onscrolllistener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(newState== RecyclerView.SCROLL_STATE_IDLE){
                if(DataUtil.isSlideToBottom(recyclerView)){
                    // Needs the list to hold exactly full pages: with size 20, page 0 must return
                    // 20 rows before page 1 is asked for, and a short page stops further loading.
                    if(index*size+size==newlist.size()){
                        index++;
                        getNewdata(true);
                    }
                }
            }
        }
    };
    public void getNewdata(Boolean showdiag){
        // The dialog is optional, but dismissDialog runs on every reply either way.
        if(showdiag){
            showdialog("获取数据...");

        }
        NetworkRequest request=new NetworkRequest();
        request.setAction(2);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a2);
        // Values are positional and must follow the order of the Notice_a2 keys; the start date is
        // left empty.
        request.setValues(new String[]{
                userInfor.getRelKey(),  //loginKey
                notice_type,           //String view_type,
                "",       //String start_date,
                index+"",//int start,
                size+""// int offset
        });
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                // Stops the refresh spinner on both success and failure, before any parsing.
                swipe.setRefreshing(false);
                dismissDialog();
                try {
                    // The reply is parsed before the code check, so a reply that is not JSON goes
                    // to the catch and shows no message.
                    JSONObject object=new JSONObject(result);
                    if(code==0){
                        JSONObject object1=object.getJSONObject("data");
                        JSONArray array=object1.getJSONArray("notices");
                        Gson gson=new Gson();
                        List<NewNoticeInfor> list1=gson.fromJson(array.toString(),new TypeToken<List<NewNoticeInfor>>(){}.getType());
                        // Page zero replaces the list and decides whether the list or the empty
                        // view is visible; later pages never change that visibility.
                        if(index==0){
                            newlist.clear();
                            if(list1!=null&&list1.size()>0){
                                newlist.addAll(list1);
                            }
                            if(newlist.size()>0){
                                nocontent.setVisibility(View.GONE);
                                swipe.setVisibility(View.VISIBLE);
                            }else{
                                nocontent.setVisibility(View.VISIBLE);
                                swipe.setVisibility(View.GONE);
                            }
                        }else{
                            if(list1!=null&&list1.size()>0){
                                newlist.addAll(list1);
                            }
                            // Scans every row collected so far, not only the new page, and adds
                            // one to unreadnum for each state "01"; the counter is not reset here.
                            for(NewNoticeInfor infor:newlist){
                                if(infor.getState().equals("01")){
                                    unreadnum++;
                                }
                            }
                        }
                        Log.i("hcc","newlist=="+newlist.size());
                        recy.getAdapter().notifyDataSetChanged();
                    }else{
                        Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("hcc","e=="+e.getMessage());
                }
            }
        });
        Network.post(request,getLifecycle());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==201){
            // Reloads from page zero only when request 201 comes back with RESULT_OK.
            if(getActivity().RESULT_OK==resultCode){
                index=0;
                getNewdata(false);
            }
        }
    }
}
