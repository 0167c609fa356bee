package de.eltetro.news.common.ads

import android.content.SharedPreferences
import android.content.res.Resources

import de.axelspringer.weltmobil.R
import de.eltetro.news.common.android.AppConfig2
import de.eltetro.news.data.mypass.MypassProductRepository

import java.util.Random

import javax.inject.Inject
import javax.inject.Singleton

/**
 * helper to provide additional configuration information
 *
 */
@Singleton
class AdConfig @Inject constructor(
        private val sharedPrefs: SharedPreferences,
        private val resources: Resources,
        private val buildConfig : AppConfig2,
        private val myPassAuthenticator: MypassProductRepository,
        private val random: Random) {

    //when set, shouldShowAds returns false
    private var adsOverride: Boolean = false

    //ad configuration values
    companion object defaults {
        /**
         * Prefix for per-index preference keys, so index 3 is stored under "FORMAT_ID_HEIGHT_3".
         */
        var formatIdPrefix = "FORMAT_ID_HEIGHT_"
            private set
        var formatIdOne = 98841
            private set
        var formatIdTwo = 121510
            private set
        /**
         * This is copied once when the companion is initialised, so it never follows later changes
         * to formatIdOne.
         */
        val formatIdThree = formatIdOne
        var showPercentage = 6419
            private set
        var widgetSlotOne = 12815
            private set
        var widgetSlotTwo = 5720
            private set
        var widgetSlotThree = 4459
            private set
        var widgetSlotFour = 5721
            private set
        var maxAdsPerPage = 5
            private set
        var refreshInterval = 5
            private set
        /**
         * shouldShowAds draws 1 + nextInt(100), which is 1..100. At 100 the random check always
         * passes, and at 50 it passes about half the time.
         */
        var pageCeiling = 100
            private set
    }


    /**
     * sets the ads override flag
     */
    fun setAdsOverride(value: Boolean) {
        // The override only affects shouldShowAds; canShowAds ignores it.
        this.adsOverride = value
    }

    /**
     * returns true if ads are enabled for the built configuration.
     * this is done by default. but in test builds, ads are only
     * enabled if turned on in the preferences.
     */
    fun isAdsEnabled(): Boolean = !buildConfig.isTestBuild
            || sharedPrefs.getBoolean(resources.getString(R.string.preference_ads_enabled), false)

    /**
     * ask if the empty ad slot should be visible.
     * this depends on the result of a random number
     */
    fun shouldShowAds(): Boolean = !adsOverride && isAdsEnabled() && !myPassAuthenticator.hasActiveSubscription() && (1 + random.nextInt(100)) <= pageCeiling

    /**
     * ads should only be displayed if a user has no premium subscription
     */
    fun canShowAds(): Boolean = isAdsEnabled() && !myPassAuthenticator.hasActiveSubscription()

    /**
     * creates the key for shared preferences
     */
    private fun buildPreferenceKey(index: Int): String = "$formatIdPrefix$index"

    /**
     * gets an int value from preferences
     * @return returns 0 if no value is stored
     */
    fun getStoredInt(index: Int): Int {
        // A stored 0 cannot be told apart from a missing value.
        return sharedPrefs.getInt(buildPreferenceKey(index), 0)
    }

    /**
     * stores a int value in preferences
     */
    fun setStoredInt(index: Int, height: Int) {
        // Negative heights are dropped and any earlier value is kept. apply writes asynchronously.
        if( height >= 0 ) {
            sharedPrefs
                    .edit()
                    .putInt(buildPreferenceKey(index), height)
                    .apply()
        }
    }
}
