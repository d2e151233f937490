/*
 * Draws a vertical bar chart on the chart base view. The three-argument constructor parses text
 * values into numbers and copies the labels. onDraw then gives each value an equal slot between
 * the two axes. The vertical scale is never below 100, so values up to 100 fill part of the height
 * and larger values stretch the scale. Nothing is drawn when there are no values.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical bar chart: one bar per value (a percentage, 0 to 100) with its label under it and the
 * value over it.
 */
public class BarChart03View extends DemoView {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Double> values = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    public BarChart03View(Context context) {
        this(context, (AttributeSet) null);
    }

    public BarChart03View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp scaled by display density, so the axis stroke is 1 dp and the text 11
        // dp.
        float density = getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.parseColor("#4A90E2"));
        axisPaint.setColor(Color.parseColor("#999999"));
        axisPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param values the bar values as text, e.g. "12.5"
     * @param labels the label under each bar
     */
    public BarChart03View(Context context, List<String> values, List<String> labels) {
        this(context, (AttributeSet) null);
        // Every entry adds a bar, so the bar count always equals the size of the values list, even
        // for entries that fail to parse. labels may be null.
        for (String v : values) {
            double d = 0;
            try {
                d = Double.parseDouble(v);
            } catch (RuntimeException ignored) {
                // text that is no number counts as 0
            }
            this.values.add(d);
        }
        if (labels != null) {
            this.labels.addAll(labels);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = 30 * density;
        float right = getWidth() - 10 * density;
        float top = 20 * density;
        float bottom = getHeight() - 30 * density;
        // The scale starts at 100 and grows to the largest value. With values 50 and 150 the max
        // is 150, so the 150 bar reaches the top and the 50 bar reaches one third of the plot
        // height.
        double max = 100;
        for (double v : values) {
            max = Math.max(max, v);
        }
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        canvas.drawLine(left, top, left, bottom, axisPaint);
        // The bar fills the middle half of its slot. Example: width 330 px at density 1 gives left
        // 30 and right 320. Two values then get slots of 145 px and bars 72.5 px wide, centred at
        // 102.5 and 247.5.
        float slot = (right - left) / values.size();
        float barWidth = slot * 0.5f;
        for (int i = 0; i < values.size(); i++) {
            double v = values.get(i);
            float cx = left + slot * i + slot / 2;
            float barTop = (float) (bottom - (bottom - top) * (v / max));
            canvas.drawRect(cx - barWidth / 2, barTop, cx + barWidth / 2, bottom, barPaint);
            canvas.drawText(trim(v) + "%", cx, barTop - 4 * density, textPaint);
            // Labels past the number of values are ignored. A value without a label is drawn
            // unlabelled.
            if (i < labels.size()) {
                canvas.drawText(labels.get(i), cx, bottom + textPaint.getTextSize() + 4 * density, textPaint);
            }
        }
    }

    private static String trim(double v) {
        // Whole numbers print without a decimal: 25.0 becomes "25", while 12.5 stays "12.5".
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
