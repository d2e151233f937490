/*
 * Lets the user assign a teacher to every exam time slot passed in through the intent, then
 * returns the filled list to the caller. Slots live in a three-level tree: exam type, then date,
 * then time. The table shows them in that nested order, and both the click handler and the
 * automatic fill walk the tree in the same order. In manual mode, a table click stores the chosen
 * slot's coordinates in fields, and the popup's selection listener later reads those fields to set
 * the teacher. Commit only succeeds once every slot has a teacher.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.ExamInfo;
import com.lorrovex.hzn.databinding.ActivityExamscheduleSettableBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class ExamSetTableActivity extends BaseActivity {

    private ActivityExamscheduleSettableBinding viewBinding;
    private UserInfor userInfor;
    private ArrayList<ExamInfo> infoList;
    /**
     * Teacher display names in intent order; the same index is used for the popup rows and for the
     * round-robin fill.
     */
    private final ArrayList<String> tea = new ArrayList<>();
    private CommonPopUpWindow popUpWindow;
    /**
     * Sent back as the "automatic" extra: "1" after manual assignment, "2" after the switch filled
     * the table.
     */
    private String automatic = "1";
    /**
     * While false (automatic mode), table clicks are ignored, so no popup opens.
     */
    private boolean isSet = true;
    /**
     * typeNumber, dateNumber and TeaNumber hold the type, date and time indices of the last
     * clicked slot, which the popup listener reads when a teacher is picked.
     */
    private int typeNumber = 0;
    private int dateNumber = 0;
    private int TeaNumber = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user row is used; if there is none, the layout is never inflated
        // and no listeners are attached.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityExamscheduleSettableBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            infoList = (ArrayList<ExamInfo>) getIntent().getSerializableExtra("infoList");
            ArrayList<CodeInfor> teanum = getIntent().getParcelableArrayListExtra("teacherList");
            for (CodeInfor info : teanum) {
                tea.add(info.getCodeName());
            }
            initView();
            initListener();

        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    protected void initView() {
        popUpWindow = new CommonPopUpWindow(this, getWindow());
        // The popup is opened with tea as its items, so position indexes tea directly.
        popUpWindow.setListener((latinePopUpWindow, contentView, position) -> {
            ExamInfo.ExamDate.ExamTime time = infoList.get(typeNumber).getDates().get(dateNumber).getTimes().get(TeaNumber);
            time.setTeacher(tea.get(position));
            latinePopUpWindow.dismiss();
            // The table does not redraw on its own after a slot object is changed, so a refresh is
            // requested.
            viewBinding.stEsstTable.notifyDataChanged();
        });

        viewBinding.stEsstTable.setData(infoList);
        viewBinding.stEsstTable.getConfig().setShowTableTitle(false);
        viewBinding.stEsstTable.getConfig().setShowXSequence(false);
        viewBinding.stEsstTable.getConfig().setShowYSequence(false);
        viewBinding.stEsstTable.getConfig().setVerticalPadding(40);
        viewBinding.stEsstTable.getConfig().setHorizontalPadding(20);
        viewBinding.stEsstTable.getConfig().setColumnTitleVerticalPadding(40);
    }

    protected void initListener() {
        viewBinding.ivErBack.setOnClickListener(view -> finish());
        // Checking the switch overwrites every slot's teacher, cycling through the teacher list;
        // with 3 teachers and 5 slots, the order is A, B, C, A, B.
        viewBinding.sEsstSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewBinding.tvEsstTip.setText("自动");
                isSet = false;
                int allTableNumber = 0;
                for (int i = 0; i < infoList.size(); i++) {
                    for (int j = 0; j < infoList.get(i).getDates().size(); j++) {
                        for (int k = 0; k < infoList.get(i).getDates().get(j).getTimes().size(); k++) {
                            infoList.get(i).getDates().get(j).getTimes().get(k).setTeacher(tea.get(allTableNumber));
                            // The counter wraps to 0 after the last teacher index, so it never
                            // goes past tea.size() - 1.
                            if (allTableNumber < tea.size() - 1) {
                                allTableNumber++;
                            } else {
                                allTableNumber = 0;
                            }
                        }
                    }
                }
                viewBinding.stEsstTable.notifyDataChanged();
                automatic = "2";
            } else {
                viewBinding.tvEsstTip.setText("手动");
                // Unchecking only re-enables manual picks; teachers filled automatically stay in
                // place.
                isSet = true;
                automatic = "1";
            }
        });
        // The callback's last argument is treated as a row number and matched against a running
        // count over all slots in tree order. For example, with two dates of two times each, row 3
        // maps to date 1, time 1.
        viewBinding.stEsstTable.getTableData().setOnItemClickListener((column, value, extra, k, l) -> {
            if (isSet) {
                int allNum = 0;
                for (int i = 0; i < infoList.size(); i++) {
                    for (int j = 0; j < infoList.get(i).getDates().size(); j++) {
                        for (int x = 0; x < infoList.get(i).getDates().get(j).getTimes().size(); x++) {
                            if (allNum == l) {
                                typeNumber = i;
                                dateNumber = j;
                                TeaNumber = x;
                                // The popup's vertical offset grows with the row: 120 * l - 230,
                                // so row 3 gives 130.
                                popUpWindow.startSimpleOffsetPopUpWindow(viewBinding.stEsstTable, Gravity.END, -100, 120 * l - 230, tea, 260);
                            }
                            allNum++;
                        }
                    }
                }
            }
        });
        viewBinding.tvEsstCommit.setOnClickListener(view -> {
            for (int i = 0; i < infoList.size(); i++) {
                for (int j = 0; j < infoList.get(i).getDates().size(); j++) {
                    for (int k = 0; k < infoList.get(i).getDates().get(j).getTimes().size(); k++) {
                        // A null or empty teacher in any slot stops the commit at the first gap
                        // found.
                        if (infoList.get(i).getDates().get(j).getTimes().get(k).getTeacher() == null || infoList.get(i).getDates().get(j).getTimes().get(k).getTeacher().equals("")) {
                            ToastUtils.show(this, "请先完善表格");
                            return;
                        }
                    }
                }
            }
            Intent intent = new Intent();
            // The edited list goes back under the same "infoList" key it arrived with.
            intent.putExtra("infoList", infoList);
            intent.putExtra("automatic", automatic);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
