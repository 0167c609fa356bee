package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action1

internal class UserInfoOnError(
    private val observer: UserInfoObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action1<Throwable> {

    override fun call(t: Throwable?) {
        manager.sessionListener.removeHook(observer)
        manager.detachListeners(pair)
    }
}
