/*
 * Fans tracking calls out to every injected tracker that is enabled at the time of the call. Page
 * views are first stamped with the login state from MypassProductRepository and then sent to each
 * PageViewTracker, while MyPass callbacks go to each AboTracker. A tracker that implements both
 * interfaces receives both kinds of call.
 */
package de.eltetro.news.tracking

import de.eltetro.news.data.mypass.MyPassListener
import de.eltetro.news.data.mypass.MypassProductRepository
import javax.inject.Singleton

@Singleton
class MultiTracker(
        private val trackers: List<TrackingStatus>,
        private val trackingSettings: TrackingPreferences,
        private val authenticator: MypassProductRepository) : MyPassListener {

    /**
     * The login and subscription flags are stored as the strings "true" or "false".
     */
    fun trackPageView(pageView: PageView) {
        pageView.userStatusLogin = authenticator.isLoggedIn().toString()
        pageView.userStatusValidAbo = authenticator.hasActiveSubscription().toString()
        pageView.userSsoId = authenticator.ssoId
        pageView.userAboCode = authenticator.getSessionCode()
        pageViewTrackers.forEach { it.trackPageView(pageView) }
    }

    override fun onPurchase(aboCode: String, promoId: String) {
        aboTrackers.forEach { it.trackPromo(aboCode, promoId) }
    }

    override fun onP4sLogin(aboCode: String) {
        aboTrackers.forEach { it.trackAboCancel(aboCode) }
    }

    override fun onLogout(aboCode: String) {
        aboTrackers.forEach { it.trackAboChange(aboCode) }
    }

    override fun onMypassLogin(aboCode: String) {
        aboTrackers.forEach { it.trackAbo(aboCode) }
    }

    /**
     * These getters filter again on each access, so a change to the tracking setting applies from
     * the next call.
     */
    private val pageViewTrackers: List<PageViewTracker>
        get() = enabledTrackers.filterIsInstance<PageViewTracker>()

    private val aboTrackers: List<AboTracker>
        get() = enabledTrackers.filterIsInstance<AboTracker>()

    /**
     * A tracker is dropped only when it stops when tracking is disabled and the global setting is
     * disabled.
     */
    private val enabledTrackers: List<TrackingStatus>
        get() {
            // Read once so that every tracker in a single pass sees the same setting.
            val globalTrackingDisabled = trackingSettings.isTrackingDisabled()
            return trackers.filterNot { it.stopsWhenTrackingDisabled && globalTrackingDisabled }
        }

    companion object {
        const val TAG = "MultiTracker"
    }
}
