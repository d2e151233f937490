/*
 * Shows the current user's message-board conversation groups and opens a conversation screen when
 * one is tapped. onCreateView builds the adapter on the fragment's list and calls getdata, which
 * posts the user key and appends the groups it gets back. When the conversation screen finishes
 * with RESULT_OK, the list is cleared and loaded again.
 */
package com.lorrovex.hzn.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeyunVisual_Huihua_Adpter;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.liuyan.HuiHuaActivity;
import com.lorrovex.hzn.liuyan.HuiHuaGroupInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class HeYunVisualPhoneFragement_Huihua extends Fragment {
    private Context context;
    private UserInfor userInfor;
    private RecyclerView recy;
    /**
     * The adapter holds this same list, so getdata appends to it and then notifies.
     */
    private List<HuiHuaGroupInfor> list=new ArrayList<>();
    /**
     * Each call to GetInstanse sets this to the instance it has just built.
     */
    private static HeYunVisualPhoneFragement_Huihua fragement_huihua;

    public static Fragment GetInstanse(UserInfor userInfor){
        fragement_huihua=new HeYunVisualPhoneFragement_Huihua();
        Bundle bundle=new Bundle();
        bundle.putParcelable("userinfor",userInfor);
        fragement_huihua.setArguments(bundle);
        // Returns the instance together with its arguments bundle; onCreateView reads the user
        // object back from that bundle.
        return fragement_huihua;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.heyun_visual_phone_fragment, container, false);
        recy = view.findViewById(R.id.heyun_visual_phone_fragment_recy);
        userInfor = getArguments().getParcelable("userinfor");
        context = getContext();
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // The list is an instance field, so when the view is recreated on the same fragment
        // instance it still holds the old groups. Clearing it first stops the next append from
        // duplicating rows.
        list.clear();
        recy.setAdapter(new HeyunVisual_Huihua_Adpter(context,list,userInfor));
        ((HeyunVisual_Huihua_Adpter) recy.getAdapter()).setItemlistener(new HeyunVisual_Huihua_Adpter.Itemlistener() {
            @Override
            public void setitemlistener(int index, String key, String name) {
                Intent intent=new Intent(context,HuiHuaActivity.class);
                // The group passed on names the current user as the receiving side and the tapped
                // row's key and name as the sending side.
                HuiHuaGroupInfor infor=new HuiHuaGroupInfor();
                infor.setLeaveGroupToName(userInfor.getUserName());
                infor.setLeaveGroupFrom(key);
                infor.setLeaveGroupFromName(name);
                intent.putExtra("group",infor);
                intent.putExtra("userinfor",userInfor);
                // Request code 101 is the one onActivityResult checks to start the reload.
                startActivityForResult(intent,101);
            }
        });
        getdata();
        return view;
    }
    private void getdata() {
        // Posts the user key, where the other lists send the relation key.
        FormBody formBody=new FormBody.Builder().add(OkHttpConstparas.GetLeaveMessageGroup_Arr[0],userInfor.getUserKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetLeaveMessageGroup, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String res, String code, String msg, String data) {
                Log.i("hc","huihua=="+res);
                if (code.equals("0")){
                    List<HuiHuaGroupInfor> lists=new Gson().fromJson(data,new TypeToken<List<HuiHuaGroupInfor>>(){
                    }.getType());
                    // Only a non-empty parsed result is appended and notified. Failure codes and
                    // empty results leave the list as it was.
                    if (lists!=null&&lists.size()>0){
                        list.addAll(lists);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        },context,false);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==101){
            Activity activity=getActivity();
            if (resultCode==activity.RESULT_OK){
                // The list is emptied before the reload because getdata appends, and keeping the
                // old rows would show every group twice.
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        }
    }
}
