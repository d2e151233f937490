/*
 * Reads the display size in pixels from a context's resources, and sets one dimension of a view's
 * layout parameters, creating them when the view has none.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen size and view size helpers.
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Sets the height of the view. */
    public static void setlayoutsize(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without parameters gets new ones whose other dimension is MATCH_PARENT.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        // Setting the parameters back requests a new layout; changing the height field alone would
        // not.
        view.setLayoutParams(params);
    }

    /** Sets the width of the view. */
    public static void setlayoutsize2(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Same as setlayoutsize with the axes swapped: a new parameter object gets
            // MATCH_PARENT height.
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = width;
        }
        view.setLayoutParams(params);
    }
}
