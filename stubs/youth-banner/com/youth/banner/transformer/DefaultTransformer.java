// Stand-in for youth Banner 1.4 (com.youth.banner.transformer): the plain slide between pages; resets any
// scale, rotation, alpha or offset another transformer left on a page.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setRotation(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setTranslationX(0f);
        page.setTranslationY(0f);
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
    }
}
