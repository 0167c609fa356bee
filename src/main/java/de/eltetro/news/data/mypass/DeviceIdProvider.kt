/*
 * Supplies a stable device identifier, computing it once and caching it in AppPreferences so later
 * calls return the stored value. The id is a name-based UUID built from ANDROID_ID. If ANDROID_ID
 * equals the known-bad constant, it is built from the telephony device id instead, and a random
 * UUID is the last resort.
 */
package de.eltetro.news.data.mypass

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings
import android.telephony.TelephonyManager
import de.eltetro.news.data.local.AppPreferences
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceIdProvider
@Inject constructor(private val appPrefs: AppPreferences,
                    private val contentResolver: ContentResolver,
                    private val telephonyManager: TelephonyManager) {

    fun getDeviceId(): String {
        // A stored value always wins; computation runs only when it is null, and the result is
        // persisted before being returned.
        return appPrefs.deviceId ?: run {
            computeDeviceId().also {
                appPrefs.deviceId = it
            }
        }
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun computeDeviceId(): String {
        val deviceIdString = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        return if (deviceIdString != knownBadAndroidId) {
            // if android id is legit use it as deviceId
            UUID.nameUUIDFromBytes(deviceIdString.toByteArray()).toString()
        } else {
            // otherwise fallback to imei, or a random id if there is none
            telephonyManager.deviceId?.let { UUID.nameUUIDFromBytes(it.toByteArray()) }?.toString() ?: UUID.randomUUID().toString()
        }
    }

    companion object {
        // Known bad ANDROID_ID
        val knownBadAndroidId = "9774d56d682e549c"
    }
}
