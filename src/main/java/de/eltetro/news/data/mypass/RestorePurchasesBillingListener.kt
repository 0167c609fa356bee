/*
 * Reports a purchase restore as a single result: a failed restore fails the stream with
 * MypassPurchaseException, a successful one emits Unit and completes. Only the restore callback is
 * overridden.
 */
package de.eltetro.news.data.mypass

import de.altaro.android.billing.listener.PurchaseEvent
import de.altaro.android.billing.util.BillingResult
import de.eltetro.news.data.mypass.hooks.PurchaseSubscriberHook

internal class RestorePurchasesBillingListener : PurchaseSubscriberHook<Unit>() {
	override fun onPurchaseRestored(billingEvent: PurchaseEvent, iabResult: BillingResult) {
		if (iabResult.isFailure) {
			subscriber.onError(MypassPurchaseException("offerPage :: BillingListener :: unable to restore purchases (iabResult=$iabResult)"))
		} else {
			subscriber.onNext(Unit)
			subscriber.onCompleted()
		}
	}
}
