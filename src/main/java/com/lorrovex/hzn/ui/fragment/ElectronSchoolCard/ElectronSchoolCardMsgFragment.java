/*
 * Shows a paged list of messages for the bound school card within a chosen start and end time.
 * init wires the views, loads the first page, backs the RecyclerView with msgList, and adds a
 * scroll listener that asks for the next page when scrolling stops on the last item. Each request
 * sends start, end, index and a page size of 20; a reply with code 0 appends its entries and
 * advances index, while any other code sets isOver to stop paging. The search icon resets the
 * list, index and isOver before loading again, but only when the listener's "isBind" value is
 * "true".
 */
package com.lorrovex.hzn.ui.fragment.ElectronSchoolCard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ElectronSchoolCardBean;
import com.example.skapplication.Bean.ElectronSchoolCardMsgBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ElectronSchoolCardMsgFragment extends BaseFragment {
    private TextView tv_em_start;
    private TextView tv_em_end;
    private TextView tv_em_number;
    private RecyclerView rv_em_list;
    private ImageView iv_em_empty;

    /**
     * Defaults to the first day of the current month through today, both as "yyyy-MM-dd HH:mm:ss";
     * the pickers replace them with a date, a space and a time.
     */
    private String start = DateUtils.getFirstDayOfMonth("yyyy-MM-dd HH:mm:ss");
    private String end = DateUtils.getFormatToday("yyyy-MM-dd HH:mm:ss");
    /**
     * Zero-based page number sent with each request, advanced only after a reply with code 0;
     * after two such pages the next request sends 2.
     */
    private int index;
    /**
     * Set when the server returns a non-zero code; it blocks scroll-triggered loads until search
     * or init resets it.
     */
    private boolean isOver = false;
    /**
     * The adapter and the response handler share this one list, so it is cleared and appended to
     * but never replaced.
     */
    private final List<ElectronSchoolCardMsgBean.ListDTO> msgList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_electronschoolcard_msg;
    }

    @Override
    protected void init(View view) {
        tv_em_start = view.findViewById(R.id.tv_em_start);
        tv_em_end = view.findViewById(R.id.tv_em_end);
        ImageView iv_em_search = view.findViewById(R.id.iv_em_search);
        tv_em_number=view.findViewById(R.id.tv_em_number);

        tv_em_start.setText(start);
        tv_em_end.setText(end);
        // Resetting here means a repeated init starts from page 0 with an empty list instead of
        // appending to old entries.
        msgList.clear();
        index=0;
        isOver = false;
        getElectronSchoolCardMsg();

        rv_em_list = view.findViewById(R.id.rv_em_list);
        iv_em_empty = view.findViewById(R.id.iv_em_empty);
        rv_em_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // views[0] and views[1] follow the order of the id array, time first and content second.
        rv_em_list.setAdapter(new CommonRecyclerAdapter(msgList, R.layout.item_electronschoolcard_msg, new int[]{R.id.tv_em_time, R.id.tv_em_content}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_em_time = (TextView) holder.views[0];
                TextView tv_em_content = (TextView) holder.views[1];
                tv_em_time.setText(msgList.get(position).getTime());
                tv_em_content.setText(msgList.get(position).getContent());
            }
        });
        rv_em_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm == null) return;
                int total = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                int lastVisibleItemPosition = lm.findLastVisibleItemPosition(); // 屏幕中最后一个可见子项的 position
                int visibleItemCount = recyclerView.getChildCount(); // 当前屏幕的总条目数
                // The pre-decrement turns the count into the last index: with 20 items the load
                // fires when position 19 is the last visible. On an empty list total becomes -1,
                // which can equal the no-position result, so visibleItemCount > 0 keeps that case
                // from loading.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastVisibleItemPosition == --total) && (visibleItemCount > 0) && !isOver) {
                    getElectronSchoolCardMsg();
                }
            }
        });

        tv_em_start.setOnClickListener(view1 -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence +1; the date picker opens on today and the time
            // picker at 0:00.
            DateUtils.datePicker(getContext(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), year -> DateUtils.timePicker(getContext(), 0, 0, true, time -> {
                start = year + " " + time;
                tv_em_start.setText(start);
            }));
        });
        tv_em_end.setOnClickListener(view1 -> {
            Calendar calendar = Calendar.getInstance();
            DateUtils.datePicker(getContext(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), year -> DateUtils.timePicker(getContext(), 0, 0, true, time -> {
                end = year + " " + time;
                tv_em_end.setText(end);
            }));
        });
        iv_em_search.setOnClickListener(view1 -> {
            // The bind flag is compared as a string, so only the exact text "true" allows the
            // search.
            if ((listener.getValue("isBind").equals("true"))) {
                msgList.clear();
                index=0;
                isOver = false;
                getElectronSchoolCardMsg();
            } else {
                new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("未绑定校牌，不能查看留言").setPositiveButton("确定",
                        (dialogInterface, i) -> dialogInterface.cancel()).show();
            }
        });
    }

    public void getElectronSchoolCardMsg() {
        // Reads the bound card from the listener; its imei goes into the request.
        ElectronSchoolCardBean.ListDTO bind = (ElectronSchoolCardBean.ListDTO) listener.getValue("binds");
        String imei = bind.getImei();

        // Keys and values pair up by position; type is fixed at 0 and size at 20 entries per page.
        String[] key = new String[]{"relkey", "model", "imei", "type", "start", "end", "index", "size"};
        Object[] value = new Object[]{listener.getValue("relkey"), listener.getValue("model"), imei, 0, start, end, index, 20};
        NetWorkManager.getRequest().getElectronSchoolCardMsg(Network.setParam(key, value, 17))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(@NonNull ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject data = responseBean.getData();
                            ElectronSchoolCardMsgBean msg = new Gson().fromJson(data.toString(), ElectronSchoolCardMsgBean.class);
                            tv_em_number.setVisibility(View.VISIBLE);
                            // Entries are appended, so pages build up in msgList in request order.
                            msgList.addAll(msg.getList());
                            ++index;
                        } else {
                            ToastUtils.show(getContext(), responseBean.getMessage());
                            // index stays unchanged here, and isOver stops further loads on
                            // scroll.
                            isOver = true;
                        }
                        // The count and the empty image are refreshed on both branches, so an
                        // error reply on an empty list still shows the empty image.
                        tv_em_number.setText(String.valueOf(msgList.size()));
                        if (msgList.size() > 0) {
                            iv_em_empty.setVisibility(View.GONE);
                        } else {
                            iv_em_empty.setVisibility(View.VISIBLE);
                        }
                        Objects.requireNonNull(rv_em_list.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Only a toast: isOver and index are left as they were, so the next scroll
                        // to the end asks for the same page again.
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }
}
