/*
 * Takes no arguments and undoes OfferPageOnSubscribe's setup in order: removes the offer page
 * listener from loginListener, the billing listener from billingListener, and detaches the error
 * hook pair.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class OfferPageCompleteAction(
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
