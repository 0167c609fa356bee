/*
 * Shows a list of widgets in a RecyclerView, keyed by widget id in insertion order. Each widget's
 * id is both its view type and its stable item id, so creating a view holder looks the widget up
 * by id, asks it for its view and detaches that view from any earlier parent.
 */
package de.eltetro.news.home.widgets

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import de.eltetro.news.BaseContext
import de.eltetro.news.common.view.widget.Widget
import de.eltetro.news.common.view.widget.WidgetViewHolder
import javax.inject.Inject

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Should be replaced by WidgetsRecyclerViewAdapter")
open class WidgetRecyclerAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var baseContext: BaseContext
    private val widgets: LinkedHashMap<Int, Widget> = linkedMapOf()

    /**
     * Replaces the shown widgets, in list order.
     */
    open fun setWidgets(widgets: List<Widget>) {
        this.widgets.clear()
        // A repeated id replaces the earlier widget but keeps its slot, so the count can end up
        // lower than the list size.
        widgets.forEach { this.widgets[it.id] = it }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindWidgetViewHolder(holder as WidgetViewHolder<Widget>, position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createWidgetViewHolder(group, viewType)
    }


    open fun createWidgetViewHolder(group: ViewGroup, position: Int): WidgetViewHolder<Widget> {
        // The argument is the view type, which is the widget id: for ids [7, 3], position 1
        // arrives here as 3.
        val widget = widgets[position]!!
        val view = widget.getView(baseContext, group)
        if (view.parent != null && group is ViewGroup) {
            // Normalize the view to what RecyclerView requires
            (view.parent as ViewGroup).removeView(view)
        }
        return WidgetViewHolder(widget, view)
    }

    open fun bindWidgetViewHolder(holder: WidgetViewHolder<Widget>, position: Int) {
    }


    override fun getItemCount() = widgets.size
    override fun getItemViewType(position: Int) = widgets.values.elementAt(position).id

    override fun getItemId(position: Int) = widgets.values.elementAt(position).id.toLong()
}
