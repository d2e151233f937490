/*
 * Moves the window that holds this image as the finger drags. ACTION_DOWN records the touch point
 * inside the view. Each ACTION_MOVE then sets the window params' x and y so that point stays under
 * the finger, and passes them to the WindowManager. Without params from setWindowParams, the view
 * acts as a plain image.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating image shown in a system window; dragging moves the window with the finger.
 */
public class MyFloatView extends AppCompatImageView {

    private float touchX;
    private float touchY;
    private WindowManager.LayoutParams params;

    public MyFloatView(Context context) {
        super(context);
    }

    public MyFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWindowParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (params == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                super.onTouchEvent(event);
                // Returning true keeps the move events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The new position is the screen position minus the offset inside the view: a
                // finger at raw x 500 that went down 40 px into the view gives params.x 460.
                params.x = (int) (event.getRawX() - touchX);
                params.y = (int) (event.getRawY() - touchY);
                WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                // updateViewLayout works only on a view the window manager holds, so moves made
                // while the view is detached are skipped.
                if (wm != null && isAttachedToWindow()) {
                    wm.updateViewLayout(this, params);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
