/*
 * Shows a picture through three matrices. baseMatrix fits the drawable into the view, centred;
 * userMatrix adds the zoom and pan from gestures; drawMatrix is base followed by user. Touches go
 * to a ScaleGestureDetector and, when no pinch is running, to a GestureDetector. Each handler
 * changes userMatrix and calls apply, which shifts the picture back into place before setting the
 * image matrix. A new drawable clears userMatrix, and a new size refits baseMatrix.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for viewing a picture: it starts fitted to the view; two fingers zoom (1x to 4x),
 * one finger pans a zoomed picture, a double tap toggles 2x, a single tap is a click.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix baseMatrix = new Matrix();
    /**
     * Starts as the identity, so its scale is 1 while the picture is only fitted.
     */
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                // Clamps the total user scale to the range 1 to 4 and turns it back into a step.
                // Example: at 3.5 with a factor of 1.5, the target 5.25 is cut to 4, so the step
                // is 4 / 3.5, about 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                factor = target / current;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentScale() > 1f) {
                    // distanceX and distanceY are the last position minus the new one, so they are
                    // negated to move the picture with the finger. At 1x there is nothing to pan.
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (currentScale() > 1f) {
                    userMatrix.reset();
                } else {
                    userMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }
        });
    }

    /**
     * Reads only the x scale, because x and y are always scaled by the same factor here.
     */
    private float currentScale() {
        float[] v = new float[9];
        userMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void fit() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        // With no drawable or no size yet, baseMatrix stays the identity; onSizeChanged and
        // setImageDrawable call fit again later.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    private void apply() {
        if (baseMatrix == null) {
            return;
        }
        // keep the zoomed picture covering the view where it can
        Drawable d = getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(userMatrix);
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(r);
            float dx = 0;
            float dy = 0;
            // A picture no wider than the view is centred; a wider one has any gap at its left or
            // right edge closed. Example: with a view 1000 wide and the picture mapped from 50 to
            // 1550, dx is -50, so the picture's left edge meets the view's.
            if (r.width() <= getWidth()) {
                dx = (getWidth() - r.width()) / 2 - r.left;
            } else if (r.left > 0) {
                dx = -r.left;
            } else if (r.right < getWidth()) {
                dx = getWidth() - r.right;
            }
            if (r.height() <= getHeight()) {
                dy = (getHeight() - r.height()) / 2 - r.top;
            } else if (r.top > 0) {
                dy = -r.top;
            } else if (r.bottom < getHeight()) {
                dy = getHeight() - r.bottom;
            }
            // The correction goes into userMatrix, so later gestures start from the corrected
            // place.
            userMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Fields are not yet assigned while the superclass constructor runs, and that constructor
        // may set a drawable, so this check skips the reset until the matrices exist.
        if (userMatrix != null) {
            userMatrix.reset();
            fit();
            apply();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
        // userMatrix is kept, so zoom and pan survive a resize and are then pulled back into
        // place.
        apply();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // the picture is always placed through the matrix
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (getParent() != null) {
            // While the picture is zoomed, the parent may not take the drag, so panning works
            // inside a pager or scroll view; at 1x the parent may take it.
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1f);
        }
        // Always returns true so the detectors see the whole gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
