/*
 * Draws a horizontal progress bar: a 2 px outlined rounded rectangle whose corner radius comes
 * from an attribute, with a filled bar inside it inset by 6 px. The bar's length is progress
 * percent of the inner width. A bar too short for its rounded ends is also made shorter in height,
 * so its ends stay round. setProgress only stores the value, so the caller must invalidate the
 * view to redraw.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.skapplication.R;

public class PercentView extends View {
    private float progress;
    private int corner;

    public PercentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        iniAttrs(context,attributeSet);
    }

    public void iniAttrs(Context context,AttributeSet attributeSet){
        TypedArray typedArray=context.obtainStyledAttributes(attributeSet,R.styleable.PercentView);
        // Corner radius in pixels from an integer attribute; 0 gives square corners.
        corner=typedArray.getInteger(R.styleable.PercentView_corner,0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画笔
        Paint paint=new Paint();
        //获取画布的宽和高
        int left2 = canvas.getWidth();
        // left2 is the canvas width and top its height; the outline is inset by 1 px so the 2 px
        // stroke stays inside the canvas.
        int top = canvas.getHeight();

        //设置画笔颜色
        paint.setColor(Color.parseColor("#449BFE"));
        //设置线的粗细
        paint.setStrokeWidth(2);
        //设置线为空心
        paint.setStyle(Paint.Style.STROKE);
        //最外层矩形
        RectF rectF = new RectF(1, 1,left2 - 1, top - 1);
        //画外层矩形
        canvas.drawRoundRect(rectF, corner, corner,paint);

        //画内层矩形
        //左右上下偏移距离
        int offset = 6;
        //内层矩形的最大高度
        int largeCorner = top - offset * 2;
        //内层圆角半径，不超过高度的一半
        int radius=corner-offset<largeCorner/2?corner-offset:largeCorner/2;
        //当前进度对应的长度
        int length = (int) ((left2 - offset * 2) * progress / 100);
        // Example with width 206, height 40, corner 20: largeCorner is 28 and radius is 14. At
        // progress 50, length is 97 and half is 48, at least 14, so a full-height bar runs from x
        // 6 to 103. At progress 10, length is 19 and half is 9, so the shorter branch is taken.
        int halfLength = length / 2;
        //长度的一半不小于圆角半径时画完整高度的圆角矩形
        if(halfLength>=radius){
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Adding the inset turns the length into a right edge measured from the canvas's left
            // side.
            length+=offset;
            RectF rectF1 = new RectF( offset, offset, length,top - offset);
            //画内层矩形
            canvas.drawRoundRect(rectF1, corner-offset, corner-offset, paint);
        }
        else if(length>0){
            //长度不足时按长度缩小矩形的高度
            int innerHeight = largeCorner-radius*2+length;
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            length+=offset;
            // With the progress 10 example, innerHeight is 28 - 28 + 19 = 19, so the bar spans y
            // 10 to 29, centred in the 40 px height, with end radius 9.
            RectF rectF2 = new RectF( offset, (top-innerHeight)/2, length,(top+innerHeight)/2);
            canvas.drawRoundRect(rectF2, halfLength, halfLength, paint);
        }
    }

    public void setProgress(float progress){
        // Expected as a percentage from 0 to 100.
        this.progress=progress;
    }
}
