/*
 * Takes no arguments and touches no subscriber: it takes the logout listener off the manager's
 * login hooks, then detaches the SDK and event error hook pair, reversing LogoutOnSubscribe's
 * addHook and attachListeners calls.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class LogoutCleanupAction(
    private val listener: LogoutUserListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action0 {
    /**
     * Must pass the same listener instance that LogoutOnSubscribe gave to loginListener.addHook.
     */
    override fun call() {
        manager.loginListener.removeHook(listener)
        manager.detachListeners(pair)
    }
}
