/*
 * Lists the logged-in user's message conversation groups, fetched from the server by user key, and
 * lets the user open a group or pick a student. onCreate reads the cached user, wires the views,
 * then calls getdata. The network callback turns the JSON into HuiHuaGroupInfor items and installs
 * a new ZaiXianAdpter whose click handler opens HuiHuaActivity. The student picker and the
 * conversation screen both use request code 101, so a RESULT_OK from either reloads the whole
 * list.
 */
package com.lorrovex.hzn.liuyan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BaseActivity;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.List;

import okhttp3.FormBody;

public class ZaiXianActivity extends BaseActivity {
    private RecyclerView recy;
    TextView choice;
    private Context context;
    List<HuiHuaGroupInfor> list;
    UserInfor user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zaixian_layout);
        // The screen expects a logged-in user: getdata reads user.getUserKey() without a null
        // check right after this.
        if(null!=GetUser.getinstans().getuserinfor()){
            user=GetUser.getinstans().getuserinfor();
        }
        context=this;
        setGoneAdd(false,false,"");
        setTitle("留言列表");
        initview();
        getdata();
    }

    private void initview() {
        recy=findViewById(R.id.zaixian_recy);
        choice=findViewById(R.id.zaixian_choice);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The student picker gets three boolean extras, all true, and shares request code
                // 101 with the conversation screen, so returning RESULT_OK from either path
                // triggers the same reload.
                Intent mintent=new Intent(ZaiXianActivity.this,ChoiceStudent.class);
                mintent.putExtra("isone",true);
                mintent.putExtra("isstudent",true);
                mintent.putExtra("onlystudent",true);
                startActivityForResult(mintent,101);
            }
        });
    }

    private void getdata() {

        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetLeaveMessageGroup_Arr[0],user.getUserKey())
                .build();
        // Posts the user key under the first name in GetLeaveMessageGroup_Arr; the callback
        // reports a status string, and only "0" is handled as success.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetLeaveMessageGroup, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String getproname, String statu, String errmsg, String str) {
                // Any other status leaves the current list and adapter untouched.
                if(statu.equals("0")){
                    Gson gson=new Gson();
                    list=gson.fromJson(str,new TypeToken<List<HuiHuaGroupInfor>>(){}.getType());
                    // A null or empty result also keeps the previous adapter, so rows shown from
                    // an earlier load stay on screen.
                    if(list!=null&&list.size()>0){
                        // Each successful load builds a new adapter that replaces the old one,
                        // which is why the item listener has to be attached again right after.
                        recy.setAdapter(new ZaiXianAdpter(ZaiXianActivity.this,list,user.getUserKey()));
                        ((ZaiXianAdpter)recy.getAdapter()).setItemlistener(new ZaiXianAdpter.Itemlistener() {
                            @Override
                            public void setitemlistener(int postion, HuiHuaGroupInfor infor) {
                                Intent mintent=new Intent(ZaiXianActivity.this,HuiHuaActivity.class);
                                mintent.putExtra("group",infor);
                                // The conversation screen reads the logged-in user from "userinfor"
                                // (its key decides which side of the group is "the other person");
                                // "card" carries the same key and is not read there.
                                mintent.putExtra("userinfor",user);
                                mintent.putExtra("card",user.getUserKey());
                                startActivityForResult(mintent,101);
                            }
                        });
                    }
                }
            }
        },this,true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both children launched with 101 land here; only an OK result refetches the groups.
        if(requestCode==101&&resultCode==RESULT_OK){
            getdata();
        }
    }
}
