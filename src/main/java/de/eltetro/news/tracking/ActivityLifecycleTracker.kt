/*
 * Forwards activity resume and pause callbacks to the Adjust SDK so that its session tracking
 * follows the foreground activity.
 */
package de.eltetro.news.tracking

import android.app.Activity
import com.adjust.sdk.Adjust
import de.eltetro.news.ActivityLifecycleListener
import javax.inject.Inject

class ActivityLifecycleTracker @Inject constructor() : ActivityLifecycleListener {
    /**
     * Called when an activity has resumed.
     */
    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }
}
