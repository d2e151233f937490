/*
 * Shows the current user's notices of one type as a paged, pull-to-refresh list, where the user
 * can open a notice or delete it after confirming. onCreateView reads the function, user and type
 * from the arguments set by Getinstans, then initview wires the adapter, the refresh and scroll
 * listeners, and loads the first page. getNewdata shares the index/size paging state with the
 * scroll listener: page zero replaces newlist and page n appends to it. deleteNotice removes an
 * item locally only after the server accepts. A request-code-201 OK result restarts loading from
 * page zero.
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

public class NoiceMyShowFragmnet  extends BaseFragment {
    private RecyclerView recy;
    FunctionInfor func;
    UserInfor userInfor;
    /**
     * The adapter is built around this same list object, so it is changed in place (clear, addAll,
     * remove) and then notified; assigning a new list here would leave the adapter showing the old
     * one.
     */
    List<NewNoticeInfor> newlist=new ArrayList<>();
    Context context;
    private LinearLayout nocontent;

    private SwipeRefreshLayout swipe;
    /**
     * Zero-based page number sent with each request; size is the page length (20), and together
     * they decide whether another page may exist.
     */
    int index=0;
    int size=20;
    /**
     * Overwritten in onCreateView from the "type" argument; Bundle.getString returns null when the
     * key is absent, so a fragment built without Getinstans would send null.
     */
    String notice_type="01";
    /**
     * Keeps the inputs in the fragment arguments rather than in fields, so onCreateView can read
     * them back whenever the view is created.
     */
    public  static  NoiceMyShowFragmnet Getinstans(FunctionInfor func, UserInfor userInfor, String type){
        NoiceMyShowFragmnet noiceFragmnet = new NoiceMyShowFragmnet();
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

        // getArguments() is null unless Getinstans (or an equivalent setArguments) was used, and
        // these reads would then throw.
        func= getArguments().getParcelable("func");
        userInfor= getArguments().getParcelable("userinfor");
        notice_type=getArguments().getString("type");
        context=getContext();
        initview(view);
        return  view;
    }

    private void initview(View view) {
        recy=view.findViewById(R.id.noicenews_fragment_recy);
        nocontent=view.findViewById(R.id.nocotent);
        swipe=view.findViewById(R.id.noicenews_fragment_swipe);
        recy.setLayoutManager(new WrapContentLinearLayoutManager (context));
        // The "my" mode string tells the shared NoiceNewsAdpter which item layout and actions
        // apply to this list.
        recy.setAdapter(new NoiceNewsAdpter(newlist,context,"my"));
        ((NoiceNewsAdpter)recy.getAdapter()).setItemlistener(new NoiceNewsAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int pos, NewNoticeInfor notice) {
                // The details screen receives the notice's url, its HTML content, the function and
                // the whole notice object under fixed extra keys.
                Intent inte=new Intent(context, NoticesDeailsActivity.class);
                inte.putExtra("uri",notice.getUrl());
                inte.putExtra("html",notice.getContent());
                inte.putExtra("func",func);
                inte.putExtra("infor",notice);
                inte.putExtra("type","my");
                startActivity(inte);
            }

            @Override
            public void longresult(NewNoticeInfor notices) {
                // The delete request is sent only when the dialog reports the confirm choice (b is
                // true); cancelling does nothing.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该信息?", "删除", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean b) {
                        if(b){
                            deleteNotice(notices);
                        }
                    }
                });

            }

            @Override
            public void tongguo(NewNoticeInfor notices) {

            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page zero makes the callback clear and replace the list instead of
                // appending to it.
                index=0;
                getNewdata();
            }
        });

        recy.addOnScrollListener(onscrolllistener);
        getNewdata();
    }
    /**
     * Loads the next page only when scrolling stops at the bottom and the last page came back
     * full: with index 0 and 20 items, 20 == 0*20+20, so index becomes 1 and the next 20 are
     * requested; with 13 items no further request is made.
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

    /**
     * 获取公告数据
     * */
    public void getNewdata() {
        // The progress dialog is dismissed in the callback whatever the result code, so each call
        // shows and closes exactly one dialog.
        showdialog("获取数据...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a2);
        // The value order must match the key order in NetworkConstant.Notice_a2: relation key,
        // notice type, teacher key, page index, page size.
        request.setValues(new String[]{userInfor.getRelKey(),notice_type,userInfor.getTeaKey(),index+"",size+""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                // Stops the pull-to-refresh spinner on both success and failure.
                swipe.setRefreshing(false);
                if (code == 0) {
                    try {
                        JSONObject jsonObject=new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray notices = data.getJSONArray("notices");
                        Gson mgson=new Gson();
                        List<NewNoticeInfor> list = mgson.fromJson(notices.toString(), new TypeToken<List<NewNoticeInfor>>() {}.getType());
                        // Only the first page decides between the empty view and the list; later
                        // pages just append, so visibility stays as page zero set it.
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
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }
                Log.i("hcc","my  notice==="+result);

            }
        });
        Network.post(request,getLifecycle() );
    }

    /**
     * 删除公告
     * */
    private  void  deleteNotice(NewNoticeInfor notices){
        showdialog("正在删除信息...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(7);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a7);
        // The values follow the key order of Notice_a7: relation key, notice key, module key; func
        // must be non-null here.
        request.setValues(new String[]{userInfor.getRelKey(),notices.getKey(),func.getModuleKey(),});
        request.setCallBack(new NetworkRequest.NetworkCallback() {

            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                if(code==0){
                    // List.remove(Object) drops the first element equal to notices; if none
                    // matches, the list stays unchanged.
                    newlist.remove(notices);
                    recy.getAdapter().notifyDataSetChanged();
                }else{
                 Toasty.error(context,"删除失败").show();
                }
            }
        });
        Network.post(request,getLifecycle() );
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored; 201 with RESULT_OK reloads from page zero.
        switch (requestCode){
            case 201:
                if (resultCode == getActivity().RESULT_OK) {
                    index=0;
                    getNewdata();
                }
                break;

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
