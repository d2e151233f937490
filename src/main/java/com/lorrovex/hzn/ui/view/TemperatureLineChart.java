/*
 * Renders a temperature line chart on a fixed 34–42 scale with a dashed 37.3 reference line and a
 * gradient fill under a smoothed curve. The chart library calls init() while the chart is being
 * constructed, so styling, axes and the single LineDataSet are set up before any data arrives.
 * setNewData must be called first: it stores the caller's list and binds it to the data set.
 * addData then grows that same list at either end and asks the chart to recompute.
 */
package com.lorrovex.hzn.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.lorrovex.hzn.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 折线图
 */
public class TemperatureLineChart extends LineChart {

    /**
     * Assigned inside init() during the superclass constructor; it works because the field has no
     * initializer, which would otherwise reset it to null after the super call returns.
     */
    private LineDataSet lineDataSet;

    private static final int COLOR_DARK = Color.parseColor("#54a0ff");
    private static final int COLOR_LIGHT = Color.parseColor("#48dbfb");
    private static final int COLOR_GREEN = Color.parseColor("#10ac84");

    /**
     * Holds the caller's own list, not a copy, so addData also changes the list the caller passed
     * in; null until setNewData runs.
     */
    private ArrayList<Entry> data;

    public TemperatureLineChart(Context context) {
        super(context);
    }

    public TemperatureLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemperatureLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        initChart();
    }

    /**
     * Interaction is switched off throughout, so the chart only displays data and never pans,
     * zooms or highlights.
     */
    private void initChart() {
        animateXY(0, 500);
        invalidate();
        setTouchEnabled(false);
        setDragEnabled(false);
        setScaleEnabled(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(false);
        setHighlightPerDragEnabled(false);
        setPinchZoom(false);
        setBackgroundColor(Color.WHITE);

        setNoDataText("暂无数据");
        setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.x_main));

        Description description = new Description();
        description.setText("合·云校");
        description.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        setDescription(description);

        // A marker whose callbacks return null offsets and draw nothing, so nothing appears over
        // the chart.
        setMarker(new IMarker() {
            @Override
            public MPPointF getOffset() {
                return null;
            }

            @Override
            public void refreshContent(Entry e, Highlight highlight) {

            }

            @Override
            public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
                return null;
            }

            @Override
            public void draw(Canvas canvas, float posX, float posY) {

            }
        });

        //X轴
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to an entry index in the first data set, and that
                // entry's attached data object supplies the label; for example "a-b-c" splits into
                // three parts and becomes "b-c", while anything else is shown whole.
                try {
                    ILineDataSet lineDataSet = getData().getDataSetByIndex(0);
                    int index = (int) value;
                    String[] strings = lineDataSet.getEntryForIndex(index).getData().toString().split("-");
                    if (strings.length == 3) {
                        return strings[1] + "-" + strings[2];
                    } else {
                        return (String) getData().getDataSetByIndex(0).getEntryForIndex(index).getData();
                    }
                } catch (Exception e) {
                    // Any failure, such as an index outside the entries, missing data or a
                    // non-String payload, yields an empty label instead of an exception.
                    return "";
                }
            }
        });
        getXAxis().setDrawGridLines(false);

        //左Y轴
        // 创建限制线 正常
        LimitLine normalLimitLine1 = new LimitLine(37.3f);// Y轴上的体温阈值
        normalLimitLine1.setLineWidth(1f);
        normalLimitLine1.setLineColor(COLOR_GREEN);//线的颜色
        normalLimitLine1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP); // 标签的位置
        //线条说明
        normalLimitLine1.setLabel("37.3℃");
        normalLimitLine1.setTextColor(COLOR_GREEN);
        //这里可以绘制实线和虚线
        normalLimitLine1.enableDashedLine(10f, 10f, 0f);
        getAxisLeft().addLimitLine(normalLimitLine1);
        getAxisLeft().setDrawLabels(true);
        getAxisLeft().setDrawAxisLine(true);
        getAxisLeft().setDrawGridLines(false);
        getAxisLeft().setDrawZeroLine(false);
        // Fixed bounds keep the 37.3 line in the same place whatever values are plotted.
        getAxisLeft().setAxisMinimum(34);
        getAxisLeft().setAxisMaximum(42);

        //右Y轴
        getAxisRight().setEnabled(false);

        // Created without values; setNewData fills it later, and the same instance is reused for
        // every update.
        lineDataSet = new LineDataSet(null, "");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setColor(COLOR_DARK);
        lineDataSet.setCircleColor(COLOR_DARK);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextSize(9f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(5f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_health_statistics_chart));
        lineDataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A zero reading gets no text label; otherwise one decimal place is kept, so 36.56
                // prints as "36.6℃", using the default locale's decimal separator.
                if (value == 0) {
                    return "";
                } else {
                    return String.format(Locale.getDefault(), "%.1f", value) + "℃";
                }
            }
        });
    }

    //设置LineDataSet数据名
    public void setLabel(String label) {
        lineDataSet.setLabel(label);
    }

    /**
     * Wraps the data set in a fresh LineData each time, replacing whatever the chart showed
     * before.
     */
    public void setNewData(ArrayList<Entry> data) {
        this.data = data;
        lineDataSet.setValues(data);
        setData(new LineData(lineDataSet));
    }

    //添加数据
    public void addData(ArrayList<Entry> data, boolean before) {
        // With before set, the new entries go at index 0 ahead of the existing ones; otherwise
        // they are appended. Their x values are kept exactly as the caller gave them.
        if (before) {
            this.data.addAll(0, data);
        } else {
            this.data.addAll(data);
        }
        lineDataSet.setValues(this.data);
        // The data object first recomputes its value ranges, then the chart recalculates its axes
        // so the added points are included on the next draw.
        getData().notifyDataChanged();
        notifyDataSetChanged();
    }
}
