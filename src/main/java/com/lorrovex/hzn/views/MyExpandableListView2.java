/*
 * Always measures the list with an AT_MOST height of Integer.MAX_VALUE >> 2, so it takes the
 * height of all its rows and an enclosing scroll view does the scrolling.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that shows all its rows (for use inside a ScrollView).
 */
public class MyExpandableListView2 extends ExpandableListView {

    public MyExpandableListView2(Context context) {
        super(context);
    }

    public MyExpandableListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExpandableListView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so the largest size it can carry is
        // Integer.MAX_VALUE >> 2.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
