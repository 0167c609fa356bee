package de.eltetro.news.data.mypass

import de.altaro.android.connector.event.ConnectorEvent
import de.eltetro.news.data.mypass.hooks.EventSubscriberHook

/**
 * Completes when the DATA_INFO response arrives; the SDK has stored the user info in the session
 * by then. Other responses on the shared session listener are ignored.
 */
internal class UserInfoObserver(private val manager: MypassRxManager) : EventSubscriberHook<Unit>() {

    override fun onResponse(event: ConnectorEvent) {
        try {
            if (event.isError) {
                manager.logger.debug("userInfo :: onResponse error $event")
            } else if ("DATA_INFO" == event.form) {
                manager.logger.debug("userInfo :: onResponse success")
                subscriber.onNext(Unit)
                subscriber.onCompleted()
            }
        } catch (e: Throwable) {
            manager.logger.debug("userInfo :: onResponse error exception $event")
            subscriber.onError(e)
        }
    }
}
