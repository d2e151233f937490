/*
 * Draws text filled with a moving light-dark-light linear gradient. onSizeChanged builds the
 * gradient, shader, shadow and matrix once, at the first size with a nonzero width or height.
 * onDraw then shifts the gradient's local matrix by a tenth of the width each frame and asks for
 * the next frame 25 ms later. The sweep keeps running as long as the view keeps drawing.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TwinkleTextView extends AppCompatTextView {
    private Paint mPaint;
    private RadialGradient mRadialGradient;
    private LinearGradient mLinearGradient;
    private Matrix mGradientMatrix;
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private int mTranslateX = 0;

    public TwinkleTextView(Context context) {
        super(context);
    }

    public TwinkleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinkleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Setup happens only once. After both sizes are stored as nonzero, later size changes keep
        // the old gradient.
        if (mViewWidth == 0 || mViewHeight == 0) {
            mViewWidth = getMeasuredWidth();
            mViewHeight = getMeasuredHeight();
            if (mViewWidth > 0 || mViewHeight > 0) {
                mPaint = getPaint();

                mRadialGradient = new RadialGradient(
                        50, 50, 30,
                        new int[]{0x11FEB726, 0xFFFEB726, 0x33FEB726},
                        new float[]{0f, 0.5f, 1f},
                        Shader.TileMode.CLAMP
                );

                // Runs diagonally from (-width/3, 0) to (0, height). Beyond the ends, CLAMP
                // repeats the edge colors.
                mLinearGradient = new LinearGradient(
                        -mViewWidth / 3f, 0, 0, mViewHeight,
                        new int[]{0xFFBDC3C7, 0xFF7F8C8D, 0xFFBDC3C7},
                        new float[]{0f, 0.5f, 1f},
                        Shader.TileMode.CLAMP
                );
                mPaint.setShader(mLinearGradient);

                mPaint.setColor(0xFF000000);
                mPaint.setShadowLayer(2, 1f, 1f,  0xFFff00ff);

                // onDraw starts animating only once this matrix is non-null.
                mGradientMatrix = new Matrix();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGradientMatrix != null) {
            // The step is width/10 in int math, so a width under 10 never moves. Example with
            // width 300: offsets go 30, 60 … 600, then 630 exceeds 600 and wraps to -300.
            mTranslateX += mViewWidth / 10;
            if (mTranslateX > 2 * mViewWidth) {
                mTranslateX = -mViewWidth;
            }
            mGradientMatrix.setTranslate(mTranslateX, 0);
            mLinearGradient.setLocalMatrix(mGradientMatrix);
            // Schedules the next draw, which keeps the loop running about every 25 ms.
            postInvalidateDelayed(25);
        }
    }
}
