package de.eltetro.news.data.mypass

class LoginStateAction(
  private val dataObserver: InitialSubscriptionDataObserver,
  private val eventObserver: InitialSubscriptionEventObserver,
  private val pair: Pair<*, *>,
  private val rxManager: MypassRxManager
) : rx.b.a_2 {
  /**
   * Calls b on the session and login listeners, then passes the constructor's pair to
   * detachListeners.
   */
  override fun a() {
    rxManager.sessionListener.b(dataObserver)
    rxManager.loginListener.b(eventObserver)
    rxManager.detachListeners(pair)
  }
}
