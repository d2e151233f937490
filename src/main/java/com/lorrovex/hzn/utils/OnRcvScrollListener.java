/*
 * Records, on every scroll, the highest adapter position visible in the list, and when scrolling
 * comes to rest compares it with the item count to decide whether to call onBottom. The stored
 * position is the only state shared between the two callbacks, so onScrolled must have run before
 * an idle state can be judged; it starts at 0. The base onBottom does nothing and is meant to be
 * overridden.
 */
package com.lorrovex.hzn.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Scroll listener of a list that calls {@link #onBottom()} when the list stops at its last item.
 */
public class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    private int lastVisibleItemPosition;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so both branches read the same method.
        // Layout managers of any other type leave the stored position unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span; the largest is the list's last
            // visible item, e.g. spans [7, 9] give 9. A span showing nothing reports -1, which the
            // max starting at -1 absorbs.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            lastVisibleItemPosition = max;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        // Example: 20 items with position 19 visible gives 19 >= 19, so onBottom fires. The
        // itemCount > 0 check stops an empty list (0 >= -1) from firing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && itemCount > 0 && lastVisibleItemPosition >= itemCount - 1) {
            onBottom();
        }
    }

    /** The list was scrolled to its end. */
    public void onBottom() {
    }
}
