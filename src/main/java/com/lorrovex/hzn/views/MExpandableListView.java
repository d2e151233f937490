/*
 * Keeps a header view drawn over the top of the list that follows the group at the first visible
 * position. Every layout and every scroll calls configureHeaderView, which asks the HeaderAdapter
 * for the state of that group and child, lets it fill the header, and places the header at the top
 * or shifted up. dispatchDraw then paints the header over the rows, and onTouchEvent treats a
 * release on it as a collapse. The view installs itself as its own scroll listener and forwards
 * scroll calls to the listener set by callers.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView with a pinned group header: the view given to setHeaderView stays at the top
 * while the children of an expanded group scroll under it, and is pushed up by the next group.
 * An adapter that implements HeaderAdapter fills the header for the group at the top; a tap on
 * the pinned header collapses that group.
 */
public class MExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * These are the states the adapter returns: GONE hides the header, VISIBLE pins it at the top,
     * and PUSHED_UP moves it up with the first row's bottom edge.
     */
    public interface HeaderAdapter {
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        int getHeaderState(int groupPosition, int childPosition);

        /**
         * This class always passes an alpha of 255.
         */
        void configureHeader(View header, int groupPosition, int childPosition, int alpha);
    }

    private View headerView;
    /**
     * Set by configureHeaderView and read by dispatchDraw and onTouchEvent; it is false whenever
     * the header or the adapter is missing.
     */
    private boolean headerVisible;
    private int headerWidth;
    private int headerHeight;
    private HeaderAdapter headerAdapter;
    private OnScrollListener userScrollListener;

    public MExpandableListView(Context context) {
        super(context);
        // The list's own scroll listener slot is taken here, using super to bypass the override
        // below; listeners from callers go to userScrollListener instead.
        super.setOnScrollListener(this);
    }

    public MExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public MExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    public void setHeaderView(View view) {
        headerView = view;
        if (view != null) {
            // The header is never added as a child, so it needs its own layout params for
            // measureChild to read.
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        headerAdapter = adapter instanceof HeaderAdapter ? (HeaderAdapter) adapter : null;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Overridden so a caller cannot replace this view as the list's listener; calls are
        // forwarded from onScroll and onScrollStateChanged.
        userScrollListener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is measured against the list's own specs after the list itself, which
            // gives a full-width, wrap-height header.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            headerView.layout(0, 0, headerWidth, headerHeight);
            // The header is laid out at the top and then re-placed for the current first row, so
            // it is right after a layout even before any scroll.
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    private void configureHeaderView(int position) {
        if (headerView == null || headerAdapter == null || getExpandableListAdapter() == null) {
            headerVisible = false;
            return;
        }
        // The flat list position is split into group and child; for a group row the child part is
        // -1.
        long packed = getExpandableListPosition(position);
        int group = ExpandableListView.getPackedPositionGroup(packed);
        int child = ExpandableListView.getPackedPositionChild(packed);
        switch (headerAdapter.getHeaderState(group, child)) {
            case HeaderAdapter.PINNED_HEADER_VISIBLE:
                headerAdapter.configureHeader(headerView, group, child, 255);
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerVisible = true;
                break;
            case HeaderAdapter.PINNED_HEADER_PUSHED_UP:
                View first = getChildAt(0);
                int bottom = first == null ? headerHeight : first.getBottom();
                // Example with a 100 px header: when the first row's bottom is at 40, y is -60, so
                // the header spans -60 to 40 and looks pushed up by the next group. When the
                // bottom is at or below 100, the header stays at 0.
                int y = bottom < headerHeight ? bottom - headerHeight : 0;
                headerAdapter.configureHeader(headerView, group, child, 255);
                headerView.layout(0, y, headerWidth, headerHeight + y);
                headerVisible = true;
                break;
            default:
                headerVisible = false;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The header is drawn after the rows so it covers them, and getDrawingTime keeps it in
        // step with the list's frame.
        super.dispatchDraw(canvas);
        if (headerVisible) {
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a release within the header's current bounds counts, so a pushed-up header takes
        // taps only on its visible part.
        if (headerVisible && ev.getAction() == MotionEvent.ACTION_UP
                && ev.getY() <= headerView.getBottom() && ev.getX() <= headerWidth) {
            long packed = getExpandableListPosition(getFirstVisiblePosition());
            int group = ExpandableListView.getPackedPositionGroup(packed);
            if (group >= 0 && isGroupExpanded(group)) {
                collapseGroup(group);
                // After collapsing, the list is moved to the collapsed group's row.
                setSelectedGroup(group);
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header is updated before the caller's listener runs.
        configureHeaderView(firstVisibleItem);
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
