/*
 * Hub screen for data statistics with two image entries: the class statistics image opens
 * ClassTongjiActivity, while the user statistics image only shows an info toast. bindView attaches
 * one click handler to both images, and onViewClicked branches on the clicked view's id.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

import es.dmoral.toasty.Toasty;

public class TongjiActivity extends BaseActivity{
        ImageView classtongji;
    ImageView usertongji;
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

    void onViewClicked(View view) {
        int id = view.getId();
        // Any id other than the two bound images returns without action.
        if(id != R.id.classtongji) {
            if(id != R.id.usertongji) {
                return;
            }
            else{
                // User statistics opens nothing; the info toast is its only response.
                Toasty.info(this,"暂未开放，敬请期待").show();
            }
        }
        else{
            startActivity(new Intent(this, ClassTongjiActivity.class));
        }
    }
    private void bindView(View view) {
        this.classtongji = (ImageView) view.findViewById(R.id.classtongji);
        this.usertongji = (ImageView) view.findViewById(R.id.usertongji);
        this.mClasstongji = view.findViewById(R.id.classtongji);
        this.mUsertongji = view.findViewById(R.id.usertongji);
        // Both listeners route to one handler, so adding an entry needs both a binding here and a
        // branch in onViewClicked.
        mClasstongji.setOnClickListener(this::onViewClicked);
        mUsertongji.setOnClickListener(this::onViewClicked);
    }
}
