/*
 * Ignores the Throwable, which may be null, and repeats RegisterDeviceCompleteAction's teardown:
 * removing the listener from loginListener and detaching the error hook pair.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action1

internal class RegisterDeviceErrorAction(
		private val listener: RegisterDeviceListener,
		private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
		private val manager: MypassRxManager
) : Action1<Throwable> {

	override fun call(t: Throwable?) {
		manager.loginListener.removeHook(listener)
		manager.detachListeners(pair)
	}
}
