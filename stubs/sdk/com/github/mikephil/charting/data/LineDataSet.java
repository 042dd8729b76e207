// Stand-in for MPAndroidChart: a line's points and how LineChart draws it (mode, colour, width, fill, circles).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled = false;
    private boolean drawCircles = true;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int fillAlpha = 85;
    private Drawable fillDrawable;
    private IFillFormatter fillFormatter;

    /**
     * The label is dropped here; MPAndroidChart keeps it for the legend and getLabel.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    public List<Entry> getEntries() { return entries; }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    public float getCubicIntensity() { return cubicIntensity; }

    /**
     * Clamps to 0–1 here; MPAndroidChart clamps cubic intensity to 0.05–1.
     */
    public void setCubicIntensity(float intensity) { cubicIntensity = Math.max(0f, Math.min(1f, intensity)); }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    /** In dp. */
    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float widthDp) { lineWidth = widthDp; }

    /** In dp. */
    public float getCircleRadius() { return circleRadius; }

    public void setCircleRadius(float radiusDp) { circleRadius = radiusDp; }

    public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    public Drawable getFillDrawable() { return fillDrawable; }

    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

    public IFillFormatter getFillFormatter() { return fillFormatter; }

    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
}
