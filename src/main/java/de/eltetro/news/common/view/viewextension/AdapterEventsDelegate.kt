package de.eltetro.news.common.view.viewextension

import android.support.v7.widget.RecyclerView

/**
 * This class delegates events from the adapter to the Presenter.
 * Set an implementation via PartedRecyclerViewExtension.setAdapterEventsDelegate
 */
interface AdapterEventsDelegate : ViewExtensionBase {

    /**
     * Receives each holder the adapter creates, before any item is bound to it.
     */
    fun onCreateViewHolder(holder: RecyclerView.ViewHolder)

    /**
     * Receives the holder together with the item being bound to it.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any)

}
