/*
 * Shows the no-return records for the organisation passed in as the "org" extra, as a two-page
 * ViewPager with a MagicIndicator tab strip above it. onCreate binds the views, reads the extra,
 * and then calls initview. initview builds the add-record fragment and the student fragment from
 * the same CodeInfor, puts them in the pager and links the pager to the indicator. The header text
 * button opens NoreturnAddActivity with request code 102. Every result that comes back is passed
 * to both fragments, and each fragment checks the request code itself.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.toolsfinal.adapter.FragmentAdapter;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.fragment.NoReturnRecordAddFragment;
import com.lorrovex.hzn.fragment.NoReturnRecordStudentFragment;
import com.lorrovex.hzn.views.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class NoReturnBedActivity extends BaseActivity {
    /**
     * Read from the intent once in onCreate and handed unchanged to both fragments and to the add
     * screen, so all of them work on the same organisation.
     */
    CodeInfor orginfor;
    Context context;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * The list order sets the pager page order: index 0 is the add-record page and index 1 is the
     * student page, and it must match the title order in setMagicIndicator.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept as fields so that onActivityResult can reach both fragments directly, even when a page
     * is not currently visible.
     */
    Fragment addfragemnt,stufragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noreturn_bed);
        // Runs after setContentView so that findViewById can see the inflated layout, and before
        // initview, which needs viewPager and magicIndicator to be non-null.
        bindView(getWindow().getDecorView());
        context=this;
        orginfor=getIntent().getParcelableExtra("org");
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("不归寝列表");
        setGoneAdd(false,true,"新增");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                // The result for request 102 arrives in onActivityResult below, which forwards it
                // to both fragments.
                startActivityForResult(new Intent(context,NoreturnAddActivity.class).putExtra("org",orginfor),102);
            }
        });

        addfragemnt=NoReturnRecordAddFragment.getInstance(orginfor);
        stufragment=NoReturnRecordStudentFragment.getInstance(orginfor);
        fragmentList.add(addfragemnt);
        fragmentList.add(stufragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // The bind passes the pager's scroll and selection events to the indicator so the
        // highlighted tab follows swipes; setMagicIndicator then supplies the navigator that draws
        // the tabs.
        ViewPagerHelper.bind(magicIndicator, this.viewPager);
        setMagicIndicator();
    }
    /**
     * 初始化滑动页面top栏的各个栏目
     */
    private void setMagicIndicator() {
        // Title i labels page i of fragmentList, so adding or reordering a page means changing
        // both lists the same way.
        final List<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add("新增记录");
        mTitleDataList.add("不归寝学生");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setText(mTitleDataList.get(index));
                scaleTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.ziticlocr_huise66));
                scaleTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.blue_qian_2));
                scaleTransitionPagerTitleView.setTextSize(18);
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title, so tapping title 1 moves the pager to the
                        // student page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.bulue));
                indicator.setLineWidth(100);
                indicator.setLineHeight(20);
                indicator.setRoundRadius(45);
                // In MODE_EXACTLY the line uses the fixed width set above (100) instead of
                // stretching to the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded without checking the request code, so each fragment must ignore codes it did
        // not start.
        addfragemnt.onActivityResult(requestCode,resultCode,data);
        stufragment.onActivityResult(requestCode,resultCode,data);
    }

    private void bindView(View decorView) {
        magicIndicator = (MagicIndicator) decorView.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) decorView.findViewById(R.id.view_pager);
    }
}
