/*
 * Shows one record read-only: init reads the first stored user, takes the field definitions and
 * row map sent by the list screen's item click, and hands both to DynamicViewHelper, which fills
 * the content container. When no stored user exists, only an error toast appears and no layout is
 * set.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.lorrovex.hzn.databinding.ActTaShowBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DynamicViewHelper;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Map;

public class CYLMemberInfoShowActivity extends BaseActivity {
    private ActTaShowBinding viewBinding;
    private UserInfor userInfor;
    private DynamicViewHelper dynamicViewHelper;
    private List<Map<String, String>> fields;
    private Map<String, Object> value;

    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActTaShowBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // Unchecked casts of the serializable extras; the list screen sends the field
            // definitions under "fields" and one row map under "value".
            fields = (List<Map<String, String>>) getIntent().getSerializableExtra("fields");
            value = (Map<String, Object>) getIntent().getSerializableExtra("value");
            initView();
            initListener();
        } else {
            Toasty.error(CYLMemberInfoShowActivity.this, "用户数据异常").show();
        }
    }

    public void initView() {
        dynamicViewHelper = new DynamicViewHelper(this, value, fields);
        dynamicViewHelper.showDynamicView(viewBinding.llCmiContent);
    }

    public void initListener() {
        viewBinding.ivCmiBack.setOnClickListener(v -> finish());
    }
}
