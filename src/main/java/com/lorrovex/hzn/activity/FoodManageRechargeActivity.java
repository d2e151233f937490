/*
 * Lists recharge records for a date range, twenty per page, and shows the total text the server
 * returns for that range. The range comes from the "date" extra and can be changed with two date
 * pickers; each change, like opening the screen, calls reload, which empties list and asks for
 * page 0. getdata posts a "Consume" request built from the user, the function's module key, the
 * dates and the page, then appends the returned records; the scroll listener asks for the next
 * page.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.net.request.BodyRequest;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityFoodManageRechargeBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.bean.request.ConsumeKt;
import com.lorrovex.hzn.network.bean.response.ConsumerCredit;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;

/**
 * 充值记录：所选时间段（"date"，食堂管理的时间范围）内的充值明细和充值总额，分页加载，可改起止日期。
 */
public class FoodManageRechargeActivity extends BaseActivity {

    private ActivityFoodManageRechargeBinding binding;
    private Context context;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Start and end dates sent with each request; both stay "" when no "date" extra was given.
     */
    private String start = "";
    private String end = "";
    /**
     * Page index, reset to 0 by reload.
     */
    private int index = 0;
    private final int size = 20;
    /**
     * True from the request's start until onComplete, so scrolling cannot overlap page requests.
     */
    private boolean loading = false;
    private final List<ConsumerCredit.Record> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFoodManageRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = getIntent().getParcelableExtra("user");
        func = getIntent().getParcelableExtra("func");
        FoodManageActivity.DateConfig dateConfig = getIntent().getParcelableExtra("date");
        if (dateConfig != null) {
            start = dateConfig.getStart();
            end = dateConfig.getEnd();
        }
        setback(() -> finish());
        setTitle("充值记录");
        setGoneAdd(false, false, "");
        binding.tvDateStart.setText(start);
        binding.tvDateEnd.setText(end);
        // The detail link is not used on this screen.
        binding.tvRechargeDetail.setVisibility(View.GONE);
        binding.tvDateStart.setOnClickListener(v -> ChoiceTimeDialog.getInstance().GetDate2(context, time -> {
            start = time;
            binding.tvDateStart.setText(time);
            // Changing either date discards loaded pages, since they belong to the old range.
            reload();
        }, "开始日期", "确定", "取消"));
        binding.tvDateEnd.setOnClickListener(v -> ChoiceTimeDialog.getInstance().GetDate2(context, time -> {
            end = time;
            binding.tvDateEnd.setText(time);
            reload();
        }, "结束日期", "确定", "取消"));
        binding.rvRecharge.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.rvRecharge.setAdapter(new RechargeAdapter());
        binding.rvRecharge.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A next page is requested only when every page so far was full: with size 20 and
                // index 0, 20 records allow page 1, but after a page 1 of 15 the list holds 35,
                // fewer than 40, so paging stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && list.size() >= (index + 1) * size
                        && DataUtil.isSlideToBottom(recyclerView)) {
                    index++;
                    getdata();
                }
            }
        });
        reload();
    }

    private void reload() {
        index = 0;
        list.clear();
        // The adapter is told about the cleared list before the request so old rows vanish at
        // once.
        binding.rvRecharge.getAdapter().notifyDataSetChanged();
        getdata();
    }

    /**
     * 获取充值记录
     */
    private void getdata() {
        loading = true;
        K2JNetwork.call(this, true, "Consume", new TypeToken<ApiResponse<ConsumerCredit>>() {
        }.getType(), new K2JCallback<ConsumerCredit>() {
            @Override
            public void onSuccess(@NonNull ApiResponse<ConsumerCredit> response) {
                if (response.getCode() == 0 && response.getData() != null) {
                    // The summary is shown as the server formats it, taken from getToday.
                    binding.tvRecharge.setText(response.getData().getToday());
                    if (response.getData().getList() != null) {
                        list.addAll(response.getData().getList());
                    }
                } else if (index == 0) {
                    binding.tvRecharge.setText("0 元");
                    Toasty.info(context, String.valueOf(response.getMessage())).show();
                }
                binding.rvRecharge.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                // Clears loading once the call finishes, so the next page can be requested.
                loading = false;
            }

            @Override
            public void builder(@NonNull BodyRequest request) {
                // Fills the request body; a missing function sends "" as the module key, and the
                // page index and size let the server return one slice.
                ConsumeKt.consume30(request, userInfor.getRelKey(), func == null ? "" : func.getModuleKey(), "",
                        start, end, index, size);
            }
        });
    }

    private class RechargeAdapter extends RecyclerView.Adapter<RechargeHolder> {
        @NonNull
        @Override
        public RechargeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RechargeHolder(LayoutInflater.from(context).inflate(R.layout.item_food_manage_recharge, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RechargeHolder holder, int position) {
            // Every field is shown as the server's string, with no formatting here.
            ConsumerCredit.Record record = list.get(position);
            holder.name.setText(record.getName());
            holder.org.setText(record.getOrgName());
            holder.time.setText(record.getDataDate());
            holder.addMoney.setText(record.getDataMoney());
            holder.totalMoney.setText(record.getDataNewMoney());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    private static class RechargeHolder extends RecyclerView.ViewHolder {
        final TextView name, org, time, addMoney, totalMoney;

        RechargeHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            org = itemView.findViewById(R.id.tv_class);
            time = itemView.findViewById(R.id.tv_time);
            addMoney = itemView.findViewById(R.id.tv_add_money);
            totalMoney = itemView.findViewById(R.id.tv_total_money);
        }
    }
}
