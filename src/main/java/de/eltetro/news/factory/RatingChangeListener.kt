package de.eltetro.news.factory

import de.eltetro.news.data.prefs2.AppUsageTracker
import de.eltetro.news.data.update.VersionChangeListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingChangeListener @Inject constructor(
    private val ratingPreferences: AppUsageTracker
) : VersionChangeListener {
    override fun onVersionChanged(newVersion: Int, oldVersion: Int) {
        // The start timestamp is initialised only when the old version is zero; other changes
        // leave it alone.
        if (oldVersion == 0) ratingPreferences.initStartTimestamp()
    }
}
