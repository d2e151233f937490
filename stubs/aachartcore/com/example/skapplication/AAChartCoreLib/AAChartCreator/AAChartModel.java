// Stand-in for AAChartCore (held in the app as com.example.skapplication.AAChartCoreLib): the description of a chart to draw (type "line" or "column", categories, series and styling), built
// with chained setters.
package com.example.skapplication.AAChartCoreLib.AAChartCreator;

import com.example.skapplication.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;

public class AAChartModel {
    public String chartType = "line";
    public String title = "";
    public String[] categories;
    public AASeriesElement[] series;
    public Boolean dataLabelsEnabled = false;
    public Float yAxisGridLineWidth = 1f;
    public Boolean touchEventEnabled = false;
    public String animationType = "linear";
    public Boolean legendEnabled = true;
    public AAScrollablePlotArea scrollablePlotArea;
    public Float markerRadius = 6f;
    public String markerSymbol = "circle";
    public String markerSymbolStyle = "normal";
    public Object backgroundColor = "#ffffff";
    public String yAxisTitle = "";
    public Object[] colorsTheme = {"#fe117c", "#ffc069", "#06caf4", "#7dffc0"};

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        series = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float prop) {
        yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean prop) {
        touchEventEnabled = prop;
        return this;
    }

    public AAChartModel animationType(String prop) {
        animationType = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea prop) {
        scrollablePlotArea = prop;
        return this;
    }

    public AAChartModel markerRadius(Float prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel markerSymbol(String prop) {
        markerSymbol = prop;
        return this;
    }

    public AAChartModel markerSymbolStyle(String prop) {
        markerSymbolStyle = prop;
        return this;
    }

    public AAChartModel backgroundColor(Object prop) {
        backgroundColor = prop;
        return this;
    }

    public AAChartModel yAxisTitle(String prop) {
        yAxisTitle = prop;
        return this;
    }
}
