/*
 * Adds divider space and draws divider lines for a RecyclerView. getItemOffsets reserves
 * dividerWidth pixels to the right of and below each item, except for items it counts in the last
 * column or last row. It takes the span count from a grid manager, or uses 1 otherwise. onDraw
 * then paints, for every child on screen, a bar under it and a bar to its right into that space.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Grid lines between the cells of a RecyclerView grid (or rows of a list): a line of the given
 * width and colour on the right and bottom of every cell that is not in the last column or row.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thickness in pixels; the one-argument constructor uses 1 px.
     */
    private final int dividerWidth;

    public GridDivider(Context context) {
        this(context, 1, Color.parseColor("#E5E5E5"));
    }

    public GridDivider(Context context, int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) lm).getSpanCount();
        }
        // Any other layout manager is treated as one column, so every item is last in its column
        // and gets only a bottom gap.
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // getChildAdapterPosition gives a negative position for a view no longer tied to an
        // adapter item, and such a view gets no offsets.
        if (position < 0) {
            return;
        }
        // The position math assumes each item fills one span. Example with 3 spans and 7 items:
        // rows = (7 + 2) / 3 = 3. Item 5 has (5 + 1) % 3 == 0, so it is in the last column, and
        // its row is 5 / 3 = 1, which is not the last. Item 6 is in row 2, the last row.
        boolean lastColumn = (position + 1) % spanCount == 0;
        int rows = (count + spanCount - 1) / spanCount;
        boolean lastRow = position / spanCount == rows - 1;
        outRect.set(0, 0, lastColumn ? 0 : dividerWidth, lastRow ? 0 : dividerWidth);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // bottom line
            int left = child.getLeft() - lp.leftMargin;
            // The bottom bar runs dividerWidth past the right edge, so it also fills the corner
            // where it meets the right bar.
            int right = child.getRight() + lp.rightMargin + dividerWidth;
            int top = child.getBottom() + lp.bottomMargin;
            c.drawRect(left, top, right, top + dividerWidth, paint);
            // right line
            int l = child.getRight() + lp.rightMargin;
            c.drawRect(l, child.getTop() - lp.topMargin, l + dividerWidth, child.getBottom() + lp.bottomMargin, paint);
        }
    }
}
