/*
 * Ignores the Throwable, which may be null, and runs the same teardown as the complete action: the
 * restore listener leaves billingListener, then the error hook pair is detached.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action1

internal class RestorePurchasesErrorAction(
    private val listener: RestorePurchasesBillingListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action1<Throwable> {
    override fun call(t: Throwable?) {
        manager.billingListener.removeHook(listener)
        manager.detachListeners(pair)
    }
}
