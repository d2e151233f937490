// Stand-in for XBanner (com.stx.xhb.androidx.transformers): page-change effects a banner can use.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    Default, Accordion;

    /** The ViewPager transformer that draws this effect. */
    public ViewPager.PageTransformer create() {
        if (this == Accordion) {
            return (View page, float position) -> {
                if (position < -1 || position > 1) {
                    page.setScaleX(1f);
                } else {
                    page.setPivotX(position < 0 ? 0 : page.getWidth());
                    page.setScaleX(position < 0 ? 1f + position : 1f - position);
                }
            };
        }
        return (View page, float position) -> {
            page.setScaleX(1f);
            page.setTranslationX(0f);
        };
    }
}
