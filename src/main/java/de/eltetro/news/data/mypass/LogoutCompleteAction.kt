/*
 * Reverses LogoutOnSubscribe's setup with no arguments: removes the logout listener from
 * loginListener, then detaches the error hook pair from the manager.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class LogoutCompleteAction(
		private val listener: LogoutUserListener,
		private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
		private val manager: MypassRxManager
) : Action0 {

	override fun call() {
		manager.loginListener.removeHook(listener)
		manager.detachListeners(pair)
	}
}
