package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class RegisterDeviceCleanupAction(
    private val listener: RegisterDeviceListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action0 {
    /**
     * Also runs when the device was already registered and loginListener.addHook was never called.
     */
    override fun call() {
        manager.loginListener.removeHook(listener)
        manager.detachListeners(pair)
    }
}
