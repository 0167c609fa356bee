/*
 * Collects Rx subscriptions made on an EventBus so that they can all be cancelled together. setBus
 * must run before subscribe, because bus is lateinit and reading it unset throws.
 */
package de.eltetro.news.data.bus

import rx.Subscription
import javax.inject.Inject
import kotlin.jvm.java
import kotlin.reflect.KClass

open class DefaultEventBusManager @Inject constructor() : EventBusManager {

    private val subscriptions = mutableListOf<Subscription>()
    private lateinit var bus: EventBus

    override fun <T : Any> subscribe(clazz: KClass<T>, callback: (T) -> Unit): EventBusManager =
            subscribeTo(clazz, callback)

    override fun setBus(bus: EventBus) {
        this.bus = bus
    }

    open fun <T : Any> subscribeTo(clazz: KClass<T>, callback: (T) -> Unit) =
        apply {
            subscriptions += bus.events(clazz.java).subscribe(callback)
        }

    override fun unsubscribeAll() {
        subscriptions.forEach { it.unsubscribe() }
        // Clearing the list lets the manager be reused without keeping cancelled subscriptions.
        subscriptions.clear()
    }
}
