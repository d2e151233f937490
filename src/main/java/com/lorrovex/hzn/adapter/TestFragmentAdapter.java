/*
 * Pages through a fixed list of fragments, one page per list entry, in list order.
 */
package com.lorrovex.hzn.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, one page each, in list order.
 */
public class TestFragmentAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> list;

    public TestFragmentAdapter(List<? extends Fragment> list, FragmentManager fm) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance held in the list. FragmentPagerAdapter asks for it only when no
        // fragment for this position is already attached in the FragmentManager.
        return list.get(position);
    }

    @Override
    public int getCount() {
        // The count is read from the list each time, and a null list throws.
        return list.size();
    }
}
