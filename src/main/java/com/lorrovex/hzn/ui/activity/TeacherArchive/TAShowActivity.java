/*
 * Displays a record's fields as generated views. init reads a field list and a value map from the
 * intent extras "fields" and "value", and initView hands both to DynamicViewHelper, which fills
 * the llCmiContent container. A stored user must exist first; without one only an error toast is
 * shown and no layout is set.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.databinding.ActivityCylMemberInfoshowBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DynamicViewHelper;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Map;

public class TAShowActivity extends BaseActivity {
    private ActivityCylMemberInfoshowBinding viewBinding;
    private UserInfor userInfor;
    // 获取从 Intent 传递的字段列表和数据
    private List<Map<String, String>> fields;
    private DynamicViewHelper dynamicViewHelper;
    private Map<String, Object> data;
    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberInfoshowBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // Unchecked casts: the caller must put a serializable list of string maps under
            // "fields" and a serializable map under "value".
            fields = (List<Map<String, String>>) getIntent().getSerializableExtra("fields");
            data = (Map<String, Object>) getIntent().getSerializableExtra("value");
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }


    public void initView() {
        // 初始化动态视图助手
        dynamicViewHelper = new DynamicViewHelper(this, data, fields);
        // The helper receives data and fields exactly as read, so both extras must be set before
        // this screen starts.
        dynamicViewHelper.showDynamicView(viewBinding.llCmiContent);
    }


    public void initListener() {

        viewBinding.ivCmiBack.setOnClickListener(v -> finish());
    }
}
