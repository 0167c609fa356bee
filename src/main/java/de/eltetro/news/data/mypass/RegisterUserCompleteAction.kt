package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class RegisterUserCompleteAction(
		private val listener: RegisterUserListener,
		private val pair: Pair<ConfigOption, PropertySource>?,
		private val manager: MypassRxManager
) : Action0 {

	/**
	 * Same two calls as RegisterUserCleanupAction, with the same arguments.
	 */
	override fun call() {
		manager.loginListener.b(listener)
		detachListenersFrom(manager, pair)
	}
}
