/*
 * Shows one exam's details: header fields copied from the exam summary passed in by the exam list,
 * and a list of exam rooms fetched from the server. initView fills the headers, attaches an
 * adapter over the empty roomList and requests the detail. That reply fills both roomList and
 * claList, and claList feeds the class name on each room row and the class list screen. An options
 * menu can delete the exam, after which this screen closes; room rows open the seat screen and the
 * class info label opens the class list screen.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import java.util.Map;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamDeleteBean;
import com.example.skapplication.Bean.ExamDetailInfoBean;
import com.example.skapplication.Bean.ExamInfoBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Utils.Utils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityExamscheduleDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * 考试安排详情
 */
public class ExamDetailActivity extends BaseActivity {
    private ActivityExamscheduleDetailBinding viewBinding;
    private UserInfor userInfor;
    /**
     * The exam's summary row as parcelled by the exam list screen under "examInfo"; its exam key
     * identifies the exam in every request and intent here.
     */
    private ExamInfoBean.Data.List info;
    /**
     * Rooms of the exam, shown as rows; filled from the first entry of the detail reply.
     */
    private final ArrayList<ExamDetailInfoBean.Data.ExamRoom> roomList = new ArrayList<>();
    /**
     * Classes taking part in the exam; filled from the same reply, either copied from its user
     * table or built from the rooms, depending on the exam way name.
     */
    private final ArrayList<ExamDetailInfoBean.Data.UserTable> claList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityExamscheduleDetailBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        info = getIntent().getParcelableExtra("examInfo");
        initView();
    }

    public void initView() {
        viewBinding.tvEsdTitle.setText(info.getCodeALlName());
        viewBinding.tvEsdSmallTitle.setText(info.getTitle());
        viewBinding.tvEsdExamName.setText(info.getTitle());
        viewBinding.tvEsdExamSubject.setText(info.getSubjects());
        // Only the text before the first "T" is shown, so a value of the form date T time displays
        // just the date; a value with no "T" is shown whole.
        viewBinding.tvEsdBeginTime.setText(info.getBeginTime().split("T")[0]);
        viewBinding.tvEsdEndTime.setText(info.getEndTime().split("T")[0]);
        viewBinding.tvEsdExamMode.setText(info.getExamWayName());
        viewBinding.rvEsdExamInfo.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvEsdExamInfo.setAdapter(new CommonRecyclerAdapter(roomList, R.layout.item_projectdate, new int[]{
                R.id.tv_pd_project, R.id.tv_pd_date, R.id.tv_pd_time
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                // Odd positions (1, 3, 5 ...) get a light grey background to stripe the rows; even
                // positions keep the layout's own background.
                if (position % 2 == 1) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                TextView room = (TextView) holder.views[0];
                TextView number = (TextView) holder.views[1];
                TextView individual = (TextView) holder.views[2];
                room.setText(roomList.get(position).getClassName());
                number.setText(roomList.get(position).getExamRoomName());
                individual.setText(roomList.get(position).getCount() + "");
                String classID = roomList.get(position).getClassID();
                // When a class in claList has the same class ID as the room, its name replaces the
                // room's own class name; if several match, the last one wins, and with no match
                // the room's name stays.
                for (ExamDetailInfoBean.Data.UserTable table : claList) {
                    if (classID.equals(table.getClassID())) {
                        room.setText(table.getClassName());
                    }
                }
                holder.itemView.setOnClickListener(v -> {
                    // The seat screen opens only when Utils.isFastClick() returns true; it
                    // receives the exam key and this row's room object.
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(ExamDetailActivity.this, ExamSeatActivity.class);
                        intent.putExtra("ExamKey", info.getExamKey());
                        intent.putExtra("ExamRoom", roomList.get(position));
                        startActivity(intent);
                    }
                });
            }
        });
        getExamDetailInfo();
        initListener();
    }

    public void initListener() {
        viewBinding.ivEsdBack.setOnClickListener(v -> finish());
        viewBinding.ivEsdOption.setOnClickListener(v -> {
            List<String> projectList = Arrays.asList("打印", "删除");
            CommonPopUpWindow<String> commonPopUpWindow = new CommonPopUpWindow<>(this, getWindow());
            commonPopUpWindow.startSimplePopUpWindow(viewBinding.ivEsdOption, projectList, viewBinding.ivEsdOption.getWidth() + 200);
            commonPopUpWindow.setListener((popupWindow, view, position) -> {
                // Position 1 is the second entry of projectList, so only that choice calls
                // deleteExam; the popup is dismissed for either choice.
                if (position == 1) {
                    deleteExam();
                }
                popupWindow.dismiss();
            });
        });
        viewBinding.tvEsdClassInfo.setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                // claList is empty until the detail reply has been handled, and stays empty if the
                // exam way name matched neither branch, so a toast is shown instead of opening an
                // empty class list.
                if (claList.size() == 0) {
                    ToastUtils.show(this, "没有班级参加考试");
                    return;
                }
                Intent intent = new Intent(ExamDetailActivity.this, ExamClassActivity.class);
                intent.putExtra("userInfor", userInfor);
                intent.putExtra("ExamKey", info.getExamKey());
                intent.putParcelableArrayListExtra("claList", claList);
                startActivity(intent);
            }
        });
    }

    public void getExamDetailInfo() {
        String[] keys = {"RelKey", "ExamKey"};
        // The two arrays are written in matching order: RelKey with the user's RelKey and ExamKey
        // with this exam's key.
        Object[] values = {userInfor.getRelKey(), info.getExamKey()};
        Map<String, Object> toJson = Network.setParam(keys, values, 7);
        NetWorkManager.getRequest().getExamDetailInfo(toJson)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ExamDetailInfoBean>() {
                    @Override
                    protected void onSuccess(ExamDetailInfoBean examDetailInfoBean) {
                        if (examDetailInfoBean.getCode() == 0) {
                            // Only the first element of the data list is read; its rooms are
                            // appended whatever the exam way name is.
                            roomList.addAll(examDetailInfoBean.getData().get(0).getExamRoom());
                            // For "打乱考试" the server's user table is copied into claList as it is.
                            if (examDetailInfoBean.getData().get(0).getExamWayName().equals("打乱考试")) {
                                List<ExamDetailInfoBean.Data.UserTable> userTable = examDetailInfoBean.getData().get(0).getUserTable();
                                claList.addAll(userTable);
                                Objects.requireNonNull(viewBinding.rvEsdExamInfo.getAdapter()).notifyDataSetChanged();
                            } else if (examDetailInfoBean.getData().get(0).getExamWayName().equals("本班考试")) {
                                for (ExamDetailInfoBean.Data.ExamRoom room : examDetailInfoBean.getData().get(0).getExamRoom()) {
                                    ExamDetailInfoBean.Data.UserTable table = new ExamDetailInfoBean.Data.UserTable();
                                    table.setClassID(room.getClassID());
                                    table.setClassName(room.getClassName());
                                    claList.add(table);
                                }
                                Objects.requireNonNull(viewBinding.rvEsdExamInfo.getAdapter()).notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ExamDetailActivity.this, e.getMessage());
                    }
                });
    }

    public void deleteExam() {
        String[] keys = {"RelKey", "ExamKey"};
        Object[] values = {userInfor.getRelKey(), info.getExamKey()};
        Map<String, Object> toJson = Network.setParam(keys, values, 16);
        NetWorkManager.getRequest().deleteExam(toJson)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ExamDeleteBean>() {
                    @Override
                    protected void onSuccess(ExamDeleteBean examDeleteBean) {
                        if (examDeleteBean.getCode() == 0) {
                            // Closing returns to the exam list, whose onResume clears and reloads
                            // its pages, so the deleted exam drops out of it.
                            ExamDetailActivity.this.finish();
                        } else {
                            ToastUtils.show(ExamDetailActivity.this, examDeleteBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ExamDetailActivity.this, e.getMessage());
                    }
                });
    }
}
