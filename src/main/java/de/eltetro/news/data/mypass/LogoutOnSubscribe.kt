package de.eltetro.news.data.mypass

import rx.Observable
import rx.Subscriber

internal class LogoutOnSubscribe(
    private val listener: LogoutUserListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<Unit> {

    override fun call(subscriber: Subscriber<in Unit>) {
        try {
            // The subscriber is set before the listener is registered and sdk.s() is called, so an
            // early event still has a target.
            listener.subscriber = subscriber
            attachListenersTo(manager, pair, subscriber)
            manager.loginListener.a(listener)

            manager.logger.a("logoutUser :: callLogoutUser")
            manager.sdk.s()
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
