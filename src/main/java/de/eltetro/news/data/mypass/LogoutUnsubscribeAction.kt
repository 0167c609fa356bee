package de.eltetro.news.data.mypass

import rx.functions.Action0

/**
 * Uses a LoginWebViewSubscriber and makes the same two calls as LogoutCleanupAction.
 */
internal class LogoutUnsubscribeAction(
		private val listener: LoginWebViewSubscriber,
		private val pair: Pair<ConfigOption, PropertySource>?,
		private val manager: MypassRxManager
) : Action0 {

	override fun call() {
		manager.loginListener.b(listener)
		detachListenersFrom(manager, pair)
	}
}
