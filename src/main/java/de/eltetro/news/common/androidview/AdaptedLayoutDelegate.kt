/*
 * Mirrors a RecyclerView adapter's items into a plain ViewGroup. After an adapter is registered,
 * each onChanged notification removes every child view and rebuilds one child per item, created
 * and bound through the adapter. Setting an adapter does not build views by itself; only a change
 * notification does.
 */
package de.eltetro.news.common.androidview

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

/**
 * Adds [RecyclerView.Adapter] support to any [ViewGroup]
 */
class AdaptedLayoutDelegate(val viewGroup: ViewGroup) {
    private var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null

    // Observer that listens to the adapter's data changes
    private val dataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            clear()
            createViews()
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?) {
        try {
            // Unregistering an observer that was never registered throws IllegalStateException. It
            // is caught and printed so that swapping adapters still goes on.
            this.adapter?.unregisterAdapterDataObserver(dataObserver)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        this.adapter = adapter
        this.adapter?.registerAdapterDataObserver(dataObserver)
    }

    /**
     * This unchecked cast drops the out-projection, so that onBindViewHolder can be called with a
     * holder the adapter itself created.
     */
    fun getAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?

    private fun addTypedViewAt(viewType: Int, index: Int) {
        val viewHolder = adapter?.onCreateViewHolder(viewGroup, viewType)
        viewGroup.addView(viewHolder?.itemView)
        viewHolder?.let { getAdapter()?.onBindViewHolder(it, index) }
    }

    private fun clear() {
        viewGroup.removeAllViews()
    }

    private fun createViews() {
        // The position of each item doubles as its bind position and its view type query.
        adapter?.let {
            (0 until it.itemCount).forEach { index ->
                addTypedViewAt(it.getItemViewType(index), index)
            }
        }
    }

}
