/*
 * Removes the given LoginWebViewSubscriber from loginListener's hooks, then detaches the SDK and
 * event error hook pair; it takes no arguments when called.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class LogoutUnsubscribeAction(
		private val listener: LoginWebViewSubscriber,
		private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
		private val manager: MypassRxManager
) : Action0 {

	override fun call() {
		manager.loginListener.removeHook(listener)
		manager.detachListeners(pair)
	}
}
