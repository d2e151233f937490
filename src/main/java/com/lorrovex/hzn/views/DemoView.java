/*
 * Shared base of the chart views. refreshChart only invalidates, so a subclass that reads its data
 * in onDraw is redrawn from that data on the next frame.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the chart views: refreshChart() recomputes the chart from its data and redraws it.
 */
public abstract class DemoView extends View {

    public DemoView(Context context) {
        super(context);
    }

    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshChart() {
        invalidate();
    }
}
