package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class LogoutCompleteAction(
		private val listener: LogoutUserListener,
		private val pair: Pair<ConfigOption, PropertySource>?,
		private val manager: MypassRxManager
) : Action0 {

	/**
	 * Same two calls as LogoutCleanupAction, with the same listener and pair.
	 */
	override fun call() {
		manager.loginListener.b(listener)
		detachListenersFrom(manager, pair)
	}
}
