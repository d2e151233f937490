/*
 * Shows one exam room's seat chart as a list of subject sessions and a four-column grid of
 * students. init reads the exam key and room from the intent, and initView builds both adapters
 * over two empty lists. getExamSeatInfo then requests the data with the user's relKey, the exam
 * key and the room's class ID, fills both lists and refreshes both views. Tapping a filled grid
 * cell opens the ticket details for that student.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamDetailInfoBean;
import com.example.skapplication.Bean.ExamSeatBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Utils.Utils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityExamscheduleSeatBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.lorrovex.hzn.views.FullyLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * 功能描述：考试信息 - 座位表
 */
public class ExamSeatActivity extends BaseActivity {

    private UserInfor userInfor;
    private String examKey;
    private ExamDetailInfoBean.Data.ExamRoom examRoom;
    private ActivityExamscheduleSeatBinding viewBinding;
    /**
     * Both lists start empty and are filled only by getExamSeatInfo. The adapters hold these same
     * instances, so the lists must be changed in place and never reassigned.
     */
    private final ArrayList<ExamSeatBean.Data.SubjectTable> subjectList = new ArrayList<>();
    private final ArrayList<ExamSeatBean.Data.StudentTable> studentList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        List<UserInfor> userInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (userInfors.size() > 0) {
            userInfor = userInfors.get(0);
            viewBinding = ActivityExamscheduleSeatBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            examKey = getIntent().getStringExtra("ExamKey");
            examRoom = getIntent().getParcelableExtra("ExamRoom");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // The title is the room name followed by the head count in parentheses. examRoom comes
        // from the intent and must be non-null here.
        viewBinding.tvEssTitle.setText(examRoom.getExamRoomName() + "(" + examRoom.getCount() + "人)");
        // 初始化科目列表
        viewBinding.rvEssSubject.setLayoutManager(new FullyLinearLayoutManager(this));
        viewBinding.rvEssSubject.setAdapter(new CommonRecyclerAdapter(subjectList, R.layout.item_examsubject,
                new int[]{R.id.tv_pd_date, R.id.tv_pd_time, R.id.tv_pd_project, R.id.tv_pd_teacher}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_pd_date = (TextView) holder.views[0];
                TextView tv_pd_time = (TextView) holder.views[1];
                TextView tv_pd_project = (TextView) holder.views[2];
                TextView tv_pd_teacher = (TextView) holder.views[3];
                // Shows only the part of dateTime before the first space. Each time is cut to its
                // first five characters, e.g. "08:30:00" shows as "08:30", so both time strings
                // need at least five characters.
                tv_pd_date.setText(subjectList.get(position).getDateTime().split(" ")[0]);
                tv_pd_time.setText(subjectList.get(position).getBeginTime().substring(0, 5)
                        + " - " + subjectList.get(position).getEndTime().substring(0, 5));
                tv_pd_project.setText(subjectList.get(position).getSubjects());
                // teacher is a comma-separated list of entries, each holding a "|" with the
                // display name after it. For example, "k1|A,k2|B" builds "A,B,". Every entry needs
                // a "|" so that index 1 exists.
                StringBuilder teacher = new StringBuilder();
                if (subjectList.get(position).getTeacher().contains(",")) {
                    String[] split = subjectList.get(position).getTeacher().split(",");
                    for (String s : split) {
                        teacher.append(s.split("\\|")[1]);
                        teacher.append(",");
                    }
                } else {
                    teacher.append(subjectList.get(position).getTeacher().split("\\|")[1]);
                    teacher.append(",");
                }
                // Drops the single trailing comma that both branches append.
                tv_pd_teacher.setText(teacher.substring(0, String.valueOf(teacher).length() - 1));
            }
        });

        // 初始化学生列表
        viewBinding.rvEssStudent.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.rvEssStudent.setAdapter(new CommonRecyclerAdapter(studentList, R.layout.item_examseat, new int[]{R.id.tv_op_content}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_op_content = (TextView) holder.views[0];
                // Positions beyond the real students are padding cells added by getItemCount and
                // are shown blank.
                if (position < studentList.size()) {
                    tv_op_content.setText(studentList.get(position).getCardID() + "\n" + studentList.get(position).getStudentName());
                } else {
                    tv_op_content.setText("");
                }
                holder.itemView.setOnClickListener(v -> {
                    // 补齐的空格子没有对应学生
                    if (Utils.isFastClick() && position < studentList.size()) {
                        // Passes the user, the exam key and the tapped student's key to the ticket
                        // screen.
                        Intent intent = new Intent(ExamSeatActivity.this, ExamTicketInfoActivity.class);
                        intent.putExtra("userInfor", userInfor);
                        intent.putExtra("ExamKey", examKey);
                        intent.putExtra("StudentKey", studentList.get(position).getStudentKey());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Rounds up to a multiple of four so the last grid row is full. Ten students give
                // 12 cells, eight stay 8 and zero stays 0.
                int count = studentList.size();
                while (count % 4 != 0) {
                    count++;
                }
                return count;
            }
        });

        // The request is sent only after both adapters exist, so onSuccess can notify them.
        getExamSeatInfo();
    }

    public void initListener() {
        viewBinding.ivEssBack.setOnClickListener(view -> finish());
    }

    /**
     * 获取座位表信息
     */
    public void getExamSeatInfo() {
        // Keys and values pair by index. The 11 is passed through unchanged to Network.setParam.
        String[] keys = {"RelKey", "ExamKey", "ClassID"};
        Object[] values = {userInfor.getRelKey(), examKey, examRoom.getClassID()};
        NetWorkManager.getRequest().getExamSeatInfo(Network.setParam(keys, values, 11))
                .compose(RxUtils.rxSchedulerHelper(ExamSeatActivity.this, true))
                .subscribe(new BaseObserver<ExamSeatBean>() {

                    @Override
                    protected void onSuccess(ExamSeatBean examSeatBean) {
                        // Code 0 is treated as success. Only the first element of data is read, so
                        // data must hold at least one entry. Rows are appended rather than
                        // replaced, so calling this again would repeat them.
                        if (examSeatBean.getCode() == 0) {
                            List<ExamSeatBean.Data.SubjectTable> subjectTable = examSeatBean.getData().get(0).getSubjectTable();
                            subjectList.addAll(subjectTable);
                            List<ExamSeatBean.Data.StudentTable> studentTable = examSeatBean.getData().get(0).getStudentTable();
                            studentList.addAll(studentTable);
                            Objects.requireNonNull(viewBinding.rvEssStudent.getAdapter()).notifyDataSetChanged();
                            Objects.requireNonNull(viewBinding.rvEssSubject.getAdapter()).notifyDataSetChanged();
                        } else {
                            // Any other code shows the message from the response.
                            ToastUtils.show(ExamSeatActivity.this, examSeatBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure the exception message is shown and both lists keep their
                        // current contents.
                        ToastUtils.show(ExamSeatActivity.this, e.getMessage());
                    }
                });
    }
}
