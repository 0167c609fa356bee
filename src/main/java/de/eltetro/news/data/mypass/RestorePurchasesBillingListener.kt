package de.eltetro.news.data.mypass

import de.altaro.android.billing.listener.a_2
import de.altaro.android.billing.util.d
import de.eltetro.news.data.mypass.hooks.BillingEventListener

internal class RestorePurchasesBillingListener : BillingEventListener<Unit>() {
	/**
	 * One result ends the stream: onError on failure, otherwise a single Unit and then completion.
	 */
	override fun d(billingEvent: a_2, iabResult: d) {
		if (iabResult.d()) {
			subscriber.onError(MypassPurchaseException("offerPage :: BillingListener :: unable to restore purchases (iabResult=$iabResult)"))
		} else {
			subscriber.onNext(Unit)
			subscriber.onCompleted()
		}
	}
}
