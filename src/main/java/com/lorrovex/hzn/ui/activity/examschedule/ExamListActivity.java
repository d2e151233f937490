/*
 * Lists exams page by page, ten per request, and opens an exam's detail screen on tap or the exam
 * settings screen from the add icon. list, index and isOver are shared between onResume, the
 * scroll listener and the reply handler. onResume resets them and loads page 0, each successful
 * reply appends a page and advances index, and scrolling to the bottom asks for the next page
 * until a reply with code 1 sets isOver to false. Because onResume reloads from scratch, returning
 * from another screen shows fresh data.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import java.util.Map;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamInfoBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Utils.Utils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityExamscheduleListBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * 考试安排列表
 */
public class ExamListActivity extends BaseActivity {
    private ActivityExamscheduleListBinding viewBinding;
    private UserInfor userInfor;
    private final List<ExamInfoBean.Data.List> list = new ArrayList<>();
    /**
     * Page number for the next request; 0 after onResume and raised by one on each reply with code
     * 0, so after two pages it holds 2.
     */
    private int index = 0;
    /**
     * True while more pages may be requested; set in onResume and cleared only by a reply with
     * code 1.
     */
    private boolean isOver;

    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityExamscheduleListBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } else {
            Toasty.error(this, "用户数据异常").show();
            // finish() closes the screen at once, and the return skips initView and initListener,
            // which need viewBinding.
            finish();
            return;
        }
        initView();
        initListener();
    }

    public void initView() {
        viewBinding.rvEslExamList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvEslExamList.setAdapter(new CommonRecyclerAdapter(list, R.layout.item_examlist, new int[]{
                R.id.tv_el_name, R.id.tv_el_way, R.id.tv_el_subject, R.id.tv_el_start, R.id.tv_el_end
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView mode = (TextView) holder.views[1];
                TextView subject = (TextView) holder.views[2];
                TextView start = (TextView) holder.views[3];
                TextView end = (TextView) holder.views[4];
                title.setText(list.get(position).getTitle());
                mode.setText("方式：" + list.get(position).getExamWayName());
                subject.setText("科目：" + list.get(position).getSubjects());
                // Text before the first space is shown, so a date-and-time value displays only its
                // date part; a value without a space is shown whole.
                start.setText("开始时间：" + list.get(position).getBeginTime().split(" ")[0]);
                end.setText("结束时间：" + list.get(position).getEndTime().split(" ")[0]);
                holder.itemView.setOnClickListener(v -> {
                    if(Utils.isFastClick()) {
                        Intent intent = new Intent(ExamListActivity.this, ExamDetailActivity.class);
                        intent.putExtra("examInfo", list.get(position));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    public void initListener() {
        viewBinding.ivEslBack.setOnClickListener(v -> finish());
        viewBinding.ivEslAdd.setOnClickListener(v -> startActivity(new Intent(ExamListActivity.this, ExamDetailSettingActivity.class)));
        viewBinding.rvEslExamList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                /*
                * 如果recycleView滚动到了底部 那么就去再去请求数据
                * */
                if (layoutManager != null) {
                    int countItem = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastItem = layoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();
                    //如果到达了最后一个条目
                    if (newState == 0) {
                        // A new page is requested only when the adapter's last item is visible,
                        // the list has at least one child view and isOver is still true; with 25
                        // items, for example, the last visible position must be 24.
                        if (lastItem == (countItem - 1)) {
                            if (childCount > 0) {
                                if (isOver) {
                                    getExamInfo();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // userInfor stays null when init found no stored user; the guard keeps getExamInfo from
        // reading it.
        if (userInfor == null) {
            return;
        }
        index = 0;
        isOver = true;
        // Clearing and restarting at page 0 drops the pages loaded before, so the list shows the
        // server's current data instead of duplicates.
        list.clear();
        getExamInfo();
    }

    public void getExamInfo() {
        String[] keys = {"RelKey", "PageIndex", "PageSize"};
        // The keys and values arrays are written in matching order; the page size is fixed at 10.
        Object[] values = {userInfor.getRelKey(), index, 10};
        Map<String, Object> toJson = Network.setParam(keys, values, 4);
        NetWorkManager.getRequest().getExamInfo(toJson)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ExamInfoBean>() {
                    @Override
                    protected void onSuccess(ExamInfoBean examInfoBean) {
                        if (examInfoBean.getCode() == 0) {
                            index++;
                            list.addAll(examInfoBean.getData().getList());
                        } else if (examInfoBean.getCode() == 1) {
                            // A code of 1 stops further paging without touching list or index.
                            isOver = false;
                        } else {
                            ToastUtils.show(ExamListActivity.this, examInfoBean.getMessage());
                        }
                        // Refreshed for every reply, including code 1 and error codes, so rows
                        // cleared in onResume disappear even when no page arrives.
                        Objects.requireNonNull(viewBinding.rvEslExamList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ExamListActivity.this, e.getMessage());
                        Objects.requireNonNull(viewBinding.rvEslExamList.getAdapter()).notifyDataSetChanged();
                    }
                });
    }
}
