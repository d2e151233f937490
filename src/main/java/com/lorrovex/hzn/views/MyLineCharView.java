/*
 * Renders a multi-series line chart from a HealthTongjiInfor: each group in its list becomes one
 * colored LineDataSet whose points sit at x = item index with y = the item total. setdata drives
 * the whole flow: it builds the series, configures the x axis with item text labels and then the y
 * axes, hands the data to the chart, and finally calls initda, which applies chart-wide styling,
 * starts a one-second x animation and redraws.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HealthTongjiInfor;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyLineCharView extends LineChart {
    Context context;
    public MyLineCharView(Context context) {
        super(context);
        this.context=context;
    }
    public MyLineCharView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    public MyLineCharView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }

    /**
     * Group colors go through Color.parseColor, which throws IllegalArgumentException for a string
     * it cannot parse. With an empty group list no series are added and the chart receives a
     * LineData with no data sets.
     */
    public void setdata(HealthTongjiInfor healthTongjiInfor) {
        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        List<String> timeline = new ArrayList<>();
        for (int i = 0; i < healthTongjiInfor.getList().size(); i++) {

            ArrayList<Entry> values = new ArrayList<>();
            // The label list is cleared at the start of every group, so after the loop it holds
            // only the last group's item texts; with groups of 3 and 5 items, the axis gets the 5
            // texts of the second group.
            timeline.clear();
            for (int j = 0; j < healthTongjiInfor.getList().get(i).getList().size(); j++) {
                float val = healthTongjiInfor.getList().get(i).getList().get(j).getTotal();
                // Each point's x is its position within its group, so all series are aligned by
                // index and timeline text j names x = j.
                Entry entry = new Entry(j, val);
                values.add(entry);

                timeline.add(healthTongjiInfor.getList().get(i).getList().get(j).getText());


            }
            LineDataSet d1 = new LineDataSet(values, healthTongjiInfor.getList().get(i).getText());
            d1.setColors(Color.parseColor(healthTongjiInfor.getList().get(i).getColor()));

            d1.setValueFormatter(new ValueFormatter() {
                @Override       //设置值显示的格式
                public String getFormattedValue(float value) {
                    Log.i("hcc", "line  value==" + value);
                    String a="";
                    // The pattern has no fraction digits, so values print as whole numbers using
                    // DecimalFormat's default half-even rounding: 12.5 shows as 12 and 13.5 as 14.
                    DecimalFormat df = new DecimalFormat("####");
                    a=""+df.format(value);
                    return a;
                }
            });
            iLineDataSets.add(d1);
        }
        LineData data2 = new LineData(iLineDataSets);

        // Axes are configured before setData and initda, so labels and styling are already in
        // place when initda's invalidate redraws the chart.
        setXAxis(timeline);
        setYAxis();

        setData(data2);

        initda();
    }
    protected void initda() {
        getDescription().setEnabled(false);
        setBackgroundColor(Color.WHITE);   //设置背景颜色

        setTouchEnabled(true);
        setNoDataText("暂无数据");

        setDrawGridBackground(false);

        setGridBackgroundColor(Color.WHITE);

        animateX(1000);
        invalidate();

    }
    protected void setXAxis( List<String> timeline) {
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
        xAxis.setAxisLineWidth(1f);
         // Forcing the label count to the number of texts makes the axis draw one label per item
         // rather than a count the library picks.
         xAxis.setLabelCount(timeline.size(), true);
        xAxis.setAxisLineColor(getResources().getColor(R.color.ziticolor_huise99));
        xAxis.setCenterAxisLabels(true);

        xAxis.setTextSize(5);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.RED);
        xAxis.setLabelRotationAngle(45);

        if (timeline != null) {
            // IndexAxisValueFormatter maps an x value to the text at that index, so x = 2 shows
            // timeline.get(2); an index outside the list gives an empty label.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(timeline));
        }


    }
    protected void setYAxis() {

        YAxis leftAxis = getAxisLeft();

        leftAxis.setDrawGridLines(false);
        YAxis rightAxis = getAxisRight();
        rightAxis.setDrawGridLines(false);
        // Only the left axis is shown, leaving a single value scale.
        rightAxis.setEnabled(false);

    }

}
