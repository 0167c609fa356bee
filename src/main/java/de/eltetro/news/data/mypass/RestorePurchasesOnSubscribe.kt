/*
 * Starts a purchase restore for one subscriber: hands it to the restore billing listener, attaches
 * the error hook pair, registers the listener on billingListener and then asks the SDK to restore
 * transactions.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.Observable
import rx.Subscriber

internal class RestorePurchasesOnSubscribe(
		private val listener: RestorePurchasesBillingListener,
		private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
		private val manager: MypassRxManager
) : Observable.OnSubscribe<Unit> {
	override fun call(subscriber: Subscriber<in Unit>) {
		try {
			listener.subscriber = subscriber
			manager.attachListeners(pair, subscriber)
			manager.billingListener.addHook(listener)
			// restoreTransactions() starts only after the billing listener is registered with its subscriber
			// set.
			manager.myPassSdk.restoreTransactions()
		} catch (t: Throwable) {
			// A throw from any setup step or from restoreTransactions() fails the stream.
			subscriber.onError(t)
		}
	}
}
