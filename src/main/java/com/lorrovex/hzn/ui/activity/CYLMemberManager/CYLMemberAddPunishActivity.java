/*
 * Collects a punishment record for one student (reason, date, grade, academic year) and submits
 * it, either as a new record or as an edit of one passed in. init reads the first stored user, the
 * 'mod' flag, the student key and the year options from the launching Intent. initView then
 * pre-fills the form in modify mode and starts the grade request, and initListener wires the
 * pickers and the submit button. Picker callbacks keep keys in grade and yearKey and show names in
 * the labels; the submit handler validates the labels and calls addCYLMemberPunish, which sends
 * everything together with ckey and studentKey.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLMemberPunishBean;
import com.example.skapplication.Bean.CYLMemberRegionBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.PopUpWindowUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.databinding.ActivityCylMemberAddPunishBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.NetworkUtil;

public class CYLMemberAddPunishActivity extends BaseActivity {
    private ActivityCylMemberAddPunishBinding viewBinding;
    /**
     * ckey is sent as Key: empty for a new record, the existing record's key in modify mode.
     */
    private String ckey, mod;
    private CYLMemberPunishBean.Data.List punish;
    private String studentKey;
    private UserInfor userInfor;

    /**
     * Key of the chosen academic year, sent as AcademicYear; the matching label shows only its
     * name.
     */
    private String yearKey = "";
    private ArrayList <FlagDataBean.Data.List> yearsList = new ArrayList <> ();

    /**
     * Key of the chosen grade, sent as Grade; gradeList stays empty until the region request
     * succeeds.
     */
    private String grade = "";
    private List <CYLMemberRegionBean.Data.List> gradeList = new ArrayList <> ();

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first row of the local user table supplies RelKey for both requests; with no row,
        // only an error toast appears, no layout is set and no listeners are attached.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberAddPunishBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            mod = getIntent().getStringExtra("mod");
            // The record is read only in modify mode, so punish may be touched only in initView's
            // modify branch.
            if (mod.equals("modify"))
                punish = getIntent().getParcelableExtra("punish");

            studentKey = getIntent().getStringExtra("studentKey");
            yearsList = getIntent().getParcelableArrayListExtra("yearsList");

            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // In modify mode the labels get display names while ckey, grade and yearKey get the
        // matching keys, so a resubmit without changes sends the record's stored values.
        if (mod.equals("add")) {
            ckey = "";
            yearKey = "";
        } else if (mod.equals("modify")) {
            ckey = punish.getKey();
            viewBinding.etCmapReason.setText(punish.getReason());
            grade = punish.getGrade();
            viewBinding.tvCmapGrade.setText(punish.getGradeName());
            viewBinding.tvCmapTime.setText(punish.getTime());
            yearKey = punish.getAcademicYear();
            viewBinding.tvCmaaYear.setText(punish.getAcademicYearName());
        }

        // Runs in both modes because the grade popup lists only what this request adds; it is
        // asynchronous, so an early tap may show an empty list.
        getCYLMemberRegion();
    }

    public void initListener() {

        // 返回
        viewBinding.ivCmaaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 选择等级
        viewBinding.llCmapGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped position indexes gradeList, so the label shows getRegion and grade
                // stores getKey of the same entry.
                PopUpWindowUtils popup = new PopUpWindowUtils(CYLMemberAddPunishActivity.this,
                        getWindow());
                popup.startSimplePopUpWindow(viewBinding.llCmapGrade,
                        gradeList, viewBinding.llCmapGrade.getWidth());
                popup.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow pop, View v, int postion) {
                        viewBinding.tvCmapGrade.setText(gradeList.get(postion).getRegion());
                        grade = gradeList.get(postion).getKey();
                        pop.dismiss();
                    }
                });
            }
        });

        // 选择时间
        viewBinding.llCmapTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today; Calendar.MONTH is zero-based, so in March it returns
                // 2 and 3 is passed. Only the label changes, and submit reads the time back from
                // it.
                DateUtils.datePicker(CYLMemberAddPunishActivity.this, 5,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), new DateUtils.SetTimeListener() {
                            @Override
                            public void setTime(String time) {
                                viewBinding.tvCmapTime.setText(time);
                            }
                        });
            }
        });

        // 选择年度
        viewBinding.llCmaaYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpWindowUtils popup = new PopUpWindowUtils(CYLMemberAddPunishActivity.this,
                        getWindow());
                popup.startSimplePopUpWindow(viewBinding.llCmaaYear,
                        yearsList, viewBinding.llCmaaYear.getWidth());
                popup.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow pop, View v, int postion) {
                        viewBinding.tvCmaaYear.setText(yearsList.get(postion).getCodeAllName());
                        yearKey = yearsList.get(postion).getId();
                        pop.dismiss();
                    }
                });
            }
        });

        // 添加
        viewBinding.tvCmaaAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order reason, time, grade, year; the first empty one shows its
                // toast and stops, so at most one message appears per tap.
                String reason = "";
                if (viewBinding.etCmapReason.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddPunishActivity.this, "处分理由不能为空");
                    return;
                } else {
                    reason = viewBinding.etCmapReason.getText().toString();
                }

                String time = "";
                if (viewBinding.tvCmapTime.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddPunishActivity.this, "时间不能为空");
                    return;
                } else {
                    time = viewBinding.tvCmapTime.getText().toString();
                }

                // Grade and year are checked through their labels, which are always set together
                // with grade and yearKey by the pickers and the modify pre-fill.
                if (viewBinding.tvCmapGrade.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddPunishActivity.this, "等级不能为空");
                    return;
                }

                if (viewBinding.tvCmaaYear.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddPunishActivity.this, "年度不能为空");
                    return;
                }

                addCYLMemberPunish(reason, time);
            }
        });
    }

    // 获取团员等级
    public void getCYLMemberRegion() {
        // Tags and vules pair by index, so both arrays must keep the same order.
        String relKey = userInfor.getRelKey();
        String type = "1";

        String[] tags = {"RelKey", "Type"};
        Object[] vules = {relKey, type};

        NetWorkManager.getRequest().getCYLMemberRegion(NetworkUtil.setParam(tags, vules, 3))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver <CYLMemberRegionBean> () {
            @Override
            protected void onSuccees(CYLMemberRegionBean t) {
                if (t.getCode() == 0) {
                    // Entries are appended, not replaced. On a non-zero code the server message is
                    // shown and the grade list stays empty.
                    gradeList.addAll(t.getData().getList());
                } else {
                    ToastUtils.show(CYLMemberAddPunishActivity.this, t.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(CYLMemberAddPunishActivity.this, e.getMessage());
            }
        });
    }

    // 添加团员处分
    public void addCYLMemberPunish(String reason, String time) {
        String relKey = userInfor.getRelKey();

        // Seven tags pair with seven values by index; the service form calls the same endpoint
        // with a different third setParam argument.
        String[] tags = {"RelKey", "Key", "Reason",
                "Grade", "Time", "AcademicYear", "StudentKey"};
        Object[] vules = {relKey, ckey, reason,
                grade, time, yearKey, studentKey};

        NetWorkManager.getRequest().addCYLMemberAny(NetworkUtil.setParam(tags, vules, 10))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver <CorrectBean> () {
            @Override
            protected void onSuccees(CorrectBean t) {
                // Code 0 shows the server message and closes the form; any other code keeps it
                // open with its input so the user can retry.
                if (t.getCode() == 0) {
                    ToastUtils.show(CYLMemberAddPunishActivity.this, t.getMessage());
                    finish();
                } else {
                    ToastUtils.show(CYLMemberAddPunishActivity.this, t.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failed request only shows the exception message and leaves the form open.
                ToastUtils.show(CYLMemberAddPunishActivity.this, e.getMessage());
            }
        });
    }
}
