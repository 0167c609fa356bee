package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action1

internal class UserGroupActionsOnError(
    private val observer: UserGroupActionsObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager,
    private val request: String,
    private val userGroupKey: String?
) : Action1<Throwable> {

    override fun call(t: Throwable?) {
        manager.loginListener.removeHook(observer)
        manager.detachListeners(pair)
    }
}
