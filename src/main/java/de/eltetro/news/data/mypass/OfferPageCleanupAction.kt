package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class OfferPageCleanupAction(
    private val listener: OfferPageListener,
    private val billingListener: OfferPageBillingListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Action0 {
    /**
     * Must pass both instances registered in OfferPageOnSubscribe, the login one and the billing
     * one.
     */
    override fun call() {
        manager.loginListener.b(listener)
        manager.billingListener.b(billingListener)
        detachListenersFrom(manager, pair)
    }
}
