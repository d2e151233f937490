/*
 * Shows one student card's details from the "info" extra and a paged list of its message records
 * between a chosen start and end time. getElectronSchoolCardInfo asks for page `index` of 20
 * records, appends them to infoList and advances index on success. A non-zero code sets isOver,
 * which stops further loads from scrolling. A search first resets infoList, index and isOver, so
 * paging restarts at page 0. Scrolling to the last row while idle requests the next page. Nothing
 * is shown unless a user is stored locally.
 */
package com.lorrovex.hzn.ui.activity.ElectronSchoolCard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ElectronSchoolCardBean;
import com.example.skapplication.Bean.ElectronSchoolCardInfoBean;
import com.example.skapplication.Bean.ElectronSchoolCardWhiteBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityElectronschoolcardInfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ElectronSchoolCardInfoActivity extends BaseActivity {

    private ActivityElectronschoolcardInfoBinding viewBinding;
    private UserInfor userInfor;
    private String model;
    /**
     * Read from the Intent in init and dereferenced in initView without a check, so the extra must
     * be present.
     */
    private ElectronSchoolCardBean.ListDTO info;
    @SuppressWarnings("unused")
    private final List<ElectronSchoolCardWhiteBean.ListDTO> whiteList = new ArrayList<>();
    /**
     * start and end stay empty until picked. The first load in initView sends them empty, while a
     * search refuses to run unless both are set.
     */
    private String start = "";
    private String end = "";
    private final List<ElectronSchoolCardInfoBean.ListDTO> infoList = new ArrayList<>();
    /**
     * Zero-based page number sent with each request. It moves forward only after a page arrives
     * with code 0.
     */
    private int index = 0;
    /**
     * Set when the server returns an error code and cleared by every new search. While set,
     * scrolling loads nothing.
     */
    private boolean isOver = false;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityElectronschoolcardInfoBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            model = getIntent().getStringExtra("model");
            info = (ElectronSchoolCardBean.ListDTO)getIntent().getSerializableExtra("info");

            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    public void initView() {
        viewBinding.tvEiName.setText(info.getName());
        viewBinding.tvEiImei.setText(info.getImei());

        // Type codes "01" to "05" map to screen kinds. Any other code leaves the field unset.
        switch (info.getType()) {
            case "01":
                viewBinding.tvEiType.setText("无屏");
                break;
            case "02":
                viewBinding.tvEiType.setText("黑白小屏");
                break;
            case "03":
                viewBinding.tvEiType.setText("彩色小屏");
                break;
            case "04":
                viewBinding.tvEiType.setText("彩色大屏");
                break;
            case "05":
                viewBinding.tvEiType.setText("彩色大屏智能");
                break;
        }

        viewBinding.tvEiPhone.setText(info.getSim());
        viewBinding.tvEiIc.setText(info.getCard());

        viewBinding.rvEiList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvEiList.setAdapter(new CommonRecyclerAdapter(infoList, R.layout.item_electronschoolcard_info, new int[]{R.id.tv_ei_time, R.id.tv_ei_content, R.id.tv_ei_address}) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void initItemView(final ViewHolder holder, final int position) {
                TextView tv_ei_time = (TextView)holder.views[0];
                TextView tv_ei_content = (TextView)holder.views[1];
                TextView tv_ei_address = (TextView)holder.views[2];

                tv_ei_time.setText(infoList.get(position).getTime());
                tv_ei_content.setText(infoList.get(position).getAlertTypeText());
                tv_ei_address.setText(infoList.get(position).getAddress());
            }
        });

        // Resetting here makes the initial load request page 0 into an empty list.
        infoList.clear();
        index = 0;
        isOver = false;
        getElectronSchoolCardInfo();
    }

    public void initListener() {
        viewBinding.ivEwBack.setOnClickListener(v -> finish());

        viewBinding.tvEiStart.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so one is added before it is passed to the picker.
            DateUtils.datePicker(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), datePickerBean -> {
                // The time picker opens at 0:00 once a date is chosen. start is set only after
                // both picks, as the date, a space, then the time.
                DateUtils.timePicker(this, 0, 0, true, timePickerBean -> {
                    start = datePickerBean + " " + timePickerBean;
                    viewBinding.tvEiStart.setText(start);
                });
            });
        });

        viewBinding.tvEiEnd.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            DateUtils.datePicker(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), datePickerBean -> {
                DateUtils.timePicker(this, 0, 0, true, timePickerBean -> {
                    end = datePickerBean + " " + timePickerBean;
                    viewBinding.tvEiEnd.setText(end);
                });
            });
        });

        viewBinding.ivEiSearch.setOnClickListener(v -> {
            // Only emptiness is checked. Whether start comes before end is not checked here.
            if (start.equals("") || end.equals("")) {
                ToastUtils.show(this, "时间范围不能为空");
            } else {
                infoList.clear();
                index = 0;
                isOver = false;
                getElectronSchoolCardInfo();
            }
        });

        viewBinding.rvEiList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (mLinearLayoutManager != null) {
                    int totalCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                    int displayCount = recyclerView.getChildCount();
                    // Example: with 20 rows loaded, page 1 is fetched when scrolling stops with
                    // row 19, the last one, visible and isOver false.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalCount - 1 && displayCount > 0 && !isOver) {
                        getElectronSchoolCardInfo();
                    }
                }
            }
        });
    }

    /**
     * 获取指定 智能电子学生卡消息记录
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getElectronSchoolCardInfo () {
        String[] name = {"relkey", "model", "imei", "type", "start", "end", "index", "size"};
        // The type value 3 and the page size 20 are fixed. Only start, end and index change
        // between calls.
        Object[] value = {userInfor.getRelKey(), model, info.getImei(), 3, start, end, index, 20};
        NetWorkManager.getRequest().getElectronSchoolCardInfo(Network.setParam(name, value, 17))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject json = responseBean.getData();
                            Gson gson = new Gson();
                            ElectronSchoolCardInfoBean info = gson.fromJson(json.toString(), ElectronSchoolCardInfoBean.class);
                            // Pages are appended in arrival order, so later pages follow earlier
                            // ones in the list.
                            infoList.addAll(info.getList());
                            index++;
                        } else {
                            ToastUtils.show(ElectronSchoolCardInfoActivity.this, responseBean.getMessage());
                            // After an error code, no further pages load until a new search resets
                            // isOver.
                            isOver = true;
                        }
                        // The adapter is refreshed on both branches.
                        Objects.requireNonNull(viewBinding.rvEiList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure neither advances index nor sets isOver, so the next scroll to
                        // the end requests the same page again.
                        ToastUtils.show(ElectronSchoolCardInfoActivity.this, "网络异常请重试");
                    }
                });
    }
}
