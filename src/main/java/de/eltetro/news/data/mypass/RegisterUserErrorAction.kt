package de.eltetro.news.data.mypass

import rx.functions.Action1

internal class RegisterUserErrorAction(
		private val listener: RegisterUserListener,
		private val pair: Pair<ConfigOption, PropertySource>?,
		private val manager: MypassRxManager
) : Action1<Throwable> {

	/**
	 * The throwable is unused; cleanup matches the complete and cleanup actions.
	 */
	override fun call(t: Throwable?) {
		manager.loginListener.b(listener)
		detachListenersFrom(manager, pair)
	}
}
