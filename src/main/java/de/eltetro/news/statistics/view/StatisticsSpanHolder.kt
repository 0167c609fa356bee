/*
 * Widget adapter for the statistics grid that keeps its span lookup in step with its widgets,
 * updating the lookup before the adapter itself.
 */
package de.eltetro.news.statistics.view

import de.eltetro.news.common.view.widget.Widget
import de.eltetro.news.home.widgets.WidgetRecyclerAdapter
import javax.inject.Inject

class StatisticsSpanHolder @Inject constructor() : WidgetRecyclerAdapter() {
    val spanSizeLookup = WidgetSpanSizeLookup()

    override fun setWidgets(widgets: List<Widget>) {
        spanSizeLookup.setWidgets(widgets)
        super.setWidgets(widgets)
    }

    companion object {
        const val SPAN_COUNT = 3
        const val SINGLE_SPAN_SIZE = 1
    }
}
