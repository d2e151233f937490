/*
 * Searches records by keyword for one module and user, and hands the chosen record's key back to
 * the caller. Each edit stores the box text in Keyword, and the query button is armed only while
 * that text is not empty. Pressing the button posts the module key, the user relation key and the
 * keyword, then rebuilds the list from the reply. Picking a row finishes with result code 666 and
 * that row's getJHXKEYA value under "key". Both "func" and "userinfor" must arrive as intent
 * extras, because getdata reads them.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CallListQueryAdpter;
import com.lorrovex.hzn.bean.CallListQueryInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 搜索某一个用户
 */

public class CallListQueryActivty extends BaseActivity {
    EditText edit;
    TextView query;
    FunctionInfor func;
    UserInfor userinfor;
    RecyclerView recy;
    Context context;
    /**
     * Updated on every edit, so getdata always sends the box's current text.
     */
    String Keyword = "";
    List<CallListQueryInfor> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calllist_query);
        context = this;
        func = getIntent().getParcelableExtra("func");
        userinfor = getIntent().getParcelableExtra("userinfor");
        setmyhead();
        initview();
    }

    private void initview() {
        edit = (EditText)findViewById(R.id.calllist_query_edit);
        query = (TextView)findViewById(R.id.calllist_query_query);
        recy = (RecyclerView)findViewById(R.id.calllist_query_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text both greys the button and removes its click listener, so an empty
                // keyword is never sent. For example, typing "a" turns the button blue and
                // clickable, and deleting it disarms the button again.
                Keyword = s.toString();
                if(!s.toString().equals("")){
                    query.setTextColor(getResources().getColor(R.color.bulue));
                    query.setOnClickListener(listener);
                }else {
                    query.setTextColor(getResources().getColor(R.color.ziticolor_huise));
                    query.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setmyhead() {
        setGoneAdd(false,false,"");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("搜索"+ManageProperty.INSTANCE.getDefineUserTitle());
    }

    /**
     * Shared click handler; only the query button id starts a search.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.calllist_query_query:
                    getdata();
                    break;
            }
        }
    };

    public void getdata() {
        // Reset before the request, so a reply with any code other than "0" shows an empty list
        // instead of the previous results.
        list = new ArrayList<>();
        // Field names come from GetQueryData_Arr in a fixed order: module key, user relation key,
        // keyword.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetQueryData_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetQueryData_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.GetQueryData_Arr[2],Keyword)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetQueryData, formBody,
                new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String state, String code, String msg, String Data) {
                        if(code.equals("0")){
                            Gson gson = new Gson();
                            list = gson.fromJson(Data,new TypeToken<List<CallListQueryInfor>>(){}.getType());
                        }
                        // A new adapter is built for every reply, so its item listener has to be
                        // set again each time.
                        recy.setAdapter(new CallListQueryAdpter(list,context));
                        ((CallListQueryAdpter)recy.getAdapter()).setItemlistener(new CallListQueryAdpter.CalllistqueryItemlistener() {
                            @Override
                            public void itemlistener(int posi, CallListQueryInfor infor) {
                                Intent in = new Intent();
                                in.putExtra("key",infor.getJHXKEYA());
                                // 666 is the result code that CalllistActivity checks together
                                // with its own request code before using "key".
                                setResult(666,in);
                                finish();
                            }
                        });
                    }
                },context,true);
    }
}
