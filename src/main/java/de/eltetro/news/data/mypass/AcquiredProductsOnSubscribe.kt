package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import de.eltetro.news.data.mypass.model.ProductValidityModelResponse
import rx.Observable
import rx.Subscriber

internal class AcquiredProductsOnSubscribe(
    private val observer: AcquiredProductsObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<ProductValidityModelResponse> {

    override fun call(subscriber: Subscriber<in ProductValidityModelResponse>) {
        try {
            // Everything is registered before the SDK call, so an answer that arrives at once
            // still reaches this subscriber.
            observer.subscriber = subscriber
            manager.attachListeners(pair, subscriber)
            manager.sessionListener.addHook(observer)
            manager.logger.debug("acquiredProducts :: requestAcquiredProducts")
            manager.myPassSdk.requestAcquiredProducts()
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
