/*
 * Undoes RestorePurchasesOnSubscribe's setup: takes the restore listener off the manager's
 * billingListener hooks, then detaches the SDK and event error hook pair; it takes no arguments.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class RestorePurchasesCompleteAction(
    private val listener: RestorePurchasesBillingListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action0 {
    override fun call() {
        manager.billingListener.removeHook(listener)
        manager.detachListeners(pair)
    }
}
