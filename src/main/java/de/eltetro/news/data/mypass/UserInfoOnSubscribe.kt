package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.Observable
import rx.Subscriber

internal class UserInfoOnSubscribe(
    private val observer: UserInfoObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<Unit> {

    override fun call(subscriber: Subscriber<in Unit>) {
        try {
            // Everything is registered before the SDK call, so an answer that arrives at once
            // still reaches this subscriber.
            observer.subscriber = subscriber
            manager.attachListeners(pair, subscriber)
            manager.sessionListener.addHook(observer)
            manager.logger.debug("userInfo :: requestDataInfo")
            manager.myPassSdk.requestDataInfo()
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
