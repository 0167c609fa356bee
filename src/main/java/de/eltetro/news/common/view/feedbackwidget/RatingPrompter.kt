/*
 * Decides whether to show the rating prompt. shouldPrompt returns false if the tracker reports the
 * current version code as disabled, which recordPrompt sets; otherwise it prompts when any
 * condition in the list holds.
 */
package de.eltetro.news.common.view.feedbackwidget

import de.eltetro.news.common.android.AppConfig2
import de.eltetro.news.data.prefs2.AppUsageTracker
import javax.inject.Inject

class RatingPrompter @Inject constructor(private val ratingPreferences: AppUsageTracker,
                                         private val buildConfiguration: AppConfig2){

    /**
     * The single condition needs both the interval and the read count, so neither alone triggers a
     * prompt.
     */
    private val conditions: Array<() -> Boolean> = arrayOf(
            { isIntervalElapsed() && hasEnoughLaunches() })

    fun shouldPrompt(): Boolean {
        if(ratingPreferences.isDisabledForVersionCode(buildConfiguration.versionCode))return false
        return conditions.any { it.invoke() }
    }

    fun recordPrompt() {
        ratingPreferences.setDisabledForVersionCode(buildConfiguration.versionCode)
    }

    internal fun isIntervalElapsed():Boolean{
        // Example: for the Welt app the interval is 5 days, 5 * 86,400,000 = 432,000,000 ms;
        // otherwise it is 10 days, 864,000,000 ms.
        val defaultIntervalDays = if (buildConfiguration.isWeltApp()) SHORT_INTERVAL_DAYS else DEFAULT_INTERVAL_DAYS

        // Multiplying by the Long constant makes the product Long; the interval passes once the
        // elapsed time is equal to or greater than it.
        return (System.currentTimeMillis() - ratingPreferences.startTimestamp) >= (defaultIntervalDays * ONE_DAY_MILLIS)
    }

    internal fun hasEnoughLaunches():Boolean {
        // Compares articleReadCount, not launches, against the threshold: 10 or more passes, 9
        // fails.
        return ratingPreferences.articleReadCount >= MIN_LAUNCH_COUNT
    }

    companion object {
        const val ONE_DAY_MILLIS: Long = 24 * 60 * 60 * 1000
        const val DEFAULT_INTERVAL_DAYS = 10
        const val SHORT_INTERVAL_DAYS = 5
        const val MIN_LAUNCH_COUNT = 10
    }
}
