// Stand-in for aitsuki SwipeMenuRecyclerView (com.aitsuki.swipe): a RecyclerView that closes an open
// SwipeItemLayout when a touch starts on another item.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == touched) continue;
                SwipeItemLayout item = findSwipe(child);
                if (item != null && item.isOpen()) item.close();
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private static SwipeItemLayout findSwipe(View v) {
        if (v instanceof SwipeItemLayout) return (SwipeItemLayout) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                SwipeItemLayout s = findSwipe(g.getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
