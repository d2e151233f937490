/*
 * Shows a teacher's consecutive-lesson settings for each subject in a list, lets each row's count
 * (1 to 5) and yes/no switch be edited, and sends only the edited rows to the server on save. init
 * loads the first stored user record, whose RelKey goes into every request; without one the screen
 * shows an error and builds nothing. initView connects the list adapter to continueList and then
 * fetches the rows, which replace the list contents. Edits write straight into the row beans and
 * record the row position in iList, and saveSet later sends one update request per recorded
 * position.
 */
package com.lorrovex.hzn.ui.activity.ArrangeLessonSetting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ArrangeLessonContinueBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityArrangeLessonContinuesetBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

/**
 * 教师———排课设置——————连堂设置
 */
public class ArrangeLessonContinueSetActivity extends BaseActivity {
    private ActivityArrangeLessonContinuesetBinding viewBinding;
    /**
     * Positions in continueList edited since the screen opened; each appears at most once, so a
     * row edited twice is sent once.
     */
    private final List<Integer> iList = new ArrayList<>();
    private final List<ArrangeLessonContinueBean.Data.List> continueList = new ArrayList<>();
    /**
     * Holds the most recently opened count picker so that tapping a number inside it can close it.
     */
    private CommonBottomSheet numBottomSheet;
    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Takes the first UserInfor row if any exist, otherwise null; the same query runs twice.
        userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0 ? GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0) : null;
        if (userInfor != null) {
            // The binding is created only when a user exists; in the else branch no content view
            // or listeners are set.
            viewBinding = ActivityArrangeLessonContinuesetBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else Toasty.error(this, "用户数据异常").show();
    }

    public void initView() {
        viewBinding.rvAlcList.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds subject name, count and switch text from the bean at its position; the
        // three ids map to holder.views[0], [1] and [2] in this order.
        viewBinding.rvAlcList.setAdapter(new CommonRecyclerAdapter(continueList, R.layout.item_arrange_lesson_continue, new int[]{R.id.tv_c_subject, R.id.tv_c_continueNum, R.id.tv_c_switch}) {
            @Override
            protected void initItemView(ViewHolder holder, final int position) {
                TextView tvSubject = (TextView) holder.views[0];
                final TextView tvContinueNum = (TextView) holder.views[1];
                final TextView tvContinueSwitch = (TextView) holder.views[2];
                tvSubject.setText(continueList.get(position).getSubjectsName());
                tvContinueNum.setText(continueList.get(position).getContinuous());
                tvContinueSwitch.setText(continueList.get(position).getContinuousName());
                tvContinueNum.setOnClickListener(v -> {
                    // A count of 5 gives the choices 1 to 5.
                    View view = initBottomSheetSelectWeekAndWhat(5, tvContinueNum, position);
                    // Stored in the field before showing, because the number listener built above
                    // calls numBottomSheet.cancel() once a value is picked.
                    numBottomSheet = new CommonBottomSheet(ArrangeLessonContinueSetActivity.this, "#ffffff", 1000, true, view);
                    numBottomSheet.show();
                });
                tvContinueSwitch.setOnClickListener(v -> {
                    new CommonDialog(ArrangeLessonContinueSetActivity.this, R.layout.dialog_select_option2, 800) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            LinearLayout llSelect1 = view.findViewById(R.id.ll_s_1);
                            ImageView iv1 = view.findViewById(R.id.iv_s_1);
                            TextView tv1 = view.findViewById(R.id.tv_s_1);
                            LinearLayout llSelect2 = view.findViewById(R.id.ll_s_2);
                            ImageView iv2 = view.findViewById(R.id.iv_s_2);
                            TextView tv2 = view.findViewById(R.id.tv_s_2);
                            iv1.setImageResource(R.mipmap.gougou_green_3);
                            tv1.setText("是");
                            iv2.setImageResource(R.mipmap.red_chacha);
                            tv2.setText("否");
                            // Both choices mark the row as edited and update the visible text and
                            // the bean together, so saveSet reads the chosen "是" or "否" from the
                            // bean.
                            llSelect1.setOnClickListener(v -> {
                                getModifyNo(position);
                                tvContinueSwitch.setText("是");
                                continueList.get(position).setContinuousName("是");
                                dialog.cancel();
                            });
                            llSelect2.setOnClickListener(v -> {
                                getModifyNo(position);
                                tvContinueSwitch.setText("否");
                                continueList.get(position).setContinuousName("否");
                                dialog.cancel();
                            });
                        }
                    };
                });
            }
        });
        // Called after setAdapter because the success callback needs a non-null adapter to
        // refresh.
        getArrangeLessonContinueSet();
    }

    public void initListener() {
        viewBinding.ivAlcBack.setOnClickListener(v -> finish());
        viewBinding.tvAlcSave.setOnClickListener(v -> saveSet());
    }

    /**
     * Builds the count picker: numbers 1 to n in a three-column grid, and picking one writes it
     * into tvSetNum and the bean at position. For n = 5 the grid shows 1 2 3 on its first row and
     * 4 5 on its second.
     */
    public View initBottomSheetSelectWeekAndWhat(int n, TextView tvSetNum, final int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_select_task, null);
        final List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) list.add(i);
        RecyclerView rvStTask = view.findViewById(R.id.rv_st_task);
        rvStTask.setLayoutManager(new GridLayoutManager(this, 3));
        rvStTask.setAdapter(new CommonRecyclerAdapter(list, R.layout.item_number, new int[]{R.id.tv_n_num}) {
            @Override
            protected void initItemView(ViewHolder holder, final int n) {
                TextView tvNum = (TextView) holder.views[0];
                tvNum.setText(String.valueOf(list.get(n)));
                tvNum.setOnClickListener(v -> {
                    getModifyNo(position);
                    tvSetNum.setText(String.valueOf(list.get(n)));
                    continueList.get(position).setContinuous(String.valueOf(list.get(n)));
                    // cancel reads the field, which by the time of the click holds the sheet that
                    // shows this view.
                    numBottomSheet.cancel();
                });
            }
        });
        return view;
    }

    public void getModifyNo(int position) {
        if (!iList.contains(position)) iList.add(position);
    }

    /**
     * Sends one request per edited row; the requests run independently and each shows its own
     * toast.
     */
    public void saveSet() {
        for (int i : iList) {
            // The count string is sent as Continuous, and the switch becomes "1" for "是" and "0"
            // for any other text, sent as Count.
            setArrangeLessonContinueSet(continueList.get(i).getSubjectsId(), continueList.get(i).getContinuous(), "是".equals(continueList.get(i).getContinuousName()) ? "1" : "0");
        }
    }

    public void getArrangeLessonContinueSet() {
        String[] keys = new String[]{"RelKey"};
        Object[] values = new Object[]{userInfor.getRelKey()};
        // Network.setParam receives 47 together with the key and value arrays, which pair by
        // index.
        NetWorkManager.getRequest().getArrangeLessonContinueSet(Network.setParam(keys, values, 47))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ArrangeLessonContinueBean>() {
                    @Override
                    protected void onSuccess(ArrangeLessonContinueBean arrangeLessonContinueBean) {
                        // Only code 0 replaces the rows; any other code keeps the current list and
                        // shows the server message.
                        if (arrangeLessonContinueBean.getCode() == 0) {
                            continueList.clear();
                            continueList.addAll(arrangeLessonContinueBean.getData().getList());
                            Objects.requireNonNull(viewBinding.rvAlcList.getAdapter()).notifyDataSetChanged();
                        } else ToastUtils.show(ArrangeLessonContinueSetActivity.this, arrangeLessonContinueBean.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ArrangeLessonContinueSetActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * continuous is the chosen count and count is the "1" or "0" switch flag, in the order saveSet
     * passes them.
     */
    public void setArrangeLessonContinueSet(String subjectId, String continuous, String count) {
        String[] keys = new String[]{"RelKey", "SubjectsId", "Continuous", "Count"};
        Object[] values = new Object[]{userInfor.getRelKey(), subjectId, continuous, count};
        NetWorkManager.getRequest().setArrangeLessonContinueSet(Network.setParam(keys, values, 46))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        // Both branches show the server message, so success and rejection look the
                        // same to the user.
                        if (correctBean.getCode() == 0)
                            ToastUtils.show(ArrangeLessonContinueSetActivity.this, correctBean.getMessage());
                        else ToastUtils.show(ArrangeLessonContinueSetActivity.this, correctBean.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ArrangeLessonContinueSetActivity.this, e.getMessage());
                    }
                });
    }
}
