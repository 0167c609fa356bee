package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class OfferPageCompleteAction(
    private val listener: OfferPageListener,
    private val billingListener: OfferPageBillingListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Action0 {

    /**
     * Mirrors OfferPageCleanupAction with the same listener, billing listener and pair.
     */
    override fun call() {
        manager.loginListener.b(listener)
        manager.billingListener.b(billingListener)
        detachListenersFrom(manager, pair)
    }
}
