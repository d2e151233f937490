package com.lorrovex.hzn.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Layout listener that keeps a view no taller than maxHeight pixels: when a layout pass makes it
 * taller, its height is set to maxHeight; when its content shrinks below, it goes back to
 * wrap_content.
 */
public class MaxHeightViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View view;
    private final int maxHeight;

    public MaxHeightViewGlobalLayoutListener(View view, int maxHeight) {
        this.view = view;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (view.getHeight() > maxHeight && lp.height != maxHeight) {
            lp.height = maxHeight;
            view.setLayoutParams(lp);
        } else if (lp.height == maxHeight && contentHeight() < maxHeight) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(lp);
        }
    }

    private int contentHeight() {
        int width = View.MeasureSpec.makeMeasureSpec(Math.max(0, view.getWidth()), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        return view.getMeasuredHeight();
    }
}
