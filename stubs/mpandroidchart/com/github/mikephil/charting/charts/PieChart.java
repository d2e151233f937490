// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie (or ring) chart. Slices are drawn in the data set's colours from the rotation angle, with the hole,
// the translucent ring around it and the centre text, then each slice's value (as a percentage when percent values
// are on, through the value formatter) inside the slice or outside on a leader line, and the entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    protected boolean mUsePercentValues;
    protected boolean mDrawHole;
    protected int mHoleColor;
    protected int mTransparentCircleColor;
    protected int mTransparentCircleAlpha;
    protected float mHoleRadiusPercent;
    protected float mTransparentCircleRadiusPercent;
    protected boolean mDrawCenterText;
    protected CharSequence mCenterText;
    /**
     * Stored but never read by this stub, so it does not limit the centre text's area as it does
     * in MPAndroidChart.
     */
    protected float mCenterTextRadiusPercent;
    protected boolean mDrawEntryLabels;
    protected int mEntryLabelColor;
    protected float mEntryLabelTextSize;
    protected float mRotationAngle;
    /**
     * Never read here, so the pie cannot be rotated by touch, unlike in the library, where this
     * flag enables that.
     */
    protected boolean mRotationEnabled;
    protected float mMaxAngle;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawHole = true;
        mHoleColor = 0xFFFFFFFF;
        mTransparentCircleColor = 0xFFFFFFFF;
        mTransparentCircleAlpha = 105;
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mDrawCenterText = true;
        mCenterText = "";
        mCenterTextRadiusPercent = 100f;
        mDrawEntryLabels = true;
        mEntryLabelColor = 0xFFFFFFFF;
        mEntryLabelTextSize = 13f;
        mRotationAngle = 270f;
        mRotationEnabled = true;
        mMaxAngle = 360f;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextRadiusPercent(float percent) {
        mCenterTextRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelTextSize = sizeDp;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setMaxAngle(float maxAngle) {
        mMaxAngle = Math.max(90f, Math.min(360f, maxAngle));
    }

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        IPieDataSet set = mData.getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                items.add(new LegendItem(set.getColor(i), set.getEntryForIndex(i).getLabel()));
            }
        }
        return items;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        PieDataSet pie = set instanceof PieDataSet ? (PieDataSet) set : null;
        boolean outside = pie != null && pie.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && set.isDrawValuesEnabled();
        float margin = outside ? Math.min(area.width(), area.height()) * 0.18f : dp(4);
        float radius = Math.max(0, Math.min(area.width(), area.height()) / 2f - margin);
        float cx = area.centerX(), cy = area.centerY();
        RectF circle = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = mData.getYValueSum();
        if (total <= 0 || radius <= 0) {
            return;
        }
        float angle = mRotationAngle;
        List<Float> starts = new ArrayList<>();
        List<Float> sweeps = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / total * mMaxAngle;
            starts.add(angle);
            sweeps.add(sweep);
            if (sweep > 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawArc(circle, angle, sweep, true, paint);
                // Slice space is faked by stroking each slice's outline in the hole colour, or
                // white with no hole. MPAndroidChart leaves real gaps by shrinking the slice
                // shapes.
                if (pie != null && pie.getSliceSpace() > 0 && set.getEntryCount() > 1) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(pie.getSliceSpace()));
                    paint.setColor(mDrawHole ? mHoleColor : 0xFFFFFFFF);
                    canvas.drawArc(circle, angle, sweep, true, paint);
                }
            }
            angle += sweep;
        }
        if (mDrawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mTransparentCircleColor);
            paint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, paint);
        }
        if (mDrawCenterText && mDrawHole && mCenterText.length() > 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The size and colour are fixed here, while the library takes them from the
            // centre-text size and colour settings, which default to 12dp and black.
            textPaint.setTextSize(dp(12));
            textPaint.setColor(0xFF000000);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(mCenterText.toString(), cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        }
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            if (sweeps.get(i) <= 0) {
                continue;
            }
            double mid = Math.toRadians(starts.get(i) + sweeps.get(i) / 2f);
            float value = mUsePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
            String valueText = set.isDrawValuesEnabled() ? set.getValueFormatter().getPieLabel(value, e) : null;
            String labelText = mDrawEntryLabels ? e.getLabel() : null;
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (outside && valueText != null && !valueText.isEmpty()) {
                float r1 = radius * pie.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + pie.getValueLinePart1Length());
                float x1 = cx + (float) Math.cos(mid) * r1, y1 = cy + (float) Math.sin(mid) * r1;
                float x2 = cx + (float) Math.cos(mid) * r2, y2 = cy + (float) Math.sin(mid) * r2;
                boolean right = Math.cos(mid) >= 0;
                float x3 = x2 + (right ? 1 : -1) * radius * pie.getValueLinePart2Length();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(pie.getValueLineColor());
                canvas.drawLine(x1, y1, x2, y2, paint);
                canvas.drawLine(x2, y2, x3, y2, paint);
                textPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(valueText, x3 + (right ? dp(2) : -dp(2)), y2, textPaint);
                valueText = null;
            }
            float r = inner + (radius - inner) / 2f;
            float tx = cx + (float) Math.cos(mid) * r, ty = cy + (float) Math.sin(mid) * r;
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (valueText != null && !valueText.isEmpty()) {
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(valueText, tx, ty, textPaint);
                ty += textPaint.getTextSize();
            }
            if (labelText != null && !labelText.isEmpty()) {
                textPaint.setTextSize(dp(mEntryLabelTextSize));
                textPaint.setColor(mEntryLabelColor);
                canvas.drawText(labelText, tx, ty, textPaint);
            }
        }
    }
}
