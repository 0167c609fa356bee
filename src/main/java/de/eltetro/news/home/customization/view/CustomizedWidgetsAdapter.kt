/*
 * Backs a RecyclerView list of widget descriptors that the user reorders by dragging and by
 * toggling each entry's checked state. The items sit in a WidgetDescriptorList, which handles
 * where checked and unchecked entries go. Drags arrive through onItemMove from
 * WidgetTouchCallback, and check changes arrive from each view holder's callback. Each change is
 * reported with notifyItemMoved, and setItems must run before the RecyclerView queries the
 * adapter.
 */
package de.eltetro.news.home.customization.view

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.databinding.CustomizedWidgetItemBinding
import de.eltetro.news.home.customization.WidgetDescriptorList
import java.util.Collections
import javax.inject.Inject

/**
 * Adapter that loads the widget views.
 */
class CustomizedWidgetsAdapter @Inject constructor(private val layoutInflater: LayoutInflater,
                                                   private val activityBus: DefaultEvent)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetMoveDelegate {

    /**
     * Reading this before setItems throws UninitializedPropertyAccessException.
     */
    private lateinit var items: WidgetDescriptorList

    fun setItems(list: List<WidgetDescriptor>?) {
        // A null list is ignored and the current items stay shown.
        if (list != null) {
            items = WidgetDescriptorList(list)
            notifyDataSetChanged()
        }
    }

    fun getItems(): List<WidgetDescriptor> {
        return items
    }

    fun commitMove() {
        items.lastMove?.let {
            items.undoLastMove()
            notifyItemMoved(it.toIndex, it.fromIndex)
            notifyItemChanged(it.fromIndex)
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // ItemTouchHelper reports a drag one neighbour at a time, so swapping the two slots keeps
        // the list in step with the screen.
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = holder as CustomizedWidgetViewHolder

        val item = items[position]
        element.setItem(item)
        element.onCheckChanged { widget, checked ->
            setItemChecked(checked, widget)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomizedWidgetViewHolder(
                DataBindingUtil.bind<CustomizedWidgetItemBinding>(layoutInflater.inflate(R.layout.customized_widget_item, parent, false))!!,
                activityBus
        )
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the descriptor type, so two descriptors with the same type get the same
        // id.
        return items[position].type.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun setItemChecked(isChecked: Boolean,
                               item: WidgetDescriptor) {
        // The index is read before the move, because moveAfterChecked and moveToEnd shift the item
        // and return its new index.
        val from = items.indexOf(item)
        item.checked = isChecked
        val toPosition = if (isChecked) {
            items.moveAfterChecked(item)
        } else {
            items.moveToEnd(item)
        }

        notifyItemMoved(from, toPosition)
    }
}
