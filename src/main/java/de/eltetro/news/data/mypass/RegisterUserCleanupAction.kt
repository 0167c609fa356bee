package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class RegisterUserCleanupAction(
    private val listener: RegisterUserListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Action0 {

    /**
     * Uses the same listener instance registered in RegisterUserOnSubscribe.
     */
    override fun call() {
        manager.loginListener.b(listener)
        detachListenersFrom(manager, pair)
    }
}
