/*
 * Fans each connector callback out to every registered listener in registration order, so the
 * connector holds one listener while hooks come and go at runtime.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.connector.event.BaseEvent
import de.altaro.android.connector.event.ConnectorEvent
import de.altaro.android.connector.event.EventListener
import java.util.concurrent.CopyOnWriteArrayList

class EventHookDispatcher : EventListener {
    /**
     * Copy-on-write means forEach walks a snapshot, so a hook removing itself mid-callback does
     * not disturb the running loop or need the lock.
     */
    private var listeners: MutableList<EventListener> = CopyOnWriteArrayList()

    fun addHook(hook: EventListener) {
        synchronized(this) {
            listeners.add(hook)
        }
    }

    fun removeHook(hook: EventListener) {
        synchronized(this) {
            listeners.remove(hook)
        }
    }

    override fun onRequest(event: BaseEvent?) {
        listeners.forEach { it.onRequest(event) }
    }

    override fun onComplete() {
        listeners.forEach { it.onComplete() }
    }

    override fun onResponse(event: ConnectorEvent?) {
        listeners.forEach { it.onResponse(event) }
    }
}
