package de.eltetro.news.data.mypass

import de.altaro.android.connector.event.ConnectorEvent
import de.eltetro.news.data.mypass.hooks.EventSubscriberHook

/**
 * Completes the initial subscription when the INIT_SUB response arrives; the SDK has stored the
 * new user id in the session by then.
 */
class InitialSubscriptionDataObserver(private val manager: MypassRxManager) : EventSubscriberHook<Unit>() {

    override fun onResponse(event: ConnectorEvent) {
        try {
            if (event.isError) {
                manager.logger.debug("initialSubscription :: error event $event")
            } else if ("INIT_SUB" == event.form) {
                manager.logger.debug("initialSubscription :: success with " + manager.myPassSdk.session.appId)
                subscriber.onNext(Unit)
                subscriber.onCompleted()
            }
        } catch (e: Throwable) {
            manager.logger.debug("initialSubscription :: error exception event $event")
            subscriber.onError(e)
        }
    }
}
