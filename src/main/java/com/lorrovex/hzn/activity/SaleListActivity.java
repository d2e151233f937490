package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lorrovex.hzn.adapter.SaleListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.SaleActivityBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;

/**
 * 艺术课销售设置：各项销售设置的入口。免费视频（0201）和视频定价（0202）进入视频选择定价页，
 * 按分类（0204）和按专题（0205）定价进入分类定价页。
 */
public class SaleListActivity extends BaseActivity {

    private SaleActivityBinding binding;
    private final List<Object> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SaleActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FunctionInfor func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "销售设置");
        setGoneAdd(false, false, "");
        list.add("head");
        list.add(item("0201", "免费视频", "设置免费观看的视频"));
        list.add(item("0202", "视频定价", "为单个视频设置价格"));
        list.add(item("0204", "分类定价", "按分类统一设置价格"));
        list.add(item("0205", "专题定价", "按专题统一设置价格"));
        binding.recy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recy.setAdapter(new SaleListAdpter(this, list, infor -> {
            switch (infor.getCodeALLID()) {
                case "0201":
                case "0202":
                    startActivity(new Intent(this, SaleFreeVideoActivity.class).putExtra("infor", infor));
                    break;
                case "0204":
                case "0205":
                    startActivity(new Intent(this, SaleCaterogyPriceActivity.class).putExtra("infor", infor));
                    break;
                default:
                    Toasty.info(this, "暂未开放").show();
                    break;
            }
        }));
    }

    private CodeInfor item(String id, String name, String memo) {
        CodeInfor infor = new CodeInfor();
        infor.setCodeALLID(id);
        infor.setCodeAllName(name);
        infor.setCodeMemo(memo);
        return infor;
    }
}
