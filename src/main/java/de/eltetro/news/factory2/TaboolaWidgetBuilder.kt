/*
 * Flattens Taboola placements into one untyped widget list for display.
 */
package de.eltetro.news.factory2

import de.eltetro.news.data.taboola.model.TaboolaHeadline
import de.eltetro.news.data.taboola.model.TaboolaPlacement
import de.eltetro.news.home.start.model.SeparatorWidgetData
import javax.inject.Inject

class TaboolaWidgetBuilder @Inject constructor() {

    fun buildWidgets(placements: List<TaboolaPlacement>): MutableList<Any> {

        val widgets = mutableListOf<Any>()

        // Each placement becomes a separator, a headline with its name, then its items in order,
        // so two placements of three items each give ten entries.
        placements.forEach {
            widgets.add(SeparatorWidgetData())
            widgets.add(TaboolaHeadline(it.name))
            widgets.addAll(it.list)
        }
        return widgets
    }

}
