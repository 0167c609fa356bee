package de.eltetro.news.data.mypass

import de.eltetro.news.data.mypass.hooks.MypassEventErrorHook
import de.eltetro.news.data.mypass.hooks.SdkErrorHook
import rx.functions.Action0

internal class LoginStateAction(
  private val dataObserver: MypassRxManager.InitialSubscriptionDataListener,
  private val eventObserver: MypassRxManager.InitialSubscriptionEventListener,
  private val pair: Pair<SdkErrorHook, MypassEventErrorHook>,
  private val rxManager: MypassRxManager
) : Action0 {
  /**
   * Removes the observers from the session and login listeners, then passes the constructor's pair
   * to detachListeners.
   */
  override fun call() {
    rxManager.sessionListener.removeHook(dataObserver)
    rxManager.loginListener.removeHook(eventObserver)
    rxManager.detachListeners(pair)
  }
}
