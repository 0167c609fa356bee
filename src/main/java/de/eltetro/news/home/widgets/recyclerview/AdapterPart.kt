package de.eltetro.news.home.widgets.recyclerview

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

/**
 * Creates and binds the view holders for one item type of a parted recycler view.
 */
interface AdapterPart {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any)
}
