// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the configured
// registries): the bar chart members the statistics screen calls.
package com.github.mikephil.charting.components;

public class AxisBase {
}
