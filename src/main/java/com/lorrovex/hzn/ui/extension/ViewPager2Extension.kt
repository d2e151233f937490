/*
 * Forwards ViewPager2 page events to a MagicIndicator, so the indicator follows swipes and
 * selections. Each call registers a new callback and never removes it, so binding the same pager
 * twice delivers every event twice.
 */
package com.lorrovex.hzn.ui.extension

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

fun ViewPager2.bind(magicIndicator: MagicIndicator) {
    registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Each override calls super first, then passes the same arguments on unchanged.
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            magicIndicator.onPageScrollStateChanged(state)
        }

    })
}
