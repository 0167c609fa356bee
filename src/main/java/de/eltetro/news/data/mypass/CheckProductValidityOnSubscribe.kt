package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import de.eltetro.news.data.mypass.model.CheckProductValidityResponse
import rx.Observable
import rx.Subscriber

internal class CheckProductValidityOnSubscribe(
    private val observer: CheckProductValidityObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<CheckProductValidityResponse> {

    override fun call(subscriber: Subscriber<in CheckProductValidityResponse>) {
        try {
            // Everything is registered before the SDK call, so an answer that arrives at once
            // still reaches this subscriber.
            observer.subscriber = subscriber
            manager.attachListeners(pair, subscriber)
            manager.loginListener.addHook(observer)
            manager.logger.debug("checkProductValidity :: requestReceipt")
            manager.myPassSdk.requestReceipt()
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
