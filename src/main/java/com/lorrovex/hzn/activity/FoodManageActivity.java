/*
 * Shows a consumption report for a date range and lets the user search for students. onCreate
 * reads the "func" extra and the current user, then loadData sends the "Consume" request through
 * K2JNetwork and fills the canteen list and the money totals. Focusing the search field hides the
 * canteen container and shows rvStudent. A search action clears the results and runs queryStudent,
 * which posts a form through OkHttpNetWork and parses the JSON reply into studentList.
 * onBackPressed undoes the search mode, and the single DateConfig holds the range that the
 * pickers, the request and the child screens all use.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.net.request.BodyRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarelia.spannablex.Span;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FoodQueryStudentInfor;
import com.lorrovex.hzn.databinding.ActivityFoodManageBinding;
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
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.CircleImageView;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.FormBody;
import network.ServerAddress;

public class FoodManageActivity extends BaseActivity {
    private ActivityFoodManageBinding viewBinding;
    private Context context;

    /**
     * Current user from GetUser. Its rel key goes into both requests, and it is passed to every
     * child screen this activity opens.
     */
    private UserInfor userInfor;
    /**
     * Function info from the "func" extra. Its module key goes into the consume request, and it is
     * forwarded to the recharge, statistics and canteen screens but not to the student screen.
     */
    private FunctionInfor fun;
    /**
     * One shared date range. The pickers edit it, loadData reads its strings, and it is sent as a
     * Parcelable extra to the recharge and canteen screens.
     */
    private final DateConfig dateConfig = new DateConfig();

    /**
     * Backing data for canteenAdapter. loadData clears it, then refills it on success.
     */
    private final List<ConsumeReportGroup> list = new ArrayList<>();
    /**
     * Backing data for studentAdapter. It is emptied before each search and when search mode is
     * left with back.
     */
    private final List<FoodQueryStudentInfor> studentList = new ArrayList<>();
    private final CanteenAdapter canteenAdapter = new CanteenAdapter();
    private final StudentAdapter studentAdapter = new StudentAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFoodManageBinding.inflate(getLayoutInflater());
        super.setContentView(viewBinding.getRoot());

        initViews();

        setHead_line(false);
        context = this;
        fun = getIntent().getParcelableExtra("func");
        if (GetUser.getinstans().getuserinfor() != null) {
            userInfor = GetUser.getinstans().getuserinfor();
        }

        // Shows the default range from DateConfig before the first load starts.
        viewBinding.tvDateStart.setText(dateConfig.start);
        viewBinding.tvDateEnd.setText(dateConfig.end);
        loadData();
    }

    @Override
    public void onBackPressed() {
        // A GONE canteen container means search mode, set by the focus listener. Back then returns
        // to the report instead of closing the screen.
        if (viewBinding.vCanteenContainer.getVisibility() == View.GONE) {
            // The list is cleared and the adapter notified, so rvStudent shows no old rows when it
            // becomes visible again.
            studentList.clear();
            studentAdapter.notifyDataSetChanged();
            viewBinding.etQueryStudent.setText("");
            viewBinding.vCanteenContainer.setVisibility(View.VISIBLE);
            viewBinding.rvStudent.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    private void initViews() {
        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Shows the current text of tvTips as a toast.
        viewBinding.vTips.setOnClickListener(v -> Toasty.info(this, viewBinding.tvTips.getText()).show());

        // Both recharge entry points open the same screen with the same user, date range and
        // function extras.
        viewBinding.vRecharge.setOnClickListener(v -> {
            startActivity(new Intent(context, FoodManageRechargeActivity.class)
                    .putExtra("user", userInfor)
                    .putExtra("date", dateConfig)
                    .putExtra("func", fun));
        });
        viewBinding.tvRechargeDetail.setOnClickListener(v -> {
            startActivity(new Intent(context, FoodManageRechargeActivity.class)
                    .putExtra("user", userInfor)
                    .putExtra("date", dateConfig)
                    .putExtra("func", fun));
        });

        // 全部统计
        viewBinding.tvStatistics.setOnClickListener(v -> {
            // A made-up group with flag "all" and an empty id stands for every group at once. It
            // opens the same statistics screen as the per-row statistics button.
            ConsumeReportGroup data = new ConsumeReportGroup();
            data.setText("全部");
            data.setFlag("all");
            data.setId("");
            startActivity(new Intent(context, FoodManageStatisticsActivity.class)
                    .putExtra("userinfor", userInfor)
                    .putExtra("infor", data)
                    .putExtra("func", fun));
        });

        // The picker starts at the current start timestamp and uses yyyy-MM-dd in date mode. Its
        // upper bound is now minus 86400000 ms (one day), so today cannot be picked. The callback
        // returns Unit.INSTANCE because it is a Kotlin function type.
        viewBinding.tvDateStart.setOnClickListener(v -> DateTimePickExtensionKt.showDateTimePicker(this, "选择开始日期", dateConfig.getStartTimestamp(), "yyyy-MM-dd", DateTimePickMode.DATE_MODE, true, 1514736000000L, System.currentTimeMillis() - 86400000L, (date, timestamp) -> {
            // A start later than the current end is rejected with a toast and nothing changes. An
            // equal value passes.
            if (timestamp > dateConfig.getEndTimestamp()) {
                Toasty.info(this, "开始日期需小于等于结束日期").show();
                return Unit.INSTANCE;
            }
            dateConfig.setStart(date);
            dateConfig.setStartTimestamp(timestamp);
            viewBinding.tvDateStart.setText(dateConfig.getStart());
            // Hides any student results before reloading. The canteen container's visibility is
            // left as it is.
            viewBinding.rvStudent.setVisibility(View.GONE);
            loadData();
            return Unit.INSTANCE;
        }));
        viewBinding.tvDateEnd.setOnClickListener(v -> DateTimePickExtensionKt.showDateTimePicker(this, "选择结束日期", dateConfig.getEndTimestamp(), "yyyy-MM-dd", DateTimePickMode.DATE_MODE, true, 1514736000000L, System.currentTimeMillis() - 86400000L, (date, timestamp) -> {
            // Mirror of the start check: an end earlier than the start is refused, and an end
            // equal to the start is accepted.
            if (dateConfig.getStartTimestamp() > timestamp) {
                Toasty.info(this, "结束日期需大于等于开始日期").show();
                return Unit.INSTANCE;
            }
            dateConfig.setEnd(date);
            dateConfig.setEndTimestamp(timestamp);
            viewBinding.tvDateEnd.setText(dateConfig.getEnd());
            viewBinding.rvStudent.setVisibility(View.GONE);
            loadData();
            return Unit.INSTANCE;
        }));
        viewBinding.rvCanteen.setLayoutManager(new WrapContentLinearLayoutManager(context));
        viewBinding.rvCanteen.setAdapter(canteenAdapter);
        viewBinding.rvStudent.setLayoutManager(new WrapContentLinearLayoutManager(context));
        viewBinding.rvStudent.setAdapter(studentAdapter);

        // Only gaining focus switches to search mode. Losing focus does nothing, so the way back
        // is onBackPressed.
        viewBinding.etQueryStudent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewBinding.vCanteenContainer.setVisibility(View.GONE);
                viewBinding.rvStudent.setVisibility(View.VISIBLE);
            }
        });
        // Only the IME search action starts a query. Returning true consumes every editor action,
        // including the ones ignored here.
        viewBinding.etQueryStudent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                studentList.clear();
                studentAdapter.notifyDataSetChanged();
                queryStudent();
            }
            return true;
        });
    }


    // 获取统计数据
    public void loadData() {
        // The list is cleared and the adapter notified before the request, so a failed call
        // leaves an empty canteen list.
        list.clear();
        canteenAdapter.notifyDataSetChanged();
        // The progress dialog stays up until onComplete dismisses it, whether the call succeeds or
        // fails.
        showdialog("正在获取数据");
        K2JNetwork.call(this, "Consume", new TypeToken<ApiResponse<ConsumeDailyReport>>() {
        }.getType(), new K2JCallback<ConsumeDailyReport>() {
            @Override
            public void onSuccess(ApiResponse<ConsumeDailyReport> output) {
                // Appends to the list that was emptied at the start of loadData, so repeated loads
                // do not pile up rows.
                list.addAll(output.getData().getList());
                // The default-locale format with no grouping and at most two fraction digits. For
                // example, 12345.678 becomes "12345.68" and 10.0 becomes "10".
                NumberFormat nf = NumberFormat.getInstance();
                nf.setGroupingUsed(false);
                nf.setMaximumFractionDigits(2);
                viewBinding.tvTotal.setText(nf.format(output.getData().getSaleTotal()) + "元");
                // The recharge total gets no unit suffix, unlike tvTotal above.
                viewBinding.tvRecharge.setText(nf.format(output.getData().getReciveTotal()));
                //"现金充值: 0.00    自助充值: 0.00    远程充值: 0.00"
                viewBinding.tvRechargeDetail.setText(Span.create()
                        .text("现金充值: ").text(nf.format(output.getData().getCashRecharge())).color("#eb3e22", null).style(Typeface.BOLD, null)
                        .text("    自助充值: ").text(nf.format(output.getData().getSelfRecharge())).color("#eb3e22", null).style(Typeface.BOLD, null)
                        .text("    远程充值: ").text(nf.format(output.getData().getRemoteRecharge())).color("#eb3e22", null).style(Typeface.BOLD, null)
                        .spannable()
                );
                // Notifies only after the list is filled, then makes the canteen list visible.
                canteenAdapter.notifyDataSetChanged();
                viewBinding.rvCanteen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadEnd(String error) throws Exception {
                super.onLoadEnd(error);
                Toasty.info(FoodManageActivity.this, error).show();
            }

            @Override
            public void onComplete() {
                // Closes the dialog opened in loadData.
                super.onComplete();
                dismissDialog();
            }

            @Override
            public void builder(@NonNull BodyRequest request) {
                // Fills the request body with the user's rel key, the start and end strings, the
                // fixed "ST" argument, the module key and two empty arguments, in that order.
                ConsumeKt.consume27(request, userInfor.getRelKey(), dateConfig.getStart(), dateConfig.getEnd(), "ST", fun.getModuleKey(), "", "");
            }
        });
    }


    public void queryStudent() {
        showdialog("正在获取数据");
        // Two form fields, named by the first two entries of GetStudentByCardOrName_Arr. They
        // carry the rel key and the query text exactly as typed, which may be empty.
        FormBody Body = new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentByCardOrName_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByCardOrName_Arr[1], viewBinding.etQueryStudent.getText().toString())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByCardOrName, Body, (code, error, headers, response) -> {
            // 结果处理
            dismissDialog();
            // Gson returns null for a null or empty response. The null check then leaves
            // studentList empty, and the adapter is still notified so the empty state is drawn.
            List<FoodQueryStudentInfor> studentInforList = new Gson().fromJson(response, new TypeToken<List<FoodQueryStudentInfor>>() {
            }.getType());
            if (studentInforList != null) {
                studentList.addAll(studentInforList);
            }
            studentAdapter.notifyDataSetChanged();
        }, context, true);
    }


    /******************************************** 配置信息 ********************************************/
    public static final class DateConfig implements Parcelable {
        /**
         * The date strings are what the request sends and the text views show. The timestamps are
         * used only as picker starting values and for the order checks.
         */
        private String start;
        private String end;
        private long startTimestamp;
        private long endTimestamp;

        /**
         * Both ends default to the same day. The strings come from DataUtil.getBeforeDate, while
         * the timestamps are set on their own to now minus one day in milliseconds.
         */
        public DateConfig() {
            start = DataUtil.getBeforeDate();
            end = start;
            startTimestamp = System.currentTimeMillis() - 86400000L;
            endTimestamp = startTimestamp;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public long getStartTimestamp() {
            return startTimestamp;
        }

        public void setStartTimestamp(long startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public long getEndTimestamp() {
            return endTimestamp;
        }

        public void setEndTimestamp(long endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        /**************************** parcelable接口 ****************************/
        protected DateConfig(Parcel in) {
            start = in.readString();
            end = in.readString();
            startTimestamp = in.readLong();
            endTimestamp = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(start);
            dest.writeString(end);
            dest.writeLong(startTimestamp);
            dest.writeLong(endTimestamp);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are needed.
            return 0;
        }

        /**
         * Required so getParcelableExtra in the receiving screen can rebuild a DateConfig from the
         * parcel.
         */
        public static final Creator<DateConfig> CREATOR = new Creator<DateConfig>() {
            @Override
            public DateConfig createFromParcel(Parcel in) {
                return new DateConfig(in);
            }

            @Override
            public DateConfig[] newArray(int size) {
                return new DateConfig[size];
            }
        };
    }


    /******************************************** 食堂列表 ********************************************/
    private final class CanteenAdapter extends RecyclerView.Adapter<CanteenAdapter.VHolder> {
        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VHolder(LayoutInflater.from(context).inflate(R.layout.item_food_manage_canteen, parent, false));
        }

        @Override
        public void onBindViewHolder(VHolder holder, @SuppressLint("RecyclerView") int position) {
            // Held final so the click lambdas below open the screens with this row's group.
            final ConsumeReportGroup data = list.get(position);
            holder.tvName.setText(data.getText());
            // An empty total falls back to a zero amount. Any other value is inserted as the
            // server sent it, with no formatting.
            if (!data.getTotal().equals("")) {
                holder.tvMoney.setText("营业额" + data.getTotal() + "元");
            } else {
                holder.tvMoney.setText("营业额0元");
            }

            // The icon comes from the first keyword found in the name, checked in this order. A
            // name that contains several keywords gets the earliest match, and a name with none
            // gets food_orther.
            if (data.getText().contains("食堂")) {
                holder.ivImage.setImageResource(R.mipmap.food_shitang);
            } else if (data.getText().contains("超市")) {
                holder.ivImage.setImageResource(R.mipmap.food_chaoshi);
            } else if (data.getText().contains("洗衣")) {
                holder.ivImage.setImageResource(R.mipmap.food_yifu);
            } else if (data.getText().contains("理发")) {
                holder.ivImage.setImageResource(R.mipmap.food_lifa);
            } else if (data.getText().contains("打印")) {
                holder.ivImage.setImageResource(R.mipmap.food_dayin);
            } else if (data.getText().contains("书吧")) {
                holder.ivImage.setImageResource(R.mipmap.food_book);
            } else if (data.getText().contains("医疗")) {
                holder.ivImage.setImageResource(R.mipmap.food_yiliao);
            } else {
                holder.ivImage.setImageResource(R.mipmap.food_orther);
            }

            // Opens the statistics screen for just this group, unlike the "all" entry built in
            // initViews.
            holder.tvStatistics.setOnClickListener(v -> {
                startActivity(new Intent(context, FoodManageStatisticsActivity.class)
                        .putExtra("userinfor", userInfor)
                        .putExtra("infor", data)
                        .putExtra("func", fun));
            });

            // A row tap opens the canteen detail screen with the current date range, the group,
            // the user and the function info.
            holder.itemView.setOnClickListener(v -> {
                startActivity(new Intent(context, FoodManageCanteenActivity.class)
                        .putExtra("date", dateConfig)
                        .putExtra("infor", data)
                        .putExtra("user", userInfor)
                        .putExtra("func", fun));
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Child views are looked up once per holder and reused on every bind.
         */
        final class VHolder extends RecyclerView.ViewHolder {
            ImageView ivImage;
            TextView tvName;
            TextView tvMoney;
            TextView tvStatistics;

            public VHolder(@NonNull View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.iv_image);
                tvName = itemView.findViewById(R.id.tv_name);
                tvMoney = itemView.findViewById(R.id.tv_money);
                tvStatistics = itemView.findViewById(R.id.tv_statistics);
            }
        }
    }


    /******************************************** 搜索学生列表 ********************************************/
    final class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.VHolder> {

        @NonNull
        @Override
        public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VHolder(LayoutInflater.from(context).inflate(R.layout.item_food_manage_student, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VHolder holder, int position) {
            // The row shows getA01002 as its name text and the org name below it.
            holder.tvName.setText(studentList.get(position).getA01002());
            holder.tvClass.setText(studentList.get(position).getOrgName());
            // The photo path is the result of ServerAddress.of, then the student's getJHXKEYA
            // value, then ".jpg", and it is loaded through GlideUtil.
            GlideUtil.GetInstans().LoadPic_person(ServerAddress.of("https://image.example/DataImages/") + studentList.get(position).getJHXKEYA() + ".jpg", context, holder.ivImage);
            // Opens the student detail screen with the user and the student at this row's
            // position.
            holder.itemView.setOnClickListener(v -> {
                startActivity(new Intent(context, FoodStudentActivity.class)
                        .putExtra("userinfor", userInfor)
                        .putExtra("student", studentList.get(position)));
            });
        }

        @Override
        public int getItemCount() {
            return studentList.size();
        }

        final class VHolder extends RecyclerView.ViewHolder {
            CircleImageView ivImage;
            TextView tvName;
            TextView tvClass;

            public VHolder(@NonNull View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.iv_image);
                tvName = itemView.findViewById(R.id.tv_name);
                tvClass = itemView.findViewById(R.id.tv_class);
            }
        }
    }
}
