package de.eltetro.news.data.mypass

import de.altaro.android.event.a_2
import de.eltetro.news.data.mypass.hooks.ResponseEventListener

internal class LogoutUserListener(
    private val manager: MypassRxManager
) : ResponseEventListener<Unit>() {

    override fun a(event: a_2) {
        try {
            // An error event is only logged, so the stream gets no terminal signal from it and
            // stays open.
            if (event.a()) {
                manager.logger.a("logoutUser :: error $event")
            } else if (event.b() == "User logged out") {
                manager.logger.a("logoutUser :: success")

                @Suppress("BooleanMethodIsAlwaysInverted")
                manager.logger.a("logoutUser :: session.isUserLoggedIn = " + manager.sdk.h().y())

                subscriber.onNext(Unit)
                subscriber.onCompleted()
            }
        } catch (t: Throwable) {
            manager.logger.a("logoutUser :: error exception $event")
            subscriber.onError(t)
        }
    }
}
