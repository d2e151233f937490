/*
 * Makes a RecyclerView size itself to its content. Auto-measure lets the view measure its items
 * when its height is wrap_content. Because canScrollVertically returns false, this list never
 * scrolls vertical drags, so a scrolling parent receives them.
 */
package com.lorrovex.hzn.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for lists inside a scrolling parent: it measures every item, so the list
 * takes its full height and the parent does the scrolling.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
