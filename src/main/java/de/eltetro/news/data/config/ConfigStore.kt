package de.eltetro.news.data.config

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.eltetro.news.data.config.model.AppConfig
import de.eltetro.news.data.config.model.OverlayConfig
import de.eltetro.news.data.config.model.OverlayDisplay
import de.eltetro.news.data.prefs.WallClockTimeProvider
import de.eltetro.base.android.prefs.putPreference
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores configuration and overlay display status in the [SharedPreferences].
 */
@Singleton
class ConfigStore @Inject constructor(
    private val sharedPrefs: SharedPreferences,
    private val timeProvider: WallClockTimeProvider,
    private val gson: Gson
) {
    /**
     * clearConfig removes all four keys, so a new key must be added there too.
     */
    companion object {
        val applicationKey = "CONFIG_APPLICATION"
        val overlayDisplayOnceKey = "CONFIG_OVERLAY_DISPLAY_ONCE"
        val overlayDisplayDailyKey = "CONFIG_OVERLAY_DISPLAY_DAILY"
        val overlayDailyLastDisplayedTimeKey =
            "CONFIG_OVERLAY_DAILY_LAST_DISPLAYED_TIME"
    }

    /**
     * Saves the complete config object to the shared preferences.
     * @param config the config object
     */
    fun saveConfig(config: AppConfig) {
        sharedPrefs.putPreference(applicationKey, gson.toJson(config))
    }

    /**
     * Loads the complete config object from the shared preferences.
     * @return an [Observable] emitting the stored [AppConfig], or an empty [Observable] if it could not be parsed.
     */
    fun loadConfig(): Observable<AppConfig> {
        return try {
            // With nothing stored, the empty default parses to null, and that null is emitted.
            // Only malformed JSON yields an empty Observable.
            val configJson = sharedPrefs.getString(applicationKey, "")
            return Observable.just(gson.fromJson(configJson, AppConfig::class.java))
        } catch (e: JsonSyntaxException) {
            Observable.empty()
        }
    }

    /**
     * Clears the complete config object and the overlay display status from the shared preferences.
     */
    fun clearConfig() {
        // One batched edit, so the config and the overlay status are cleared together.
        sharedPrefs.edit()
            .remove(applicationKey)
            .remove(overlayDisplayOnceKey)
            .remove(overlayDisplayDailyKey)
            .remove(overlayDailyLastDisplayedTimeKey)
            .apply()
    }

    /**
     * Saves the display status for a displayed overlay so that it won't be displayed again under certain conditions.
     * @param overlay the [OverlayConfig] object that has just been displayed.
     */
    fun recordOverlayDisplay(overlay: OverlayConfig) {
        // Any other display mode leaves no record, and shouldShowOverlay always treats such
        // overlays as due.
        when {
            overlay.display == OverlayDisplay.ONCE -> recordOnceDisplay(overlay.id)
            overlay.display == OverlayDisplay.DAILY -> recordDailyDisplay(overlay.id)
            else -> {
                // do nothing
            }
        }
    }

    private fun recordOnceDisplay(id: String) {
        // Empty ids are never recorded, so such an overlay stays due.
        if (id.isNotEmpty()) {
            val onceOverlays =
                sharedPrefs.getStringSet(overlayDisplayOnceKey, mutableSetOf())!!.toMutableSet()
            onceOverlays.add(id)
            sharedPrefs.putPreference(overlayDisplayOnceKey, onceOverlays)
        }
    }

    private fun recordDailyDisplay(id: String) {
        if (id.isNotEmpty()) {
            val dailyOverlays =
                sharedPrefs.getStringSet(overlayDisplayDailyKey, mutableSetOf())!!.toMutableSet()
            dailyOverlays.add(id)
            // One timestamp is shared by all daily overlays, so showing any one of them restarts
            // the day for every id in the set.
            sharedPrefs.edit()
                .putStringSet(overlayDisplayDailyKey, dailyOverlays)
                .putLong(
                    overlayDailyLastDisplayedTimeKey,
                    timeProvider.now()
                )
                .apply()
        }
    }

    /**
     * Determines if given overlays is due to be shown to the user.
     * @param overlay the [OverlayConfig] to be tested.
     * @return true if the overlay has never been displayed so far (with [OverlayDisplay.ONCE]), or has never been
     * displayed or the last daily display is more than a day ago (with [OverlayDisplay.DAILY]), otherwise false.
     */
    fun shouldShowOverlay(overlay: OverlayConfig): Boolean {
        return when {
            overlay.display == OverlayDisplay.ONCE -> isNotDisplayedOnce(overlay.id)
            overlay.display == OverlayDisplay.DAILY -> isDailyOverlayDue(overlay.id)
            else -> true
        }
    }

    private fun isNotDisplayedOnce(id: String): Boolean {
        val overlays = sharedPrefs.getStringSet(overlayDisplayOnceKey, mutableSetOf())!!
        return !overlays.contains(id)
    }

    /**
     * An id is due if it was never shown, or if more than a full day has passed since the last
     * daily display of any overlay. Example: after a display at 1000 ms, the overlay is due only
     * after 86401000 ms. Wall time set backwards gives a negative difference, so the overlay is
     * not due.
     */
    fun isDailyOverlayDue(id: String): Boolean {
        val overlays = sharedPrefs.getStringSet(overlayDisplayDailyKey, mutableSetOf())!!
        val lastDisplayedTime = sharedPrefs.getLong(overlayDailyLastDisplayedTimeKey, 0L)
        val currentTime = timeProvider.now()
        // 86400000L is the number of milliseconds for one day
        return !overlays.contains(id) || (overlays.contains(id) && (currentTime - lastDisplayedTime > 86400000L))
    }
}
