/*
 * Dims a camera preview outside a centred 3:4 frame. computeRect derives the frame from the view
 * size on resize, on each draw and on each query. onDraw paints the mask as an even-odd path, then
 * the border, the overlay stretched into the frame, and the two text lines. The update methods
 * only store their input and request a redraw.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Mask over a camera preview: the view is dimmed except for a centred portrait frame (3:4) that
 * the photo is cropped to. A tip line is drawn above the frame, a message line below it, and an
 * optional overlay bitmap (an outline) inside it.
 */
public class CameraMaskView extends View {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF transparentRect = new RectF();
    private String tipText = "";
    private String messageText = "";
    private Bitmap overlayBitmap;

    public CameraMaskView(Context context) {
        this(context, null);
    }

    public CameraMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(15 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void updateTipText(String text) {
        // Null becomes an empty string, so onDraw can always pass the text to drawText.
        tipText = text == null ? "" : text;
        invalidate();
    }

    public void updateMessageText(String text) {
        messageText = text == null ? "" : text;
        invalidate();
    }

    public void setOverlayBitmap(Bitmap bitmap) {
        overlayBitmap = bitmap;
        invalidate();
    }

    /** The clear frame, in this view's coordinates. */
    public RectF getTransparentRect() {
        // The frame is recomputed from the current size, so it is right even before onSizeChanged
        // has run. A copy is returned, so callers cannot move the frame used for drawing.
        computeRect(getWidth(), getHeight());
        return new RectF(transparentRect);
    }

    private void computeRect(int w, int h) {
        // The frame is 70% of the view width, with height 4/3 of that. If the height exceeds 70%
        // of the view height, it is capped there and the width follows at 3/4. At 1080x1920 this
        // gives 756x1008 with left 162 and top 456. At 1080x1200 the height is capped at 840,
        // making the width 630.
        float frameWidth = w * 0.7f;
        float frameHeight = frameWidth * 4f / 3f;
        if (frameHeight > h * 0.7f) {
            frameHeight = h * 0.7f;
            frameWidth = frameHeight * 3f / 4f;
        }
        float left = (w - frameWidth) / 2f;
        float top = (h - frameHeight) / 2f;
        transparentRect.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeRect(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeRect(getWidth(), getHeight());
        Path path = new Path();
        // Under even-odd fill the frame area is enclosed twice and so stays unpainted, which cuts
        // the hole in the mask.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(transparentRect, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        canvas.drawRect(transparentRect, framePaint);
        // A recycled bitmap cannot be drawn, so it is skipped. The null source rectangle scales
        // the whole bitmap into the frame.
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            canvas.drawBitmap(overlayBitmap, null, transparentRect, null);
        }
        // The tip baseline sits 0.75 text sizes above the frame and the message baseline 1.5 text
        // sizes below it. With 15 dp text that is 11.25 dp and 22.5 dp.
        float gap = textPaint.getTextSize() * 1.5f;
        canvas.drawText(tipText, transparentRect.centerX(), transparentRect.top - gap / 2, textPaint);
        canvas.drawText(messageText, transparentRect.centerX(), transparentRect.bottom + gap, textPaint);
    }
}
