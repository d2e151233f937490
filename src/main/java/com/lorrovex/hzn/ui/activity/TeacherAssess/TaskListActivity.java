/*
 * Shows the teacher's assessment tasks as a paged list that loads ten per request as the user
 * scrolls to the bottom, and lets each row be opened, edited or deleted. init reads the first
 * stored UserInfor, then initView binds the adapter and fetches page 0, and initListener adds the
 * back, add and scroll handlers. taskList, index, oldIndex and over are shared by the row binder,
 * the scroll listener, the event handler and the two network callbacks. A code-2 event carrying
 * "0" empties the list and refetches from page 0 up to the page count reached before. Each row's
 * state label comes from comparing the current time with the task's start and end times.
 */
package com.lorrovex.hzn.ui.activity.TeacherAssess;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AssessTaskBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityTasklistBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * 老师端任务项目
 */
public class TaskListActivity extends BaseActivity {
    private ActivityTasklistBinding viewBinding;
    /**
     * Backs the adapter directly, so every add, remove or clear is followed by
     * notifyDataSetChanged.
     */
    private final List<AssessTaskBean.Data.List> taskList = new ArrayList<>();
    private UserInfor userInfor;
    /**
     * index is the next page number to request and equals the number of successful page loads;
     * oldIndex keeps index from just before a reload so the request chain in getAssessTaskList
     * knows where to stop.
     */
    private int index = 0, oldIndex = 0;
    /**
     * Cleared when the server answers code 1, after which the scroll listener stops requesting
     * pages; nothing shown sets it back to true, not even a reload.
     */
    private boolean over = true;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Uses the first UserInfor row; with none, only a toast is shown and no layout, views or
        // listeners are set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityTasklistBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else {
            Toasty.error(TaskListActivity.this, "\u7528\u6237\u6570\u636e\u5f02\u5e38").show();
        }
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.rvTlList.setLayoutManager(linearLayoutManager);
        // The id array order fixes the holder.views indexes used below: 0 to 5 are text views, 6
        // and 7 the edit and delete containers.
        viewBinding.rvTlList.setAdapter(new CommonRecyclerAdapter(taskList, R.layout.item_tasklist_list,
                new int[]{R.id.tv_tl_title, R.id.tv_tl_desc, R.id.tv_tl_creator, R.id.tv_tl_createTime, R.id.tv_tl_endTime,
                        R.id.tv_tl_status, R.id.ll_tl_edit, R.id.ll_tl_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView title = (TextView) holder.views[0];
                TextView desc = (TextView) holder.views[1];
                TextView createName = (TextView) holder.views[2];
                TextView createTime = (TextView) holder.views[3];
                TextView endTime = (TextView) holder.views[4];
                TextView status = (TextView) holder.views[5];
                LinearLayout ll_edit = (LinearLayout) holder.views[6];
                LinearLayout ll_delete = (LinearLayout) holder.views[7];
                title.setText(taskList.get(position).getTitle());
                desc.setText("\u63cf\u8ff0\uff1a" + taskList.get(position).getDesc());
                createName.setText("\u521b\u5efa\u4eba\uff1a" + taskList.get(position).getCreatedByName());
                createTime.setText(taskList.get(position).getCreatedOn());
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Slashes become dashes first so convertTime can split the date on dashes; both
                // values need a space between date and time or convertTime throws.
                String timeStart = convertTime(taskList.get(position).getStart().replace("/", "-"));
                String timeEnd = convertTime(taskList.get(position).getEnd().replace("/", "-"));
                endTime.setText(timeEnd);
                Date dateStart, dateEnd, sysTime;
                // If either time fails to parse, binding returns here, so this row gets no status
                // text and none of the three click listeners.
                try {
                    dateStart = sf.parse(timeStart);
                    dateEnd = sf.parse(timeEnd);
                    sysTime = new Date();
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
                // Both bounds are inclusive: a task whose start equals now counts as running, and
                // only a time after the end counts as finished. Each of the three states gets its
                // own text and colour.
                if (sysTime.compareTo(dateStart) >= 0 && sysTime.compareTo(dateEnd) <= 0) {
                    status.setText("\u8fdb\u884c\u4e2d");
                    status.setTextColor(Color.parseColor("#27b859"));
                } else if (sysTime.compareTo(dateStart) < 0) {
                    status.setText("\u672a\u5f00\u59cb");
                    status.setTextColor(Color.parseColor("#E17628"));
                } else if (sysTime.compareTo(dateEnd) > 0) {
                    status.setText("\u5df2\u7ed3\u675f");
                    status.setTextColor(Color.parseColor("#f64e4e"));
                }
                ll_edit.setOnClickListener(v -> {
                    Intent intent = new Intent(TaskListActivity.this, AddTeacherAssessTaskActivity.class);
                    // The whole task bean goes to the editor as one extra, the same one used for
                    // creating a task on the add button but without it.
                    intent.putExtra("task", taskList.get(position));
                    startActivity(intent);
                });
                // position is captured at bind time and used both to read the key and, once the
                // server confirms, to remove that row.
                ll_delete.setOnClickListener(v -> new CommonDialog(TaskListActivity.this, R.layout.dialog_common, 900) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView title = view.findViewById(R.id.tv_c_title);
                        TextView content = view.findViewById(R.id.tv_c_content);
                        TextView yes = view.findViewById(R.id.tv_c_yes);
                        TextView no = view.findViewById(R.id.tv_c_no);
                        title.setText("\u5220\u9664\u8bb0\u5f55");
                        content.setText("\u662f\u5426\u5220\u9664\u8bc4\u4ef7\u9879\u76ee " + taskList.get(position).getTitle());
                        no.setOnClickListener(v -> dialog.cancel());
                        yes.setOnClickListener(v -> deleteTeacherAssessTask(taskList.get(position).getKey(), position, dialog));
                    }
                });
                holder.itemView.setOnClickListener(v -> {
                    List<AssessTaskBean.Data.List.Orgs> orgList = taskList.get(position).getOrgs();
                    Intent intent = new Intent(TaskListActivity.this, TeacherListActivity.class);
                    intent.putExtra("task", taskList.get(position));
                    // The orgs are sent as a typed array sized exactly to the list.
                    intent.putExtra("org", orgList.toArray(new AssessTaskBean.Data.List.Orgs[orgList.size()]));
                    startActivity(intent);
                });
            }
        });
        // The first page is fetched only after the adapter exists, because onSuccess notifies it.
        getAssessTaskList();
    }

    public void initListener() {
        viewBinding.ivTlBack.setOnClickListener(v -> finish());
        viewBinding.ivTlAddTask.setOnClickListener(v -> startActivity(new Intent(TaskListActivity.this, AddTeacherAssessTaskActivity.class)));
        // A page is requested only when scrolling stops with the last item visible; for an empty
        // list findLastVisibleItemPosition gives -1, equal to count minus one, so childCount > 0
        // keeps that case from firing.
        viewBinding.rvTlList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (lastVisibleItemPosition == totalItemCount - 1 && childCount > 0 && over) {
                            getAssessTaskList();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 2 with data "0" is handled here; any other event is left to the superclass.
        switch (event.getCode()) {
            case 2:
                String data = (String) event.getData();
                if (data.equals("0")) {
                    // Trace: after three pages index is 3, so oldIndex becomes 3 and index 0; the
                    // chain then requests index 0, 1, 2 and 3 and stops once index reaches 4.
                    oldIndex = index;
                    index = 0;
                    taskList.clear();
                    Objects.requireNonNull(viewBinding.rvTlList.getAdapter()).notifyDataSetChanged();
                    // Pages are requested one after another; each successful response asks for the next.
                    getAssessTaskList();
                }
                break;
        }
    }

    // 月和日补零，时间部分原样保留
    public String convertTime(String time) {
        // Needs exactly one space before the time part and three dash-separated numeric date
        // parts; otherwise split indexing throws ArrayIndexOutOfBoundsException or parseInt throws
        // NumberFormatException. Example: month 3 becomes 03, day 12 stays 12.
        String[] sysTime = time.split(" ");
        String ymd = sysTime[0];
        String hms = sysTime[1];
        String y = ymd.split("-")[0];
        String m = ymd.split("-")[1];
        String d = ymd.split("-")[2];
        String newTime = y + "-" + (Integer.parseInt(m) < 10 ? "0" + m : m) + "-" + (Integer.parseInt(d) < 10 ? "0" + d : d) + " " + hms;
        return newTime;
    }

    /**
     * 获取评分项目列表
     */
    public void getAssessTaskList() {
        // Keys and values pair by position: empty keyword, type "0", page number index and page
        // size 10.
        String[] keys = {"relkey", "keyword", "type", "index", "size"};
        Object[] values = {userInfor.getRelKey(), "", "0", index, 10};
        NetWorkManager.getRequest()
                .getAssessTaskList(Network.setParam(keys, values, 14))
                .compose(RxUtils.rxSchedulerHelper(TaskListActivity.this, true))
                .subscribe(new BaseObserver<AssessTaskBean>() {
                    @Override
                    protected void onSuccess(AssessTaskBean data) {
                        // Code 0 appends the page and advances index; while index is still at or
                        // below oldIndex the next page is requested at once, which is how a reload
                        // refills the earlier pages.
                        if (data.getCode() == 0) {
                            index++;
                            taskList.addAll(data.getData().getList());
                            Objects.requireNonNull(viewBinding.rvTlList.getAdapter()).notifyDataSetChanged();
                            if (index <= oldIndex) {
                                getAssessTaskList();
                            }
                        } else if (data.getCode() == 1) {
                            // Code 1 marks the end of the data; the list and index are left as
                            // they are.
                            over = false;
                        }
                    }

                    // Failures are ignored: index does not move, so the next scroll to the end
                    // asks for the same page, and a reload chain stops here.
                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 删除任务项目
     */
    public void deleteTeacherAssessTask(String key, int position, Dialog dialog) {
        String[] keys = {"relkey", "key"};
        Object[] values = {userInfor.getRelKey(), key};
        NetWorkManager.getRequest()
                .deleteTeacherAssessTask(Network.setParam(keys, values, 15))
                .compose(RxUtils.rxSchedulerHelper(TaskListActivity.this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean data) {
                        // Code 0 removes the bound row and closes the dialog; code 1 shows the
                        // server's message and a network failure shows a toast, and in both cases
                        // the dialog stays open.
                        if (data.getCode() == 0) {
                            taskList.remove(position);
                            Objects.requireNonNull(viewBinding.rvTlList.getAdapter()).notifyDataSetChanged();
                            dialog.cancel();
                        } else if (data.getCode() == 1) {
                            ToastUtils.show(TaskListActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                        ToastUtils.show(TaskListActivity.this, "\u7f51\u7edc\u6545\u969c\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                });
    }
}
