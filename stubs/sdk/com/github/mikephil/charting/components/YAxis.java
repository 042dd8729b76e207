// Stand-in for MPAndroidChart: a y axis; its range places the points (the stand-in chart draws no y labels).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    @Override
    public void calculate(float dataMin, float dataMax) {
        // Like the library's default 10% space above and below the data.
        float range = Math.max(dataMax - dataMin, 1f);
        super.calculate(dataMin - range * 0.1f, dataMax + range * 0.1f);
    }
}
