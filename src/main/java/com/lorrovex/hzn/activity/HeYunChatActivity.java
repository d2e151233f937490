/*
 * Shows a two-tab screen whose TabLayout and ViewPager are kept in step with each other. The first
 * page holds a conversation fragment, and the second holds a contacts fragment built from the
 * current user record. Tabs and pages are set up only when GetUser holds a user; otherwise the
 * layout stays unwired.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TestFragmentAdapter;
import com.lorrovex.hzn.fragment.HeYunChatHuiHuaFragment;
import com.lorrovex.hzn.fragment.HeYunChatTongxunFragment;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;

import java.util.ArrayList;
import java.util.List;

public class HeYunChatActivity extends BaseActivity implements TabLayout.OnTabSelectedListener{

    private Context context;

    private TabLayout tableLayout;
    private ViewPager viewPager;
    private UserInfor userInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heyun_chat_layout);

        context = this;


        // Without a stored user, the tabs, pager and adapter are never set up, because the
        // contacts fragment is built from the user record.
        if(GetUser.getinstans().getuserinfor() != null){
            userInfor = GetUser.getinstans().getuserinfor();
            initview();
        }

    }

    private void initview() {
        tableLayout=(TabLayout)findViewById(R.id.heyun_chat_tab);
        viewPager=(ViewPager)findViewById(R.id.heyun_chat_viewpager);
        tableLayout.addTab(tableLayout.newTab().setText("会话").setIcon(R.drawable.heyun_huihua));
        tableLayout.addTab(tableLayout.newTab().setText("联系人").setIcon(R.drawable.heyun_tongxun));
        tableLayout.setTabMode(TabLayout.MODE_FIXED);

        // Selecting a tab moves the pager, and the page-change listener below moves the tab when
        // the user swipes, so the two stay in sync in both directions.
        tableLayout.setOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tableLayout));

        List list_Fragment = new ArrayList();

        HeYunChatHuiHuaFragment huiHuaFragment = new HeYunChatHuiHuaFragment();
        Fragment tongxunFragment = HeYunChatTongxunFragment.GetInstance(userInfor);
        // Fragment order must match the order the tabs were added above: position 0 belongs to the
        // first tab and position 1 to the second.
        list_Fragment.add(huiHuaFragment);
        list_Fragment.add(tongxunFragment);

        viewPager.setAdapter(new TestFragmentAdapter(list_Fragment,getSupportFragmentManager()));


    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

}
