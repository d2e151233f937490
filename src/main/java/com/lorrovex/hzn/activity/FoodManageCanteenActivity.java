/*
 * Shows a drill-down consumption report for one group over a date range, using three lists: a
 * horizontal header strip, a left column and a right column. loadData takes a ConsumeReportGroup
 * and maps its flag to the next level to request (ST to LC, LC to GP, GP to DV). It clears and
 * hides the lists at and below that level, then sends one Consume request through K2JNetwork. The
 * reply fills the list for that level, and for the header and left levels the first row is
 * selected and fed back into loadData. Header and left taps reselect a row and call loadData
 * again, right-list taps open FoodManageDeviceActivity, and a date-range change reloads from the
 * group passed in the intent, all working on the lists, flags and date range held in activity
 * fields.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.net.request.BodyRequest;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityFoodManageCanteenBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.bean.request.ConsumeKt;
import com.lorrovex.hzn.network.bean.response.ConsumeDailyReport;
import com.lorrovex.hzn.network.bean.response.ConsumeReportGroup;
import com.lorrovex.hzn.ui.extension.DateTimePickExtensionKt;
import com.lorrovex.hzn.ui.extension.DateTimePickMode;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class FoodManageCanteenActivity extends BaseActivity {

    private Context context;

    /**
     * Supplies the module key sent with every report request; read from the func extra.
     */
    private FunctionInfor fun;
    private UserInfor userInfor;
    /**
     * Root group from the infor extra; the back label shows its text and each date-range change
     * reloads from it.
     */
    private ConsumeReportGroup reportGroup;

    /**
     * Rows of the three levels, owned by the activity and read directly by the adapters; each list
     * is cleared in loadData before its level is re-requested and refilled only in onSuccess.
     */
    private final List<ConsumeReportGroup> headerList = new ArrayList<>();
    private final List<ConsumeReportGroup> leftList = new ArrayList<>();
    private final List<ConsumeReportGroup> rightList = new ArrayList<>();

    private ActivityFoodManageCanteenBinding viewBinding;

    /**
     * Date range shared by all requests, edited in place by the pickers and sent as start and end;
     * it is also passed on to FoodManageDeviceActivity.
     */
    private FoodManageActivity.DateConfig dateConfig;

    /**
     * Group text sent with each request; it is assigned only when a GP-level row is loaded.
     */
    private String apiGroupTag = "";
    /**
     * Flag of the level being requested. It is read when the request is built; onSuccess routes the
     * result by the value captured when loadData sent the request.
     */
    private String apiDataFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFoodManageCanteenBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setHead_line(false);
        context = this;

        reportGroup = getIntent().getParcelableExtra("infor");
        userInfor = getIntent().getParcelableExtra("user");
        dateConfig = getIntent().getParcelableExtra("date");
        fun = getIntent().getParcelableExtra("func");
        // initView runs before the null check and reads dateConfig for the date label, so the date
        // extra must be present even when infor is missing.
        initView();
        if (reportGroup != null) {
            loadData(reportGroup);
            viewBinding.tvBack.setText(reportGroup.getText());
        } else {
            // Without a root group no request is sent and all three lists stay empty; only an
            // error toast is shown.
            Toasty.error(context, "传值为空").show();
        }
    }

    /**
     * Requests the level below data, chosen by data's flag, after clearing and hiding every list
     * from that level down so rows of a different parent are not left on screen. Example: a tap on
     * a header row with flag LC sets apiDataFlag to GP and empties the left and right lists, and
     * the GP reply then fills the left list.
     */
    @SuppressLint("NonConstantResourceId")
    public void loadData(ConsumeReportGroup data) {
        // Root level: all three lists are reset because the header strip itself will be replaced.
        if (data.getFlag().equals("ST")) {
            apiDataFlag = "LC";
            headerList.clear();
            leftList.clear();
            rightList.clear();
            viewBinding.rvHeader.setVisibility(View.GONE);
            viewBinding.rvLeft.setVisibility(View.GONE);
            viewBinding.rvRight.setVisibility(View.GONE);
            viewBinding.vRightMemo.setVisibility(View.GONE);
        } else if (data.getFlag().equals("LC")) {
            apiDataFlag = "GP";
            leftList.clear();
            rightList.clear();
            viewBinding.rvLeft.setVisibility(View.GONE);
            viewBinding.rvRight.setVisibility(View.GONE);
            viewBinding.vRightMemo.setVisibility(View.GONE);
        } else if (data.getFlag().equals("GP")) {
            viewBinding.vRightMemo.setVisibility(View.VISIBLE);
            viewBinding.tvRightName.setText(data.getText());
            // An empty total shows as 0.00元; otherwise the raw string gets the 元 suffix, so a
            // total of 12.50 shows as 12.50元.
            if (!data.getTotal().equals("")) {
                viewBinding.tvRightMoney.setText(data.getTotal() + "元");
            } else {
                viewBinding.tvRightMoney.setText("0.00元");
            }
            apiDataFlag = "DV";
            apiGroupTag = data.getText();
            rightList.clear();
            viewBinding.rvRight.setVisibility(View.GONE);
        }
        final String requestFlag = apiDataFlag;
        // The reply is parsed as an ApiResponse wrapping ConsumeDailyReport, whose list holds the
        // rows of the requested level.
        K2JNetwork.call(this,
                "Consume",
                new TypeToken<ApiResponse<ConsumeDailyReport>>() {
                }.getType(),
                new K2JCallback<ConsumeDailyReport>() {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<ConsumeDailyReport> problem) {
                        List<ConsumeReportGroup> list = problem.getData().getList();
                        // An empty list changes nothing: the lists cleared before the request stay
                        // empty, their views stay hidden, and no deeper level is requested.
                        if (list.size() > 0) {
                            switch (requestFlag) {
                                case "LC":
                                    headerList.clear();
                                    // The first row is auto-selected and loaded recursively. So
                                    // one "ST" load chains to "LC", then "GP", then "DV", filling
                                    // all three lists without a tap. The routing switch uses the
                                    // flag captured when this request was sent, so a later
                                    // reassignment does not reroute this response.
                                    list.get(0).setCheck(true);
                                    headerList.addAll(list);
                                    viewBinding.rvHeader.getAdapter().notifyDataSetChanged();
                                    viewBinding.rvHeader.setVisibility(View.VISIBLE);
                                    loadData(list.get(0));
                                    break;
                                // Same handling as the header level, one step down: the first left
                                // row is selected and its breakdown is requested.
                                case "GP":
                                    leftList.clear();
                                    list.get(0).setCheck(true);
                                    leftList.addAll(list);
                                    viewBinding.rvLeft.getAdapter().notifyDataSetChanged();
                                    viewBinding.rvLeft.setVisibility(View.VISIBLE);
                                    loadData(list.get(0));
                                    break;
                                // Last level: rows are shown without any selection and no further
                                // request follows.
                                case "DV":
                                    rightList.clear();
                                    rightList.addAll(list);
                                    viewBinding.rvRight.getAdapter().notifyDataSetChanged();
                                    viewBinding.rvRight.setVisibility(View.VISIBLE);
                                    break;

                            }

                        }
                    }

                    // After the base handling, shows the result string in an info toast.
                    @Override
                    public void onLoadEnd(@Nullable String result) throws Exception {
                        super.onLoadEnd(result);
                        Toasty.info(FoodManageCanteenActivity.this, result).show();
                    }

                    // Runs when the request is built; data is the group passed to this loadData
                    // call, so its id is the one sent, together with the user key, the current
                    // date range, the flag, the module key and the group tag.
                    @Override
                    public void builder(@NonNull BodyRequest request) {
                        ConsumeKt.consume27(request, userInfor.getRelKey(),
                                dateConfig.getStart(),
                                dateConfig.getEnd(),
                                apiDataFlag, fun.getModuleKey(),
                                apiGroupTag, data.getId());
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    private void initView() {
        viewBinding.tvBack.setOnClickListener((v) -> {
            onBackPressed();
        });
        // Two pickers run in sequence: the first picks the start day, the second the end day with
        // the chosen start timestamp as its lower bound, so the end cannot precede the start. Both
        // are capped at 24 hours before now.
        viewBinding.tvDate.setOnClickListener((v) -> {
            DateTimePickExtensionKt.showDateTimePicker(this,
                    "选择开始日期",
                    dateConfig.getStartTimestamp(),
                    "yyyy-MM-dd",
                    DateTimePickMode.DATE_MODE, true,
                    1514736000000L,
                    System.currentTimeMillis() - 86400000, (k, v1) -> {
                        DateTimePickExtensionKt.showDateTimePicker(this,
                                "选择结束日期",
                                dateConfig.getStartTimestamp(),
                                "yyyy-MM-dd",
                                DateTimePickMode.DATE_MODE, true,
                                v1,
                                System.currentTimeMillis() - 86400000, (k2, v2) -> {

                                    // dateConfig is written only in the second callback, so a
                                    // start pick alone leaves the range unchanged.
                                    dateConfig.setStart(k);
                                    dateConfig.setStartTimestamp(v1);

                                    dateConfig.setEnd(k2);
                                    dateConfig.setEndTimestamp(v2);

                                    viewBinding.tvDate.setText(dateConfig.getStart() + "~" + dateConfig.getEnd());
                                    // Reloading from the root group clears all three lists and
                                    // rebuilds the whole chain for the new range.
                                    loadData(reportGroup);
                                    return Unit.INSTANCE;
                                });
                        return Unit.INSTANCE;
                    });
        });
        // The label shows the start, a tilde, then the end.
        viewBinding.tvDate.setText(dateConfig.getStart() + "~" + dateConfig.getEnd());
        // The header strip scrolls horizontally; the left and right columns scroll vertically.
        viewBinding.rvHeader.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        viewBinding.rvLeft.setLayoutManager(new WrapContentLinearLayoutManager(context));
        viewBinding.rvRight.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // Each adapter is created once and reads its shared list, so later changes only need
        // notifyDataSetChanged.
        viewBinding.rvHeader.setAdapter(new HeaderAdapter());
        viewBinding.rvLeft.setAdapter(new LeftAdapter());
        viewBinding.rvRight.setAdapter(new RightAdapter());
    }

    /**
     * Binds the DV-level rows with name and total; a tap opens the record list for that row.
     */
    private class RightAdapter extends RecyclerView.Adapter<RightAdapter.VHolder> {

        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VHolder(LayoutInflater.from(context).inflate(R.layout.item_food_manage_canteen_right, parent, false));
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onBindViewHolder(@NonNull VHolder holder, int position) {
            ConsumeReportGroup data = rightList.get(position);
            holder.tvName.setText(data.getText());
            if (!data.getTotal().equals("")) {
                holder.tvMoney.setText(data.getTotal() + "元");
            } else {
                holder.tvMoney.setText("0.00元");
            }
            holder.itemView.setOnClickListener(v -> {
                // The extras use the keys FoodManageDeviceActivity reads (user, infor and date);
                // the func extra is not forwarded.
                startActivity(new Intent(context, FoodManageDeviceActivity.class)
                        .putExtra("user", userInfor)
                        .putExtra("infor", data)
                        .putExtra("date", dateConfig));
            });
        }

        @Override
        public int getItemCount() {
            return rightList.size();
        }

        final class VHolder extends RecyclerView.ViewHolder {

            private final TextView tvName;
            private final TextView tvMoney;

            public VHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvMoney = itemView.findViewById(R.id.tv_money);
            }
        }
    }

    /**
     * Binds the GP-level rows; the checked row gets a white background and the others the touming
     * colour.
     */
    private class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.VHolder> {

        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VHolder(LayoutInflater.from(context).inflate(R.layout.item_food_manage_canteen_left, parent, false));
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onBindViewHolder(@NonNull VHolder holder, int position) {
            ConsumeReportGroup data = leftList.get(position);
            holder.tvName.setText(data.getText());
            if (data.getCheck()) {
                holder.tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.touming));
            }
            holder.itemView.setOnClickListener((v) -> {
                // Marks the tapped row, unchecks every other one, rebinds all rows so the old
                // highlight goes, then loads the next level for the tapped group. After a tap
                // exactly one left row is checked.
                leftList.get(position).setCheck(true);
                for (int i = 0; i < leftList.size(); i++) {
                    if (i != position) {
                        leftList.get(i).setCheck(false);
                    }
                }
                notifyDataSetChanged();
                loadData(data);
            });

        }

        @Override
        public int getItemCount() {
            return leftList.size();
        }

        final class VHolder extends RecyclerView.ViewHolder {

            private final TextView tvName;

            public VHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }


    /**
     * Binds the LC-level rows in the horizontal strip with name and total, styling the checked row
     * with dark name text, a visible underline and the red money icon, and the rest with grey
     * text, a hidden underline and the grey icon.
     */
    @SuppressLint("NonConstantResourceId")
    private class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.VHolder> {

        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VHolder(LayoutInflater.from(context).inflate(R.layout.item_food_manage_canteen_header, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VHolder holder, int position) {
            ConsumeReportGroup data = headerList.get(position);
            holder.tvName.setText(data.getText());
            if (!data.getTotal().equals("")) {
                holder.tvMoney.setText(data.getTotal() + "元");
            } else {
                holder.tvMoney.setText("0.00元");
            }
            if (data.getCheck()) {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.ziticolor_black));
                holder.tvLine.setVisibility(View.VISIBLE);
                holder.ivImage.setImageResource(R.mipmap.food_redmoney);
                holder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.ziticlocr_huise66));
            } else {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.ziticolor_huise99));
                // INVISIBLE keeps the underline's space in the layout while hiding it.
                holder.tvLine.setVisibility(View.INVISIBLE);
                holder.ivImage.setImageResource(R.mipmap.food_huisemoney);
                holder.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.ziticolor_huise99));
            }
            // Tapping a header row moves the selection there and reloads the left and right lists
            // for it.
            holder.itemView.setOnClickListener(v -> {
                headerList.get(position).setCheck(true);
                for (int i = 0; i < headerList.size(); i++) {
                    if (i != position) {
                        headerList.get(i).setCheck(false);
                    }
                }
                notifyDataSetChanged();
                loadData(data);
            });
        }

        @Override
        public int getItemCount() {
            return headerList.size();
        }

        final class VHolder extends RecyclerView.ViewHolder {

            private final TextView tvName;
            private final ImageView ivImage;
            private final TextView tvMoney;
            private final TextView tvLine;

            public VHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                ivImage = itemView.findViewById(R.id.iv_image);
                tvMoney = itemView.findViewById(R.id.tv_money);
                tvLine = itemView.findViewById(R.id.tv_line);
            }
        }
    }
}
