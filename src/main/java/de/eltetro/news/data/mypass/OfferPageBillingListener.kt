package de.eltetro.news.data.mypass

import de.altaro.android.billing.listener.a_2
import de.altaro.android.billing.util.d
import de.eltetro.news.data.mypass.hooks.BillingEventListener

internal class OfferPageBillingListener : BillingEventListener<PurchaseResponse>() {

	/**
	 * Only a failure is signalled here; a successful result emits nothing.
	 */
	override fun c(billingEvent: a_2, iabResult: d) {
		if (iabResult.d()) {
			subscriber.onError(MypassPurchaseException("offerPage :: BillingListener :: purchaseFailed (unable to purchase) for billingEvent=$billingEvent, iabResult=$iabResult"))
		}
	}

	override fun d(billingEvent: a_2, iabResult: d) {
		if (iabResult.d()) {
			subscriber.onError(MypassPurchaseException("offerPage :: BillingListener :: p4sFinished (unable to migrate purchase to p4s) for billingEvent=$billingEvent, iabResult=$iabResult"))
		} else {
			// Emits PURCHASE_SUCCESS without completing; completion comes from OfferPageListener
			// on web view close.
			subscriber.onNext(PurchaseResponse(PurchaseState.PURCHASE_SUCCESS, false))
		}
	}
}
