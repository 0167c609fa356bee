package de.eltetro.news.data.mypass

import de.altaro.android.event.SdkEvent
import de.eltetro.news.data.mypass.hooks.SdkSubscriberHook
import de.eltetro.news.data.mypass.model.CheckProductValidityResponse

/**
 * Reads the CHECK_PRODUCT_VALIDITY event's JSON into a CheckProductValidityResponse. Error events
 * are only logged here; the pair's error hook ends the stream.
 */
internal class CheckProductValidityObserver(private val manager: MypassRxManager) : SdkSubscriberHook<CheckProductValidityResponse>() {

    override fun onSdkEvent(event: SdkEvent) {
        try {
            if (event.isError) {
                manager.logger.debug("checkProductValidity :: error $event")
            } else if ("CHECK_PRODUCT_VALIDITY" == event.message) {
                manager.logger.debug("checkProductValidity :: success for " + manager.myPassSdk.session.appId)
                val response = manager.gson.fromJson(event.json.toString(), CheckProductValidityResponse::class.java)
                subscriber.onNext(response)
                subscriber.onCompleted()
            }
        } catch (e: Throwable) {
            manager.logger.debug("checkProductValidity :: error exception $event")
            subscriber.onError(e)
        }
    }
}
