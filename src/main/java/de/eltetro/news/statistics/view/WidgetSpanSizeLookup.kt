/*
 * Gives author statistics widgets one grid span and all other widgets the full row width.
 */
package de.eltetro.news.statistics.view

import android.support.v7.widget.GridLayoutManager
import de.eltetro.news.common.view.widget.Widget
import de.eltetro.news.statistics.author.view.AuthorStatisticsWidget

class WidgetSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    private var widgets: List<Widget> = emptyList()

    fun setWidgets(widgets: List<Widget>) {
        this.widgets = widgets
    }

    /**
     * Positions index the list set last, which must match the adapter's; three author widgets fit
     * per row.
     */
    override fun getSpanSize(position: Int): Int {

        return when {
            widgets[position] is AuthorStatisticsWidget -> StatisticsSpanHolder.SINGLE_SPAN_SIZE
            else -> StatisticsSpanHolder.SPAN_COUNT
        }
    }
}
