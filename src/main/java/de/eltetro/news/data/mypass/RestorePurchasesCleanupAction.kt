package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class RestorePurchasesCleanupAction(
		private val listener: RestorePurchasesBillingListener,
		private val pair: Pair<ConfigOption, PropertySource>?,
		private val manager: MypassRxManager
) : Action0 {
	/**
	 * Only billingListener is touched, since this flow never registers with loginListener.
	 */
	override fun call() {
		manager.billingListener.b(listener)
		detachListenersFrom(manager, pair)
	}
}
