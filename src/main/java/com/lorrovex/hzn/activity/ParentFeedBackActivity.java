/*
 * Loads the current user's feedback entries from the server and shows them in a list, with each
 * row opening a detail screen. onCreate sets up views and starts the request only when both the
 * "func" extra and a logged-in user are present. getdata posts the user's relKey as a form field.
 * On code "0" it parses the returned data and, if there are any entries, shows the list, hides the
 * empty view and installs a new adapter whose item click opens ParentFeedBackXiangqing with the
 * user and the chosen entry.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ParentFeedBackAdpter;
import com.lorrovex.hzn.bean.ParentFeedBack;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 家长反馈列表
 */
public class ParentFeedBackActivity extends BaseActivity {
    private FunctionInfor func;
    private UserInfor userInfor;
    private Context context;
    private List<ParentFeedBack> list;
    private LinearLayout nocontent;
    private RecyclerView recy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_feedback);

        func = getIntent().getParcelableExtra("func");
        context = this;
        // userInfor stays null when no user is stored, and then the check below skips all setup.
        if (GetUser.getinstans().getuserinfor() != null) {
            userInfor = GetUser.getinstans().getuserinfor();
        }
        // Without both values neither the list nor the header is set up, so only the bare layout
        // is shown.
        if (func != null && userInfor != null) {
            initview();
            setmyhead();
        }
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        setGoneAdd(false, false, "");
    }

    private void initview() {
        // The empty-state view, id nocotent, is hidden once entries arrive.
        nocontent = findViewById(R.id.nocotent);
        recy = findViewById(R.id.parent_feedback_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        getdata();
    }

    public void getdata() {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetFaceBackToTeacher_Arr[0], userInfor.getRelKey())
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(
                OkHttpConstparas.GetFaceBackToTeacher,
                body,
                new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String result, String code, String messgae, String data) {
                        Log.i("my", "strtr==" + result);
                        // Only code "0" is handled; any other code changes nothing on screen.
                        if (code.equals("0")) {

                            list = new ArrayList<>();
                            // Gson returns null for a null or empty data string, which the check
                            // below allows for. The ArrayList created on the line above is always
                            // overwritten.
                            list = new Gson().fromJson(data,new TypeToken<List<ParentFeedBack>>(){}.getType());
                            // A null or empty result leaves the list and empty view as the layout
                            // defines them.
                            if (list != null && list.size()>0){
                                recy.setVisibility(View.VISIBLE);
                                nocontent.setVisibility(View.GONE);
                                // A new adapter is created on each successful load, so the item
                                // listener must be attached again right after.
                                recy.setAdapter(new ParentFeedBackAdpter(list,context));
                                ((ParentFeedBackAdpter)recy.getAdapter()).setItemlistener(new ParentFeedBackAdpter.Itemlistener() {
                                    @Override
                                    public void setitemlistener(int position, ParentFeedBack parentFeedBack) {
                                        startActivity(new Intent(context,ParentFeedBackXiangqing.class)
                                                .putExtra("userinfor",userInfor)
                                                .putExtra("infor",parentFeedBack));
                                    }
                                });
                            }
                        }

                    }
                },
                context,
                true
        );
    }
}
