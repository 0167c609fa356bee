/*
 * Turns SDK events into the logout result stream: an event whose message is exactly "User logged
 * out" emits one Unit and completes.
 */
package de.eltetro.news.data.mypass

import de.altaro.android.event.SdkEvent
import de.eltetro.news.data.mypass.hooks.SdkSubscriberHook

internal class LogoutUserListener(
    private val manager: MypassRxManager
) : SdkSubscriberHook<Unit>() {

    override fun onSdkEvent(event: SdkEvent) {
        try {
            // Error events are only logged and the stream stays open; events with any other
            // message are ignored.
            if (event.isError) {
                manager.logger.debug("logoutUser :: error $event")
            } else if (event.message == "User logged out") {
                manager.logger.debug("logoutUser :: success")

                @Suppress("BooleanMethodIsAlwaysInverted")
                manager.logger.debug("logoutUser :: session.isUserLoggedIn = " + manager.myPassSdk.session.isUserSession)

                subscriber.onNext(Unit)
                subscriber.onCompleted()
            }
        } catch (t: Throwable) {
            // A throw from the session lookup or from the subscriber itself is passed on to
            // onError.
            manager.logger.debug("logoutUser :: error exception $event")
            subscriber.onError(t)
        }
    }
}
