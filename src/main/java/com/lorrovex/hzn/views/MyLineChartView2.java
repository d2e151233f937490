/*
 * Draws one smoothed, filled line of daily totals from a list of ConsFenxiInfor, labelling each
 * point with its day on the x axis and its rounded total plus the currency character above it.
 * setdata builds and styles the single data set, then calls initda for chart-wide behavior such as
 * dragging, a hidden legend and description and a one-second x animation, and only afterwards sets
 * the data and configures both axes. Points and axis texts are filled from the same list in the
 * same order, so point i is labelled with day i.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ConsFenxiInfor;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyLineChartView2 extends LineChart {
    Context context;
    public MyLineChartView2(Context context) {
        super(context);
        this.context=context;
    }
    public MyLineChartView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    public MyLineChartView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }
    /**
     * An empty list yields a data set with no entries; the chart still gets a LineData, and the x
     * axis formatter gets an empty label list.
     */
    public void setdata(List<ConsFenxiInfor> consFenxiInfors){

        List<String> list=new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i <consFenxiInfors.size() ; i++) {
            list.add(consFenxiInfors.get(i).getDay());
            // The total is narrowed to float for the chart entry, and x is the list position so
            // the day text at index i matches this point.
            values1.add(new Entry(i, (float) consFenxiInfors.get(i).getTotal()));
        }
        LineDataSet set1;
        // The data set label is empty; the legend that would show it is turned off in initda.
        set1 = new LineDataSet(values1, "");
        set1.setValueFormatter(new ValueFormatter() {
            @Override       //设置值显示的格式

            public String getFormattedValue(float value) {
                DecimalFormat df = new DecimalFormat("####");
                // Values are rounded to whole numbers without grouping and suffixed with the
                // currency character, so 1234.6 is drawn as 1235元.
                return df.format(value)+"元";

            }
        });
        set1.setDrawIcons(false);
        set1.setDrawCircles(true);
        //设置曲线属性
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // Dash and gap lengths of 0.1 with phase 0 make the line alternate in very short segments.
        set1.enableDashedLine(0.1f, 0.1f, 0.f);
        set1.setColor(getResources().getColor(R.color.ziticolor_huise99));
        set1.setCircleColor(getResources().getColor(R.color.red_f3));
        //设置曲线宽度
        set1.setLineWidth(0.1f);
        set1.setCircleRadius(0.1f);
        set1.setDrawValues(true);
        set1.setDrawCircleHole(true);    //设置曲线值的圆点是实心还是空心
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setValueTextSize(5f);
        // 虚线高亮
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        //设置填充其他属性
        set1.setDrawFilled(true);
        //填充数据
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // Filling down to the left axis minimum makes the shaded area run from the curve
                // to the bottom of the visible value range, whatever that minimum is once the data
                // has been set.
                return getAxisLeft().getAxisMinimum();
            }
        });
        //设置背景
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable;
                // Uses the context stored by the constructor to load the fill drawable.
                drawable = ContextCompat.getDrawable(context, R.drawable.blue_touming);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.RED);
        }

        //设置LineData
        LineData data = new LineData(set1);

        // initda runs before setData here, so its animation and invalidate are issued before the
        // data and axes are replaced.
        initda();

       setData(data);
        setXAxis(list);
        setYAxis();


    }
    protected void initda() {
        setBackgroundColor(Color.WHITE);

        setDrawGridBackground(false);

        //标签，就是曲线的标签
        Legend l = getLegend();
        // With the legend hidden, the empty data set label never appears.
        l.setEnabled(false);
//设置x轴y轴的偏移
        setPadding(10, 10, 10, 10);
        //设置可以拖动
        setDragYEnabled(true);
        // Dragging is allowed on both axes, and touch is enabled below so drag gestures reach the
        // chart.
        setDragXEnabled(true);
        getDescription().setEnabled(false);
        setBackgroundColor(Color.WHITE);   //设置背景颜色

        setTouchEnabled(true);
//设置默认提示语
        setNoDataText("暂无数据");

        setDrawGridBackground(false);
        setGridBackgroundColor(Color.WHITE);
        animateX(1000);
        invalidate();

    }
    protected void setXAxis(List<String> timeline) {

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.ziticolor_huise99));
        // Labels stay under their points instead of being centered between them, so label i lines
        // up with x = i.
        xAxis.setCenterAxisLabels(false);

        xAxis.setTextSize(5);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.RED);
        if (timeline != null) {
            // Maps x = i to list.get(i) from setdata; indexes outside the list show no text.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(timeline));
        }
    }
    protected void setYAxis() {

        getAxisLeft().setDrawGridLines(false);
        YAxis rightAxis = getAxisRight();
        rightAxis.setDrawGridLines(false);
        // Only the left axis is shown, leaving a single value scale.
        rightAxis.setEnabled(false);


    }

}
