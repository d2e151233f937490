/*
 * Menu screen for one enrolment plan. After checking that a stored user exists, it shows its
 * layout and passes the "func" and "plan" extras it received, unchanged, to the teacher group
 * screen or the field screen.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESPlanBean;
import com.lorrovex.hzn.databinding.ActEsPlanManageBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

public class EsPlanManageActivity extends BaseActivity {

    private ActEsPlanManageBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    private ESPlanBean.ListDTO plan;

    @Override
    protected void init(Bundle bundle) {
        // With no stored user row it only shows an error toast, so the layout and listeners are
        // never set.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActEsPlanManageBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            plan = (ESPlanBean.ListDTO)getIntent().getSerializableExtra("plan");
            initView();
            initListener();
        }else{
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initListener(){
        viewBinding.ivEmBack.setOnClickListener(v -> finish());

        // Both entries forward the same two extras, because the next screens read the plan from
        // "plan".
        viewBinding.llEmSet1.setOnClickListener(v -> {
            Intent intent = new Intent(this, ESPlanTeacherGroupActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("plan", plan);
            startActivity(intent);
        });
        viewBinding.llEmSet4.setOnClickListener(v -> {
            Intent intent = new Intent(this, EsPlanFieldActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("plan", plan);
            startActivity(intent);
        });
    }

    /**
     * The body is empty; all setup happens in initListener.
     */
    public void initView(){

    }
}
