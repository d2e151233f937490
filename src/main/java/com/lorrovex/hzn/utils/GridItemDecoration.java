/*
 * Draws thin grey dividers in a RecyclerView. getItemOffsets reserves a strip of size pixels to
 * the right of and below every item, and onDraw paints into those reserved strips using each
 * visible child's bounds, so the lines sit in the gaps rather than over item content.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One-pixel grey lines between the cells of a grid (right and bottom of each cell).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    public GridItemDecoration(Context context) {
        // Half a density-independent pixel, rounded, and never below 1: density 3.0 gives
        // round(1.5) = 2, density 1.0 gives round(0.5) = 1, and density 0.75 gives round(0.375) =
        // 0, which max lifts to 1.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
        paint.setColor(Color.parseColor("#E5E5E5"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item gets the same right and bottom gap, including the last column and the last
        // row.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any layout manager other than GridLayoutManager counts as one column, so only horizontal
        // lines are drawn.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs to getRight() + size so that it also fills the corner square
            // beneath the right-hand strip.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            if (spanCount > 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
