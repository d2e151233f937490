// Stand-in for AAChartCore (held in the app as com.example.skapplication.AAChartCoreLib): one series of a chart: its name, values, colour (a colour string or an AAGradientColor map) and whether
// the legend lists it.
package com.example.skapplication.AAChartCoreLib.AAChartCreator;

public class AASeriesElement {
    public String name;
    public Object[] data;
    public Object color;
    public Boolean showInLegend;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }

    public AASeriesElement color(Object prop) {
        color = prop;
        return this;
    }

    public AASeriesElement showInLegend(Boolean prop) {
        showInLegend = prop;
        return this;
    }
}
