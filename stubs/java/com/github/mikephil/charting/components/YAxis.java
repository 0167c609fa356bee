// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the configured
// registries): the bar chart members the statistics screen calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * A value axis; its formatter labels the values drawn beside the bars.
 */
public class YAxis extends AxisBase {

    private YAxisValueFormatter valueFormatter;

    public YAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            final DecimalFormat format = new DecimalFormat("#.##");
            valueFormatter = new YAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, YAxis yAxis) {
                    return format.format(value);
                }
            };
        }
        return valueFormatter;
    }

    public void setValueFormatter(YAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}
