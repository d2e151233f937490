/*
 * Shows a read-only dynamic form. The field definitions (`fields`) and their values (`value`)
 * arrive as intent extras, and `DynamicViewHelper` builds the views for them into `llTsContent`.
 * `init` first requires a stored user record and then sets the layout. Only after that does it run
 * `initView`, which builds the content, and `initListener`, which wires the back button.
 */
package com.lorrovex.hzn.ui.activity.TourClass.TeacherProperty;

import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.databinding.ActTpShowBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DynamicViewHelper;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Map;

public class TPShowActivity extends BaseActivity {
    private ActTpShowBinding viewBinding;
    private UserInfor userInfor;
    private DynamicViewHelper dynamicViewHelper;
    private List<Map<String, String>> fields;
    private Map<String, Object> value;

    @Override
    protected void init(Bundle savedInstanceState) {
        // If no user row is stored, the method returns before `setContentView`, so the screen
        // stays blank and neither `initView` nor `initListener` runs.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActTpShowBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Both extras are cast without a check, so they must have been put as a `List` of string
        // maps and a `Map` respectively.
        fields = (List<Map<String, String>>) getIntent().getSerializableExtra("fields");
        value = (Map<String, Object>) getIntent().getSerializableExtra("value");
        initView();
        initListener();

    }

    public void initView() {
        dynamicViewHelper = new DynamicViewHelper(this, value, fields);
        dynamicViewHelper.showDynamicView(viewBinding.llTsContent);
    }

    public void initListener() {
        viewBinding.ivTsBack.setOnClickListener(v -> finish());
    }
}
