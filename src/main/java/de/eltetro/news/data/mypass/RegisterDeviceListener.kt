/*
 * Reports device registration: an SDK event whose message is exactly "Register device success"
 * emits one Unit and completes the stream.
 */
package de.eltetro.news.data.mypass

import de.altaro.android.event.SdkEvent
import de.eltetro.news.data.mypass.hooks.SdkSubscriberHook

internal class RegisterDeviceListener(
    private val manager: MypassRxManager
) : SdkSubscriberHook<Unit>() {

    override fun onSdkEvent(event: SdkEvent) {
        try {
            // Every other event, error events included, is ignored here.
            if (event.message == "Register device success") {
                manager.logger.debug("registerDevice :: registerDevice success")

                subscriber.onNext(Unit)
                subscriber.onCompleted()
            }
        } catch (t: Throwable) {
            manager.logger.debug("registerDevice :: registerDevice error exception $event")
            subscriber.onError(t)
        }
    }
}
