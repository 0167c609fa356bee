package de.eltetro.news.data.update

import android.content.SharedPreferences
import de.eltetro.base.android.prefs.putPreference
import de.eltetro.news.common.android.AppConfig2

/**
 * Compares the version code stored in the shared preferences with the current one. On a change
 * the current code is stored and every update handler is notified.
 */
class VersionCodeUpdater(
        private val sharedPreferences: SharedPreferences,
        private val buildConfiguration: AppConfig2,
        vararg updateHandler: VersionChangeListener
) {

    private val updateHandlers: List<VersionChangeListener> = updateHandler.toList()

    companion object {
        private val VERSION_CODE_KEY = "KEY_VERSION_CODE"
    }

    fun checkVersion() {
        // Defaults to 0 on the first run, so any nonzero code counts as a change: 0 vs. 512
        // notifies every handler.
        val oldVersion = sharedPreferences.getInt(VERSION_CODE_KEY, 0)
        val currentVersion = buildConfiguration.versionCode
        if (oldVersion != currentVersion) {
            // The new code is stored before the handlers run, so a handler that throws is not
            // retried on the next check.
            sharedPreferences.putPreference(VERSION_CODE_KEY, currentVersion)
            updateHandlers.forEach { it.onVersionChanged(currentVersion, oldVersion) }
        }
    }
}
