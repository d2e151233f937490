/*
 * Device picker that loads the user's devices from the server, lets the user tick them one by one
 * or through a select-all box, and hands the ticked ones back to the caller as a Parcelable list
 * under "list" with RESULT_OK. The counter checkcount is moved by one from item callbacks and set
 * directly by select-all. setcheckcount copies that counter into the counter text and the submit
 * button, and attaches the submit click listener only while the count is above zero.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeYunDiviceAdpter;
import com.lorrovex.hzn.bean.HeYunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class HeyunChoiceDiviceActivity extends BaseActivity {
    private RecyclerView recy;
    private Context context;
    private UserInfor userInfor;
    /**
     * Empty until getdata replaces it with the parsed server list, so select-all does nothing
     * before then.
     */
    private List<HeYunInfor> list;
    private TextView checkcount_text;//选中设备数量
    private CheckBox allchek;//全选
    private TextView commit_text;//提交按钮
    /**
     * Moved by one from item callbacks and set directly by select-all; the submit listener reads
     * it only to decide whether to act.
     */
    private int checkcount = 0;//选中的设备数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heyun_choice_divice);
        userInfor = getIntent().getParcelableExtra("userinfor");
        context = this;
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        setTitle("选择设备");
        list = new ArrayList<>();
        checkcount_text = findViewById(R.id.heyun_choice_divice_checkcount);
        allchek = findViewById(R.id.heyun_choice_divice_allcheck);
        recy = findViewById(R.id.heyun_choice_divice_recy);
        commit_text = findViewById(R.id.heyun_chat_frament_commit);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // Sets every item's flag and assigns the count outright (size or 0) rather than counting,
        // then redraws.
        allchek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (list!=null&&list.size()>0){
                    for (int i = 0; i <list.size(); i++) {
                        list.get(i).setCheck(isChecked);
                    }
                    if (isChecked){
                        checkcount = list.size();
                    }else {
                        checkcount = 0;
                    }
                    setcheckcount();
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        });
        // setcheckcount is not called here, so the submit button gets no click listener from this
        // class until the count first changes.
        getdata();

    }

    public void setcheckcount(){
        checkcount_text.setText(""+checkcount);
        commit_text.setText("确定  ( "+checkcount+" )台设备");
        // Two ticked devices give "确定  ( 2 )台设备" with the blue background and the listener
        // attached; at zero the button turns grey and the listener is removed, so taps do nothing.
        if (checkcount>0){
            commit_text.setTextColor(getResources().getColor(R.color.white));
            commit_text.setBackgroundResource(R.drawable.bulue2_bulue_biankuang);
            commit_text.setOnClickListener(onClickListener);
        }else {
            commit_text.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
            commit_text.setBackgroundResource(R.drawable.huise_huise_biankuang);
            commit_text.setOnClickListener(null);
        }
    }

    //获取设备列表
    public void getdata(){
        FormBody formBody = new FormBody.Builder().add(OkHttpConstparas.GetAppContacts_Arr[0],userInfor.getRelKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAppContacts, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String code, String msg, String json) {
                if (code.equals("0")){
                    // Gson maps the JSON array into HeYunInfor objects; the adapter is created
                    // only when the list is not empty.
                    list = new Gson().fromJson(json, new TypeToken<List<HeYunInfor>>(){}.getType());
                    if (list!=null&&list.size()>0){
                        recy.setAdapter(new HeYunDiviceAdpter(context,list,true));
                        ((HeYunDiviceAdpter)recy.getAdapter()).setItemlistener(new HeYunDiviceAdpter.Itemlistener() {
                            @Override
                            public void setchecklistener(int position, HeYunInfor heYunInfor) {
                                // The counter follows the check flag of the item the adapter
                                // reports: set adds one, cleared subtracts one.
                                if (heYunInfor.getCheck()){
                                    checkcount++;
                                }else {
                                    checkcount--;
                                }
                                setcheckcount();
                            }

                            @Override
                            public void setcalllistener(int position, HeYunInfor heYunInfor) {

                            }
                        });
                    }
                }

            }
        },context,true);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.heyun_chat_frament_commit:
                    // The result is built from the items whose flag is set, not from the counter.
                    if (checkcount>0){
                        Intent intent = new Intent();
                        List<HeYunInfor> heYunInfors = new ArrayList<>();
                        for (int i = 0; i <list.size(); i++) {
                            if (list.get(i).getCheck()){
                                heYunInfors.add(list.get(i));
                            }
                        }
                        // HeyunAddNoticeActivity reads this list back by the key "list" in
                        // onActivityResult; the cast holds because the list was built as an
                        // ArrayList.
                        intent.putParcelableArrayListExtra("list",(ArrayList<? extends Parcelable>)heYunInfors);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                    break;
            }
        }
    };
}
