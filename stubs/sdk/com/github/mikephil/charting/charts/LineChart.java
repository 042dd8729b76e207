// Stand-in for MPAndroidChart: a View that draws its line data sets (line, fill, circles, icons) with x-axis labels from the formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter valueFormatter = new ValueFormatter() { };
    private final float density;
    private LineData data;
    private float offLeft, offTop, offRight, offBottom;
    /**
     * Defaults to true here, while MPAndroidChart leaves the grid background off until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        float d = 15f * density;
        // Fixed 15dp offsets on every side; MPAndroidChart instead computes them from axis labels
        // and legend unless setViewPortOffsets is called.
        offLeft = offTop = offRight = offBottom = d;
    }

    /** Distances in px from the view edges to the drawing area. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
        invalidate();
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    // The stand-in chart handles no touches: these settings have nothing to switch.
    public void setTouchEnabled(boolean enabled) { }

    public void setDragEnabled(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = offLeft, top = offTop, right = getWidth() - offRight, bottom = getHeight() - offBottom;
        if (right <= left || bottom <= top) return;
        calculateRanges();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (xAxis.isEnabled()) drawXAxis(canvas, left, top, right, bottom);
        // With no data this stub still draws the background and x axis, whereas MPAndroidChart
        // draws only its no-data text.
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) drawDataSet(canvas, set, left, top, right, bottom);
    }

    private void calculateRanges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) xMin = xMax = yMin = yMax = 0f;
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    private float px(float x, float left, float right) {
        float min = xAxis.getAxisMinimum(), max = xAxis.getAxisMaximum();
        return left + (x - min) / (max - min == 0 ? 1 : max - min) * (right - left);
    }

    private float py(float y, float top, float bottom) {
        float min = axisLeft.getAxisMinimum(), max = axisLeft.getAxisMaximum();
        return bottom - (y - min) / (max - min == 0 ? 1 : max - min) * (bottom - top);
    }

    private void drawXAxis(Canvas canvas, float left, float top, float right, float bottom) {
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        paint.setColor(xAxis.getTextColor());
        paint.setStrokeWidth(density);
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = atBottom ? bottom : top;
            canvas.drawLine(left, y, right, y, paint);
        }
        paint.setTextSize(xAxis.getTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = atBottom ? bottom + 5 * density + paint.getTextSize() : top - 5 * density;
        // Labels every whole x value between the bounds, unlike MPAndroidChart, which spaces
        // labels by its label count and granularity.
        for (int v = (int) Math.ceil(xAxis.getAxisMinimum()); v <= xAxis.getAxisMaximum(); v++) {
            float x = px(v, left, right);
            if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, top, x, bottom, paint);
            String label = xAxis.getValueFormatter().getAxisLabel(v, xAxis);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = paint.measureText(label) / 2;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(label, x, baseline, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float left, float top, float right, float bottom) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path line = new Path();
        float intensity = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER ? set.getCubicIntensity() : -1f;
        line.moveTo(px(entries.get(0).getX(), left, right), py(entries.get(0).getY(), top, bottom));
        for (int i = 1; i < entries.size(); i++) {
            Entry prevPrev = entries.get(Math.max(i - 2, 0)), prev = entries.get(i - 1), cur = entries.get(i);
            Entry next = entries.get(Math.min(i + 1, entries.size() - 1));
            float cx = px(cur.getX(), left, right), cy = py(cur.getY(), top, bottom);
            if (intensity < 0) {
                line.lineTo(cx, cy);
                continue;
            }
            float c1x = px(prev.getX() + (cur.getX() - prevPrev.getX()) * intensity, left, right);
            float c1y = py(prev.getY() + (cur.getY() - prevPrev.getY()) * intensity, top, bottom);
            float c2x = px(cur.getX() - (next.getX() - prev.getX()) * intensity, left, right);
            float c2y = py(cur.getY() - (next.getY() - prev.getY()) * intensity, top, bottom);
            line.cubicTo(c1x, c1y, c2x, c2y, cx, cy);
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = py(set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum(), top, bottom);
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(entries.size() - 1).getX(), left, right), fillY);
            fill.lineTo(px(entries.get(0).getX(), left, right), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(9 * density);
        for (Entry e : entries) {
            float x = px(e.getX(), left, right), y = py(e.getY(), top, bottom);
            // Circles are filled in the line colour with no hole, whereas MPAndroidChart uses the
            // data set's circle colours and draws a hole by default.
            if (set.isDrawCirclesEnabled()) canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
            if (data.isDrawValuesEnabled()) canvas.drawText(valueFormatter.getFormattedValue(e.getY()), x, y - 5 * density, paint);
            Drawable icon = e.getIcon();
            if (icon != null) {
                int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
                icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                icon.draw(canvas);
            }
        }
    }
}
