/*
 * Starts the offer page flow for one subscriber: attaches the error hook pair, gives the
 * subscriber to both the web view listener and the billing listener and registers each with the
 * manager, then opens the offer page. Both listeners write to this same subscriber.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.MypassRxManager.PurchaseResponse
import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.Observable
import rx.Subscriber

internal class OfferPageOnSubscribe(
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val listener: OfferPageListener,
    private val billingListener: OfferPageBillingListener,
    private val manager: MypassRxManager
) : Observable.OnSubscribe<PurchaseResponse> {

    override fun call(subscriber: Subscriber<in PurchaseResponse>) {
        try {

            manager.attachListeners(pair, subscriber)
            listener.subscriber = subscriber
            manager.loginListener.addHook(listener)
            billingListener.subscriber = subscriber
            manager.billingListener.addHook(billingListener)

            manager.logger.debug("offerPage :: callOfferPage")
            // callOfferPage() is called last, after every listener is in place.
            manager.myPassSdk.callOfferPage()
        } catch (t: Throwable) {
            // A throw at any step, including from callOfferPage(), goes to the subscriber as an
            // error.
            subscriber.onError(t)
        }
    }
}
