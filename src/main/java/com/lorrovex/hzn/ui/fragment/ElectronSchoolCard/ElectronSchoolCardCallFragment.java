/*
 * Loads and shows the bound card's call records page by page for a chosen start and end time. init
 * binds the views, resets paging, requests the first page and attaches an adapter over callList. A
 * scroll listener then asks for the next page whenever the list comes to rest on its last row,
 * until isOver is set. getElectronSchoolCardCall builds each request from values held by listener
 * plus start, end and index, appends the returned page to callList, and refreshes the count, the
 * empty image and the adapter. The date pickers only change start and end; the search button
 * clears the list and restarts from page 0 with them.
 */
package com.lorrovex.hzn.ui.fragment.ElectronSchoolCard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ElectronSchoolCardBean;
import com.example.skapplication.Bean.ElectronSchoolCardCallBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * 通话记录
 */
public class ElectronSchoolCardCallFragment extends BaseFragment {
    private TextView tv_ec_start, tv_ec_end, tv_ec_number;
    private RecyclerView rv_ec_list;
    private ImageView iv_ec_empty;
    /**
     * Defaults to the first day of the current month. A picker replaces it with the picked date
     * and time joined by a space, and it is read only when a request is built.
     */
    private String start = DateUtils.getFirstDayOfMonth("yyyy-MM-dd HH:mm:ss");
    private String end = DateUtils.getFormatToday("yyyy-MM-dd HH:mm:ss");
    /**
     * Set once the server answers with a non-zero code, and it stops scroll-triggered loads until
     * init or a search clears it. A successful but empty page does not set it.
     */
    private boolean isOver = false;
    /**
     * Both the adapter and the request callback use this one list, so it is cleared and appended
     * in place rather than replaced.
     */
    private final List<ElectronSchoolCardCallBean.ListDTO> callList = new ArrayList<>();
    /**
     * Zero-based page number sent as index. It grows only after a page with code 0, so after two
     * such pages the next request asks for page 2.
     */
    private int index;

    @Override
    protected int getLayout() {
        return R.layout.fragment_electronschoolcard_call;
    }

    @Override
    protected void init(View rootView) {
        /*
          总布局初始化
         */
        tv_ec_start = rootView.findViewById(R.id.tv_ec_start);
        tv_ec_end = rootView.findViewById(R.id.tv_ec_end);
        ImageView iv_ec_search = rootView.findViewById(R.id.iv_ec_search);
        tv_ec_number = rootView.findViewById(R.id.tv_ec_number);
        rv_ec_list = rootView.findViewById(R.id.rv_ec_list);
        tv_ec_start.setText(start);
        tv_ec_end.setText(end);
        /*
          获取通话列表
         */
        callList.clear();
        // Resetting here means a repeated init starts again at page 0 instead of appending to rows
        // still held in the fields.
        this.index = 0;
        this.isOver = false;
        getElectronSchoolCardCall();
        /*
          列表内容初始化
         */
        iv_ec_empty = rootView.findViewById(R.id.iv_ec_empty);
        rv_ec_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_ec_list.setAdapter(new CommonRecyclerAdapter(callList, R.layout.item_electronschoolcard_call,
                new int[]{R.id.tv_ec_name, R.id.tv_ec_number, R.id.tv_ec_time,
                        R.id.tv_ec_duration, R.id.tv_ec_direction}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                // holder.views follows the order of the id array passed to the adapter, so index 4
                // is the direction text.
                TextView tv_ec_name = (TextView) holder.views[0];
                TextView tv_ec_number = (TextView) holder.views[1];
                TextView tv_ec_time = (TextView) holder.views[2];
                TextView tv_ec_duration = (TextView) holder.views[3];
                TextView tv_ec_direction = (TextView) holder.views[4];
                tv_ec_name.setText(callList.get(position).getName());
                tv_ec_number.setText(callList.get(position).getNumber());
                tv_ec_time.setText(callList.get(position).getTime());
                tv_ec_duration.setText(callList.get(position).getDuration());
                // Direction 1 shows 呼出 and 2 shows 呼入; any other value sets no text on this row.
                if (callList.get(position).getDirection() == 1) {
                    tv_ec_direction.setText("呼出");
                } else if (callList.get(position).getDirection() == 2) {
                    tv_ec_direction.setText("呼入");
                }
            }
        });
        rv_ec_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // findLastVisibleItemPosition returns -1 when no row is shown, and that equals
                    // totalItemCount - 1 for an empty list; the child-count check keeps that case
                    // from loading. With 40 rows, coming to rest with row 39 visible asks for the
                    // next page.
                    int visibleItemCount = recyclerView.getChildCount();
                    // 滑动到最后一项时加载下一页
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {
                        if (!isOver) {
                            getElectronSchoolCardCall();
                        }
                    }
                }
            }
        });
        /*
          日期选择
         */
        tv_ec_start.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so adding 1 passes March as 3.
            DateUtils.datePicker(getContext(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH), date ->
                            DateUtils.timePicker(getContext(), 0, 0, true, time -> {
                                // Only the field and label change here. The next scroll load or
                                // search sends the new value.
                                start = date + " " + time;
                                tv_ec_start.setText(start);
                            }));
        });
        tv_ec_end.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            DateUtils.datePicker(getContext(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH), date ->
                            DateUtils.timePicker(getContext(), 0, 0, true, time -> {
                                end = date + " " + time;
                                tv_ec_end.setText(end);
                            }));
        });
        /*
          查询
         */
        iv_ec_search.setOnClickListener(view -> {
            // A search clears the rows and redraws at once, then requests page 0 with the current
            // start and end. Without a binding it only shows a dialog.
            if (listener.getValue("isBind").equals("true")) {
                callList.clear();
                Objects.requireNonNull(rv_ec_list.getAdapter()).notifyDataSetChanged();
                this.index = 0;
                this.isOver = false;
                getElectronSchoolCardCall();
            } else {
                new AlertDialog.Builder(getContext()).setTitle("提示")
                        .setMessage("未绑定校牌，不能查看留言")
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.cancel();
                        })
                        .show();
            }
        });
    }

    /*
      通话记录请求方法
     */
    public void getElectronSchoolCardCall() {
        // Without a bound card no request is sent, and index and isOver stay as they were.
        ElectronSchoolCardBean.ListDTO schoolCard = (ElectronSchoolCardBean.ListDTO) listener.getValue("binds");
        if (schoolCard == null) {
            Toasty.error(requireContext(), "获取绑定信息失败").show();
            return;
        }
        String imei = schoolCard.getImei();
        // Names and values are matched by position. Type is 1 here and the page size is 20, and
        // start, end and index are read at call time.
        String[] params = new String[]{"relkey", "model", "imei", "type", "start", "end", "index", "size"};
        Object[] values = new Object[]{listener.getValue("relkey"), listener.getValue("model"), imei, 1,
                start, end, index, 20};
        NetWorkManager.getRequest().getElectronSchoolCardCall(Network.setParam(params, values, 17))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // On code 0 the fastjson data is turned back into JSON text, parsed with
                        // Gson into the bean, and its rows appended. Any other code ends paging
                        // through isOver.
                        if (responseBean.getCode() == 0) {
                            JSONObject datas = responseBean.getData();
                            Gson gson = new Gson();
                            ElectronSchoolCardCallBean callBean = gson.fromJson(datas.toString(),
                                    ElectronSchoolCardCallBean.class);
                            tv_ec_number.setVisibility(View.VISIBLE);
                            callList.addAll(callBean.getList());
                            index++;
                        } else {
                            ToastUtils.show(getContext(), responseBean.getMessage());
                            isOver = true;
                        }
                        // The count is the total rows loaded across pages, such as 40 after two
                        // full pages.
                        tv_ec_number.setText(String.valueOf(callList.size()));
                        if (callList.size() > 0) {
                            iv_ec_empty.setVisibility(View.GONE);
                        } else {
                            iv_ec_empty.setVisibility(View.VISIBLE);
                        }
                        Objects.requireNonNull(rv_ec_list.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed request leaves index and isOver unchanged, so the next scroll
                        // to the end asks for the same page again.
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }
}
