/*
 * Shows a pager tab title in bold while it is the selected tab and in normal weight otherwise,
 * leaving the colour change to the parent view.
 */
package com.lorrovex.hzn.ui.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that changes colour like ColorTransitionPagerTitleView and is bold while selected.
 */
public class TextBoldPagerTitleView extends ColorTransitionPagerTitleView {

    public TextBoldPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The weight is set after the parent's handling, so colour and weight follow the same
        // selection event.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
