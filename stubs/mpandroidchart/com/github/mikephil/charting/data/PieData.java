// Stand-in for MPAndroidChart (com.github.mikephil.charting): the one series of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) {
        super(new ArrayList<>());
        dataSets.add(dataSet);
    }

    /**
     * Empty gives null here, whereas MPAndroidChart calls get(0), which throws.
     */
    public IPieDataSet getDataSet() {
        return dataSets.isEmpty() ? null : dataSets.get(0);
    }

    public float getYValueSum() {
        float sum = 0;
        IPieDataSet set = getDataSet();
        if (set != null) {
            for (PieEntry e : set.getValues()) {
                sum += Math.abs(e.getY());
            }
        }
        return sum;
    }
}
