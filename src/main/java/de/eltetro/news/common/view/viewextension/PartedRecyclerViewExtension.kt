/*
 * Binds a PartedRecyclerViewAdapter to a RecyclerView, with an optional pull-to-refresh layout and
 * progress bar, and exposes item updates to a presenter. setParts configures the adapter's parts.
 * setViews must run before scrollToTop because the RecyclerView is lateinit. Item updates change
 * adapter.items and then pass both lists to adapter.applyChanges. Pull-to-refresh events go to
 * eventsDelegate, and adapter events go to the delegate given to setAdapterEventsDelegate.
 */
package de.eltetro.news.common.view.viewextension

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ProgressBar
import de.eltetro.news.home.widgets.recyclerview.AdapterPart
import de.eltetro.news.home.widgets.recyclerview.PartedRecyclerViewAdapter
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * This class serves as view extension for presenter.
 *
 * In the presenter it would then be possible to add items specific calls to the viewExtension eg:
 *
 * viewExtension.setItems(it.items)
 * viewExtension.addItems(it.items)
 */
class PartedRecyclerViewExtension @Inject constructor(private val adapter: PartedRecyclerViewAdapter) :
    PartedItemsView,
    EventsDelegatingViewExtension<EventsDelegate> {

    override var eventsDelegate: EventsDelegate? = null

    private var progressBar: ProgressBar? = null

    private var pullToRefreshLayout: SwipeRefreshLayout? = null

    private lateinit var recyclerView: RecyclerView

    fun setParts(parts: LinkedHashMap<KClass<*>, AdapterPart>) {
        adapter.parts = parts
    }

    fun setViews(recyclerView: RecyclerView, pullToRefreshLayout: SwipeRefreshLayout? = null,
        progressBar: ProgressBar? = null) {
        this.recyclerView = recyclerView
        this.pullToRefreshLayout = pullToRefreshLayout
        this.progressBar = progressBar
        // The listener reads eventsDelegate at refresh time, so a delegate set after setViews
        // still gets the refresh events.
        pullToRefreshLayout?.setOnRefreshListener {
            eventsDelegate?.onRefresh()
        }
        recyclerView.adapter = adapter as RecyclerView.Adapter<*>?
    }

    fun setAdapterEventsDelegate(delegate: AdapterEventsDelegate?) {
        adapter.eventsDelegate = delegate
    }

    override fun getItems(): List<Any> {
        return adapter.items
    }

    override fun setItems(newItems: List<Any>, oldItems: List<Any>) {
        // The new list replaces the adapter's list. The old list, which defaults to empty, is then
        // handed to applyChanges.
        adapter.items = newItems as MutableList<Any>
        adapter.applyChanges(newItems, oldItems)
    }

    override fun addItems(newItems: List<Any>, oldItems: List<Any>) {
        // Appends to the current list before applyChanges runs. Callers supply the previous items
        // as oldItems.
        adapter.items.addAll(newItems)
        adapter.applyChanges(newItems, oldItems)
    }

    override fun itemChanged(isMatching: (Any) -> Boolean) {
        adapter.itemChanged(isMatching)
    }

    override fun hideProgress() {
        // Stops both the pull-to-refresh spinner and the progress bar, while showProgress only
        // shows the bar.
        pullToRefreshLayout?.isRefreshing = false
        hideProgressBar()
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    fun getItemViewType(kclass: KClass<*>): Int {
        return adapter.getItemViewType(kclass)
    }

    fun scrollToTop() {
        // Throws if setViews has not run, since recyclerView is lateinit.
        recyclerView.smoothScrollToPosition(0)
    }

    fun destroyViews() {
        // Only empties the adapter's item list. The views and listeners stay attached.
        adapter.items = mutableListOf()
    }
}
