/*
 * Shows, in two tabs, which students of the class rated the questionnaire passed as "infor". One
 * request in onCreate loads every student into alllist. showTab then splits them by whether CodeBS
 * is empty, copies the chosen half into list (the object the adapter holds), and rewrites both tab
 * labels with their counts. The view opens on the rated tab.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.ClassQuestionPinglunStuListAdpter;
import com.lorrovex.hzn.bean.ClassQuesionInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ClassquestionPinglunstulistBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 课堂问卷（"infor"）的评价学生：班级的学生分"已评价"（带所给星数）和"未评价"两页。星数是学生自己给的，
 * 这里只看不改，提交按钮隐藏。
 */
public class ClassQuestionPinglunStuListActivity extends BaseActivity {

    private ClassquestionPinglunstulistBinding binding;
    /**
     * Switching tabs never changes alllist, so both counts always come from the full reply.
     */
    private final List<CodeInfor> alllist = new ArrayList<>();
    private final List<CodeInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClassquestionPinglunstulistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserInfor userinfor = getIntent().getParcelableExtra("userinfor");
        ClassQuesionInfor infor = getIntent().getParcelableExtra("infor");
        setback(() -> finish());
        setTitle("评价学生");
        setGoneAdd(false, false, "");
        // The submit button is hidden because the stars are only shown here.
        binding.classquestionPinglunstulistCommit.setVisibility(View.GONE);
        binding.classquestionPinglunstulistYespinjia.setOnClickListener(v -> showTab(true));
        binding.classquestionPinglunstulistNopinjia.setOnClickListener(v -> showTab(false));
        binding.classquestionPinglunstulistRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.classquestionPinglunstulistRecy.setAdapter(new ClassQuestionPinglunStuListAdpter(this, list));
        FormBody fb = new FormBody.Builder()
                .add(OkHttpConstparas.GetClassQuestionStu_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetClassQuestionStu_Arr[1], infor.getJHXKEYA())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetClassQuestionStu, fb, (tag, code, msg, data) -> {
            alllist.clear();
            if (code.equals("0")) {
                List<CodeInfor> rows = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                }.getType());
                if (rows != null) {
                    alllist.addAll(rows);
                }
            }
            // Runs on failure as well, with alllist empty, so both tabs then read 0.
            showTab(true);
        }, this, true);
    }

    /** The students who gave stars (CodeBS) or those who gave none, with the count of each on its tab. */
    private void showTab(boolean rated) {
        list.clear();
        int yes = 0;
        for (CodeInfor stu : alllist) {
            // An empty CodeBS means no stars were given; any other value, even "0", counts as
            // rated.
            boolean gave = !stu.getCodeBS().equals("");
            yes += gave ? 1 : 0;
            if (gave == rated) {
                list.add(stu);
            }
        }
        // Example: 30 students of whom 12 rated give 已评价(12) and 未评价(18), whichever tab is open.
        binding.classquestionPinglunstulistYespinjia.setText("已评价(" + yes + ")");
        binding.classquestionPinglunstulistNopinjia.setText("未评价(" + (alllist.size() - yes) + ")");
        binding.classquestionPinglunstulistRecy.getAdapter().notifyDataSetChanged();
    }
}
