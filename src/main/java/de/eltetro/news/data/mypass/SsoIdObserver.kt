package de.eltetro.news.data.mypass

import de.altaro.android.connector.event.ConnectorEvent
import de.eltetro.news.data.mypass.hooks.EventSubscriberHook

/**
 * Emits the SSO id of the GET_SSOID response, or "" when it has none.
 */
internal class SsoIdObserver(private val manager: MypassRxManager) : EventSubscriberHook<String>() {

    override fun onResponse(event: ConnectorEvent) {
        try {
            if (event.isError) {
                manager.logger.debug("getSsoId :: connectorListener error $event")
            } else if ("GET_SSOID" == event.form) {
                val ssoId = event.params["ssoId"]
                manager.logger.debug("getSsoId :: connectorListener received ssoId $ssoId")
                subscriber.onNext(ssoId ?: "")
                subscriber.onCompleted()
            }
        } catch (e: Throwable) {
            manager.logger.debug("getSsoId :: connectorListener error exception $event")
            subscriber.onError(e)
        }
    }
}
