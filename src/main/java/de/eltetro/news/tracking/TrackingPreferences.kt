/*
 * Decides whether tracking is off: a boolean resource turns it off outright; otherwise the user's
 * shared preference under a resource-named key decides, counting as enabled when unset.
 */
package de.eltetro.news.tracking

import android.content.SharedPreferences
import android.content.res.Resources
import de.axelspringer.weltmobil.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackingPreferences @Inject constructor(
        resources: Resources,
        private val preferences: SharedPreferences
) {

    private val enabledKey: String = resources.getString(R.string.preference_tracking_enabled_key)

    private val trackingDisabled = !resources.getBoolean(R.bool.tracking_enabled)

    fun isTrackingDisabled() = trackingDisabled || !preferences.getBoolean(enabledKey, true)
}
