/*
 * Lists growth-record categories for one student and opens the edit screen for the chosen one.
 * onCreate binds the views, then reads the function and student key. getdata then posts a "Data"
 * request for the "CZJLLX" code list, and initview attaches the adapter to the shared list that
 * the response fills. A successful edit marks this screen's result as OK, so the caller sees it
 * when this screen closes.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddStudentGrowAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddStudentGrowActivity extends BaseActivity {
    private View mAddGrowBack;
    UserInfor userInfor;
    FunctionInfor functionInfor;
    Context context;
    /**
     * Shared with the adapter. The network callback appends to it and refreshes the list view.
     */
    List<CodeInfor> list = new ArrayList<>();
    /**
     * Student key from the "key" extra, forwarded both to the adapter and to the edit screen.
     */
    String stukey="";

    private ImageView addGrowBack;
    private RecyclerView recy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_student_grow_choice);
        bindView(getWindow().getDecorView());
        functionInfor= getIntent().getParcelableExtra("func");
        stukey= getIntent().getStringExtra("key");
        // The user comes from GetUser rather than from the intent; its relKey is the first request
        // value.
        userInfor= GetUser.getinstans().getuserinfor();
        context=this;
        getdata();
        initview();
    }

    private void initview() {
        setHead_line(false);
        setStatusBarCompat(R.color.grow_bulue);
        recy.setLayoutManager(new LinearLayoutManager(context));
        // An item click opens the edit screen with the chosen category and the student key under
        // request code 101.
        recy.setAdapter(new AddStudentGrowAdpter(context, list, stukey, infor -> {
            startActivityForResult(new Intent(context,AddStudentGrowEditActivity.class).putExtra("infor", infor).putExtra("key",stukey),101);
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only records success and leaves this screen open; the OK result reaches the caller when
        // this screen finishes.
        if(requestCode==101&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
        }
    }

    private void getdata() {
        showdialog("获取数据中");
        NetworkRequest networkRequest=new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Data");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Data_a0);
        // Values are matched by position with the Data_a0 keys: relKey, the module key and the
        // code type.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), functionInfor.getModuleKey(),"CZJLLX"});
        networkRequest.setCallBack(((code, json) -> {
            dismissDialog();
            // On code 0 the categories are read from data.list. A JSON error is printed and the
            // list stays as it was.
            if(code==0){
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                    JSONArray listjson = dataJsonObject.getJSONArray("list");
                    List<CodeInfor> listtemp = new Gson().fromJson(listjson.toString(), new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (listtemp != null) {
                        list.addAll(listtemp);
                    }
                    // requireNonNull relies on initview having set the adapter before the response
                    // is handled.
                    Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
        Network.post(networkRequest,getLifecycle());
    }

    private void onClick() {
        finish();
    }

    private void bindView(View view) {
        addGrowBack = (ImageView) view.findViewById(R.id.add_grow_back);
        recy = view.findViewById(R.id.recy);
        // Both fields refer to the same back view. Only mAddGrowBack gets the listener, which
        // finishes the screen.
        mAddGrowBack = view.findViewById(R.id.add_grow_back);

        mAddGrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddStudentGrowActivity.this.onClick();
            }
        });
    }
}
