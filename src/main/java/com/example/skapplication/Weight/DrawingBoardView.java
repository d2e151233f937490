/*
 * Records finger strokes into one Path and draws them in black, 4dp wide, with round ends and
 * joins. onTouchEvent adds each stroke to the path and redraws, and onDraw paints the path.
 * getPanelBitmap renders the same path onto a white bitmap the size of the view, and clearPanel
 * resets the path.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drawing panel for hand signatures: the finger draws black strokes; getPanelBitmap() gives the
 * drawing on a white background and clearPanel() wipes it.
 */
public class DrawingBoardView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds every stroke since the last clear; each new touch-down starts a new sub-path.
     */
    private final Path path = new Path();
    /**
     * The previous touch point, used as the curve control point for smoothing.
     */
    private float lastX;
    private float lastY;

    public DrawingBoardView(Context context) {
        this(context, null);
    }

    public DrawingBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawingBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as scroll views from taking the gesture partway through a
                // stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Draws a curve to the midpoint, with the previous point as control. From (10,10)
                // to (20,30) it ends at (15,20), which smooths the corners between touch samples.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                // Other actions, such as cancel, are not consumed and do not update the last
                // point.
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public Bitmap getPanelBitmap() {
        // The size is at least 1×1 because createBitmap rejects a zero size, which a view has
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes under the strokes, so they do not end up on a transparent background.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    public void clearPanel() {
        // Discards every stroke; nothing can be restored afterwards.
        path.reset();
        invalidate();
    }
}
