package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.Observable
import rx.Subscriber

internal class SsoIdOnSubscribe(
    private val observer: SsoIdObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<String> {

    override fun call(subscriber: Subscriber<in String>) {
        try {
            // Everything is registered before the SDK call, so an answer that arrives at once
            // still reaches this subscriber.
            observer.subscriber = subscriber
            manager.attachListeners(pair, subscriber)
            manager.sessionListener.addHook(observer)
            manager.logger.debug("getSsoId :: requestLogout")
            manager.myPassSdk.requestLogout()
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
