// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the configured
// registries): the bar chart members the statistics screen calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The x labels and the bar series a chart shows.
 */
public class BarData {

    private final List<String> xValues;
    private final BarDataSet dataSet;

    public BarData(List<String> xValues, BarDataSet dataSet) {
        this.xValues = new ArrayList<>(xValues);
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xValues;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }

    /** No effect: the chart draws no values on its bars. */
    public void setDrawValues(boolean drawValues) {
    }

    /**
     * The largest bar value, at least 0.
     */
    public float getYMax() {
        float max = 0f;
        for (BarEntry entry : dataSet.getEntries()) {
            max = Math.max(max, entry.getVal());
        }
        return max;
    }
}
