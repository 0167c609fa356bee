/*
 * Forwards connectivity changes from a global event bus to the bound view's resolution strategy.
 * onCreate hands the injected bus to the subscriber, onResume subscribes to both connection
 * events, and onPause drops all subscriptions, so events reach the view only between resume and
 * pause.
 */
package de.eltetro.news.common.presenter

import android.os.Bundle
import de.eltetro.news.data.ConnectionAvailableEvent
import de.eltetro.news.data.ConnectionUnavailableEvent
import de.eltetro.news.data.bus.EventBusManager
import de.eltetro.news.data.bus.SingletonEventBus
import javax.inject.Inject

open class ResolvedPresenter<V : ResolvedView> @Inject constructor() : BasePresenter<V>() {
    @Inject
    lateinit var globalBus: SingletonEventBus

    @Inject
    lateinit var busSubscriber: EventBusManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        busSubscriber.setBus(globalBus)
    }

    // Connection events
    override fun onResume() {
        super.onResume()
        subscribeConnectivityEvents()
    }

    private fun subscribeConnectivityEvents() {
        busSubscriber.subscribe(ConnectionAvailableEvent::class) {
            // If no view is bound or its resolution is null, the event is dropped, and the
            // returned Boolean is ignored.
            view?.resolution?.onConnectionAvailable()
        }
        busSubscriber.subscribe(ConnectionUnavailableEvent::class) {
            view?.resolution?.onConnectionUnavailable()
        }
    }

    override fun onPause() {
        super.onPause()
        busSubscriber.unsubscribeAll()
    }
}
