/*
 * Takes no arguments; removes the registration listener from loginListener, then detaches the SDK
 * and event error hook pair that RegisterUserOnSubscribe attached.
 */
package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class RegisterUserCleanupAction(
    private val listener: RegisterUserListener,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action0 {

    override fun call() {
        manager.loginListener.removeHook(listener)
        manager.detachListeners(pair)
    }
}
