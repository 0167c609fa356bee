/*
 * Ignores the Throwable, which may be null, and performs the same teardown as
 * LogoutCompleteAction: it removes the logout listener from loginListener, then detaches the error
 * hook pair.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action1

internal class LogoutErrorAction(
		private val listener: LogoutUserListener,
		private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
		private val manager: MypassRxManager
) : Action1<Throwable> {

	override fun call(t: Throwable?) {
		manager.loginListener.removeHook(listener)
		manager.detachListeners(pair)
	}
}
