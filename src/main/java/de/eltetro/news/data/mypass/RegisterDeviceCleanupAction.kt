package de.eltetro.news.data.mypass

import rx.functions.Action0

internal class RegisterDeviceCleanupAction(
    private val listener: RegisterDeviceListener,
    private val pair: Pair<ConfigOption, PropertySource>?,
    private val manager: MypassRxManager
) : Action0 {
    /**
     * Also runs when the device was already registered and loginListener.a was never called.
     */
    override fun call() {
        manager.loginListener.b(listener)
        detachListenersFrom(manager, pair)
    }
}
