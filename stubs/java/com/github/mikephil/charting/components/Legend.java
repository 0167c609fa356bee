// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the configured
// registries): the bar chart members the statistics screen calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart's legend: one coloured box and label per entry.
 */
public class Legend {

    private final List<Integer> colors = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();

    /**
     * Replaces the entries; colors[i] goes with labels[i].
     */
    public void setCustom(List<Integer> colors, List<String> labels) {
        this.colors.clear();
        this.colors.addAll(colors);
        this.labels.clear();
        this.labels.addAll(labels);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public List<String> getLabels() {
        return labels;
    }

    /** No effect: the chart draws each entry on a line of its own. */
    public void setWordWrapEnabled(boolean enabled) {
    }
}
