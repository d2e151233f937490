/*
 * Shows the current user's chat conversations, with a search box that filters by the other party's
 * name, a contacts entry and a group entry. onCreateView reads the user from GetUser, sets up the
 * recycler with a NewChatGroupAdpter over list and registers two receivers. getdata posts action 3
 * to "Videophone" with the user's rel key, user key and "0", then parses data.groups into alllist
 * and list. It reloads on resume, on being unhidden, on a "NewMessageAction" broadcast and on a
 * PersonSetFragment.RelshData broadcast, which also re-reads the user.
 */
package com.lorrovex.hzn.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NewChatActivity;
import com.lorrovex.hzn.activity.NewChatTongLunLuActivity;
import com.lorrovex.hzn.adapter.NewChatGroupAdpter;
import com.lorrovex.hzn.bean.NewChatGroupInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**新版聊天fragmnet*/
public class NewChatFragment extends BaseFragment {
    Context context;
    LinearLayout tongxunLu_line;//通讯录
    LinearLayout group_line;//群
    RecyclerView recy;
    /**
     * Rows the adapter shows; it holds this reference, so the list is only cleared and refilled,
     * never replaced.
     */
    List<NewChatGroupInfor> list=new ArrayList<>();
    /**
     * Full result of the last successful load, which the search filters; replaced on each load.
     */
    List<NewChatGroupInfor> alllist=new ArrayList<>();
    /**
     * Holds the instance most recently created by GetInstance.
     */
    static  NewChatFragment newChatFragment;
    UserInfor userInfor;
    ImageView no_data_image;
    LinearLayout no_data_line;

    EditText query;
    /**
     * Each call creates a new fragment and overwrites the static field.
     */
    public static Fragment GetInstance(){
        return newChatFragment=new NewChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_huihua_layout,container,false);
        context=getActivity();
        userInfor= GetUser.getinstans().getuserinfor();
        initview(view);
        registBro();
        relshdata();
        return view;
    }
    private void initview(View view){
        recy=view.findViewById(R.id.huihua_recy);
        tongxunLu_line=view.findViewById(R.id.huihua_tongxunlu_line);
        group_line=view.findViewById(R.id.huihua_group_line);
        no_data_line=view.findViewById(R.id.no_data_line);
        no_data_image=view.findViewById(R.id.no_data_image);
        query=view.findViewById(R.id.query);
        // A loading image stays visible and the recycler hidden until the first callback.
        GlideUtil.GetInstans().LoadPic(R.drawable.loading,context,no_data_image);
        no_data_line.setVisibility(View.VISIBLE);
        recy.setVisibility(View.GONE);

        tongxunLu_line.setOnClickListener(onClickListener);
        group_line.setOnClickListener(onClickListener);

        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new NewChatGroupAdpter(context,userInfor,list));
        ((NewChatGroupAdpter)recy.getAdapter()).setItemOnclik(new NewChatGroupAdpter.ItemOnclik() {
            @Override
            public void itemOnclik(NewChatGroupInfor infor) {

                Intent intent=new Intent(context,NewChatActivity.class);
                // The user can be on either side: if the from key is the user's own key, the "to"
                // fields describe the other party and the from picture is the user's own;
                // otherwise the roles swap. The name is the other party's name with an id in
                // parentheses.
                if (userInfor.getUserKey().equals(infor.getFromKey())){
                    intent.putExtra("key",infor.getToKey());
                    intent.putExtra("name",infor.getToName()  +"("+ infor.getToEasemobId()+")");
                    intent.putExtra("orther_tea","http://images.example/DataImages/"+infor.getToTeaKey()+".jpg");
                    intent.putExtra("self_tea","http://images.example/DataImages/"+infor.getFromTeaKey()+".jpg");
                }else {
                    intent.putExtra("key",infor.getFromKey());
                    intent.putExtra("name",infor.getFromName() +"("+ infor.getFromEasemobId()+")");
                    intent.putExtra("orther_tea","http://images.example/DataImages/"+infor.getFromTeaKey()+".jpg");
                    intent.putExtra("self_tea","http://images.example/DataImages/"+infor.getToTeaKey()+".jpg");
                }
                startActivity(intent);
            }
        });
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is rebuilt from alllist on every edit, so filters never stack on an
                // earlier filter.
                list.clear();
                if (s.equals("")){
                    list.addAll(alllist);
                }else {
                    for (int i=0;i<alllist.size();i++){
                        // Compares the other party's name, case-sensitive substring: typing "ab"
                        // keeps entries whose to-name, or from-name when the user is the receiver,
                        // contains "ab".
                        if (userInfor.getUserKey().equals(alllist.get(i).getFromKey())){
                            if (alllist.get(i).getToName().indexOf(s.toString())!=-1){
                                list.add(alllist.get(i));
                            }
                        }else {
                            if (alllist.get(i).getFromName().indexOf(s.toString())!=-1){
                                list.add(alllist.get(i));
                            }
                        }
                    }
                }
                recy.getAdapter().notifyDataSetChanged();
            }
        });
    }
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on view id: contacts opens the contacts activity with the user; group
            // only shows a notice.
            int index=v.getId();
            if (index==R.id.huihua_tongxunlu_line){
                startActivity(new Intent(context,NewChatTongLunLuActivity.class).putExtra("user",userInfor));
            }else if (index==R.id.huihua_group_line){
                Toasty.info(context,"暂未开放").show();
            }
        }
    };
    private void getdata(){
        Log.i("hcc","user kry=="+userInfor.getUserKey());
        NetWorkBobyInfor bobyInfor=new NetWorkBobyInfor();
        // Action 3 to the "Videophone" endpoint with no dialog; names from Videophone_arr_a3 pair
        // with rel key, user key and "0".
        bobyInfor.setAction(3);
        bobyInfor.setIpaddress("Videophone");
        bobyInfor.setISshowDialog(false);
        bobyInfor.setParameters(NetworkConstant.Videophone_arr_a3);
        bobyInfor.setParameters_value(new String[]{userInfor.getRelKey(),userInfor.getUserKey(),"0"});
        bobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int code, String data) {
                // The placeholder is hidden and the list cleared whatever the code, so a failed
                // load shows an empty list.
                no_data_line.setVisibility(View.GONE);
                recy.setVisibility(View.VISIBLE);
                list.clear();
                if (code==0){
                    try {
                        JSONObject object=new JSONObject(data);
                        JSONObject objcet1=object.getJSONObject("data");
                        // The groups sit under data.groups; a parse failure leaves list empty and
                        // alllist as before.
                        JSONArray array=objcet1.getJSONArray("groups");
                        List<NewChatGroupInfor> minfor=new Gson().fromJson(array.toString(), new TypeToken<List<NewChatGroupInfor>>() {}.getType());
                        // alllist takes the parsed list itself, while list gets its elements
                        // copied in.
                        if (minfor!=null){
                            alllist=minfor;
                            list.addAll(minfor);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ((NewChatGroupAdpter)recy.getAdapter()).setuser(userInfor);
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        NetworkUtil.func_post(bobyInfor);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes; onHiddenChanged covers show and hide
        // transactions, where onResume does not run.
        getdata();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            getdata();
        }
    }

    BroadcastReceiver broadcastReceiver;
    private void registBro(){
        broadcastReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getdata();
            }
        };
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("NewMessageAction");
        // Registered on the host activity, which must exist when onCreateView runs.
        getActivity().registerReceiver(broadcastReceiver,intentFilter);
    }
    BroadcastReceiver receiver;
    private void relshdata(){
        receiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-reads the user first so the request and the name matching use the new
                // account.
                userInfor=GetUser.getinstans().getuserinfor();
                getdata();
            }
        };
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(PersonSetFragment.RelshData);
        context.registerReceiver(receiver,intentFilter);
    }

    @Override
    public void onDestroy() {
        // Both receivers are unregistered before super.onDestroy.
        if (broadcastReceiver!=null){
            getActivity().unregisterReceiver(broadcastReceiver);
        }
        if (receiver!=null){
            getActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
