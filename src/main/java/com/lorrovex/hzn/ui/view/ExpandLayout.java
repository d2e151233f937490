package com.lorrovex.hzn.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Container that can be collapsed to zero height and expanded back to its content's height,
 * with a height animation.
 */
public class ExpandLayout extends FrameLayout {

    private boolean isExpand = true;
    private ValueAnimator animator;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(true);
    }

    /** Sets the state without animation. */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (animator != null) {
            animator.cancel();
        }
        setHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void expand(long duration) {
        isExpand = true;
        animateTo(contentHeight(), duration, true);
    }

    public void collapse(long duration) {
        isExpand = false;
        animateTo(0, duration, false);
    }

    public void toggleExpand(long duration) {
        if (isExpand) {
            collapse(duration);
        } else {
            expand(duration);
        }
    }

    private int contentHeight() {
        int width = MeasureSpec.makeMeasureSpec(Math.max(0, getWidth()), getWidth() > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(width, height);
            max = Math.max(max, child.getMeasuredHeight());
        }
        return max + getPaddingTop() + getPaddingBottom();
    }

    private void animateTo(int target, long duration, final boolean wrapAtEnd) {
        if (animator != null) {
            animator.cancel();
        }
        int start = getHeight();
        animator = ValueAnimator.ofInt(start, target);
        animator.setDuration(Math.max(0, duration));
        animator.addUpdateListener(a -> setHeight((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (wrapAtEnd && isExpand) {
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        animator.start();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            lp.height = height;
        }
        setLayoutParams(lp);
    }
}
