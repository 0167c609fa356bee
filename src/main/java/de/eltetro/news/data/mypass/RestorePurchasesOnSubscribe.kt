package de.eltetro.news.data.mypass

import rx.Observable
import rx.Subscriber

internal class RestorePurchasesOnSubscribe(
		private val listener: RestorePurchasesBillingListener,
		private val pair: Pair<ConfigOption, PropertySource>?,
		private val manager: MypassRxManager
) : Observable.OnSubscribe<Unit> {
	override fun call(subscriber: Subscriber<in Unit>) {
		try {
			listener.subscriber = subscriber
			attachListenersTo(manager, pair, subscriber)
			manager.billingListener.a(listener)
			// sdk.r() starts only after the billing listener is registered with its subscriber
			// set.
			manager.sdk.r()
		} catch (t: Throwable) {
			subscriber.onError(t)
		}
	}
}
