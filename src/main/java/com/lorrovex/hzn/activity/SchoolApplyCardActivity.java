/*
 * Lists the school's pending student-card applications and opens the review screen for one.
 * onCreate builds the view in code, an empty-state text above a RecyclerView, and connects the
 * adapter, whose item click passes the application's ElecKey to SchoolCardActivity. Data loads in
 * onResume instead of onCreate, so the list is fetched again every time the user comes back, for
 * example after reviewing an application. getdata clears the shared list, refills it from the
 * GetElecList reply and toggles the empty text.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.SchoolBindCardAdpter;
import com.lorrovex.hzn.bean.SchoolCardInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 申请学生卡：本校待审核的学生卡申请（GetElecList，状态 "0"），点击进入审核页（SchoolCardActivity）。
 */
public class SchoolApplyCardActivity extends BaseActivity {

    Context context;
    UserInfor userinfor;
    /**
     * Shared with SchoolBindCardAdpter by reference and refilled in place.
     */
    List<SchoolCardInfor> list = new ArrayList<>();
    RecyclerView recy;
    TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Taken from the intent rather than GetUser; getdata reads its RelKey, so callers must
        // pass it.
        userinfor = getIntent().getParcelableExtra("userinfor");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        // 96px above and below keeps the empty message clear of the title bar.
        empty.setPadding(0, 96, 0, 96);
        empty.setText("暂无申请");
        recy = new RecyclerView(this);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new SchoolBindCardAdpter(list, context));
        ((SchoolBindCardAdpter) recy.getAdapter()).SetItemlistener(new SchoolBindCardAdpter.Itemlistener() {
            @Override
            public void setitemlistener(SchoolCardInfor infor, int position) {
                startActivity(new Intent(context, SchoolCardActivity.class).putExtra("key", infor.getElecKey()));
            }

            // The call, image and check callbacks do nothing on this screen; only the item click
            // is used.
            @Override
            public void setcalllistener(SchoolCardInfor infor, int position) {
            }

            @Override
            public void setimagelistener(View view, String url) {
            }

            @Override
            public void setchcklistener(SchoolCardInfor infor, int position) {
            }
        });
        // Both views stay in the layout; getdata only switches the empty text's visibility.
        layout.addView(empty);
        layout.addView(recy);
        setContentView(layout);
        FunctionInfor func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "申请学生卡");
        setGoneAdd(false, false, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getdata();
    }

    /**
     * 本校待审核的申请
     */
    private void getdata() {
        // Apart from the RelKey every value is fixed, the last three being 0, 0 and 1000, so one
        // request fetches everything the screen shows.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetElecList_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetElecList_Arr[1], "")
                .add(OkHttpConstparas.GetElecList_Arr[2], "0")
                .add(OkHttpConstparas.GetElecList_Arr[3], "0")
                .add(OkHttpConstparas.GetElecList_Arr[4], "1000")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetElecList, body, (response, code, message, data) -> {
            // Cleared before the code check, so a failed reply leaves the list empty and the empty
            // text visible.
            list.clear();
            if (code.equals("0")) {
                List<SchoolCardInfor> list_net = new Gson().fromJson(data, new TypeToken<List<SchoolCardInfor>>() {
                }.getType());
                if (list_net != null) {
                    list.addAll(list_net);
                }
            }
            recy.getAdapter().notifyDataSetChanged();
            // Evaluated after every reply, including failures.
            empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }, context, true);
    }
}
