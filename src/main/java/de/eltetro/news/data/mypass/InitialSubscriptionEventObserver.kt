package de.eltetro.news.data.mypass

import de.altaro.android.event.SdkEvent
import de.eltetro.news.data.mypass.hooks.SdkSubscriberHook

/**
 * SDK events of the initial subscription. Errors are only logged here; the pair's error hook ends
 * the stream, and completion comes from the INIT_SUB response.
 */
class InitialSubscriptionEventObserver(private val manager: MypassRxManager) : SdkSubscriberHook<Unit>() {

    override fun onSdkEvent(event: SdkEvent) {
        super.onSdkEvent(event)
        if (event.isError) {
            manager.logger.debug("initialSubscription :: error event $event")
        }
    }
}
