/*
 * Turns connector events flagged as errors into a MypassException sent to the held subscriber's
 * onError; non-error events and completion have no effect.
 */
package de.eltetro.news.data.mypass.hooks

import de.altaro.android.connector.event.BaseEvent
import de.altaro.android.connector.event.ConnectorEvent
import de.eltetro.news.data.mypass.MypassException
import javax.inject.Inject
import rx.Subscriber

class MypassEventErrorHook @Inject constructor(): EventHook {
    /**
     * Must be set before events arrive, since reading an unset lateinit property throws.
     */
    lateinit var subscriber: Subscriber<*>

    override fun onComplete() {
        super.onComplete()
    }
    
    override fun onRequest(event: BaseEvent) {
        if (event.isError) subscriber.onError(MypassException(event.errorCode, event.errorMessage))
    }

    override fun onResponse(event: ConnectorEvent) {
        if (event.isError) subscriber.onError(MypassException(event.errorCode, event.errorMessage))
    }
}
