package de.eltetro.news.data.mypass

import rx.functions.Action1

internal class OfferPageErrorAction(
    private val listener: OfferPageListener,
    private val billingListener: OfferPageBillingListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Action1<Throwable> {

    /**
     * The throwable is unused; these are the same three calls as in the complete and cleanup
     * actions.
     */
    override fun call(t: Throwable?) {
        manager.loginListener.b(listener)
        manager.billingListener.b(billingListener)
        detachListenersFrom(manager, pair)
    }
}
