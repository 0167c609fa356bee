/*
 * Maps billing callbacks onto the offer page's PurchaseResponse stream, sharing its subscriber
 * with OfferPageListener; billing failures become MypassPurchaseException errors, and a successful
 * restore emits PURCHASE_SUCCESS without completing.
 */
package de.eltetro.news.data.mypass

import de.altaro.android.billing.listener.PurchaseEvent
import de.altaro.android.billing.util.BillingResult
import de.eltetro.news.data.mypass.MypassRxManager.PurchaseResponse
import de.eltetro.news.data.mypass.MypassRxManager.PurchaseState
import de.eltetro.news.data.mypass.hooks.PurchaseSubscriberHook

internal class OfferPageBillingListener : PurchaseSubscriberHook<PurchaseResponse>() {

	override fun onPurchaseFailed(billingEvent: PurchaseEvent, iabResult: BillingResult) {
		// A failed-purchase callback whose result is not a failure does nothing here.
		if (iabResult.isFailure) {
			subscriber.onError(MypassPurchaseException("offerPage :: BillingListener :: purchaseFailed (unable to purchase) for billingEvent=$billingEvent, iabResult=$iabResult"))
		}
	}

	override fun onPurchaseRestored(billingEvent: PurchaseEvent, iabResult: BillingResult) {
		if (iabResult.isFailure) {
			subscriber.onError(MypassPurchaseException("offerPage :: BillingListener :: p4sFinished (unable to migrate purchase to p4s) for billingEvent=$billingEvent, iabResult=$iabResult"))
		} else {
			// The stream is not completed here; completion comes from OfferPageListener's redirect
			// handling.
			subscriber.onNext(PurchaseResponse(PurchaseState.PURCHASE_SUCCESS, false))
		}
	}
}
