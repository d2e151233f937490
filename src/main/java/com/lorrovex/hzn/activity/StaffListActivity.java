/*
 * Shows outing records in pages of 20, with pull-to-refresh, loading more on scroll, a register
 * button and a query screen. index is the page number shared by every path: the first load, a
 * refresh and a return from AddStaffActivity reset it to 0, which also makes the reply replace the
 * list, while scrolling to the bottom after a full page increments it so the reply is appended.
 * loading is true while a request is outstanding and blocks further scroll loads. Clicking a
 * record or its image opens StaffXiangqingActivity with that record.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StaffListAdpter;
import com.lorrovex.hzn.bean.StaffInfor;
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
 * 人员去向：全部外出记录，分页加载、下拉刷新；右上角登记外出，"查询" 按姓名或日期查询，点记录看
 * 详情。
 */
public class StaffListActivity extends BaseActivity {

    /**
     * Request code for AddStaffActivity; onActivityResult reloads from page 0 whatever the
     * resultCode.
     */
    private static final int REQUEST_ADD = 101;

    private Context context;
    private UserInfor userInfor;
    private FunctionInfor functionInfor;
    private RecyclerView recy;
    private SwipeRefreshLayout swi;
    /**
     * Shared with the adapter; replaced on page 0 and appended to on later pages.
     */
    private final List<StaffInfor> list = new ArrayList<>();
    private int index = 0;
    private final int size = 20;
    /**
     * True from the start of getdata until its reply arrives.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_list);
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        functionInfor = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(functionInfor != null ? functionInfor.getModuleTitle() : "人员去向");
        setGoneAdd(false, true, "登记");
        setaddTextlistener(() -> startActivityForResult(new Intent(context, AddStaffActivity.class)
                .putExtra("func", functionInfor).putExtra("userinfor", userInfor), REQUEST_ADD));
        TextView query = findViewById(R.id.staff_list_query);
        query.setOnClickListener(v -> startActivity(new Intent(context, StaffQueryActivity.class)
                .putExtra("func", functionInfor).putExtra("userinfor", userInfor)));
        swi = findViewById(R.id.staff_list_swi);
        recy = findViewById(R.id.staff_list_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        StaffListAdpter adpter = new StaffListAdpter(list, context);
        adpter.setSetonitemlick(new StaffListAdpter.setonitemlick() {
            @Override
            public void Imagelistener(int position) {
                openXiangqing(position);
            }

            @Override
            public void itemoncliklistener(int position) {
                openXiangqing(position);
            }
        });
        recy.setAdapter(adpter);
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped at the bottom, no request is
                // running and every page so far came back full: at index 1 with size 20 the list
                // must hold exactly 40; a short page such as 35 stops further loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading
                        && list.size() == (index + 1) * size && !recyclerView.canScrollVertically(1)) {
                    index++;
                    getdata();
                }
            }
        });
        swi.setOnRefreshListener(() -> {
            // The reply to page 0 clears the list before adding rows.
            index = 0;
            getdata();
        });
        getdata();
    }

    private void openXiangqing(int position) {
        Intent intent = new Intent(context, StaffXiangqingActivity.class);
        intent.putExtra("func", functionInfor);
        intent.putExtra("userinfor", userInfor);
        intent.putExtra("staff", list.get(position));
        intent.putExtra("isjiesu", false);
        startActivity(intent);
    }

    /**
     * 获取外出记录（不限日期和姓名）
     */
    private void getdata() {
        loading = true;
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetWhere_Arr[0], functionInfor.getModuleKey())
                .add(OkHttpConstparas.GetWhere_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetWhere_Arr[2], index + "")
                .add(OkHttpConstparas.GetWhere_Arr[3], size + "")
                .add(OkHttpConstparas.GetWhere_Arr[4], "")
                .add(OkHttpConstparas.GetWhere_Arr[5], "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetWhere, body, (str, result, message, data) -> {
            loading = false;
            swi.setRefreshing(false);
            // Page 0 clears the list even when the request fails, so a failed refresh empties it;
            // a failed later page keeps the earlier rows.
            if (index == 0) {
                list.clear();
            }
            if (result.equals("0")) {
                List<StaffInfor> infors = new Gson().fromJson(data, new TypeToken<List<StaffInfor>>() {
                }.getType());
                if (infors != null) {
                    list.addAll(infors);
                }
            }
            recy.getAdapter().notifyDataSetChanged();
        }, context, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever AddStaffActivity returns, including when it was cancelled.
        if (requestCode == REQUEST_ADD) {
            index = 0;
            getdata();
        }
    }
}
