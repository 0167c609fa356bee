/*
 * Contract for one item class in GenericRecyclerViewAdapter: itemType selects the part, which then
 * creates holders and binds items of that class.
 */
package de.eltetro.news.home.widgets.recyclerview

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import kotlin.reflect.KClass

@Deprecated("Should by replaced by AdapterPart")
interface RecyclerViewAdapterPart {

    val itemType : KClass<*>
    fun onCreateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any)
}
