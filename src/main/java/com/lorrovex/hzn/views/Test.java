/*
 * A FocusSurfaceView subclass adding only a single-context constructor.
 */
package com.lorrovex.hzn.views;

import android.content.Context;

import com.cymaybe.foucsurfaceview.FocusSurfaceView;

public class Test extends FocusSurfaceView {
    public Test(Context context) {
        super(context);
    }
}
