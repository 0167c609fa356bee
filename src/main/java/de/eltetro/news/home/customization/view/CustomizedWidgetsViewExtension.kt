/*
 * Connects the widget customization list to the adapter, the item touch helper and the activity
 * bus. onCreate subscribes to drag starts, which begin a drag, and to check changes, which show a
 * snackbar message with an action that commits the adapter's move. onDestroy drops all
 * subscriptions. setRecyclerView must run before any drag event because it creates the touch
 * helper, and onPause hands the adapter's items to the delegate.
 */
package de.eltetro.news.home.customization.view

import android.content.res.Resources
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.view.ItemTouchHelperFactory
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.data.bus.EventBusManager
import de.eltetro.news.data.customization.model.WidgetDescriptor
import de.eltetro.news.home.customization.model.DragStartEvent
import de.eltetro.news.home.customization.model.WidgetCheckedEvent
import javax.inject.Inject

class CustomizedWidgetsViewExtension @Inject constructor(
        private val adapter: CustomizedWidgetsAdapter,
        private val activityBus: DefaultEvent,
        private val busSubscriber: EventBusManager,
        private val itemTouchHelperProvider: ItemTouchHelperFactory,
        private val resources: Resources,
        private val uiResolver: SnackbarHelper) : EventsDelegatingViewExtension<CustomizedWidgetsEventsDelegate>, CustomizedWidgetsView {

    override var eventsDelegate: CustomizedWidgetsEventsDelegate? = null

    private var recyclerView: RecyclerView? = null
    lateinit private var itemTouchHelper: ItemTouchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bus is set before subscribing, so both subscriptions are made on the injected
        // activity bus.
        busSubscriber.setBus(activityBus)
        busSubscriber.subscribe(DragStartEvent::class) { event ->
            itemTouchHelper.startDrag(event.holder)
        }
        busSubscriber.subscribe(WidgetCheckedEvent::class) { event ->
            if (event.checked) {
                // The widget label fills the placeholder of the section_added string. Both
                // branches pass the same action and differ only in the message.
                uiResolver.showMessageWithUndo(String.format(resources.getString(R.string.section_added), event.name)) {
                    adapter.commitMove()
                }
            } else {
                uiResolver.showMessageWithUndo(String.format(resources.getString(R.string.section_removed), event.name)) {
                    adapter.commitMove()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        busSubscriber.unsubscribeAll()
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.adapter = adapter
        // The helper is built around this adapter, so it is created here rather than at
        // construction and stays unset until this call.
        itemTouchHelper = itemTouchHelperProvider.createItemTouchHelper(adapter)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onPause() {
        super.onPause()
        // The current order and check states are handed to the delegate when pausing. Nothing is
        // saved while no delegate is set.
        adapter.getItems().let {
            eventsDelegate?.saveCustomizedWidgets(it)
        }
    }

    override fun setCustomizedWidgets(supportedWidgetDescriptors: List<WidgetDescriptor>) {
        adapter.setItems(supportedWidgetDescriptors)
    }
}
