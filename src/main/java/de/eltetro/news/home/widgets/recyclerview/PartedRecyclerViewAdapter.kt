/*
 * A RecyclerView is driven from a list of items, each item's exact class selecting an AdapterPart
 * from an insertion-ordered map; the part's position in that map is the view type. Items without a
 * part get a holder wrapping an empty FrameLayout. applyChanges diffs two lists as sets and sends
 * per-item remove and insert notifications, and an optional events delegate sees every holder
 * creation and bind after the part has handled it.
 */
package de.eltetro.news.home.widgets.recyclerview

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.FrameLayout

import de.eltetro.news.BaseContext
import de.eltetro.news.common.view.viewextension.AdapterEventsDelegate
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension

import java.util.LinkedHashMap

import javax.inject.Inject

import kotlin.reflect.KClass

class PartedRecyclerViewAdapter @Inject constructor(
        private val baseContext: BaseContext
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        EventsDelegatingViewExtension<AdapterEventsDelegate> {

    companion object {
        val UNKNOWN_ITEM_TYPE = -1
    }

    var parts: LinkedHashMap<KClass<*>, AdapterPart> = LinkedHashMap()
    var items = mutableListOf<Any>()

    override var eventsDelegate: AdapterEventsDelegate? = null

    fun findRemovedInserted(newItems: List<Any>, oldItems: List<Any>): Pair<Set<Any>, Set<Any>> {
        return oldItems.subtract(newItems) to newItems.subtract(oldItems)
    }

    /**
     * Handle changes
     */
    fun applyChanges(newItems: List<Any>,
                     oldItems: List<Any>,
                     removedItemCallback: ((Any) -> Unit)? = null,
                     insertedItemCallback: ((Any) -> Unit)? = null) {
        synchronized(this) {
            // Lists are compared by element equality, and an empty old list gets a full refresh
            // instead of a diff. For example, old [A, B, C] and new [A, C, D] give removed {B} and
            // inserted {D}, so position 1 is reported removed and position 2 inserted.
            if (newItems != oldItems) {
                if (oldItems.isNotEmpty()) {
                    val (removedItems, insertedItems) = findRemovedInserted(newItems, oldItems)
                    processDeletedItems(oldItems, removedItemCallback, removedItems)
                    processInsertedItems(insertedItemCallback, insertedItems, newItems)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun itemChanged(isMatching: (Any) -> Boolean) {
        items.forEachIndexed{ index, item ->
            if (isMatching(item)) {
                notifyItemChanged(index)
            }
        }
    }

    private fun processInsertedItems(insertedItemCallback: ((Any) -> Unit)?,
                                     insertedItems: Set<Any>, newItems: List<Any>) {
        insertedItems.forEach {
            notifyItemInserted(newItems.indexOf(it))
            insertedItemCallback?.invoke(it)
        }
    }

    private fun processDeletedItems(oldItems: List<Any>,
                                    removedItemCallback: ((Any) -> Unit)?,
                                    removedItems: Set<Any>) {
        // The removed set keeps the order of oldItems, so reversing it reports higher positions
        // first and lower positions stay valid while rows go. indexOf finds the first occurrence,
        // and the set holds each equal item once, so duplicates are reported once.
        removedItems.reversed().forEach {
            notifyItemRemoved(oldItems.indexOf(it))
            removedItemCallback?.invoke(it)
        }
    }


    /**
     * Same lookup as the position-based override, but keyed directly by class.
     */
    fun getItemViewType(kclass: KClass<*>) = parts[kclass]?.let {
        parts.values.indexOf(it)
    } ?: UNKNOWN_ITEM_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        parts[item::class]?.onBindViewHolder(holder, item)
        eventsDelegate?.onBindViewHolder(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType != UNKNOWN_ITEM_TYPE) parts.values.elementAt(viewType).onCreateViewHolder(parent)
                     else EmptyViewHolder(baseContext)
        eventsDelegate?.onCreateViewHolder(holder)
        return holder
    }

    override fun getItemCount() = items.size

    /**
     * Returns the matching part's index in the map's iteration order, or -1. onCreateViewHolder
     * reads the part back with elementAt, so the map must not change between the two calls.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return parts[item::class]?.let {
            parts.values.indexOf(it)
        } ?: UNKNOWN_ITEM_TYPE
    }

    override fun getItemId(position: Int): Long = position.toLong()

    class EmptyViewHolder(context: Context) : RecyclerView.ViewHolder(FrameLayout(context))

}
