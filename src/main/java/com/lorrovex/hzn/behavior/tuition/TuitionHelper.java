/*
 * Slides a view vertically in step with a sibling NestedScrollView inside a CoordinatorLayout. On
 * each move, the gap between the scroll view's top and the child's height is divided by the first
 * nonzero gap kept in deltaY, and the child is shifted up by that fraction of its height, so it
 * starts fully shifted and settles into place as the gap closes.
 */
package com.lorrovex.hzn.behavior.tuition;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.lorrovex.hzn.R;

public class TuitionHelper extends CoordinatorLayout.Behavior<View> {
    public TuitionHelper() {
        super();
    }

    /**
     * CoordinatorLayout needs this Context and AttributeSet constructor to create the behavior
     * when it is named in a layout attribute.
     */
    public TuitionHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    float deltaY;

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View Dependency) {
        // The log prints the dependency's id beside R.id.nestedScrollView, but only the type
        // decides, so any NestedScrollView sibling becomes a dependency.
        Log.i("hcc", "ddddd==" + Dependency.getId() + "   " + R.id.nestedScrollView);
                  return Dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        Log.i("hcc", "gety==" + dependency.getY() + "   child.getHeight()==" + child.getHeight());
        // the first distance seen becomes the reference for full translation
        if (deltaY == 0)
            deltaY = dependency.getY() - child.getHeight();
        float dy = dependency.getY() - child.getHeight();
        // With the clamp, the child sits at translation 0 once the scroll view's top is no lower
        // than the child's height; with deltaY 300, a dy of 300 gives minus the full height.
        if (dy < 0) dy = 0;
        Log.i("hcc", "dy==" + deltaY + "   dy2==" + dy);
        // Translation scales the gap to the child's height, e.g. deltaY 300, dy 150, height 200
        // gives -100. While deltaY is still 0 the child is left where it is.
        if (deltaY == 0) return false;
        child.setTranslationY(-(dy / deltaY) * child.getHeight());

        return true;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        Log.i("hcc", "gety==" + dependency.getY() + "   child.getHeight()==" + child.getHeight());
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
