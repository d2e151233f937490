/*
 * Shows one teacher's scores within an assessment task and, below them, a paged list of the
 * participants who scored that teacher. The teacher, task and org come in as intent extras and,
 * with the first stored UserInfor, make up the participant request. initView fills the maximum,
 * minimum and average score labels, then fetches page 0 and binds the list; scrolling to the end
 * fetches further pages of ten until the server answers code 1. Tapping a participant opens their
 * detail screen with the task, teacher and participant keys and the participant's name.
 */
package com.lorrovex.hzn.ui.activity.TeacherAssess;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AssessParticipantBean;
import com.example.skapplication.Bean.AssessTaskBean;
import com.example.skapplication.Bean.TeacherAssessBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityTeacherAssessInfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * 课堂评分详情
 */
public class TeacherAssessInfoActivity extends BaseActivity {
    private ActivityTeacherAssessInfoBinding viewBinding;
    /**
     * Backs the adapter directly; each page from the server is appended to it.
     */
    private final List<AssessParticipantBean.Data.List> participantList = new ArrayList<>();
    private TeacherAssessBean.Data.List teacher;
    private AssessTaskBean.Data.List task;
    private String org;
    private UserInfor userInfor;
    /**
     * Next page to request; it advances only on a code-0 response, so a failed page is asked for
     * again.
     */
    private int index = 0;
    /**
     * Set to false on code 1 so the scroll listener stops paging; nothing shown resets it.
     */
    private boolean over = true;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The intent extras are read only when a stored user exists; with none, only a toast
        // appears and no views are set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityTeacherAssessInfoBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // teacher and task are read as Parcelables and used below without null checks, so the
            // launching screen must supply both.
            teacher = getIntent().getParcelableExtra("teacher");
            task = getIntent().getParcelableExtra("task");
            org = getIntent().getStringExtra("org");
            initView();
            initListener();
        } else {
            Toasty.error(TeacherAssessInfoActivity.this, "\u7528\u6237\u6570\u636e\u5f02\u5e38").show();
        }
    }

    public void initView() {
        // An empty subject shows the name alone; otherwise the subject follows in parentheses.
        // getSubject must not return null here.
        if (teacher.getSubject().equals("")) {
            viewBinding.tvTaiTitle.setText(teacher.getName());
        } else {
            viewBinding.tvTaiTitle.setText(teacher.getName() + "(" + teacher.getSubject() + ")");
        }
        // Each score shows as the number, a space and a unit suffix; the number gets
        // teacherAssessScore and the rest tabLayout_text_style. The split point is String.valueOf
        // of the same value, matching how concatenation printed it: a maximum of 95 styles 0 to 2
        // and then 2 to the end.
        SpannableString spannableMax = new SpannableString(teacher.getMax() + " \u5206");
        spannableMax.setSpan(new TextAppearanceSpan(this, R.style.teacherAssessScore), 0, String.valueOf(teacher.getMax()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableMax.setSpan(new TextAppearanceSpan(this, R.style.tabLayout_text_style), String.valueOf(teacher.getMax()).length(), spannableMax.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvTaiMaxScore.setText(spannableMax, TextView.BufferType.SPANNABLE);
        SpannableString spannableMin = new SpannableString(teacher.getMin() + " \u5206");
        spannableMin.setSpan(new TextAppearanceSpan(this, R.style.teacherAssessScore), 0, String.valueOf(teacher.getMin()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableMin.setSpan(new TextAppearanceSpan(this, R.style.tabLayout_text_style), String.valueOf(teacher.getMin()).length(), spannableMin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvTaiMinScore.setText(spannableMin, TextView.BufferType.SPANNABLE);
        SpannableString spannableAvg = new SpannableString(teacher.getAvg() + " \u5206");
        spannableAvg.setSpan(new TextAppearanceSpan(this, R.style.teacherAssessScore), 0, String.valueOf(teacher.getAvg()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableAvg.setSpan(new TextAppearanceSpan(this, R.style.tabLayout_text_style), String.valueOf(teacher.getAvg()).length(), spannableAvg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvTaiAvgScore.setText(spannableAvg, TextView.BufferType.SPANNABLE);
        getAssessParticipant();
        viewBinding.rvTaiStudent.setLayoutManager(new LinearLayoutManager(this));
        // The id order fixes holder.views: 0 is the avatar image, then name, department and score
        // text views.
        viewBinding.rvTaiStudent.setAdapter(new CommonRecyclerAdapter(participantList, R.layout.item_participant,
                new int[]{R.id.iv_p_head, R.id.tv_p_name, R.id.tv_p_assessName, R.id.tv_p_score}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView head = (ImageView) holder.views[0];
                TextView name = (TextView) holder.views[1];
                TextView assessName = (TextView) holder.views[2];
                TextView score = (TextView) holder.views[3];
                LoadImageUtils.LoadCircleImage(TeacherAssessInfoActivity.this, participantList.get(position).getImage(), head, R.mipmap.head_portrait);
                name.setText(participantList.get(position).getName());
                assessName.setText(participantList.get(position).getDepart());
                // Unlike the header scores, the unit follows the total with no space; the same
                // length-based split styles the number.
                String totalContent = participantList.get(position).getTotal() + "\u5206";
                SpannableString spannableTotal = new SpannableString(totalContent);
                spannableTotal.setSpan(new TextAppearanceSpan(TeacherAssessInfoActivity.this, R.style.teacherAssessScore), 0,
                        String.valueOf(participantList.get(position).getTotal()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableTotal.setSpan(new TextAppearanceSpan(TeacherAssessInfoActivity.this, R.style.tabLayout_text_style), String.valueOf(participantList.get(position).getTotal()).length(),
                        spannableTotal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                score.setText(spannableTotal, TextView.BufferType.SPANNABLE);
                // The detail screen gets the task key, teacher key, participant key and name as
                // separate string extras.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(TeacherAssessInfoActivity.this, AssessParticipantDetailActivity.class);
                    intent.putExtra("key", task.getKey());
                    intent.putExtra("teacher", teacher.getKey());
                    intent.putExtra("student", participantList.get(position).getKey());
                    intent.putExtra("name", participantList.get(position).getName());
                    startActivity(intent);
                });
            }
        });
    }

    public void initListener() {
        viewBinding.ivTaiBack.setOnClickListener(v -> finish());
        // Same end-of-list rule as the task list: idle, last item visible, at least one child and
        // over still true.
        viewBinding.rvTaiStudent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                if (layoutManager != null) {
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (lastVisibleItemPosition == totalItemCount - 1 && childCount > 0 && over) {
                            getAssessParticipant();
                        }
                    }
                }
            }
        });
    }

    public void getAssessParticipant() {
        // Values pair by position with the keys: task key, teacher key, the org string from the
        // intent, an empty name filter, page index and page size 10.
        String[] keys = {"relkey", "task", "teacher", "org", "name", "index", "size"};
        Object[] values = {userInfor.getRelKey(), task.getKey(), teacher.getKey(), org, "", index, 10};
        NetWorkManager.getRequest()
                .getAssessParticipant(Network.setParam(keys, values, 22))
                .compose(RxUtils.rxSchedulerHelper(TeacherAssessInfoActivity.this, true))
                .subscribe(new BaseObserver<AssessParticipantBean>() {
                    @Override
                    protected void onSuccess(AssessParticipantBean data) {
                        // Code 0 appends the page and advances index; code 1 only stops further
                        // paging; any other code leaves the list unchanged and shows a toast.
                        if (data.getCode() == 0) {
                            index++;
                            participantList.addAll(data.getData().getList());
                            Objects.requireNonNull(viewBinding.rvTaiStudent.getAdapter()).notifyDataSetChanged();
                        } else if (data.getCode() == 1) {
                            over = false;
                        } else {
                            ToastUtils.show(TeacherAssessInfoActivity.this, "\u6ca1\u6709\u8bc4\u4ef7\uff0c\u65e0\u6cd5\u83b7\u53d6\u8bc4\u4ef7\u4eba\u4fe1\u606f");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) {
                        // A failure shows a toast and leaves index unchanged, so scrolling to the
                        // end again retries the same page.
                        ToastUtils.show(TeacherAssessInfoActivity.this, "\u7f51\u7edc\u6545\u969c\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                });
    }
}
