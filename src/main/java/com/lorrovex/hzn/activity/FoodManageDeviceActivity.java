/*
 * Lists individual consumption records for one group on a single day, twenty per page, with each
 * record's image opening full screen. onCreate reads the group, user and date range from the
 * intent and sets up the list, and loadData posts a form request through OkHttpNetWork for page
 * index, appending successful pages to list. The scroll listener advances index and calls loadData
 * when the list settles at the bottom, with isLoading keeping one scroll-triggered request in
 * flight at a time. Picking a new day resets index and list and starts again from page zero.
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
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FoodRecordInfor;
import com.lorrovex.hzn.databinding.ActivityFoodManageDeviceBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.bean.response.ConsumeReportGroup;
import com.lorrovex.hzn.ui.extension.DateTimePickExtensionKt;
import com.lorrovex.hzn.ui.extension.DateTimePickMode;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.FormBody;

@SuppressLint("NonConstantResourceId")
public class FoodManageDeviceActivity extends BaseActivity {

    private ActivityFoodManageDeviceBinding viewBinding;
    private ConsumeReportGroup reportGroup;
    private UserInfor userInfor;
    private Context context;

    /**
     * Rows of every page loaded so far, in arrival order; the adapter reads this list directly.
     */
    private final List<FoodRecordInfor> list = new ArrayList<>();
    /**
     * Zero-based page number sent with the next request; it is 1 when the second page is asked
     * for.
     */
    private int index = 0;
    /**
     * Page size used by the scroll check; the request sends the same value as the literal 20.
     */
    private final int size = 20;
    /**
     * True while a scroll-triggered page request is outstanding, so further scroll events do not
     * start another one.
     */
    private Boolean isLoading = false;

    private FoodManageActivity.DateConfig dateConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFoodManageDeviceBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        context = this;


        setback(this::onBackPressed);
        setGoneAdd(false, false, "");


        // All three extras are dereferenced without checks, so infor, user and date must be
        // present; the right list of FoodManageCanteenActivity supplies them.
        reportGroup = getIntent().getParcelableExtra("infor");
        userInfor = getIntent().getParcelableExtra("user");
        dateConfig = getIntent().getParcelableExtra("date");

        setTitle(reportGroup.getText());

        initView();
        loadData();
    }

    @SuppressLint("NonConstantResourceId")
    private void initView() {
        // The query uses only the end day of the range, so the label shows that single date.
        viewBinding.tvDate.setText(dateConfig.getEnd());
        viewBinding.tvDate.setOnClickListener((v) -> {
            // Only the end day is changed and the start of the range is left as it was; the pick
            // is capped at 24 hours before now.
            DateTimePickExtensionKt.showDateTimePicker(this,
                    "选择查询日期",
                    dateConfig.getStartTimestamp(),
                    "yyyy-MM-dd",
                    DateTimePickMode.DATE_MODE, true,
                    1514736000000L,
                    System.currentTimeMillis() - 86400000, (k, v1) -> {
                        dateConfig.setEnd(k);
                        dateConfig.setEndTimestamp(v1);
                        viewBinding.tvDate.setText(dateConfig.getEnd());
                        // A new day starts over at page zero with an empty list, and the adapter
                        // is notified before the reload so old rows disappear at once.
                        index = 0;
                        list.clear();
                        viewBinding.rvConsumes.getAdapter().notifyDataSetChanged();
                        loadData();
                        return Unit.INSTANCE;
                    });
        });

        viewBinding.rvConsumes.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.rvConsumes.setAdapter(new FoodDeviceAdapter());
        viewBinding.rvConsumes.addOnScrollListener(onScrollListener);
    }

    /**
     * Posts one page request and appends the returned records without clearing the list, so a
     * caller that starts over must clear it first, as the date picker does.
     */
    public void loadData() {
                    // A progress dialog is shown for each page and dismissed in the reply.
                    showdialog("正在获取数据");
                    FormBody formBody = new FormBody.Builder()
                            .add(OkHttpConstparas.GetConsume_Arr[0], userInfor.getRelKey())
                            .add(OkHttpConstparas.GetConsume_Arr[1], dateConfig.getEnd())
                            .add(OkHttpConstparas.GetConsume_Arr[2], reportGroup.getId())//类别编号
                            .add(OkHttpConstparas.GetConsume_Arr[3], index + "")
                            .add(OkHttpConstparas.GetConsume_Arr[4], "20")
                            .build();

                    OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetConsume, formBody,
                            (errcode, errmsg, resultcode, result) -> {
                                // The loading flag is cleared for every reply, including errors,
                                // so a failed page can be retried by scrolling again. The index
                                // was already incremented, so it is stepped back on failure and
                                // the retry asks for the same page.
                                isLoading = false;
                                dismissDialog();
                                // errmsg equal to "0" is the success branch; result is then parsed
                                // as a JSON array of FoodRecordInfor.
                                if (errmsg.equals("0")) {
                                    List<FoodRecordInfor> infors = new Gson().fromJson(result, new TypeToken<List<FoodRecordInfor>>() {
                                    }.getType());
                                    // A null or empty page adds nothing, and index keeps its
                                    // advanced value.
                                    if (infors != null && infors.size() > 0) {
                                        list.addAll(infors);
                                        viewBinding.rvConsumes.getAdapter().notifyDataSetChanged();
                                    }
                                } else if (index > 0) {
                                    index--;
                                }
                            }, context, true);
    }


    /**
     * Binds one record: name, organisation, date, consumed amount, the original amount with a ￥
     * prefix, and its image loaded through GlideUtil.
     */
    private class FoodDeviceAdapter extends RecyclerView.Adapter<FoodDeviceAdapter.VHolder> {

        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VHolder(LayoutInflater.from(context).inflate(R.layout.newfood_three_item, parent, false));
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onBindViewHolder(@NonNull VHolder holder, int position) {
            FoodRecordInfor foodRecordInfor = list.get(position);
            holder.name.setText(foodRecordInfor.getName());
            holder.orgname.setText(foodRecordInfor.getOrgName());
            holder.date.setText(foodRecordInfor.getDataDate());
            holder.consmoney.setText(foodRecordInfor.getDataMoney());
            holder.totalmoney.setText("￥" + foodRecordInfor.getDataOldMoney());
            GlideUtil.GetInstans().LoadPic(foodRecordInfor.getDataImage(), context, holder.imageView);
            // A tap opens BigPicActivity with the image address and a type extra. A shared-element
            // transition from the tapped image is tried first; if building or starting it throws,
            // the activity is started without it.
            holder.imageView.setOnClickListener((v) -> {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", foodRecordInfor.getDataImage());
                intent.putExtra("type", "tupian");

                try {
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(FoodManageDeviceActivity.this, holder.imageView, "123");
                    ActivityCompat.startActivity(context, intent, options.toBundle());
                } catch (Exception e) {
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        final class VHolder extends RecyclerView.ViewHolder {

            private final ImageView imageView;
            private final TextView name;
            private final TextView date;
            private final TextView orgname;
            private final TextView consmoney;
            private final TextView totalmoney;

            public VHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.newfood_three_item_image);
                name = itemView.findViewById(R.id.newfood_three_item_name);
                date = itemView.findViewById(R.id.newfood_three_item_time);

                orgname = itemView.findViewById(R.id.newfood_three_item_class);
                consmoney = itemView.findViewById(R.id.newfood_three_item_consemoney);
                totalmoney = itemView.findViewById(R.id.newfood_three_item_totalmoney);
            }
        }
    }

    // Loads the next page once the list is scrolled to the bottom and has settled
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The size test keeps a first page shorter than 20 rows from triggering paging. It
            // counts all loaded rows, so once 20 or more are loaded, every stop at the bottom
            // requests the next index.
            if (!isLoading && list.size() >= size) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (DataUtil.isSlideToBottom(recyclerView)) {
                        isLoading = true;
                        // index is raised before the request; the reply handler steps it back if
                        // that request fails.
                        index++;
                        loadData();
                    }
                }
            }

        }
    };
}
