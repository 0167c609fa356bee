// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the configured
// registries): the bar chart members the statistics screen calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

/**
 * Turns a value on the y axis into its label.
 */
public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
