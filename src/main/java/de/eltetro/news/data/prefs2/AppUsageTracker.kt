/*
 * Keeps app usage figures in SharedPreferences: when tracking started, how many articles were
 * read, and a version code marked as disabled. Each property reads preferences directly, with
 * nothing held in memory. Construction stamps the start time if none is stored, and resetUsage
 * restarts all three in one edit.
 */
package de.eltetro.news.data.prefs2

import android.content.SharedPreferences
import de.eltetro.news.data.prefs.WallClockTimeProvider
import de.eltetro.base.android.prefs.putPreference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUsageTracker @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val timeProvider: WallClockTimeProvider) {

    val startTimestamp: Long
        get() = sharedPreferences.getLong(startTimestampKey, 0L)

    val articleReadCount: Int
        get() = sharedPreferences.getInt(articleReadCountKey, 0)

    init {
        // An absent key reads as 0, so only a first run or cleared preferences get the current
        // time.
        if (startTimestamp <= 0) {
            initStartTimestamp()
        }
    }

    fun initStartTimestamp() {
        sharedPreferences.putPreference(startTimestampKey, timeProvider.now())
    }

    fun isDisabledForVersionCode(versionCode: Int): Boolean {
        // Because an absent key reads as 0, version code 0 matches before anything is set.
        return sharedPreferences.getInt(disabledForVersionCodeKey, 0) == versionCode
    }

    fun setDisabledForVersionCode(versionCode: Int) {
        sharedPreferences.putPreference(disabledForVersionCodeKey, versionCode)
    }

    fun incrementArticleReadCount() {
        sharedPreferences.putPreference(articleReadCountKey, articleReadCount + 1)
    }

    fun resetUsage() {
        sharedPreferences.edit()
                .putLong(startTimestampKey, timeProvider.now())
                .putInt(articleReadCountKey, 0)
                .putInt(disabledForVersionCodeKey, 0)
                .apply()
    }

    companion object {
        val startTimestampKey = "startTimestamp"
        val articleReadCountKey = "articleReadCount"
        private val versionCodeKey = "versionCode"
        val disabledForVersionCodeKey = "disabledForVersionCode"
    }
}
