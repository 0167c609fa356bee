/*
 * Base class that holds an RxJava subscriber for subclasses; each callback only delegates to the
 * empty EventHook default, so nothing happens until overridden.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.connector.event.BaseEvent
import de.altaro.android.connector.event.ConnectorEvent
import rx.Subscriber

open class EventSubscriberHook<T> : EventHook {
    /**
     * Lateinit, so it must be assigned before any subclass reads it.
     */
    lateinit var subscriber: Subscriber<in T>
    override fun onRequest(event: BaseEvent) {
        super.onRequest(event)
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onResponse(event: ConnectorEvent) {
        super.onResponse(event)
    }
}
