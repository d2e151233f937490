// Stand-in for AAChartCore (held in the app as com.example.skapplication.AAChartCoreLib): a plot area wider than the view (minWidth, in dp) that scrolls sideways, starting at scrollPositionX
// (0 = left end, 1 = right end).
package com.example.skapplication.AAChartCoreLib.AAOptionsModel;

public class AAScrollablePlotArea {
    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer prop) {
        minWidth = prop;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float prop) {
        scrollPositionX = prop;
        return this;
    }
}
