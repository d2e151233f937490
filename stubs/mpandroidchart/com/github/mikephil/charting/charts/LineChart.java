// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart. It scales the data into the plot area, draws the grid background, axes with their labels
// (through the axis formatters), grid and limit lines, and each line data set with its fill, circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> implements LineDataProvider {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDrawGridBackground;
    protected int mGridBackgroundColor;
    /**
     * These drag, scale, double-tap, highlight-per-drag and pinch flags are stored but never read
     * by this stub, so touch gestures do nothing here, unlike MPAndroidChart, where they turn
     * panning, zooming and highlighting on or off.
     */
    protected boolean mDragXEnabled, mDragYEnabled, mScaleEnabled, mDoubleTapToZoomEnabled, mHighlightPerDragEnabled, mPinchZoom;
    private float xMin, xMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mGridBackgroundColor = 0xFFF0F0F0;
        mDragXEnabled = mDragYEnabled = mScaleEnabled = mDoubleTapToZoomEnabled = mHighlightPerDragEnabled = true;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = mDragYEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                items.add(new LegendItem(set.getColor(0), set.getLabel()));
            }
        }
        return items;
    }

    private void calcRanges() {
        float yMinL = Float.MAX_VALUE, yMaxL = -Float.MAX_VALUE, yMinR = Float.MAX_VALUE, yMaxR = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                yMinR = Math.min(yMinR, set.getYMin());
                yMaxR = Math.max(yMaxR, set.getYMax());
            } else {
                yMinL = Math.min(yMinL, set.getYMin());
                yMaxL = Math.max(yMaxL, set.getYMax());
            }
        }
        if (xMin > xMax) {
            xMin = 0;
            xMax = 1;
        }
        mXAxis.calculate(xMin, xMax);
        xMin = mXAxis.getAxisMinimum();
        xMax = mXAxis.getAxisMaximum();
        if (yMinL > yMaxL) {
            yMinL = yMinR > yMaxR ? 0 : yMinR;
            yMaxL = yMinR > yMaxR ? 1 : yMaxR;
        }
        if (yMinR > yMaxR) {
            yMinR = yMinL;
            yMaxR = yMaxL;
        }
        mAxisLeft.calculate(yMinL, yMaxL);
        mAxisRight.calculate(yMinR, yMaxR);
    }

    private float px(RectF a, float x) {
        return a.left + (x - xMin) / (xMax - xMin) * a.width();
    }

    private float py(RectF a, YAxis axis, float y) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        return a.bottom - (y - min) / (max - min) * a.height();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        calcRanges();
        textPaint.setTextSize(dp(mXAxis.getTextSize()));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float xLabelH = fm.descent - fm.ascent + dp(mXAxis.getYOffset());
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        if (xLabels && mXAxis.getLabelRotationAngle() != 0) {
            float longest = 0;
            for (float v : xLabelValues()) {
                longest = Math.max(longest, textPaint.measureText(mXAxis.getValueFormatter().getAxisLabel(v, mXAxis)));
            }
            xLabelH += Math.abs((float) Math.sin(Math.toRadians(mXAxis.getLabelRotationAngle()))) * longest;
        }
        RectF plot = new RectF(area);
        if (xLabels && mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM_INSIDE && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE) {
            if (mXAxis.getPosition() != XAxis.XAxisPosition.TOP) {
                plot.bottom -= xLabelH;
            }
            if (mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM) {
                plot.top += xLabelH;
            }
        }
        plot.left += yLabelWidth(mAxisLeft);
        plot.right -= yLabelWidth(mAxisRight);
        plot.top += dp(8);
        plot.right -= dp(8);
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mGridBackgroundColor);
            canvas.drawRect(plot, paint);
        }
        drawYAxis(canvas, plot, mAxisLeft);
        drawYAxis(canvas, plot, mAxisRight);
        drawXAxis(canvas, plot);
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            drawLimitLine(canvas, plot, mAxisLeft, line);
        }
        for (LimitLine line : mAxisRight.getLimitLines()) {
            drawLimitLine(canvas, plot, mAxisRight, line);
        }
        canvas.save();
        canvas.clipRect(plot.left - dp(10), plot.top - dp(20), plot.right + dp(10), plot.bottom + dp(2));
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, plot, set);
        }
        canvas.restore();
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        float w = 0;
        for (float v : yLabelValues(axis)) {
            w = Math.max(w, textPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return w + dp(axis.getXOffset()) * 2;
    }

    /**
     * Labels here are always spread evenly from the axis minimum to its maximum, both ends
     * included, whatever the force flag says. For example, 0 to 10 with a count of 6 gives 0, 2,
     * 4, 6, 8 and 10. MPAndroidChart instead picks a rounded interval unless labels are forced.
     */
    private float[] yLabelValues(YAxis axis) {
        int n = Math.max(2, axis.getLabelCount());
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = min + (max - min) * i / (n - 1);
        }
        return values;
    }

    private float[] xLabelValues() {
        float range = xMax - xMin;
        if (mXAxis.isForceLabelsEnabled()) {
            int n = mXAxis.getLabelCount();
            float[] values = new float[n];
            for (int i = 0; i < n; i++) {
                values[i] = xMin + range * i / Math.max(1, n - 1);
            }
            return values;
        }
        // The step is the range divided by the label count, raised to a whole multiple of the
        // granularity only when granularity is on. For example, 0 to 10 with 6 labels gives a step
        // of about 1.67. MPAndroidChart also rounds the interval to a significant digit.
        float step = range / Math.max(1, mXAxis.getLabelCount());
        if (mXAxis.isGranularityEnabled()) {
            step = Math.max(step, mXAxis.getGranularity());
            step = (float) Math.ceil(step / mXAxis.getGranularity()) * mXAxis.getGranularity();
        }
        if (step <= 0) {
            step = 1;
        }
        List<Float> list = new ArrayList<>();
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax + step * 1e-3f; v += step) {
            list.add(v);
        }
        float[] values = new float[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i);
        }
        return values;
    }

    private void drawXAxis(Canvas canvas, RectF plot) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float[] values = xLabelValues();
        float offset = 0;
        if (mXAxis.isCenterAxisLabelsEnabled() && values.length > 1) {
            offset = (values[1] - values[0]) / 2f;
        }
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float axisY = top ? plot.top : plot.bottom;
        if (mXAxis.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(mXAxis.getGridColor());
            paint.setStrokeWidth(dp(0.5f));
            for (float v : values) {
                float x = px(plot, v);
                canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(mXAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            canvas.drawLine(plot.left, axisY, plot.right, axisY, paint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        textPaint.setTextSize(dp(mXAxis.getTextSize()));
        textPaint.setColor(mXAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (float v : values) {
            float x = px(plot, v + offset);
            if (x < plot.left - 1 || x > plot.right + 1) {
                continue;
            }
            String text = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
            if (text == null || text.isEmpty()) {
                continue;
            }
            float y = top ? axisY - dp(mXAxis.getYOffset()) - fm.descent : axisY + dp(mXAxis.getYOffset()) - fm.ascent;
            canvas.save();
            if (mXAxis.getLabelRotationAngle() != 0) {
                canvas.rotate(mXAxis.getLabelRotationAngle(), x, y);
            }
            canvas.drawText(text, x, y, textPaint);
            canvas.restore();
        }
    }

    private void drawYAxis(Canvas canvas, RectF plot, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float axisX = left ? plot.left : plot.right;
        float[] values = yLabelValues(axis);
        if (axis.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getGridColor());
            paint.setStrokeWidth(dp(0.5f));
            for (float v : values) {
                float y = py(plot, axis, v);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
        }
        // The zero line colour is fixed to grey here, and the stroke width is left as the grid
        // lines set it. The library takes both from the axis's zero-line colour and width
        // settings.
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() < 0 && axis.getAxisMaximum() > 0) {
            paint.setColor(0xFF808080);
            float y = py(plot, axis, 0);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(axisX, plot.top, axisX, plot.bottom, paint);
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (float v : values) {
            float y = py(plot, axis, v) - (fm.ascent + fm.descent) / 2f;
            float x = left ? axisX - dp(axis.getXOffset()) : axisX + dp(axis.getXOffset());
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, y, textPaint);
        }
    }

    private void drawLimitLine(Canvas canvas, RectF plot, YAxis axis, LimitLine line) {
        if (!line.isEnabled()) {
            return;
        }
        float y = py(plot, axis, line.getLimit());
        if (y < plot.top || y > plot.bottom) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.getLineColor());
        paint.setStrokeWidth(dp(line.getLineWidth()));
        paint.setPathEffect(line.getDashPathEffect());
        Path path = new Path();
        path.moveTo(plot.left, y);
        path.lineTo(plot.right, y);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        if (line.getLabel() == null || line.getLabel().isEmpty()) {
            return;
        }
        textPaint.setTextSize(dp(line.getTextSize()));
        textPaint.setColor(line.getTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        boolean leftSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
        boolean above = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
        textPaint.setTextAlign(leftSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = leftSide ? plot.left + dp(4) : plot.right - dp(4);
        float ty = above ? y - dp(2) - fm.descent : y + dp(2) - fm.ascent;
        canvas.drawText(line.getLabel(), x, ty, textPaint);
    }

    private void drawDataSet(Canvas canvas, RectF plot, ILineDataSet set) {
        List<Entry> entries = new ArrayList<>(set.getValues());
        if (entries.isEmpty()) {
            return;
        }
        entries.sort((a, b) -> Float.compare(a.getX(), b.getX()));
        YAxis axis = getAxis(set.getAxisDependency());
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        LineDataSet.Mode mode = line != null ? line.getMode() : LineDataSet.Mode.LINEAR;
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = px(plot, entries.get(i).getX());
            float y = py(plot, axis, entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (prevX + x) / 2f;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (line != null && line.isDrawFilledEnabled() && entries.size() > 1) {
            float fillY = line.getFillFormatter() != null ? line.getFillFormatter().getFillLinePosition(set, this) : axis.getAxisMinimum();
            float baseY = py(plot, axis, fillY);
            Path fill = new Path(path);
            fill.lineTo(px(plot, entries.get(entries.size() - 1).getX()), baseY);
            fill.lineTo(px(plot, entries.get(0).getX()), baseY);
            fill.close();
            Drawable drawable = line.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getFillColor());
                // Fill alpha is fixed at 85 here. In the library it comes from the data set's fill
                // alpha, whose default is 85.
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        // The whole line takes the set's first colour. MPAndroidChart can colour each segment from
        // the set's colour list.
        paint.setColor(set.getColor(0));
        paint.setStrokeWidth(dp(line != null ? line.getLineWidth() : 1f));
        paint.setPathEffect(line != null ? line.getDashPathEffect() : null);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(set.getValueTextSize()));
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = px(plot, e.getX());
            float y = py(plot, axis, e.getY());
            float radius = line != null ? dp(line.getCircleRadius()) : 0;
            if (line != null && line.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                // The hole is always white and half the circle radius here. It ignores any hole
                // colour or hole radius set on the data set, which the library uses.
                if (line.isDrawCircleHoleEnabled() && radius > dp(2)) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, radius / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                String text = set.getValueFormatter().getPointLabel(e);
                if (text != null && !text.isEmpty()) {
                    textPaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(text, x, y - radius - dp(4), textPaint);
                }
            }
        }
    }
}
