// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the configured
// registries): the bar chart members the statistics screen calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Draws the bars of its data side by side, scaled to the largest value, with the left axis'
 * labels for 0 and the maximum, a description and the legend below.
 */
public class BarChart extends View {

    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String description = "";

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis is kept but never drawn here, whereas MPAndroidChart draws its right Y axis
     * unless it is disabled.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    /** No effect: this chart does not zoom. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** No effect: this chart does not zoom. */
    public void setScaleYEnabled(boolean enabled) {
    }

    public void notifyDataSetChanged() {
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = paint.getTextSize() * 1.5f;
        List<String> labels = legend.getLabels();
        float legendHeight = labels.size() * textHeight;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom() - legendHeight - textHeight;
        // Without data this still draws the legend and the description, where MPAndroidChart shows
        // only its no-data text. With data it draws just the bars and two left-axis labels,
        // leaving out the grid lines, X-axis labels and bar value labels that MPAndroidChart draws
        // by default.
        if (data != null && bottom > top) {
            BarDataSet set = data.getDataSet();
            List<BarEntry> entries = set.getEntries();
            float max = data.getYMax();
            paint.setColor(Color.DKGRAY);
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(max, axisLeft), left, top + paint.getTextSize(), paint);
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(0f, axisLeft), left, bottom, paint);
            float axisWidth = paint.measureText("0000");
            float chartLeft = left + axisWidth;
            int count = Math.max(data.getXVals().size(), entries.size());
            if (count > 0 && max > 0) {
                float slot = (right - chartLeft) / count;
                for (BarEntry entry : entries) {
                    float barTop = bottom - (bottom - top) * (entry.getVal() / max);
                    float barLeft = chartLeft + slot * entry.getXIndex() + slot * 0.1f;
                    paint.setColor(set.getColor(entry.getXIndex()));
                    canvas.drawRect(barLeft, barTop, barLeft + slot * 0.8f, bottom, paint);
                }
            }
        }
        float y = getHeight() - getPaddingBottom() - legendHeight;
        for (int i = 0; i < labels.size(); i++) {
            y += textHeight;
            List<Integer> colors = legend.getColors();
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawRect(left, y - paint.getTextSize(), left + paint.getTextSize(), y, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels.get(i), left + paint.getTextSize() * 1.5f, y, paint);
        }
        if (!description.isEmpty()) {
            paint.setColor(Color.GRAY);
            canvas.drawText(description, right - paint.measureText(description), getHeight() - getPaddingBottom(), paint);
        }
    }
}
