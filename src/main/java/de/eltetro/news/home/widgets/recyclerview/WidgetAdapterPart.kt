/*
 * Adapts an AdapterWidget to an AdapterPart. Each created holder wraps a fresh widget from the
 * provider together with that widget's view, and each bind passes the item to the holder's widget
 * through setData.
 */
package de.eltetro.news.home.widgets.recyclerview

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import de.eltetro.news.BaseContext
import de.eltetro.news.common.view.widget.WidgetViewHolder

import javax.inject.Inject
import javax.inject.Provider

class WidgetAdapterPart<DATA, WIDGET : AdapterWidget<in DATA>> @Inject constructor(
        private val baseContext: BaseContext,
        private val widgetProvider: Provider<WIDGET>) : AdapterPart {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Because of erasure, the cast to DATA is not checked here at runtime.
        @Suppress("UNCHECKED_CAST")
        (holder as WidgetViewHolder<WIDGET>).widget.setData(item as DATA)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return widgetProvider.get().let {
            WidgetViewHolder(it, it.getView(baseContext, parent))
        }
    }
}
