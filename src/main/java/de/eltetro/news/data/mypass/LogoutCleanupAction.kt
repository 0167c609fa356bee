package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class LogoutCleanupAction(
    private val listener: LogoutUserListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Action0 {
    /**
     * Must pass the same listener instance that LogoutOnSubscribe gave to loginListener.a.
     */
    override fun call() {
        manager.loginListener.b(listener)
        detachListenersFrom(manager, pair)
    }
}
