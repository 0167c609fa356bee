package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class RegisterDeviceCompleteAction(
		private val listener: RegisterDeviceListener,
		private val pair: Pair<ConfigOption, PropertySource>?,
		private val manager: MypassRxManager
) : Action0 {

	/**
	 * Same listener and pair as the OnSubscribe, whichever branch it took.
	 */
	override fun call() {
		manager.loginListener.b(listener)
		detachListenersFrom(manager, pair)
	}
}
