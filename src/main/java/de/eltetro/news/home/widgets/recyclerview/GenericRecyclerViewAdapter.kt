/*
 * Each item is matched to a part by its exact runtime class, and that part creates and binds the
 * item's views. Setting parts fills the class lookup map, and setting items triggers a full
 * refresh. The view type is the part's index in the parts list, which onCreateViewHolder uses to
 * pick the part that creates the holder.
 */
package de.eltetro.news.home.widgets.recyclerview

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import javax.inject.Inject

import kotlin.reflect.KClass

@Deprecated("Should be replaced by WidgetsRecyclerViewAdapter")
class GenericRecyclerViewAdapter @Inject constructor(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var partsValue: List<RecyclerViewAdapterPart> = emptyList()
    private var itemsValue: List<Any> = emptyList()

    val partsByItemType = hashMapOf<KClass<*>, RecyclerViewAdapterPart>()

    var parts: List<RecyclerViewAdapterPart>
        get() = partsValue
        set(value) {
            partsValue = value
            partsValue.forEach { partsByItemType[it.itemType] = it }

        }

    var items: List<Any>
        get() = itemsValue
        set(value) {
            itemsValue = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let {
            partsByItemType[it.javaClass.kotlin]?.onBindViewHolder(holder, it)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parts[viewType].onCreateViewHolder(parent)

    override fun getItemCount() = itemsValue.size

    /**
     * Parts are scanned in list order, and the first index whose itemType equals the item's exact
     * class is returned, so subclasses never match. An item without a matching part throws here,
     * before any bind.
     */
    override fun getItemViewType(position: Int) : Int {
        items[position].let {
            parts.forEachIndexed { index, recyclerViewAdapterPart ->
                if (recyclerViewAdapterPart.itemType == it.javaClass.kotlin) {
                    return index
                }
            }
            throw IllegalStateException("No part that can handle instance of ${it.javaClass.name}")
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()
}
