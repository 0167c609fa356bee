/*
 * Ignores the Throwable it receives, which may be null, and runs the same teardown as
 * OfferPageCompleteAction, removing both listeners from their manager hooks before detaching the
 * error hook pair.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action1

internal class OfferPageErrorAction(
    private val listener: OfferPageListener,
    private val billingListener: OfferPageBillingListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action1<Throwable> {

    override fun call(t: Throwable?) {
        manager.loginListener.removeHook(listener)
        manager.billingListener.removeHook(billingListener)
        manager.detachListeners(pair)
    }
}
