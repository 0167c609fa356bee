package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class UserInfoOnUnsubscribe(
    private val observer: UserInfoObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action0 {

    override fun call() {
        manager.sessionListener.removeHook(observer)
        manager.detachListeners(pair)
    }
}
