/*
 * Counts activities between start and stop events, so isAnyActivityStarted reports whether at
 * least one activity is currently started.
 */
package de.eltetro.news.common.android

import android.app.Activity
import de.eltetro.news.ActivityLifecycleListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivityStateTracker
@Inject
constructor() : ActivityLifecycleListener {

    // Incremented on each start and decremented on each stop, so it relies on the two events
    // arriving in pairs.
    private var startedCount: Int = 0

    fun isAnyActivityStarted(): Boolean {
        return startedCount > 0
    }

    override fun onActivityStarted(activity: Activity) {
        ++startedCount
    }

    override fun onActivityStopped(activity: Activity) {
        --startedCount
    }

}
