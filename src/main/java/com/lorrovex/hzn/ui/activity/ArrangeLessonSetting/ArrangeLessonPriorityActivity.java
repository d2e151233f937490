/*
 * Lists the user's subjects, each with a switch that marks it important or not, and submits only
 * the rows that were changed. After the same stored-user check as the other settings screens,
 * initView attaches the adapter over subjectList and then fetches the data into that list.
 * Toggling a switch writes Importance "0" (on) or "1" (off), plus a matching name, into the item
 * and records its position in modifyList. The submit button then sends one request per recorded
 * position.
 */
package com.lorrovex.hzn.ui.activity.ArrangeLessonSetting;

import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ArrangeLessonPriorityBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityArrangeLessonPrioritysetBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ArrangeLessonPriorityActivity extends BaseActivity {
    private ActivityArrangeLessonPrioritysetBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Positions changed by a toggle, each held once, in the order first changed, kept for the
     * activity's lifetime.
     */
    private final List<Integer> modifyList = new ArrayList<>();
    private final List<ArrangeLessonPriorityBean.Data> subjectList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0 ? GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0) : null;
        if (userInfor != null) {
            viewBinding = ActivityArrangeLessonPrioritysetBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else Toasty.error(this, "用户数据异常").show();
    }

    public void initView() {
        viewBinding.rvAlpSubject.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvAlpSubject.setAdapter(new CommonRecyclerAdapter(subjectList, R.layout.item_arrange_lesson_priority, new int[]{R.id.tv_p_subject, R.id.s_p_switch}) {
            @Override
            protected void initItemView(ViewHolder holder, final int n) {
                TextView tvSubject = (TextView) holder.views[0];
                Switch sSwitch = (Switch) holder.views[1];
                tvSubject.setText(subjectList.get(n).getSubjectsName());

                // Recycled rows still hold the previous item's listener. Clearing it before
                // setChecked stops the state set for this item from firing that old listener,
                // which would mark the wrong row as modified.
                sSwitch.setOnCheckedChangeListener(null);
                // An empty value or "1" turns the switch off and "0" turns it on; any other value
                // leaves the state the recycled view already had. Importance must not be null
                // here.
                if (subjectList.get(n).getImportance().equals("") || subjectList.get(n).getImportance().equals("1"))
                    sSwitch.setChecked(false);
                else if (subjectList.get(n).getImportance().equals("0")) sSwitch.setChecked(true);
                // The listener captures this bind's position n, so a toggle updates that item and
                // records n.
                sSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        subjectList.get(n).setImportance("0");
                        subjectList.get(n).setImportanceName("重要");
                    } else {
                        subjectList.get(n).setImportance("1");
                        subjectList.get(n).setImportanceName("不重要");
                    }
                    if (!modifyList.contains(n)) modifyList.add(n);
                });
            }
        });
        getArrangeLessonPriority();
    }

    public void initListener() {
        viewBinding.ivAlpBack.setOnClickListener(v -> finish());
        // One request per modified position, in first-change order; with no toggles, nothing is
        // sent.
        viewBinding.tvAlpSubmit.setOnClickListener(v -> {
            for (int i : modifyList) {
                setArrangeLessonPriority(subjectList.get(i).getSubjectsId(), subjectList.get(i).getImportance());
            }
        });
    }

    /**
     * Fetches the subjects for the user's RelKey.
     */
    public void getArrangeLessonPriority() {
        String[] keys = new String[]{"RelKey"};
        Object[] values = new Object[]{userInfor.getRelKey()};
        NetWorkManager.getRequest().getArrangeLessonPriority(Network.setParam(keys, values, 44)).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ArrangeLessonPriorityBean>() {
            @Override
            protected void onSuccess(ArrangeLessonPriorityBean arrangeLessonPriorityBean) {
                // On a nonzero code the list stays as it was and no message is shown.
                if (arrangeLessonPriorityBean.getCode() == 0) {
                    subjectList.clear();
                    subjectList.addAll(arrangeLessonPriorityBean.getData());
                    Objects.requireNonNull(viewBinding.rvAlpSubject.getAdapter()).notifyDataSetChanged();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(ArrangeLessonPriorityActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Sends one subject's id and its "0"/"1" Importance with the RelKey; a toast appears only on
     * code 0 or on failure.
     */
    public void setArrangeLessonPriority(String subjectId, String importance) {
        String[] keys = new String[]{"RelKey", "SubjectsId", "Importance"};
        Object[] values = new Object[]{userInfor.getRelKey(), subjectId, importance};
        NetWorkManager.getRequest().setArrangeLessonPriority(Network.setParam(keys, values, 45)).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<CorrectBean>() {
            @Override
            protected void onSuccess(CorrectBean correctBean) {
                if (correctBean.getCode() == 0)
                    ToastUtils.show(ArrangeLessonPriorityActivity.this, correctBean.getMessage());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(ArrangeLessonPriorityActivity.this, e.getMessage());
            }
        });
    }
}
