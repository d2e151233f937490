/*
 * Sets layout gravity and measures views at their natural size.
 */
package com.example.skapplication.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * View measuring and layout helpers.
 */
public class ViewUtils {

    /** Sets the gravity of the view within its parent (LinearLayout or FrameLayout parameters). */
    public static void setLayoutGravity(View view, int gravity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Covers only LinearLayout and FrameLayout parameters; setting them again makes the change
        // take effect in the next layout.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
            view.setLayoutParams(params);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            view.setLayoutParams(params);
        } else if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(gravity);
        }
    }

    /** The measured width of the view (measured now when it is not laid out yet). */
    public static int getViewWidth(View view) {
        // Measures again on every call, so the result is the natural size and not the size given
        // by the last layout.
        measure(view);
        return view.getMeasuredWidth();
    }

    public static int getViewHeight(View view) {
        measure(view);
        return view.getMeasuredHeight();
    }

    /**
     * UNSPECIFIED lets the view report the size it wants, with no limit from a parent; this
     * replaces its measured size until the next layout pass.
     */
    private static void measure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
