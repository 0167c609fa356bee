package de.eltetro.news.data.mypass.hooks

import de.altaro.android.connector.event.BaseEvent
import de.altaro.android.connector.event.ConnectorEvent
import rx.i_2

/**
 * All overrides only call the empty EventHook defaults; subclasses supply behaviour and use
 * subscriber.
 */
open class EventSubscriberHook<T> : EventHook {
    lateinit var subscriber: i_2<in T>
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
