package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class UserGroupActionsOnTerminate(
    private val observer: UserGroupActionsObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager,
    private val request: String,
    private val userGroupKey: String?
) : Action0 {

    override fun call() {
        manager.loginListener.removeHook(observer)
        manager.detachListeners(pair)
    }
}
