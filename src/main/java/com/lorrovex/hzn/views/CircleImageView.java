/*
 * Every image setter and every size change calls setupShader. It builds a BitmapShader from the
 * current bitmap, with a matrix that center-crops the bitmap into the largest square inside the
 * padding. onDraw paints a circle with that shader, then the optional ring. Without a bitmap or
 * before layout the shader is null, and plain ImageView drawing is used instead.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its picture cropped to a circle (center-crop), with an optional ring.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF drawableRect = new RectF();
    /**
     * The bitmap fed to the shader. It follows whatever the setters hand in, converted by toBitmap
     * when it is not a BitmapDrawable.
     */
    private Bitmap bitmap;
    private BitmapShader shader;
    private int borderColor = Color.WHITE;
    /**
     * Ring width in pixels; 0 means no ring is drawn.
     */
    private int borderWidth = 0;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // CENTER_CROP makes the plain fallback drawing crop from the centre as well.
        setScaleType(ScaleType.CENTER_CROP);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        // Setting a color while there is no ring turns the ring on at about 1 dp, never under 1
        // px, so the color shows. setBorderWidth then redraws.
        if (borderWidth == 0) {
            setBorderWidth(Math.max(1, Math.round(getResources().getDisplayMetrics().density)));
        } else {
            invalidate();
        }
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        // setupShader ends with invalidate, so the new ring width is drawn.
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each setter re-reads the bitmap from what the ImageView now holds, keeping the shader in
        // step with the shown drawable.
        bitmap = toBitmap(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = toBitmap(getDrawable());
        setupShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = toBitmap(getDrawable());
        setupShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        setupShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The crop square depends on the view size, so the shader matrix is rebuilt on every
        // resize.
        setupShader();
    }

    /**
     * A BitmapDrawable gives its bitmap directly. Other drawables are rendered onto a new ARGB
     * bitmap at their intrinsic size, at least 2x2; a ColorDrawable has no intrinsic size and is
     * rendered at 2x2. If creating or drawing fails, null is returned and the view falls back to
     * plain ImageView drawing.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            int w = drawable instanceof ColorDrawable ? 2 : Math.max(2, drawable.getIntrinsicWidth());
            int h = drawable instanceof ColorDrawable ? 2 : Math.max(2, drawable.getIntrinsicHeight());
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bm;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void setupShader() {
        if (drawableRect == null) {
            // called from the ImageView constructor, before this class's fields exist
            return;
        }
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            shader = null;
            invalidate();
            return;
        }
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The side of the square is the smaller padded dimension, centred along the other one. A
        // 200x100 view with no padding gets side 100 at left 50, top 0.
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - side) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - side) / 2f;
        drawableRect.set(left, top, left + side, top + side);
        float scale;
        float dx = 0;
        float dy = 0;
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        // Cross-multiplying compares aspect ratios without division. A bitmap wider than the
        // square is scaled to the square's height and shifted by half the overflow; otherwise it
        // is scaled to the width and shifted vertically. Example: 400x200 into a 100 square gives
        // scale 0.5 and dx -50.
        if (bw * drawableRect.height() > drawableRect.width() * bh) {
            scale = drawableRect.height() / (float) bh;
            dx = (drawableRect.width() - bw * scale) * 0.5f;
        } else {
            scale = drawableRect.width() / (float) bw;
            dy = (drawableRect.height() - bh * scale) * 0.5f;
        }
        shaderMatrix.reset();
        shaderMatrix.setScale(scale, scale);
        // Adding the square's offset places the scaled picture at drawableRect in view
        // coordinates.
        shaderMatrix.postTranslate(dx + drawableRect.left, dy + drawableRect.top);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shader == null) {
            super.onDraw(canvas);
            return;
        }
        float radius = drawableRect.width() / 2f;
        canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), radius, bitmapPaint);
        if (borderWidth > 0) {
            // The ring is inset by half its width, so the whole stroke stays inside the edge of
            // the circle.
            canvas.drawCircle(drawableRect.centerX(), drawableRect.centerY(), radius - borderWidth / 2f, borderPaint);
        }
    }
}
