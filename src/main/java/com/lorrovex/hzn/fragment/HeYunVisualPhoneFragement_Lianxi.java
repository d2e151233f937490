/*
 * Shows the contacts linked to the signed-in user's relation key in a list and opens a
 * conversation screen for a tapped contact. The user record arrives through the arguments set by
 * GetInstanse, is read in onCreateView, and its relation key is posted to the contacts endpoint by
 * getdata. The fragment and its adapter share one list object: getdata appends server rows to it
 * and notifies the adapter. When a conversation opened with request code 101 comes back with
 * RESULT_OK, the list is cleared and fetched again.
 */
package com.lorrovex.hzn.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeyunVisual_Lianxi_Adpter;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.liuyan.HuiHuaActivity;
import com.lorrovex.hzn.liuyan.HuiHuaGroupInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class HeYunVisualPhoneFragement_Lianxi extends Fragment {
    /**
     * Holds the most recently created instance; each call to GetInstanse overwrites it.
     */
    private static HeYunVisualPhoneFragement_Lianxi fragement_huihua;
    private Context context;
    private RecyclerView recy;
    private UserInfor userInfor;
    private List<HeYunInfor> list = new ArrayList<>();

    /**
     * Stores the user under "userinfor", the key onCreateView reads back; creating the fragment
     * another way leaves getArguments() null there.
     */
    public static Fragment GetInstanse(UserInfor obj) {
        fragement_huihua = new HeYunVisualPhoneFragement_Lianxi();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userinfor", obj);
        fragement_huihua.setArguments(bundle);
        return fragement_huihua;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.heyun_visual_phone_fragment, container, false);
        userInfor = getArguments().getParcelable("userinfor");
        recy = view.findViewById(R.id.heyun_visual_phone_fragment_recy);
        context = getContext();
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new HeyunVisual_Lianxi_Adpter(context, list,userInfor));
        ((HeyunVisual_Lianxi_Adpter) recy.getAdapter()).setItemlistener(new HeyunVisual_Lianxi_Adpter.Itemlistener() {
            @Override
            public void setitemlistener(int pos, HeYunInfor infor) {

                // The group record names the current user as recipient and the tapped contact's
                // card and name as sender, and it is passed to the conversation screen together
                // with the user.
                Intent intent = new Intent(context, HuiHuaActivity.class);
                HuiHuaGroupInfor groupInfor = new HuiHuaGroupInfor();
                groupInfor.setLeaveGroupToName(userInfor.getUserName());
                groupInfor.setLeaveGroupFrom(infor.getStucard());
                groupInfor.setLeaveGroupFromName(infor.getStuname());
                intent.putExtra("group", groupInfor);
                intent.putExtra("userinfor", userInfor);
                // Request code 101 is the value onActivityResult checks before refreshing.
                startActivityForResult(intent, 101);
            }
        });


        // getdata appends rather than replaces, so the list is emptied first; otherwise a
        // recreated view would show each contact twice.
        list.clear();
        getdata();
        return view;
    }

    public void getdata() {
        FormBody formBody = new FormBody.Builder().
                add(OkHttpConstparas.GetAppContacts_Arr[0], userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAppContacts, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String json) {
                // Only code "0" counts as success; any other code, or a null or empty result,
                // leaves the list and the adapter unchanged.
                if (code.equals("0")) {
                    List<HeYunInfor> list1 = new Gson().fromJson(json, new TypeToken<List<HeYunInfor>>() {
                    }.getType());

                    if (null != list1) {
                        if (list1.size() > 0) {
                            list.addAll(list1);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        }, context, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {
            getActivity();
            // Only an OK result triggers the clear-and-refetch, so a cancelled conversation keeps
            // the current rows.
            if (resultCode == Activity.RESULT_OK) {
                list.clear();
                getdata();
            }

        }
    }
}
