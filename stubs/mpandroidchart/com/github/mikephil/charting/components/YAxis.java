// Stand-in for MPAndroidChart (com.github.mikephil.charting): a vertical axis (left or right) with an optional zero line.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency dependency;
    private boolean drawZeroLine;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        // When all values are equal, the library first moves min down and max up by 1 before
        // padding; this stub does not.
        if (range == 0f) {
            range = Math.max(1f, Math.abs(dataMax));
        }
        float min = isAxisMinCustom() ? axisMinimum : dataMin - range * spaceBottom / 100f;
        float max = isAxisMaxCustom() ? axisMaximum : dataMax + range * spaceTop / 100f;
        axisMinimum = min;
        axisMaximum = max;
    }
}
