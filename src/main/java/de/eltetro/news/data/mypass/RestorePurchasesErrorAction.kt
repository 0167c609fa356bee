package de.eltetro.news.data.mypass

import rx.functions.Action1

internal class RestorePurchasesErrorAction(
    private val listener: RestorePurchasesBillingListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Action1<Throwable> {
    /**
     * The throwable is unused; this makes the same calls as the complete action, billing listener
     * first, then pair.
     */
    override fun call(t: Throwable?) {
        manager.billingListener.b(listener)
        detachListenersFrom(manager, pair)
    }
}
