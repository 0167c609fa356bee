/*
 * Takes no arguments; removes the restore listener from billingListener rather than loginListener,
 * then detaches the error hook pair RestorePurchasesOnSubscribe attached.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class RestorePurchasesCleanupAction(
		private val listener: RestorePurchasesBillingListener,
		private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
		private val manager: MypassRxManager
) : Action0 {
	override fun call() {
		manager.billingListener.removeHook(listener)
		manager.detachListeners(pair)
	}
}
