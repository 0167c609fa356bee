/*
 * Contract for registering typed callbacks on a bus and cancelling them together.
 */
package de.eltetro.news.data.bus

import kotlin.reflect.KClass

interface EventBusManager {
    fun unsubscribeAll()

    fun setBus(bus: EventBus)

    fun <T : Any> subscribe(clazz: KClass<T>, callback: (T) -> Unit): EventBusManager
}
