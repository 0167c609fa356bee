package de.eltetro.news.data.mypass

import rx.functions.Action1

internal class RegisterDeviceErrorAction(
		private val listener: RegisterDeviceListener,
		private val pair: Pair<ConfigOption, PropertySource>?,
		private val manager: MypassRxManager
) : Action1<Throwable> {

	/**
	 * The throwable is unused; the calls match the cleanup action.
	 */
	override fun call(t: Throwable?) {
		manager.loginListener.b(listener)
		detachListenersFrom(manager, pair)
	}
}
