/*
 * Draws its image as a plain ImageView, clipped to a circle, or clipped to a rounded rectangle,
 * picked by an integer type read with the corner radii from XML attributes. For the circle the
 * view is made square in onMeasure and that side is kept for drawing. For both shaped styles each
 * draw turns the drawable into a bitmap, wraps it in a scaled clamping BitmapShader on the shared
 * paint and fills the shape with that paint.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorrovex.hzn.R;

public class HCImageView extends ImageView {

    public static int  NORMAL = 0;
    public static int CIRCLE = 1;
    public static int ROUNS = 2;
    /**
     * Holds NORMAL, CIRCLE or ROUNS; any other value makes onDraw draw nothing.
     */
    public int imageType = NORMAL;
    /**
     * A uniform corner radius in pixels; when it is above zero the four per-corner radii below are
     * not used.
     */
    float radius = 0;
    float radius_left = 0,radius_right = 0 , radius_top =0 , radius_bottom  =0;
    int mainsize;
    Context context;
    Paint paint;
    BitmapShader bitmapShader;
    public HCImageView(Context context) {
        super(context);
        this.context = context;
    }

    public HCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initview(attrs);
    }

    public HCImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initview(attrs);
    }

    private void initview(AttributeSet attrs)
    {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.ziticolor_black));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HCImageView);
        imageType =  typedArray.getInt(0,NORMAL);
        radius = typedArray.getDimension(1,0);
        // Per-corner radii are read only when no uniform radius was given; attribute index 2 feeds
        // radius_bottom, while 3, 4 and 5 feed left, right and top.
        if(radius == 0)
        {
            radius_left = typedArray.getDimension(3,0);
            radius_right = typedArray.getDimension(4,0);
            radius_top = typedArray.getDimension(5,0);
            radius_bottom =typedArray.getDimension(2,0);
            // no corner radius given at all: fall back to a default
            if(radius_left == 0 && radius_right == 0 && radius_top == 0 && radius_bottom == 0)
            {radius = 15;}
        }
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(imageType == CIRCLE )
        {
            // Keeps the smaller measured side, so a 300 by 200 result becomes 200 by 200.
            int min = Math.min(getMeasuredHeight(),getMeasuredWidth());
            mainsize = min;
            setMeasuredDimension(min,min);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(imageType == NORMAL)
        {
            super.onDraw(canvas);
            return;
        }

        // Called on every draw because it sets the shader on paint; with no drawable, or one that
        // cannot be turned into a bitmap, nothing is drawn.
        if(getbitmapTostyle() != null) {
            if(imageType == CIRCLE)
            {
                // Uses integer halves: with mainsize 101 the centre is at 50,50 and the radius is
                // 50, and padding is not taken into account.
                canvas.drawCircle(mainsize/2,mainsize/2,mainsize/2,paint);
            }
            else if(imageType == ROUNS)
            {
                RectF rectF = new RectF();
                // The rectangle is inset by padding, while the shader's image starts at the view's
                // origin, so padding hides the image's top-left edge.
                rectF.left = getPaddingLeft();
                rectF.top = getPaddingTop();
                rectF.right = getMeasuredWidth() - getPaddingRight();
                rectF.bottom = getMeasuredHeight() - getPaddingBottom();
                if(radius > 0)
                {
                    canvas.drawRoundRect(rectF, radius, radius, paint);
                }
                else
                {
                    Path path = new Path();
                    // Radii go in pairs clockwise from the top-left corner, so radius_left rounds
                    // top-left, radius_right top-right, radius_top bottom-right and radius_bottom
                    // bottom-left.
                    path.addRoundRect(rectF,
                            new float[]{radius_left,radius_left,radius_right,radius_right,radius_top,radius_top,radius_bottom,radius_bottom},
                            Path.Direction.CCW);
                    canvas.drawPath(path,paint);
                }


            }
        }
    }
    private Bitmap getbitmapTostyle()
    {
        Bitmap bitmap = drawableToBitamp(getDrawable());
        if (bitmap == null) {
            return null;
        }

        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        float scale = 1.0f;
        if(imageType == CIRCLE)
        {
            // Scales the bitmap's shorter side to the view's shorter side: a 400 by 300 bitmap in
            // a 200 square view gets 200/300, about 0.67, becomes 267 by 200, and the clamped
            // shader shows its left 200 columns.
            int size = Math.min(bitmap.getWidth(),bitmap.getHeight());
            float scale2 = Math.min(getMeasuredWidth(),getMeasuredHeight()) * 1.0f/size;
            scale = scale2;
        }
        else if(imageType == ROUNS)
        {
            // Takes the larger of the width and height ratios so the bitmap covers the whole view:
            // a 150 square bitmap in a 300 by 100 view gets max(2, 0.67) = 2 and shows its top
            // third.
            float scale2 = getWidth() * 1.0f / bitmap.getWidth() > getHeight() * 1.0f / bitmap.getHeight() ? getWidth() * 1.0f / bitmap.getWidth() : getHeight() * 1.0f / bitmap.getHeight();
            scale = scale2;
        }

        Matrix matrix =new Matrix();
        matrix.setScale(scale,scale);
        bitmapShader.setLocalMatrix(matrix);

        paint.setShader(bitmapShader);
        return bitmap;
    }

    private Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }
        // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size, or at
        // the view's size when they report none (for example a plain colour drawable reports -1).
        // createBitmap throws when the size is not positive, so nothing is drawn then.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0) {
            w = getWidth();
        }
        if (h <= 0) {
            h = getHeight();
        }
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
