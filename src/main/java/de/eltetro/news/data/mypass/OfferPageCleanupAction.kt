/*
 * Tears down all three registrations OfferPageOnSubscribe makes: the web view listener from
 * loginListener, the billing listener from billingListener, then the error hook pair via
 * detachListeners.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class OfferPageCleanupAction(
    private val listener: OfferPageListener,
    private val billingListener: OfferPageBillingListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action0 {
    override fun call() {
        manager.loginListener.removeHook(listener)
        manager.billingListener.removeHook(billingListener)
        manager.detachListeners(pair)
    }
}
