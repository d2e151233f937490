// Stand-in for aitsuki SwipeMenuRecyclerView (com.aitsuki.swipe): a list item whose content slides sideways to
// uncover menu views. Children with a horizontal layout_gravity (end/right or start/left) are the menus; the other
// child is the content. With no gravity given, the last child is the content and the others form the end menu.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeItemLayout extends FrameLayout {
    private boolean swipeEnable = true;
    private boolean open;
    private final int touchSlop;
    private float downX, downY, startTranslation;
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
        if (!enable) {
            close();
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        int w = menuWidth(true);
        if (w > 0) {
            slideTo(-w);
        } else if (menuWidth(false) > 0) {
            slideTo(menuWidth(false));
        }
    }

    public void close() {
        slideTo(0);
    }

    private int side(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        if (g == LayoutParams.UNSPECIFIED_GRAVITY) return 0;
        int h = Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return h == Gravity.RIGHT ? 1 : h == Gravity.LEFT ? -1 : 0;
    }

    private boolean anyGravity() {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0) return true;
        }
        return false;
    }

    private View content() {
        boolean byGravity = anyGravity();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            if (!byGravity || side(c) == 0) return c;
        }
        return null;
    }

    /** Width of the end (true) or start (false) menus. */
    private int menuWidth(boolean end) {
        View content = content();
        boolean byGravity = anyGravity();
        int w = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c == content || c.getVisibility() == GONE) continue;
            int s = byGravity ? side(c) : 1;
            if ((end && s == 1) || (!end && s == -1)) w = Math.max(w, c.getMeasuredWidth());
        }
        return w;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!anyGravity()) {
            // Without gravities FrameLayout put the menus at the start; move them to the end edge.
            View content = content();
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c == content) continue;
                int w = c.getMeasuredWidth();
                int r = right - left - getPaddingRight();
                c.layout(r - w, c.getTop(), r, c.getBottom());
            }
        }
        updateMenus();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // The content is drawn last so it covers the menus.
        View content = content();
        int ci = content == null ? childCount - 1 : indexOfChild(content);
        if (drawingPosition == childCount - 1) return ci;
        return drawingPosition >= ci ? drawingPosition + 1 : drawingPosition;
    }

    /**
     * In this stub, the content jumps straight to the new offset, and both open() and close() use
     * this method. The library's SwipeItemLayout, which drags with ViewDragHelper, slides the
     * content there smoothly instead.
     */
    private void slideTo(float x) {
        View content = content();
        if (content == null) return;
        open = x != 0;
        content.animate().cancel();
        content.setTranslationX(x);
        updateMenus();
    }

    private void updateMenus() {
        View content = content();
        float t = content == null ? 0 : content.getTranslationX();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != content && c.getVisibility() != GONE) c.setVisibility(t == 0 ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                View content = content();
                startTranslation = content == null ? 0 : content.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        View content = content();
        if (content == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = content.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float x = startTranslation + ev.getX() - downX;
                x = Math.max(-menuWidth(true), Math.min(menuWidth(false), x));
                content.setTranslationX(x);
                updateMenus();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float t = content.getTranslationX();
                if (dragging && t < 0 && -t > menuWidth(true) / 2f) {
                    slideTo(-menuWidth(true));
                } else if (dragging && t > 0 && t > menuWidth(false) / 2f) {
                    slideTo(menuWidth(false));
                } else {
                    slideTo(0);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
