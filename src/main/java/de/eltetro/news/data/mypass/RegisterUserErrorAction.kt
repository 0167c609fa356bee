/*
 * Ignores the Throwable, which may be null, and performs the same teardown as
 * RegisterUserCompleteAction: listener off loginListener, then the error hook pair detached.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action1

internal class RegisterUserErrorAction(
		private val listener: RegisterUserListener,
		private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
		private val manager: MypassRxManager
) : Action1<Throwable> {

	override fun call(t: Throwable?) {
		manager.loginListener.removeHook(listener)
		manager.detachListeners(pair)
	}
}
