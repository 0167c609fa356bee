package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class RestorePurchasesCompleteAction(
    private val listener: RestorePurchasesBillingListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Action0 {
    /**
     * Same calls as the cleanup action: the billing listener first, then the pair.
     */
    override fun call() {
        manager.billingListener.b(listener)
        detachListenersFrom(manager, pair)
    }
}
