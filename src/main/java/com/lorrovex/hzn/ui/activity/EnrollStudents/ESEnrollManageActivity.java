/*
 * Entry menu for enrollment. Once a stored user record exists, it wires a back button and two
 * options. The first opens ESEnrollActivity and the second opens ESEnrollRegisterActivity, and
 * each forwards the func and authority extras this screen received.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESAuthority;
import com.lorrovex.hzn.databinding.ActEsEnrollManageBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

public class ESEnrollManageActivity extends BaseActivity
{
    private ActEsEnrollManageBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;  //角色下标识
    private ESAuthority authority; //管理权限

    @Override
    protected void init(Bundle bundle)
    {
        // Without a stored user row, no layout is set and no listeners are attached.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0)
        {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActEsEnrollManageBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            authority = (ESAuthority) getIntent().getSerializableExtra("authority");
            initView();
            initListener();
        }else
        {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView()
    {

    }

    public void initListener()
    {
        viewBinding.ivEmBack.setOnClickListener(v ->
        {
            finish();
        });
        viewBinding.llEemOption1.setOnClickListener(v ->
        {
            Intent intent = new Intent(this, ESEnrollActivity.class);
            // The same keys are read back in ESEnrollActivity's init; authority travels as a
            // Serializable extra.
            intent.putExtra("func", func);
            intent.putExtra("authority", authority);
            startActivity(intent);
        });
        viewBinding.llEemOption2.setOnClickListener(v ->
        {
            Intent intent = new Intent(this, ESEnrollRegisterActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("authority", authority);
            startActivity(intent);
        });
    }
}
