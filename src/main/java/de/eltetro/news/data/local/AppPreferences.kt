/*
 * Wraps one injected SharedPreferences in a singleton of typed properties. Each getter reads its
 * key from storage on every access rather than from a field. Most setters store through apply(),
 * which writes asynchronously. stateSubscriptionsNeedRefresh uses commit(), which writes before
 * returning. Missing keys fall back to defaults: 0 for numbers, null for strings, false for the
 * refresh flag and true for the first-visit flag.
 */
package de.eltetro.news.data.local

import android.content.SharedPreferences
import de.eltetro.base.android.prefs.putPreference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(private val sharedPreferences: SharedPreferences) {

    companion object {
        val textSizeSelectionKey = "textSizeSelection"
        val gcmTokenKey = "gcmToken"
        val stateSubscriptionsNeedRefreshKey = "stateSubscriptionsNeedRefresh"
        val deviceIdKey = "deviceId"
        val taboolaSessionKey = "taboolaSession"
        val defaultPushEnabledKey = "defaultPushEnabled"
        val firstVisitKey = "firstVisit"
        val lastAppStopTimeKey = "lastAppStopTime"
    }

    private var cachedLastAppStopTime = 0L

    var lastAppStopTime: Long
        get() = sharedPreferences.getLong(lastAppStopTimeKey, 0L)
        set(value) {
            cachedLastAppStopTime = value
            sharedPreferences.putPreference(lastAppStopTimeKey, value)
        }

    var textSizeSelection: Float
        get() = sharedPreferences.getFloat(textSizeSelectionKey, 0f)
        set(value) = sharedPreferences.edit().putFloat(textSizeSelectionKey, value).apply()

    var gcmToken: String?
        get() = sharedPreferences.getString(gcmTokenKey, null)
        set(token) = sharedPreferences.edit().putString(gcmTokenKey, token).apply()

    fun clearGcmToken() {
        sharedPreferences.edit().remove(gcmTokenKey).apply()
    }

    var stateSubscriptionsNeedRefresh: Boolean
        get() = sharedPreferences.getBoolean(stateSubscriptionsNeedRefreshKey, false)
        set(value) {
            sharedPreferences.edit().putBoolean(stateSubscriptionsNeedRefreshKey, value).commit()
        }

    var deviceId: String?
        get() = sharedPreferences.getString(deviceIdKey, null)
        set(deviceId) = sharedPreferences.edit().putString(deviceIdKey, deviceId).apply()

    var taboolaSession: String?
        get() = sharedPreferences.getString(taboolaSessionKey, null)
        set(value) = sharedPreferences.edit().putString(taboolaSessionKey, value).apply()

    /**
     * The list is copied from the stored set, so its order follows the set's iteration and not the
     * order of addEnabledTopicId calls; an absent key gives an empty list.
     */
    val enabledTopicIds: List<String>
        get() = sharedPreferences.getStringSet(defaultPushEnabledKey, emptySet())!!.toList()

    fun addEnabledTopicId(enabledTopicId: String) {
        // copy the set, the instance returned by SharedPreferences must not be modified
        val enabledTopics = sharedPreferences.getStringSet(defaultPushEnabledKey, mutableSetOf())!!.toMutableSet()
        // An id already present leaves the set unchanged, but the set is still written back.
        enabledTopics.add(enabledTopicId)
        sharedPreferences.edit().putStringSet(defaultPushEnabledKey, enabledTopics).apply()
    }

    /**
     * Defaults to true, so every visit counts as the first until markFirstVisitDone stores false.
     */
    fun isFirstVisit(): Boolean
        = sharedPreferences.getBoolean(firstVisitKey, true)

    fun markFirstVisitDone() {
        sharedPreferences.edit().putBoolean(firstVisitKey, false).apply()
    }
}
