/*
 * Undoes RegisterUserOnSubscribe's setup with no arguments: removes the registration listener from
 * loginListener and then detaches the error hook pair.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class RegisterUserCompleteAction(
		private val listener: RegisterUserListener,
		private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
		private val manager: MypassRxManager
) : Action0 {

	override fun call() {
		manager.loginListener.removeHook(listener)
		manager.detachListeners(pair)
	}
}
