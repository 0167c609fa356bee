package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.Observable
import rx.Subscriber

internal class LogoutOnSubscribe(
    private val listener: LogoutUserListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<Unit> {

    override fun call(subscriber: Subscriber<in Unit>) {
        try {
            // The subscriber is set before the listener is registered and callLogoutUser() is called, so an
            // early event still has a target.
            listener.subscriber = subscriber
            manager.attachListeners(pair, subscriber)
            manager.loginListener.addHook(listener)

            manager.logger.debug("logoutUser :: callLogoutUser")
            manager.myPassSdk.callLogoutUser()
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
