/*
 * Takes no arguments; removes the device registration listener from loginListener, then detaches
 * the error hook pair, undoing RegisterDeviceOnSubscribe's setup.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class RegisterDeviceCompleteAction(
		private val listener: RegisterDeviceListener,
		private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
		private val manager: MypassRxManager
) : Action0 {

	override fun call() {
		manager.loginListener.removeHook(listener)
		manager.detachListeners(pair)
	}
}
