package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R.ViewIds;

import es.dmoral.toasty.Toasty;

public class TongjiActivity extends BaseActivity{
        private ImageView classtongji;
    private ImageView usertongji;
    private View mClasstongji;
    private View mUsertongji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tongji_layout);
        bindView(getWindow().getDecorView());
        setGoneAdd(false, false, "");
        setTitle("数据统计");
        setback(() -> finish());

    }

    private void onViewClicked(View view) {
        int id = view.getId();
        // Only the class statistics image opens a screen; the user statistics image shows a "not
        // yet open" notice.
        if(id != ViewIds.classtongji) {
            if(id != ViewIds.usertongji) {
                // Ignores clicks from any other view.
                return;
            }
            else{
                Toasty.info(this,"暂未开放，敬请期待").show();
            }
        }
        else{
            startActivity(new Intent(this, ClassTongjiActivity.class));
        }
    }
    private void bindView(View view) {
        this.classtongji = (ImageView) view.findViewById(ViewIds.classtongji);
        this.usertongji = (ImageView) view.findViewById(ViewIds.usertongji);
        this.mClasstongji = view.findViewById(ViewIds.classtongji);
        this.mUsertongji = view.findViewById(ViewIds.usertongji);
        mClasstongji.setOnClickListener(this::onViewClicked);
        mUsertongji.setOnClickListener(this::onViewClicked);
    }
}
