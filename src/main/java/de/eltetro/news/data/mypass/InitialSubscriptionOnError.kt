package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action1

internal class InitialSubscriptionOnError(
    private val dataObserver: InitialSubscriptionDataObserver,
    private val eventObserver: InitialSubscriptionEventObserver,
    private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
    private val manager: MypassRxManager
) : Action1<Throwable> {

    override fun call(t: Throwable?) {
        manager.sessionListener.removeHook(dataObserver)
        manager.loginListener.removeHook(eventObserver)
        manager.detachListeners(pair)
    }
}
