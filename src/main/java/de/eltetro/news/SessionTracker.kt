package de.eltetro.news

import android.app.Activity
import de.eltetro.news.common.android.ActivityStateTracker
import de.eltetro.news.data.local.AppPreferences
import de.eltetro.news.data.prefs.WallClockTimeProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Notes when the app goes to the background and tells, once it comes back, whether it stayed
 * there longer than a session lasts. Must be registered after the ActivityStateTracker, whose
 * count it reads.
 */
@Singleton
class SessionTracker @Inject constructor(
        private val activityStateTracker: ActivityStateTracker,
        private val appPreferences: AppPreferences,
        private val timeProvider: WallClockTimeProvider) : ActivityLifecycleListener {

    companion object {
        const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L
    }

    /**
     * True from the start of the first activity after a background time longer than the session
     * timeout until the next activity start.
     */
    var isSessionExpired: Boolean = false
        private set

    override fun onActivityStarted(activity: Activity) {
        val lastAppStopTime = appPreferences.lastAppStopTime
        isSessionExpired = lastAppStopTime > 0 && timeProvider.now() - lastAppStopTime > SESSION_TIMEOUT_MILLIS
        appPreferences.lastAppStopTime = 0L
    }

    override fun onActivityStopped(activity: Activity) {
        if (!activityStateTracker.isAnyActivityStarted()) {
            appPreferences.lastAppStopTime = timeProvider.now()
        }
    }
}
