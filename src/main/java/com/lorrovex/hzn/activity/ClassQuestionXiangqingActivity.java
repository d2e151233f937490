/*
 * Shows the questionnaire passed as "infor". Its class, day, start and end times and teacher go
 * straight into the header views, the average stars into the rating bar, and the comment count
 * into the comments label. One request in onCreate then loads the students' comments into list,
 * which the adapter holds. The 评价学生 label opens ClassQuestionPinglunStuListActivity with the same
 * user and questionnaire.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.ClassQuestionXiangqingAdpter;
import com.lorrovex.hzn.bean.ClassQuesionInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ClassquestionXiangqingBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 课堂问卷详情：问卷（"infor"）的班级、日期、起止时间、教师、平均星数和评论数，下方是学生的评论；
 * 点"评价学生"看评价了它的学生。
 */
public class ClassQuestionXiangqingActivity extends BaseActivity {

    private ClassquestionXiangqingBinding binding;
    /**
     * Filled in place, because the adapter holds this object.
     */
    private final List<CodeInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClassquestionXiangqingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserInfor userinfor = getIntent().getParcelableExtra("userinfor");
        ClassQuesionInfor infor = getIntent().getParcelableExtra("infor");
        setback(() -> finish());
        setTitle("问卷详情");
        setGoneAdd(false, false, "");
        binding.classquestionXiangqingClassname.setText(infor.getA01001());
        binding.classquestionXiangqingDay.setText(infor.getA01003());
        binding.classquestionXiangqingStarttime.setText("开始时间:  " + infor.getA01004());
        binding.classquestionXiangqingEndtime.setText("结束时间:  " + infor.getA01005());
        binding.classquestionXiangqingTeaname.setText("教师:  " + infor.getA01002Text());
        // The average arrives as text; null, or anything Float cannot parse, leaves the bar at 0
        // stars instead of failing.
        float star = 0;
        try {
            star = Float.valueOf(infor.getAvgStar());
        } catch (Exception e) {
        }
        binding.classquestionXiangqingRatingbar.setRating(star);
        // The count in the label comes from infor, not from the loaded comments, so it can differ
        // from the rows listed.
        binding.classquestionXiangqingPinglun.setText("评论(" + infor.getCommUserCount() + ")");
        binding.classquestionXiangqingPinglunStu.setText("评价学生");
        binding.classquestionXiangqingPinglunStu.setOnClickListener(v -> startActivity(new Intent(this, ClassQuestionPinglunStuListActivity.class)
                .putExtra("userinfor", userinfor).putExtra("infor", infor)));
        binding.classquestionXiangqingRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.classquestionXiangqingRecy.setAdapter(new ClassQuestionXiangqingAdpter(list, this));
        // Comments are selected by the user's relation key and the questionnaire's JHXKEYA, the
        // same pair the student list screen sends.
        FormBody fb = new FormBody.Builder()
                .add(OkHttpConstparas.GetClassQuestionComment_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetClassQuestionComment_Arr[1], infor.getJHXKEYA())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetClassQuestionComment, fb, (tag, code, msg, data) -> {
            // On any other code nothing changes, so the list stays empty and the label still shows
            // infor's count.
            if (code.equals("0")) {
                List<CodeInfor> rows = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                }.getType());
                list.clear();
                if (rows != null) {
                    list.addAll(rows);
                }
                binding.classquestionXiangqingRecy.getAdapter().notifyDataSetChanged();
            }
        }, this, true);
    }
}
