/*
 * Supplies a ViewPager with fragments from a list, keeping only the current fragment resumed.
 * setFragments replaces the whole list.
 */
package com.lorrovex.hzn.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 功能描述：viewpager+fragment适配器
 */
class StandardFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: List<Fragment>? = ArrayList()

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
    }

    override fun getItem(position: Int): Fragment {
        // A null list yields a blank Fragment, and a position past the end throws from get.
        return fragments?.get(position) ?: Fragment()
    }

    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

}
