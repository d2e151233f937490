// Stand-in for nex3z FlowLayout (com.nex3z.flowlayout): lays its children out left to right, wrapping to a new row
// when the width runs out, with childSpacing between children and rowSpacing between rows.
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    private int childSpacing;
    private int rowSpacing;
    private final List<Integer> rowHeights = new ArrayList<>();
    private final List<Integer> rowCounts = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getChildSpacing() {
        return childSpacing;
    }

    /**
     * The value is used as a fixed pixel gap between children; the library also accepts its
     * special auto-spacing value, which spreads the children across the row, and this stub does
     * not recognise it.
     */
    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public int getRowSpacing() {
        return rowSpacing;
    }

    public void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        rowHeights.clear();
        rowCounts.clear();
        int rowWidth = 0, rowHeight = 0, rowCount = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int needed = rowCount == 0 ? cw : rowWidth + childSpacing + cw;
            if (rowCount > 0 && needed > maxWidth) {
                rowHeights.add(rowHeight);
                rowCounts.add(rowCount);
                widest = Math.max(widest, rowWidth);
                rowWidth = cw;
                rowHeight = ch;
                rowCount = 1;
            } else {
                rowWidth = needed;
                rowHeight = Math.max(rowHeight, ch);
                rowCount++;
            }
        }
        if (rowCount > 0) {
            rowHeights.add(rowHeight);
            rowCounts.add(rowCount);
            widest = Math.max(widest, rowWidth);
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < rowHeights.size(); i++) {
            height += rowHeights.get(i) + (i > 0 ? rowSpacing : 0);
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        int index = 0;
        for (int row = 0; row < rowCounts.size(); row++) {
            int x = getPaddingLeft();
            int placed = 0;
            while (placed < rowCounts.get(row) && index < getChildCount()) {
                View child = getChildAt(index++);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + childSpacing;
                placed++;
            }
            y += rowHeights.get(row) + rowSpacing;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
