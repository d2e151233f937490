/*
 * Builds one list row as a horizontal strip: the content view, measured to the row's full width,
 * and then a row of menu buttons to its right, beyond the visible edge. Swiping changes this
 * view's own horizontal scroll, from 0 (closed) to the menu width (fully open). The scroll moves
 * either directly through swipe or animated by the Scroller, which computeScroll steps one frame
 * at a time. A button click reaches the listener only while the row counts as open.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * A list row with its SwipeMenu: the content fills the row and the menu buttons sit to its right,
 * out of sight; swipe(dx) slides the row to reveal them.
 */
public class SwipeMenuLayout extends LinearLayout {

    public interface OnMenuItemClickListener {
        void onItemClick(SwipeMenuLayout layout, SwipeMenu menu, int index);
    }

    private View contentView;
    private LinearLayout menuView;
    private SwipeMenu menu;
    private final Scroller scroller;
    private int position;
    private OnMenuItemClickListener onMenuItemClickListener;

    public SwipeMenuLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Every constructor path runs this one, so the Scroller exists and the strip is horizontal
     * before any child is added.
     */
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * The content is added first and the menu second; a horizontal LinearLayout lays children out
     * left to right, which puts the buttons past the content's right edge.
     */
    public SwipeMenuLayout(View contentView, SwipeMenu menu) {
        this(contentView.getContext());
        this.contentView = contentView;
        this.menu = menu;
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menuView = new LinearLayout(getContext());
        menuView.setOrientation(HORIZONTAL);
        int index = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            addItem(item, index++);
        }
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private void addItem(SwipeMenuItem item, final int index) {
        // Each button is a vertical column centred in its cell, with the icon above the title. A
        // null icon, or a null or empty title, leaves that part out, and a null background keeps
        // the column's own.
        LinearLayout parent = new LinearLayout(getContext());
        parent.setOrientation(VERTICAL);
        parent.setGravity(Gravity.CENTER);
        if (item.getBackground() != null) {
            parent.setBackground(item.getBackground());
        }
        if (item.getIcon() != null) {
            ImageView iv = new ImageView(getContext());
            iv.setImageDrawable(item.getIcon());
            parent.addView(iv);
        }
        if (item.getTitle() != null && item.getTitle().length() > 0) {
            TextView tv = new TextView(getContext());
            tv.setText(item.getTitle());
            tv.setGravity(Gravity.CENTER);
            if (item.getTitleSize() > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            }
            tv.setTextColor(item.getTitleColor());
            parent.addView(tv);
        }
        // Each button captures its index when it is built. The isOpen check drops taps on a menu
        // that is only partly revealed.
        parent.setOnClickListener(v -> {
            if (onMenuItemClickListener != null && isOpen()) {
                onMenuItemClickListener.onItemClick(this, menu, index);
            }
        });
        // Width comes from the item; MATCH_PARENT height makes every button as tall as the row.
        menuView.addView(parent, new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentView != null) {
            // the content takes the full row width; the menu lies beyond it
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Setting the width on every measure pass keeps the content equal to the row width,
            // even when the list width changes.
            contentView.getLayoutParams().width = width;
        }
        // Measuring with an UNSPECIFIED width lets the children total more than the row (content
        // plus menu). The measured width is then cut back to the row width, so only the content
        // shows until the view scrolls.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getMeasuredHeight());
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener l) {
        this.onMenuItemClickListener = l;
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenu getMenu() {
        return menu;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMenuWidth() {
        // Taken from the last layout, so it is 0 before the menu has been laid out.
        return menuView == null ? 0 : menuView.getWidth();
    }

    public boolean isOpen() {
        // The row counts as open from half the menu onward: with a 200 px menu, a scrollX of 100
        // or more is open. The scrollX > 0 test keeps a row whose menu has zero width from
        // counting as open.
        return getScrollX() > 0 && getScrollX() >= getMenuWidth() / 2;
    }

    /** Slides the row by dx pixels to the left (positive) or right (negative). */
    public void swipe(int dx) {
        // Clamps the offset to the range 0 to menu width. With a 200 px menu at scrollX 150,
        // swipe(80) stops at 200 and swipe(-400) stops at 0.
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
        scrollTo(x, 0);
    }

    public void smoothOpenMenu() {
        // Animates from the current offset to the full menu width over 250 ms. postInvalidate
        // leads to computeScroll, which does the actual moving.
        scroller.startScroll(getScrollX(), 0, getMenuWidth() - getScrollX(), 0, 250);
        postInvalidate();
    }

    public void smoothCloseMenu() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        postInvalidate();
    }

    public void closeMenu() {
        // Stopping the animation first keeps computeScroll from moving the row again after it
        // jumps to 0.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's current x and asks for another frame. Once the
        // Scroller reports it has finished, no further frames are requested and the row stays
        // where it ended.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
