package de.eltetro.news.data.mypass

import rx.functions.Action1

internal class LogoutErrorAction(
		private val listener: LogoutUserListener,
		private val pair: Pair<ConfigOption, PropertySource>?,
		private val manager: MypassRxManager
) : Action1<Throwable> {

	/**
	 * The throwable is unused; the steps match the complete and cleanup actions.
	 */
	override fun call(t: Throwable?) {
		manager.loginListener.b(listener)
		detachListenersFrom(manager, pair)
	}
}
