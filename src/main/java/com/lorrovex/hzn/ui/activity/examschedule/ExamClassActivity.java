/*
 * Shows the classes taking part in one exam as a tappable list and passes the chosen class on to
 * the class detail screen. The exam key and the class list both arrive through the launching
 * intent, so no network call is made here. init must bind the layout before initView and
 * initListener touch viewBinding. A tap copies the exam key and the row's class name and ID into
 * the next intent.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamDetailInfoBean;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityExamscheduleClassBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class ExamClassActivity extends BaseActivity {
    private ActivityExamscheduleClassBinding viewBinding;
    private UserInfor userInfor;
    private String examKey;
    private ArrayList<ExamDetailInfoBean.Data.UserTable> claList;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The first stored user is taken as the signed-in user; when none exists the method
        // returns before any view or listener is set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityExamscheduleClassBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        examKey = getIntent().getStringExtra("ExamKey");
        // Read under the key "claList", which the exam detail screen uses when it launches this
        // one; the adapter and the click handler both read this same list.
        claList = getIntent().getParcelableArrayListExtra("claList");
        initView();
        initListener();
    }

    public void initView() {
        viewBinding.rvEscClassList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvEscClassList.setAdapter(new CommonRecyclerAdapter(claList, R.layout.item_examclass, new int[]{R.id.tv_ec_content}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView content = (TextView) holder.views[0];
                content.setText(claList.get(position).getClassName());
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(ExamClassActivity.this, ExamClassDetailActivity.class);
                    intent.putExtra("ExamKey", examKey);
                    intent.putExtra("ClassName", claList.get(position).getClassName());
                    intent.putExtra("ClassID", claList.get(position).getClassID());
                    startActivity(intent);
                });
            }
        });
    }

    public void initListener() {
        viewBinding.ivEscBack.setOnClickListener(v -> finish());
    }

}
