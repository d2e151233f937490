/*
 * Shows a donut pie chart from a HealthTongjiInfor, one slice per item in its list, sized by the
 * item total and colored from the item's color string. initview builds the data set and its value
 * formatter, starts a 1.4-second eased y animation, sets the data, then configures the center
 * hole, description and a vertical legend at the top left whose entries read as each item's text
 * with its total in brackets. The same color list paints both the slices and their value texts.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.HealthTongjiInfor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyPieCharView extends PieChart {
    Context context;
    public MyPieCharView(Context context) {
        super(context);
        this.context=context;
    }
    public MyPieCharView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    public MyPieCharView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }
    public void initview(HealthTongjiInfor healthTongjiInfor){
        List<Integer> list=new ArrayList<>();
        List<PieEntry> entries = new ArrayList<>();
        Log.i("hcc", "healthTongjiInfor==" + healthTongjiInfor.getList().size());
        for (int i = 0; i < healthTongjiInfor.getList().size(); i++) {
            // Color.parseColor throws IllegalArgumentException when an item color cannot be
            // parsed, which aborts the whole call before any data is set.
            list.add(Color.parseColor(healthTongjiInfor.getList().get(i).getColor()));
            // The entry label joins the item text and its total in brackets; since entry labels
            // are not drawn on the slices, this text appears only in the legend.
            entries.add(new PieEntry(healthTongjiInfor.getList().get(i).getTotal(), healthTongjiInfor.getList().get(i).getText() + " (" + healthTongjiInfor.getList().get(i).getTotal() + ")"));

        }
        PieDataSet dataSet = new PieDataSet(entries, healthTongjiInfor.getName());
        dataSet.setColors(list);
        dataSet.setValueTextColors(list); //设置Value文字颜色
        dataSet.setSliceSpace(1f);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override       //设置值显示的格式

            public String getFormattedValue(float value) {
                String a = "";

                // Zero values yield an empty string, so empty slices carry no text; others print
                // with one decimal in the device locale. Because percent values are enabled, the
                // formatter receives each slice's share: totals 30 and 10 give 75.0 and 25.0.
                if (value == 0f) {
                    return a;
                } else {
                    Log.i("hcc", "value==" + value);
                    a = String.format(Locale.getDefault(), "%.1f", value);
                    return a;
                }
            }
        });
        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(true);


        // The animation starts before setData; the invalidate calls at the end redraw with the new
        // data.
        animateY(1400, Easing.EaseInOutQuad);
        setData(pieData);
        setDrawEntryLabels(false);

        setUsePercentValues(true);
        setEntryLabelColor(Color.WHITE);
        setCenterText(healthTongjiInfor.getName());
        // The center text may use the full hole radius.
        setCenterTextRadiusPercent(100f);
        setHoleRadius(50f); //半径
        // The translucent ring uses the same 50 percent radius as the hole, so both share one
        // edge.
        setTransparentCircleRadius(50f); // 半透明圈
        setTransparentCircleColor(Color.RED);
        setTransparentCircleAlpha(50);
        setMaxAngle(360f);// 总角度

        Description description = new Description();
        description.setText(healthTongjiInfor.getName());
        description.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
        setDescription(description);

        Legend l = getLegend();
        l.setEnabled(true);

        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setForm(Legend.LegendForm.DEFAULT);
        l.setFormSize(8f);
        l.setFormToTextSpace(5f);
        // The legend sits outside the pie area instead of overlapping it.
        l.setDrawInside(false);
        l.setWordWrapEnabled(true);
        l.setXEntrySpace(5f);
        l.setYEntrySpace(8f);
        l.setYOffset(0f);

        l.setTextSize(5f);
        l.setTextColor(Color.parseColor("#333333"));
        invalidate();
        // Each data set's draw-values flag is flipped; because setDrawValues(true) was applied
        // above, this leaves slice values hidden, and the final invalidate redraws with that
        // setting.
        for (IDataSet set : getData().getDataSets()) {
            set.setDrawValues(!set.isDrawValuesEnabled());
        }

        invalidate();
    }
}
