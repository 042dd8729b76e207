// Stand-in for MPAndroidChart: the chart description (the stand-in chart draws none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
