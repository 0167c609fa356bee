package de.eltetro.news.data.mypass

import rx.Observable
import rx.Subscriber

internal class OfferPageOnSubscribe(
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val listener: OfferPageListener,
    private val billingListener: OfferPageBillingListener,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<PurchaseResponse> {

    override fun call(subscriber: Subscriber<in PurchaseResponse>) {
        try {

            // Both listeners get this one subscriber, so web view events and billing failures
            // reach the same stream.
            attachListenersTo(manager, pair, subscriber)
            listener.subscriber = subscriber
            manager.loginListener.a(listener)
            billingListener.subscriber = subscriber
            manager.billingListener.a(billingListener)

            manager.logger.a("offerPage :: callOfferPage")
            // sdk.q() is called last, after every listener is in place.
            manager.sdk.q()
        } catch (t: Throwable) {
            subscriber.onError(t)
        }
    }
}
