/*
 * Draws a square focus marker centred on a given point. showAnim stores the point, sets showing,
 * and runs an animator that shrinks the square's side from 1.4 times 60dp to 60dp over 300 ms,
 * invalidating on every frame. onDraw draws the outline only while showing is set, and hide clears
 * that flag.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Camera focus marker: showAnim(x, y) draws a square at the touch point that shrinks into place;
 * hide() removes it.
 */
public class FocusView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private boolean showing;
    private float size;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FFCC00"));
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
    }

    public void showAnim(float x, float y) {
        centerX = x;
        centerY = y;
        showing = true;
        // Sides are in pixels: at density 3 the square starts at 252 px and ends at 180 px.
        final float end = getResources().getDisplayMetrics().density * 60;
        size = end * 1.4f;
        // Stops any view property animation and restores full opacity, so a marker whose alpha was
        // changed shows fully again.
        animate().cancel();
        setAlpha(1f);
        setVisibility(VISIBLE);
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(end * 1.4f, end);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            size = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * This only stops the drawing; the view keeps its visibility.
     */
    public void hide() {
        showing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showing) {
            return;
        }
        float half = size / 2;
        canvas.drawRect(centerX - half, centerY - half, centerX + half, centerY + half, paint);
    }
}
