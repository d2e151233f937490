// Stand-in for MPAndroidChart (com.github.mikephil.charting): the base chart view. It holds the data, description and legend, draws the "no data" text when there is
// nothing to show, and leaves the plot itself to LineChart / PieChart. Animations draw the final state at once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    /** One legend line: a colour and a label. */
    protected static final class LegendItem {
        final int color;
        final String label;

        LegendItem(int color, String label) {
            this.color = color;
            this.label = label;
        }
    }

    protected T mData;
    protected Description mDescription;
    protected Legend mLegend;
    protected String mNoDataText;
    protected int mNoDataTextColor;
    protected boolean mTouchEnabled;
    protected boolean mHighlightPerTapEnabled;
    protected float mDragDecelerationFrictionCoef;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected Paint textPaint;
    protected Paint paint;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mDescription = new Description();
        mLegend = new Legend();
        mNoDataText = "No chart data available.";
        mNoDataTextColor = 0xFFF7BD51;
        mTouchEnabled = true;
        mHighlightPerTapEnabled = true;
        mDragDecelerationFrictionCoef = 0.9f;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = dp(left);
        extraTop = dp(top);
        extraRight = dp(right);
        extraBottom = dp(bottom);
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * Data with zero entries counts as no data here, so the no-data text is drawn. The library
     * shows that text only when the data is null.
     */
    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    /** Legend lines for the current data. */
    protected abstract List<LegendItem> legendItems();

    /** Draws the plot inside the given area. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                textPaint.setColor(mNoDataTextColor);
                textPaint.setTextSize(dp(12));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        RectF area = new RectF(getPaddingLeft() + extraLeft, getPaddingTop() + extraTop,
                getWidth() - getPaddingRight() - extraRight, getHeight() - getPaddingBottom() - extraBottom);
        drawLegend(canvas, area);
        drawChart(canvas, area);
        drawDescription(canvas);
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null) {
            return;
        }
        textPaint.setColor(mDescription.getTextColor());
        textPaint.setTextSize(dp(mDescription.getTextSize()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(mDescription.getXOffset()),
                getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()), textPaint);
    }

    /** Draws the legend and takes its room out of {@code area} (unless drawn inside). */
    private void drawLegend(Canvas canvas, RectF area) {
        if (mLegend == null || !mLegend.isEnabled()) {
            return;
        }
        List<LegendItem> items = legendItems();
        if (items.isEmpty()) {
            return;
        }
        textPaint.setTextSize(dp(mLegend.getTextSize()));
        textPaint.setColor(mLegend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineH = Math.max(fm.descent - fm.ascent, dp(mLegend.getFormSize())) + dp(mLegend.getYEntrySpace());
        float form = dp(mLegend.getFormSize());
        float gap = dp(mLegend.getFormToTextSpace());
        float entryGap = dp(mLegend.getXEntrySpace());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float blockW = 0, blockH;
        if (vertical) {
            for (LegendItem item : items) {
                blockW = Math.max(blockW, form + gap + textPaint.measureText(label(item)));
            }
            blockH = lineH * items.size();
        } else {
            for (LegendItem item : items) {
                blockW += form + gap + textPaint.measureText(label(item)) + entryGap;
            }
            blockH = lineH;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = area.right - blockW - dp(mLegend.getXOffset());
                break;
            case CENTER:
                x = area.centerX() - blockW / 2f;
                break;
            default:
                x = area.left + dp(mLegend.getXOffset());
                break;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = area.top + dp(mLegend.getYOffset());
                break;
            case CENTER:
                y = area.centerY() - blockH / 2f;
                break;
            default:
                y = area.bottom - blockH - dp(mLegend.getYOffset());
                break;
        }
        float cx = x, cy = y;
        for (LegendItem item : items) {
            float w = form + gap + textPaint.measureText(label(item));
            if (!vertical && mLegend.isWordWrapEnabled() && cx + w > area.right && cx > x) {
                cx = x;
                cy += lineH;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(item.color);
            float mid = cy + lineH / 2f;
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE || mLegend.getForm() == Legend.LegendForm.DEFAULT) {
                canvas.drawCircle(cx + form / 2f, mid, form / 2f, paint);
            } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawRect(cx, mid - dp(1), cx + form, mid + dp(1), paint);
            } else if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(cx, mid - form / 2f, cx + form, mid + form / 2f, paint);
            }
            canvas.drawText(label(item), cx + form + gap, mid - (fm.ascent + fm.descent) / 2f, textPaint);
            if (vertical) {
                cy += lineH;
            } else {
                cx += w + entryGap;
            }
        }
        if (!mLegend.isDrawInsideEnabled()) {
            if (vertical) {
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    area.left += blockW + entryGap;
                } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                    area.right -= blockW + entryGap;
                }
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                area.top = cy + lineH;
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                area.bottom = y - dp(2);
            }
        }
    }

    private static String label(LegendItem item) {
        return item.label == null ? "" : item.label;
    }
}
