package de.eltetro.news.data.mypass

import de.altaro.android.connector.event.ConnectorEvent
import de.eltetro.news.data.mypass.hooks.EventSubscriberHook
import de.eltetro.news.data.mypass.model.ProductValidityModelResponse

/**
 * Emits a copy of the session's acquired products once the ACQUIRED_PRODUCTS response arrives.
 * Error responses are only logged.
 */
internal class AcquiredProductsObserver(private val manager: MypassRxManager) : EventSubscriberHook<ProductValidityModelResponse>() {

    override fun onResponse(event: ConnectorEvent) {
        try {
            if (event.isError) {
                manager.logger.debug("acquiredProducts :: error $event")
            } else if ("ACQUIRED_PRODUCTS" == event.form) {
                manager.logger.debug("acquiredProducts :: success with " + manager.myPassSdk.session.tickets)
                val response = ProductValidityModelResponse()
                response.addAll(manager.myPassSdk.session.tickets)
                subscriber.onNext(response)
                subscriber.onCompleted()
            }
        } catch (e: Throwable) {
            manager.logger.debug("acquiredProducts :: error exception $event")
            subscriber.onError(e)
        }
    }
}
