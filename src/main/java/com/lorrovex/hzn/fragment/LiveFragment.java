/*
 * Builds one mixed list of Objects that the adapter renders by type: a channel header, a
 * placeholder string, live sessions, or an Integer 1 when loading live sessions fails. relshdara
 * clears the list, adds the placeholder, refreshes the user and starts three separate requests.
 * The requests cover enterprise info, channels and live sessions. Channel results are wrapped in a
 * LiveHeadObjectinfor inserted at position 0, and live sessions are appended. Item clicks dispatch
 * on the element's class: a channel opens its detail screen, a session opens the player only when
 * it is playing, and the string triggers another refresh. relshdara runs on creation, on
 * pull-to-refresh and whenever the fragment is shown again.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChanelLiveActivity;
import com.lorrovex.hzn.activity.LivePalyActivity;
import com.lorrovex.hzn.adapter.LiveFragmentAdpter;
import com.lorrovex.hzn.bean.LiveChannelsInfor;
import com.lorrovex.hzn.bean.LiveHeadObjectinfor;
import com.lorrovex.hzn.bean.LiveIngInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveFragment extends BaseFragment {
    Context context;
    RecyclerView recy;
    SwipeRefreshLayout swi;
    Intent intent;
    UserInfor userInfor;
    int index=0;
    /**
     * index stays 0 in this class, so only one page of up to 99 live sessions is ever requested.
     */
    int size=99;
    List<LiveChannelsInfor> liveChannelsInfors=new ArrayList<>();
    List<LiveIngInfor> liveIngInfors=new ArrayList<>();
    /**
     * Holds elements of several types; the adapter and the click handler distinguish them with
     * instanceof checks.
     */
    List<Object>list=new ArrayList<>();
    /**
     * Filled from the enterprise response; it is also copied into userInfor.
     */
    String enterpriseNo="";
    public static LiveFragment newInstance() {
        Bundle args = new Bundle();
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.live_fragment, container, false);
        recy=inflate.findViewById(R.id.recy);
        swi=inflate.findViewById(R.id.swi);
        context=getActivity();
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new LiveFragmentAdpter(context,list));
        // The first load starts before the click and refresh listeners are attached; the callbacks
        // only touch the list and the adapter.
        relshdara();
        ((LiveFragmentAdpter)recy.getAdapter()).setItemOnclik(new LiveFragmentAdpter.ItemOnclik() {
            @Override
            public void result(Object s) {
                //跳转到频道详情
                if(s instanceof LiveChannelsInfor){
                    LiveChannelsInfor liveChannelsInfor= (LiveChannelsInfor) s;
                    intent=new Intent(context, ChanelLiveActivity.class);
                    intent.putExtra("userinfor",userInfor);
                    intent.putExtra("infor",liveChannelsInfor);
                    startActivity(intent);
                }else if(s instanceof LiveIngInfor){
                    LiveIngInfor liveIngInfor= (LiveIngInfor) s;
                    // Sessions that are not currently playing only show a toast and open nothing.
                    if(liveIngInfor.isLivePlayState()){
                        //跳转到直播界面
                        intent=new Intent(context, LivePalyActivity.class);
                        intent.putExtra("userinfor",userInfor);
                        intent.putExtra("key",liveIngInfor.getLiveKey());
                        startActivity(intent);
                    }else{
                        Toasty.info(context,"当前暂未开播").show();
                    }
                }else if(s instanceof String){
                    // The String element is the placeholder added in relshdara; the dialog shown
                    // here is dismissed by the live-session callback.
                    showdialog("正在获取数据");
                    relshdara();
                }
            }
        });
        //下拉刷新
        swi.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                relshdara();
            }
        });
        return inflate;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //如果显示就请求数据
        if(!hidden){
            // onHiddenChanged fires on show/hide switches, so returning to this fragment reloads
            // channels and sessions.
            relshdara();
        }
    }
    private void relshdara(){
        list.clear();
        // The placeholder goes in first; the channel header is later inserted at index 0 ahead of
        // it, and sessions are appended after both.
        list.add("");
        // The user is reloaded on every refresh because getTypedata and getLivedata read
        // getRelKey() from it straight away.
        userInfor= GetUser.getinstans().getuserinfor();
        GetEnterprise();
        // The channel and session requests run independently, so whichever answers last triggers
        // the final notify; the header still lands at index 0 either way.
        getTypedata();
        getLivedata();

    }
    private void getTypedata(){
        NetWorkBobyInfor inforall=new NetWorkBobyInfor();

            inforall.setAction(9);
            inforall.setIpaddress("Live");
            inforall.setISshowDialog(false);
            inforall.setParameters(NetworkConstant.Live_arr_a9);
            inforall.setParameters_value(new String[]{userInfor.getRelKey()});
            inforall.setCallBack(new NetWorkBobyInfor.CallBack() {
                @Override
                public void setresult(int type,String str) {
                    if(type==0){
                        try {
                            JSONObject jsonObject=new JSONObject(str);
                            // Expects the response as {"data":{"channels":[...]}}; a missing key
                            // throws JSONException, which is printed and leaves the list without a
                            // header.
                            JSONObject dataObject=new JSONObject(jsonObject.getJSONObject("data").toString());
                            JSONArray jsonArray=dataObject.getJSONArray("channels");
                            List<LiveChannelsInfor> infors=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<LiveChannelsInfor>>() {}.getType());

                            LiveHeadObjectinfor liveHeadObjectinfor=new LiveHeadObjectinfor();
                            liveHeadObjectinfor.setList(infors);
                            // The header is inserted only when Gson yields a non-null list; an
                            // empty channel array still produces a header with an empty list.
                            if(infors!=null){
                                list.add(0,liveHeadObjectinfor);
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            NetworkUtil.func_post(inforall);



    }
    private void getLivedata(){
        NetWorkBobyInfor inforall=new NetWorkBobyInfor();

        inforall.setAction(10);
        inforall.setIpaddress("Live");
        inforall.setISshowDialog(false);
        inforall.setParameters(NetworkConstant.Live_arr_a10);
        // Sends the relation key, the page index and the page size as strings, in the order of
        // Live_arr_a10.
        inforall.setParameters_value(new String[]{userInfor.getRelKey(), index + "", size + ""});
        inforall.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int type, String str) {
                // Runs on every result, success or failure, so the dialog and the pull-to-refresh
                // spinner never stay visible after the response.
                dismissDialog();
                swi.setRefreshing(false);
                if(type==0){
                    try {
                        JSONObject jsonObject=new JSONObject(str);
                        JSONObject dataObject=new JSONObject(jsonObject.getJSONObject("data").toString());
                        // Parses {"data":{"lives":[...]}}; on JSONException nothing is appended,
                        // but the adapter is still notified below.
                        JSONArray jsonArray=dataObject.getJSONArray("lives");
                        List<LiveIngInfor>infors=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<LiveIngInfor>>(){}.getType());
                        if(infors!=null){
                            list.addAll(infors);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    // On failure an Integer 1 is appended in place of sessions, giving the adapter
                    // a separate element type to render.
                    list.add(1);
                }
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        NetworkUtil.func_post(inforall);

    }
    //获取企业信息方法
    public void GetEnterprise() {

        // Skipped when there is no user. On type "0" it reads enterpriseNo from the top level of
        // the whole response rather than from data, and writes it into userInfor.
        if (userInfor != null) {
            FormBody formBody = new FormBody.Builder().add(OkHttpConstparas.EnterpriseInfo_Arr[0], userInfor.getRelKey()).build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EnterpriseInfo, formBody, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String str, String type, String message, String data) {
                    if (type.equals("0")) {
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            enterpriseNo = jsonObject.getString("enterpriseNo");
                            userInfor.setTeaEnterpriseKey(enterpriseNo);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, context, true);

        }

    }
}
