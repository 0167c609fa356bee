package de.eltetro.news.onboarding.presenter

import android.os.Bundle
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.android.ActivityView
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.data.local.AppPreferences
import de.eltetro.news.onboarding.view.OnboardingEventsDelegate
import javax.inject.Inject

/**
 * Shows the onboarding only on the first visit; once the user is through, or when it is not the
 * first visit, the screen closes and the main screen below it shows.
 */
class OnboardingPresenter @Inject constructor(
        private val appPreferences: AppPreferences,
        uiNavigator: ContentNavigator,
        private val adConfig: AdConfig
) : BasePresenter<ActivityView>(), OnboardingEventsDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (appPreferences.isFirstVisit()) {
            // The session that starts with the onboarding shows no interstitial ads.
            adConfig.setAdsOverride(true)
        } else {
            view?.finish()
        }
    }

    override fun onOnboardingFinished() {
        appPreferences.markFirstVisitDone()
        view?.finish()
    }
}
