/*
 * Lists record categories for a teacher archive and opens AddRecordActivity for the one tapped.
 * The mode extra decides whether eight options or only the first two are shown. The other extras
 * received at start are forwarded unchanged along with the chosen title.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityAddSelectCategoryBinding;
import com.lorrovex.hzn.genBean.UserInfor;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择模块项目
 */
public class AddSelectCategoryActivity extends BaseActivity {
    private ActivityAddSelectCategoryBinding viewBinding;
    private UserInfor userInfor;

    /**
     * Must be present in the launching intent, because initOption calls equals on it directly.
     */
    private String mode;//为one时显示全部选项
    private List<String> optionList;
    private String name = "";
    /**
     * Received from the launching intent only to be passed on to AddRecordActivity.
     */
    private String teacherKey = "";//老师id

    @Override
    protected void init(Bundle savedInstanceState) {
        viewBinding = ActivityAddSelectCategoryBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        userInfor = getIntent().getParcelableExtra("userinfor");
        mode = getIntent().getStringExtra("mode");
        name = getIntent().getStringExtra("name");
        teacherKey = getIntent().getStringExtra("teacherKey");
        initView();
        initListener();
    }

    public void initView() {
        optionList = new ArrayList<>();
        // The list is filled before the adapter is created, so the first layout pass already shows
        // every option.
        initOption(optionList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.rvAscOption.setLayoutManager(layoutManager);
        viewBinding.rvAscOption.setAdapter(new CommonRecyclerAdapter(optionList, R.layout.item_category_option, new int[]{R.id.iv_co_icon, R.id.tv_co_title}) {
            // Icons are matched to options by position and follow the same order as initOption.
            // The two-option mode uses only the first two entries, train and award.
            int[] icon = {R.mipmap.train, R.mipmap.award, R.mipmap.breach, R.mipmap.assess, R.mipmap.reflect, R.mipmap.work_summary, R.mipmap.develop_target, R.mipmap.swot_analysis};
            @Override
            protected int getCount(List list) {
                return list.size();
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_icon = (ImageView) holder.views[0];
                TextView tv_title = (TextView) holder.views[1];
                iv_icon.setImageResource(icon[position]);
                tv_title.setText(optionList.get(position));
                // The listener is set again on each bind and captures that bind's position, so a
                // recycled row opens the option it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AddSelectCategoryActivity.this, AddRecordActivity.class);
                        // The tapped option's label is passed as title. userinfor, mode, name and
                        // teacherKey are passed on exactly as this screen received them.
                        intent.putExtra("title", optionList.get(position));
                        intent.putExtra("userinfor", userInfor);
                        intent.putExtra("mode", mode);
                        intent.putExtra("name", name);
                        intent.putExtra("teacherKey", teacherKey);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    //点击事件
    public void initListener() {
        viewBinding.ivAscBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initOption(List<String> optionList) {
        // Mode "one" yields all eight categories. Any other non-null mode yields only training and
        // awards.
        if (mode.equals("one")) {
            optionList.add("培训");
            optionList.add("奖励");
            optionList.add("违纪");
            optionList.add("评价");

            optionList.add("自我反思");
            optionList.add("工作总结");
            optionList.add("发展目标");
            optionList.add("SWOT分析");

        } else {
            optionList.add("培训");
            optionList.add("奖励");
        }


    }
}
