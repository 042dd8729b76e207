// Stand-in for MPAndroidChart: an axis range (fixed, or taken from the data), its lines and its label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private Float customMin;
    private Float customMax;
    float autoMin = 0f;
    float autoMax = 1f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private ValueFormatter valueFormatter;

    public float getAxisMinimum() { return customMin != null ? customMin : autoMin; }

    public void setAxisMinimum(float min) { customMin = min; }

    public float getAxisMaximum() { return customMax != null ? customMax : autoMax; }

    public void setAxisMaximum(float max) { customMax = max; }

    /** Used for the bounds not set explicitly. */
    public void calculate(float dataMin, float dataMax) {
        autoMin = dataMin;
        // An empty range only raises the maximum by 1 here; MPAndroidChart's AxisBase widens it by
        // 1 on both sides.
        autoMax = dataMax > dataMin ? dataMax : dataMin + 1f;
    }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter() { };
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
