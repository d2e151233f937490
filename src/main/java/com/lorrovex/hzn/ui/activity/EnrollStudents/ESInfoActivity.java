/*
 * Shows one student's full record. Startup loads the first stored user, then reads the function,
 * the field definitions and the row map that ESEnrollRegisterActivity passes as extras. The row
 * and fields go to DynamicViewHelper, which builds the views inside the content layout.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.databinding.ActEsInfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DynamicViewHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ESInfoActivity extends BaseActivity {
    private ActEsInfoBinding viewBinding;
    private UserInfor userInfor;
    private DynamicViewHelper dynamicViewHelper;
    private FunctionInfor func;
    private Map<String, Object> value;
    private List<Map<String, String>> fields = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user the screen is never inflated and only an error toast appears.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActEsInfoBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            // Unchecked casts: the extras must be the list of field maps and the row map written
            // under "fields" and "value"; an absent extra yields null, which is passed on to
            // DynamicViewHelper.
            fields = (List<Map<String, String>>) getIntent().getSerializableExtra("fields");
            value = (Map<String, Object>) getIntent().getSerializableExtra("value");
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }

    public void initView() {
        dynamicViewHelper = new DynamicViewHelper(this,value,fields);
        dynamicViewHelper.showDynamicView(viewBinding.llEiContent);
    }

    public void initListener() {
        viewBinding.ivEiBack.setOnClickListener(v -> finish());
    }
}
