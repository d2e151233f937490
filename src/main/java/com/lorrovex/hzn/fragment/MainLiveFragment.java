/*
 * Shows a live page as one RecyclerView fed by a mixed List<Object>: a channel header, a
 * placeholder entry, then live sessions, or an Integer marker when the live request fails.
 * relshdara rebuilds the list and fires three independent requests, whose callbacks patch the same
 * list and notify the adapter in whatever order they return. It runs on view creation, on
 * swipe-to-refresh, when the fragment is shown again and when a String item is clicked. Clicks are
 * routed by the item's runtime type: channels open ChanelLiveActivity, playing sessions open
 * LivePalyActivity, and sessions not yet started only show a notice.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainLiveFragment extends BaseFragment {

    Context context;

    SwipeRefreshLayout swi;

    /**
     * Re-read from GetUser on every refresh; the requests read its relKey when built, and
     * GetEnterprise writes the enterprise number back into it.
     */
    UserInfor userInfor;

    Intent intent;

    //直播RecyclerView
    RecyclerView recy;


    /**
     * Page index sent with the live request; it never changes in this class, so every refresh asks
     * for the first page.
     */
    int index=0;

    /**
     * Page size for the live request, so a refresh asks for at most 99 sessions in one page.
     */
    int size=99;

    /**
     * Handed by reference to LiveFragmentAdpter, so each add or clear here followed by
     * notifyDataSetChanged is what the adapter shows; elements are of several types that the
     * adapter and the click handler tell apart with instanceof.
     */
    List<Object> list=new ArrayList<>();

    String enterpriseNo  ="";





    public static MainLiveFragment newInstance() {
        Bundle args = new Bundle();
        MainLiveFragment fragment = new MainLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View   vv = inflater.inflate(R.layout.live_fragment,container,false);
        recy=vv.findViewById(R.id.recy);
        swi=vv.findViewById(R.id.swi);

        context=getActivity();

        recy.setLayoutManager(new LinearLayoutManager(context));

        recy.setAdapter(new LiveFragmentAdpter(context,list));

        // The first load starts before the click and refresh listeners are attached; the requests
        // are asynchronous, so their results arrive after this setup finishes.
        relshdara();


        ((LiveFragmentAdpter)recy.getAdapter()).setItemOnclik(new LiveFragmentAdpter.ItemOnclik() {
            @Override
            public void result(Object string) {

                // The callback hands back the clicked list element itself, so its class decides
                // the action.
                if (string instanceof LiveChannelsInfor){

                      LiveChannelsInfor liveChannelsInfor= (LiveChannelsInfor) string;

                      intent=new Intent(context,ChanelLiveActivity.class);

                      intent.putExtra("userinfor",userInfor);

                      intent.putExtra("infor",liveChannelsInfor);

                      startActivity(intent);




                }else if (string instanceof LiveIngInfor){



                      LiveIngInfor liveIngInfor= (LiveIngInfor) string;

                      // Only a session reporting a playing state is opened, using its live key;
                      // any other session only shows a notice that it has not started.
                      if(liveIngInfor.isLivePlayState()){



                          intent=new Intent(context, LivePalyActivity.class);

                          intent.putExtra("userinfor",userInfor);

                          intent.putExtra("key",liveIngInfor.getLiveKey());

                          startActivity(intent);


                      }else {

                          Toasty.info(context,"当前暂未开播").show();


                      }



                }else if(string instanceof String){

                     // A String element was clicked, so a loading dialog is shown and a full
                     // reload starts; getLivedata's callback closes the dialog.
                     showdialog("正在获取数据");

                    relshdara();



                }



            }
        });



        swi.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                relshdara();
            }
        });






        return vv;
    }

    /**
     * A fragment switched with hide and show is not resumed again, so the list is reloaded here
     * each time it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            relshdara();
        }
    }

    /**
     * Clears the list and seeds it with an empty string so the adapter has an entry while loading,
     * then refreshes the user before the three requests because each reads userInfor.
     */
    private void relshdara(){

         list.clear();

         list.add("");

         recy.getAdapter().notifyDataSetChanged();

         userInfor= GetUser.getinstans().getuserinfor();

         GetEnterprise();

         getTypedata();

         getLivedata();

    }


    //获取课程类型

    private void getTypedata(){

        final NetworkRequest networkRequest=new NetworkRequest();

        networkRequest.setAction(9);

        networkRequest.setUrl("Live");

        networkRequest.setShowLoading(false);

        networkRequest.setKeys(NetworkConstant.Live_arr_a9);

        networkRequest.setValues(new String[]{userInfor.getRelKey()});

        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {

            @Override
            public void onResult(int ss, String rr) {


                 // Only a zero status is parsed; any other status adds no header.
                 if (ss==0){
                     //解析数据
                     try {
                         JSONObject jsonObject=new JSONObject(rr);

                         JSONObject jsonObject1=new JSONObject(jsonObject.getJSONObject("data").toString());

                         JSONArray jsonArray= jsonObject1.getJSONArray("channels");

                         List<LiveChannelsInfor> list1= new Gson().fromJson(jsonArray.toString(),new TypeToken<List<LiveChannelsInfor>>(){}.getType());
                         LiveHeadObjectinfor liveHeadObjectinfor=new LiveHeadObjectinfor();

                         liveHeadObjectinfor.setList(list1);

                         if(list1!=null){
                             // Inserted at position 0 so the header stays first whichever request
                             // returns first: if sessions arrived earlier, ["", a, b] becomes
                             // [header, "", a, b]; otherwise [""] becomes [header, ""] and the
                             // sessions are appended after it.
                             list.add(0,liveHeadObjectinfor);

                             recy.getAdapter().notifyDataSetChanged();

                         }

                     } catch (JSONException e) {
                         e.printStackTrace();
                     }



                 }

            }
        });

        Network.post(networkRequest,getLifecycle());


    }




     //获取最新数据
      private void getLivedata(){


            final NetworkRequest networkRequest=new NetworkRequest();

            networkRequest.setAction(10);

            networkRequest.setUrl("Live");

            networkRequest.setShowLoading(false);

            networkRequest.setKeys(NetworkConstant.Live_arr_a10);

            networkRequest.setValues(new String[]{userInfor.getRelKey(),index+"",size+""});

            networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
                @Override
                public void onResult(int ss, String rr) {


                    // Runs for success and failure alike, ending both the swipe spinner and any
                    // dialog opened by a String click.
                    dismissDialog();

                    swi.setRefreshing(false);


                    if (ss==0){
                        //解析数据
                        try {

                            JSONObject jsonObject=new JSONObject(rr);

                               JSONObject jsonObject1=new JSONObject(jsonObject.getJSONObject("data").toString());

                               JSONArray jsonArray=jsonObject1.getJSONArray("lives");

                               List<LiveIngInfor> list_livelive= new Gson().fromJson(jsonArray.toString(),new TypeToken<List<LiveIngInfor>>(){}.getType());

                               if (list_livelive!=null){

                                   // Appended after whatever is already present, so sessions
                                   // follow the placeholder and possibly the header.
                                   list.addAll(list_livelive);

                               }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }else {

                        // When the request fails, an Integer 1 is appended instead of sessions,
                        // giving the adapter a distinct element type for this case.
                        list.add(1);

                    }

                    recy.getAdapter().notifyDataSetChanged();


                }

            });

            Network.post(networkRequest,getLifecycle());

      }


            public void GetEnterprise(){

                // Skipped when no user is stored.
                if (userInfor==null)return;

                FormBody requestBody = new FormBody
                        .Builder()
                        .add(OkHttpConstparas.EnterpriseInfo_Arr[0],userInfor.getRelKey())
                        .build();

                // Goes through the OkHttp helper rather than Network; a Code of "0" marks success,
                // and the message is parsed as a JSON object holding enterpriseNo.
                OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EnterpriseInfo, requestBody, (message, Code, cookie, cookiesresult) -> {

                        if (Code.equals("0")) {

                            try {

                                JSONObject jsonObject = new JSONObject(message);

                                enterpriseNo =jsonObject.getString("enterpriseNo");

                                // Copied onto userInfor so screens later launched with it in their
                                // intent carry the enterprise key; the value arrives
                                // asynchronously, so an intent built before this returns carries
                                // the earlier value.
                                userInfor.setTeaEnterpriseKey(enterpriseNo);



                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                },context,true);

            }

}
