/*
 * Loads the bound card's location records page by page for a start and end time, and lets each row
 * open a map screen. init binds the views, resets paging, requests page 0 and attaches an adapter
 * over locateList. Coming to rest on the last row fetches the next page until isOver is set.
 * getElectronSchoolCardLocate sends type 2 with start, end, index and a page size of 20. It
 * appends a page on code 0 and stops paging on any other code, then updates the count, the empty
 * image and the adapter. The pickers change only start and end; search restarts from page 0.
 */
package com.lorrovex.hzn.ui.fragment.ElectronSchoolCard;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ElectronSchoolCardBean;
import com.example.skapplication.Bean.ElectronSchoolCardLocateBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.ui.activity.ElectronSchoolCard.ElectronSchoolCardMapActivity;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import network.Network;

public class ElectronSchoolCardLocateFragment extends BaseFragment {

    private TextView tv_el_start, tv_el_end, tv_el_number;
    private RecyclerView rv_el_list;
    private ImageView iv_el_empty;
    /**
     * Starts at the first day of this month, while the end defaults to today. Both are read only
     * when a request is built.
     */
    private String start = DateUtils.getFirstDayOfMonth("yyyy-MM-dd HH:mm:ss");
    private String end = DateUtils.getFormatToday("yyyy-MM-dd HH:mm:ss");
    private int index = 0;
    /**
     * Becomes true only on a non-zero response code, and it blocks scroll loading until init or a
     * search resets it.
     */
    private boolean isOver = false;
    /**
     * Declared as ArrayList because putParcelableArrayListExtra takes an ArrayList, which requires
     * the row type to be Parcelable. The adapter and the callback share this one instance.
     */
    private final ArrayList<ElectronSchoolCardLocateBean.ListDTO> locateList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_electronschoolcard_locate;
    }

    @Override
    protected void init(View rootView) {
        /*
          总布局初始化
         */
        tv_el_start = rootView.findViewById(R.id.tv_el_start);
        tv_el_end = rootView.findViewById(R.id.tv_el_end);
        ImageView iv_el_search = rootView.findViewById(R.id.iv_el_search);
        tv_el_number = rootView.findViewById(R.id.tv_el_number);
        rv_el_list = rootView.findViewById(R.id.rv_el_list);
        tv_el_start.setText(start);
        tv_el_end.setText(end);
        /*
          获取定位列表
         */
        locateList.clear();
        // Resetting before the first request makes a repeated init start from page 0 rather than
        // add to retained rows.
        index = 0;
        isOver = false;
        getElectronSchoolCardLocate();
        /*
          列表内容初始化
         */
        iv_el_empty = rootView.findViewById(R.id.iv_el_empty);
        rv_el_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_el_list.setAdapter(new CommonRecyclerAdapter(locateList, R.layout.item_electronschoolcard_locate,
                new int[]{R.id.tv_ec_time, R.id.tv_ec_locate, R.id.iv_el_locate}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_ec_time = (TextView) holder.views[0];
                TextView tv_ec_locate = (TextView) holder.views[1];
                ImageView iv_el_locate = (ImageView) holder.views[2];
                tv_ec_time.setText(locateList.get(position).getTime());
                tv_ec_locate.setText(locateList.get(position).getAddress());
                // Each tap sends every row loaded so far plus the tapped row's index in that list.
                // The index is the position captured when the row was bound.
                iv_el_locate.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), ElectronSchoolCardMapActivity.class);
                    intent.putExtra("function", "locate");
                    intent.putParcelableArrayListExtra("locateList", locateList);
                    intent.putExtra("position", position);
                    startActivity(intent);
                });
            }
        });
        rv_el_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Loading fires only when scrolling stops with the last row visible. For an
                    // empty list both sides are -1, so the child-count check prevents a load. For
                    // example, after one full page of 20 rows, stopping on row 19 fetches index 1.
                    int visibleItemCount = recyclerView.getChildCount();
                    // 滑动到最后一项时加载下一页
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {
                        if (!isOver) {
                            getElectronSchoolCardLocate();
                        }
                    }
                }
            }
        });
        /*
          日期选择
         */
        tv_el_start.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // The month is passed 1-based because Calendar.MONTH counts from 0.
            DateUtils.datePicker(getContext(), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), date ->
                            DateUtils.timePicker(getContext(), 0, 0, true, time -> {
                                // The new start is only stored and shown here. It is also sent by
                                // the next scroll load, before any search.
                                start = date + " " + time;
                                tv_el_start.setText(start);
                            }));
        });
        tv_el_end.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            DateUtils.datePicker(getContext(), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), date ->
                            DateUtils.timePicker(getContext(), 0, 0, true, time -> {
                                end = date + " " + time;
                                tv_el_end.setText(end);
                            }));
        });
        /*
          查询
         */
        iv_el_search.setOnClickListener(view -> {
            if (listener.getValue("isBind").equals("true")) {
                // Search drops the loaded rows and requests page 0 with the current range. Users
                // without a binding only get a dialog.
                locateList.clear();
                index = 0;
                isOver = false;
                getElectronSchoolCardLocate();
            } else {
                new AlertDialog.Builder(getContext()).setTitle("提示")
                        .setMessage("未绑定校牌，不能查看留言")
                        .setPositiveButton("确定", (dialog, which) -> dialog.cancel())
                        .show();
            }
        });
    }

    /*
      定位请求方法
     */
    public void getElectronSchoolCardLocate() {
        // A missing bound card shows a toast and sends nothing, leaving paging state untouched.
        ElectronSchoolCardBean.ListDTO schoolCard = (ElectronSchoolCardBean.ListDTO) listener.getValue("binds");
        if (schoolCard == null) {
            ToastUtils.show(getContext(), "获取绑定校牌失败");
            return;
        }
        String imei = schoolCard.getImei();
        // Parameters pair with values by position. Type 2 differs from the call list's 1, and
        // index and range are read now, at request time.
        String[] params = new String[]{"relkey", "model", "imei", "type", "start", "end", "index", "size"};
        Object[] values = new Object[]{listener.getValue("relkey"), listener.getValue("model"), imei, 2,
                start, end, index, 20};
        NetWorkManager.getRequest().getElectronSchoolCardLocate(Network.setParam(params, values, 17))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // On code 0 the data object is turned back into JSON text and parsed with
                        // Gson, its rows are appended and index advances. Otherwise the message is
                        // shown and isOver stops further pages.
                        if (responseBean.getCode() == 0) {
                            JSONObject datas = responseBean.getData();
                            Gson gson = new Gson();
                            ElectronSchoolCardLocateBean locateBean = gson.fromJson(datas.toString(),
                                    ElectronSchoolCardLocateBean.class);
                            locateList.addAll(locateBean.getList());
                            index++;
                        } else {
                            ToastUtils.show(getContext(), responseBean.getMessage());
                            isOver = true;
                        }
                        // Shows the running total across pages, and shows the empty image only
                        // while no rows are loaded.
                        tv_el_number.setText(String.valueOf(locateList.size()));
                        if (locateList.size() > 0) {
                            iv_el_empty.setVisibility(View.GONE);
                        } else {
                            iv_el_empty.setVisibility(View.VISIBLE);
                        }
                        Objects.requireNonNull(rv_el_list.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure changes no paging state, so scrolling to the end again retries
                        // the same index.
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }

}
