/*
 * Shows each student's attendance statistics in a list under an eight-column header of seven day
 * labels and a totals column. getdata loads the rows once and marks both detail sections of every
 * row as shown. A checkbox hides or shows those sections for all rows. A header search field,
 * opened and closed by onClick, filters rows by name on every change to its text. Both the
 * checkbox and the filter read the list field, which getdata replaces, so they work on the latest
 * loaded data.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentKaoqinTongjiAdpter;
import com.lorrovex.hzn.adapter.StudentTongjiHeadAdpter;
import com.lorrovex.hzn.bean.StudentTongjiInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GridItemDecoration;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class StudentKaoqinTongjiActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private RecyclerView tongji_head_recy;
    private TextView quexiao;
    private ImageView shoushou;
    private EditText head_edit;
    private TextView title;
    private Context context;
    /**
     * True while the search field is open in place of the title; onClick uses it to ignore repeat
     * taps.
     */
    private Boolean isedit = false;
    private RecyclerView tongji_recy;
    /**
     * Row labels passed unchanged to every list adapter, including the ones built by the search
     * filter.
     */
    private List<String> goreadlist = new ArrayList<>();
    private UserInfor userInfor;
    /**
     * Eight header captions, seven days and a totals column, matching the grid span of 8.
     */
    private List<String> headlist = new ArrayList<>();
    /**
     * Replaced by a new list in getdata, so the listeners must read this field each time rather
     * than keep their own reference.
     */
    private List<StudentTongjiInfor> list = new ArrayList<>();
    private CheckBox radioButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_tongji_layout);
        radioButton=findViewById(R.id.all_show);
        userInfor = getIntent().getParcelableExtra("userinfor");
        context = this;
        setHead_line(false);
        back = findViewById(R.id.heyun_head_back);
        tongji_head_recy = findViewById(R.id.tongji_head_recy);
        shoushou = findViewById(R.id.heyun_head_add_image);
        quexiao = findViewById(R.id.heyun_head_add_text);
        head_edit = findViewById(R.id.heyun_head_edit);
        title = findViewById(R.id.heyun_head_title);
        back.setOnClickListener(this);
        shoushou.setOnClickListener(this);
        quexiao.setOnClickListener(this);
        headlist.add("一");
        headlist.add("二");
        headlist.add("三");
        headlist.add("四");
        headlist.add("五");
        headlist.add("六");
        headlist.add("日");
        headlist.add("统计");
        // The span of 8 puts all eight header captions on one row.
        tongji_head_recy.setLayoutManager(new GridLayoutManager(context, 8));
        tongji_head_recy.addItemDecoration(new GridItemDecoration(context));
        tongji_head_recy.setAdapter(new StudentTongjiHeadAdpter(headlist, context));
        tongji_recy = findViewById(R.id.student_tongji_recy);
        tongji_recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        goreadlist.add("应打卡");
        goreadlist.add("已打卡");
        goreadlist.add("未打卡");
        goreadlist.add("正常考勤");
        goreadlist.add("迟到考勤");
        goreadlist.add("早退考勤");
        goreadlist.add("请假考勤");

        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box sets both show flags to false on every row, and unchecking sets
                // them to true; with no rows loaded nothing happens.
                if (list.size()>0){
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setShow_goread(!radioButton.isChecked());
                        list.get(i).setShow_zhushcool(!radioButton.isChecked());
                    }
                    tongji_recy.getAdapter().notifyDataSetChanged();
                }
            }
        });
        // Data is requested before the watcher is added; the watcher does nothing until rows
        // exist.
        getdata();
        head_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before the data arrives leaves the list empty.
                if (list != null && list.size() > 0) {
                    List<StudentTongjiInfor> tongjiInfors = new ArrayList<>();
                    if (TextUtils.isEmpty(s.toString())) {
                        // Empty text shows the full list again.
                        tongjiInfors = list;
                    } else {
                        tongjiInfors.clear();
                        for (StudentTongjiInfor infor : list) {
                            // A plain, case-sensitive substring match on the name; the query "Li"
                            // matches "Li Ming" but not "li ming".
                            if (infor.getName().indexOf(s.toString()) != -1) {
                                tongjiInfors.add(infor);
                            }
                        }
                    }
                    // A new adapter is built for each change, which rebinds the whole list.
                    tongji_recy.setAdapter(new StudentKaoqinTongjiAdpter(tongjiInfors, goreadlist, context));
                }
            }
        });

    }

    public void getdata() {
        showdialog("正在获取数据...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetAttdStatistics_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetAttdStatistics_Arr[1], "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAttdStatistics, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data, String errcode, String ercoatcode, String time) {
                dismissDialog();
                if (errcode.equals("0")) {
                    // The rows are parsed from the callback's fourth argument (named time), not
                    // from data.
                    list = new Gson().fromJson(time, new TypeToken<List<StudentTongjiInfor>>() {
                    }.getType());
                    // Both sections start shown on every row, whatever the checkbox state.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setShow_zhushcool(true);
                        list.get(i).setShow_goread(true);
                    }
                    tongji_recy.setAdapter(new StudentKaoqinTongjiAdpter(list, goreadlist, context));
                }
            }
        }, context, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.heyun_head_back:
                finish();
                break;
            case R.id.heyun_head_add_image:
                // Opens search: shows the cancel text, hides the search icon and title, and slides
                // the field in.
                if (!isedit) {
                    isedit = true;
                    quexiao.setVisibility(View.VISIBLE);
                    shoushou.setVisibility(View.GONE);
                    title.setVisibility(View.INVISIBLE);
                    head_edit.setVisibility(View.VISIBLE);
                    Animation alphaAnimation1 = AnimationUtils.loadAnimation(context, R.anim.right_left);
                    head_edit.startAnimation(alphaAnimation1);

                }

                break;
            case R.id.heyun_head_add_text:
                // Closes search and restores the title; the typed text and the filtered list stay
                // as they were.
                if (isedit) {
                    quexiao.setVisibility(View.GONE);
                    shoushou.setVisibility(View.VISIBLE);
                    isedit = false;
                    Animation alphaAnimation2 = AnimationUtils.loadAnimation(context, R.anim.left_right);
                    head_edit.startAnimation(alphaAnimation2);
                    title.setVisibility(View.VISIBLE);
                    head_edit.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }
}
