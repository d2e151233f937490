/*
 * Holds three MeetingAllFragment pages in a ViewPager, one for each list type "01", "02" and "03",
 * with three text tabs above them. A tab tap moves the pager, and the pager's page listener
 * recolours the tabs, so the pager is the one source of the current tab. The top-right button
 * opens MaterialAddActivity, and its result is passed down to the fragments.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TestFragmentAdapter;
import com.lorrovex.hzn.databinding.MaterialManageActivityBinding;
import com.lorrovex.hzn.fragment.MeterrialAllFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;

import java.util.ArrayList;
import java.util.List;

/**
 * 物资管理：全部（"01"）、我的申请（"02"）、待我审批（"03"）三个页签；右上角新增申请。
 */
public class MaterialManageActivity extends BaseActivity {

    private MaterialManageActivityBinding binding;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MaterialManageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FunctionInfor func = getIntent().getParcelableExtra("func");
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "物资管理");
        setGoneAdd(false, true, "申请");
        // Request code 101 is what the fragments act on in onActivityResult.
        setaddTextlistener(() -> startActivityForResult(new Intent(this, MaterialAddActivity.class).putExtra("func", func), 101));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MeterrialAllFragment.getinstanse("01"));
        fragments.add(MeterrialAllFragment.getinstanse("02"));
        fragments.add(MeterrialAllFragment.getinstanse("03"));
        binding.viewpager.setAdapter(new TestFragmentAdapter(fragments, getSupportFragmentManager()));
        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate them and
        // all three are still there to receive the forwarded result.
        binding.viewpager.setOffscreenPageLimit(2);
        tabs = new TextView[]{binding.dataAll, binding.dataApply, binding.dataShenpi};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i for the lambda; each tab moves the pager to its own index.
            final int page = i;
            tabs[i].setOnClickListener(v -> binding.viewpager.setCurrentItem(page));
        }
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showtab(position);
            }
        });
        // The pager starts on page 0 without reporting a page change, so the first tab is coloured
        // by hand.
        showtab(0);
    }

    private void showtab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The tab whose index matches the current page is blue; all the others are black.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.bulue : R.color.black));
        }
    }

    /** A new application (request 101, the code the lists reload on after their details) reloads each list. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment the manager holds gets the same result, and each one decides from the
        // request code whether to reload.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
