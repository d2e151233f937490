/*
 * Shows one daily exercise, passed as "infor", with two tabs: students and questions. Each tab
 * button and its label call showTab, which checks the right button and swaps a new fragment into
 * the content area. The exercise key and the user from the intent go to whichever fragment is
 * shown.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorrovex.hzn.bean.MRYLInfor;
import com.lorrovex.hzn.databinding.MrylStuTmLayoutBinding;
import com.lorrovex.hzn.fragment.MRYL_Stu_Fragment;
import com.lorrovex.hzn.fragment.MRYL_Tm_framgment;
import com.lorrovex.hzn.genBean.UserInfor;

/**
 * 每日一练的一项练习（"infor"）：学生与题目两个页签，内容在下方切换。
 */
public class MRYLStuTmActivity extends BaseActivity {

    private MrylStuTmLayoutBinding binding;
    private MRYLInfor infor;
    private UserInfor userinfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MrylStuTmLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Required: the title and both tab counts are read from it straight away.
        infor = getIntent().getParcelableExtra("infor");
        userinfor = getIntent().getParcelableExtra("userinfor");
        setback(() -> finish());
        setTitle(infor.getA01002Text());
        setGoneAdd(false, false, "");
        binding.mrylStuTmR1Text.setText("学生(" + infor.getStudentCount() + ")");
        binding.mrylStuTmR2Text.setText("题目(" + infor.getSubjectCount() + ")");
        binding.mrylStuTmR1.setOnClickListener(v -> showTab(true));
        binding.mrylStuTmR1Text.setOnClickListener(v -> showTab(true));
        binding.mrylStuTmR2.setOnClickListener(v -> showTab(false));
        binding.mrylStuTmR2Text.setOnClickListener(v -> showTab(false));
        // Opens on the students' tab.
        showTab(true);
    }

    /** The students' tab (with the question count) or the questions' tab (with the student count). */
    private void showTab(boolean students) {
        binding.mrylStuTmR1.setChecked(students);
        binding.mrylStuTmR2.setChecked(!students);
        // A new fragment is created on every tab tap, so switching tabs reloads it instead of
        // restoring the previous one.
        Fragment fragment = students
                ? MRYL_Stu_Fragment.GetInstans(infor.getJHXKEYA(), userinfor, infor.getSubjectCount())
                : MRYL_Tm_framgment.Getinstans(infor.getJHXKEYA(), userinfor, infor.getStudentCount());
        // replace, not add, keeps only one fragment in the container; commit runs the transaction
        // later, not at once.
        getSupportFragmentManager().beginTransaction().replace(binding.mrylStuTmContent.getId(), fragment).commit();
    }
}
