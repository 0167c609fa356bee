/*
 * Decides which overlay, if any, to show, from the remote AppConfig and the user's subscription
 * state. loadOverlay combines the config stream with observeGoogleOnlyUser. For each combined
 * value it first tries a forced or recommended update overlay, and only if neither applies does it
 * pick the first targeted overlay whose store rules, app id, target group and validity window all
 * match. Values that yield no overlay are filtered out, and ConfigStore both saves fetched config
 * and reports which overlays are due.
 */
package de.eltetro.news.config.overlay

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.android.AppConfig2
import de.eltetro.news.data.config.ConfigRepository
import de.eltetro.news.data.config.ConfigStore
import de.eltetro.news.data.config.model.AppConfig
import de.eltetro.news.data.config.model.OverlayConfig
import de.eltetro.news.data.config.model.OverlayDisplay
import de.eltetro.news.data.config.model.OverlayIds
import de.eltetro.news.data.config.model.TargetGroup
import de.eltetro.news.data.config.model.hasCorrectAppId
import de.eltetro.news.data.config.model.hasTargetGroup
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.data.prefs.WallClockTimeProvider
import rx.Observable
import rx.functions.Func2
import rx.lang.kotlin.filterNotNull
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OverlayConfigProvider @Inject constructor(private val configRepository: ConfigRepository,
                                                private val configSettings: ConfigStore,
                                                private val timeProvider: WallClockTimeProvider,
                                                private val myPassAuthenticator: MypassProductRepository,
                                                private val resources: Resources,
                                                private val buildConfig: AppConfig2) {

    val settings: ConfigStore
        get() = configSettings

    fun loadOverlay(forceUpdate: Boolean): Observable<OverlayConfig> {
        return Observable.combineLatest(configRepository.loadConfig(forceUpdate),
                myPassAuthenticator.observeGoogleOnlyUser().onErrorReturn { false },
                Func2<AppConfig, Boolean?, OverlayConfig?> { remoteConfig, subscriptionStateChange ->
                    if (forceUpdate) {
                        // This runs on each combined emission while forceUpdate is true, including
                        // emissions caused only by the subscription stream.
                        configSettings.saveConfig(remoteConfig)
                    }

                    // Version overlays take precedence, and a null Boolean counts as false.
                    buildVersionOverlay(remoteConfig) ?: pickTargetOverlay(remoteConfig, subscriptionStateChange ?: false)
                }).filterNotNull()

    }

    companion object {
        /**
         * Start and end stamps are parsed as UTC with milliseconds and a literal Z.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
    }


    private fun buildVersionOverlay(remoteConfig: AppConfig?): OverlayConfig? {
        remoteConfig?.versions?.apply {
            val localVersion = buildConfig.versionCode
            // An empty store URL in the config falls back to the build's market URL.
            val storeUrl = if (storeUrl.isNotEmpty()) storeUrl else buildConfig.marketUrl
            when {
                // This branch is checked first, so a force update wins: minimalVersion 120,
                // recommendedVersion 125 and versionCode 110 give FORCE_UPDATE.
                minimalVersion > localVersion  -> return OverlayConfig(
                        id = OverlayIds.FORCE_UPDATE,
                        permanent = true,
                        display = OverlayDisplay.ALWAYS,
                        title = if (updateTitle.isNotEmpty()) updateTitle else resources.getString(R.string.overlay_force_update_title),
                        description = if (updateMessage.isNotEmpty()) updateMessage else resources.getString(R.string.overlay_force_update_description),
                        buttonText = resources.getString(R.string.overlay_force_update_button_text),
                        url = storeUrl)
                // This branch is reached only when the minimum is met (for example minimal 100,
                // recommended 115, local 110), and only if ConfigStore says the daily slot is due;
                // otherwise the block ends and null is returned.
                recommendedVersion > localVersion && configSettings.isDailyOverlayDue(OverlayIds.RECOMMENDATION_UPDATE) -> return OverlayConfig(
                        id = OverlayIds.RECOMMENDATION_UPDATE,
                        permanent = false,
                        display = OverlayDisplay.DAILY,
                        title = if (updateTitle.isNotEmpty()) updateTitle else resources.getString(R.string.overlay_recommendation_update_title),
                        description = if (updateMessage.isNotEmpty()) updateMessage else resources.getString(R.string.overlay_recommendation_update_description),
                        buttonText = resources.getString(R.string.overlay_recommendation_update_button_text),
                        dismissText = resources.getString(R.string.overlay_recommendation_update_dismiss_text),
                        url = storeUrl)
            }
        }
        return null
    }


    private fun pickTargetOverlay(remoteConfig: AppConfig, inAppFirstStart: Boolean): OverlayConfig? {

        remoteConfig.overlays?.let {
            if (it.isEmpty()) return null

            // IN_APP wins over MYPASS, MYPASS needs both a login and an active subscription, and
            // everything else is INACTIVE.
            val targetGroup = when {
                inAppFirstStart -> TargetGroup.IN_APP
                myPassAuthenticator.isLoggedIn() && myPassAuthenticator.hasActiveSubscription() -> TargetGroup.MYPASS
                else -> TargetGroup.INACTIVE
            }
            // List order is priority: the first overlay that passes all four checks is returned,
            // or null if none does.
            return it.firstOrNull {
                configSettings.shouldShowOverlay(it) &&
                        it.hasCorrectAppId(buildConfig.packageName) &&
                        it.hasTargetGroup(targetGroup) &&
                        it.isWithinValidity()
            }
        }

        return null
    }

    private fun OverlayConfig.isWithinValidity(): Boolean {
        try {

            val startDate = dateFormat.parse(startDate)
            val endDate = dateFormat.parse(endDate)
            val currentDate = timeProvider.now()

            // Both bounds are exclusive, so an overlay is hidden at exactly its start or end
            // millisecond.
            return (currentDate > startDate.time && currentDate < endDate.time)

        } catch (e: ParseException) {
            // A malformed date rejects only this overlay, not the whole pick.
            e.printStackTrace()
            return false
        }

    }


}
