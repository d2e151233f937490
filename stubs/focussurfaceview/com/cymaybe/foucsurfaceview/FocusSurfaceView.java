/*
 * Stand-in for FocusSurfaceView (com.cymaybe.foucsurfaceview): a SurfaceView for a camera preview with a focus
 * frame. The app only subclasses it (views/Test); the stand-in is the plain SurfaceView.
 */
package com.cymaybe.foucsurfaceview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class FocusSurfaceView extends SurfaceView {

    public FocusSurfaceView(Context context) {
        super(context);
    }

    public FocusSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
