/*
 * Coordinates the main screen: it routes drawer, search and back-button actions to
 * ContentNavigator, records a page view for whichever screen is showing, and loads the home
 * interstitial ad. On creation it runs login and product refresh, and when that stream finishes or
 * fails it loads the overlay configuration. Bus subscriptions for navigation events are held by
 * NavigationEventHandler only between onStart and onStop. The fields navigationDrawerViewExtension
 * and interstitialAdView are set from outside, and every use of them is null-safe, so calls made
 * before they are assigned do nothing.
 */
package de.eltetro.news.main.presenter

import android.content.res.Resources
import android.os.Bundle
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.ExtraLifecycleDelegate
import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.ads.AdPageNames
import de.eltetro.news.common.ads.view.AdViewController
import de.eltetro.news.common.presenter.ResolvedPresenter
import de.eltetro.news.common.subscribers.subscribeResolved
import de.eltetro.news.common.view.feedbackwidget.RatingDialogFactory
import de.eltetro.news.common.view.feedbackwidget.RatingPrompter
import de.eltetro.news.common.view.feedbackwidget.view.FeedbackWidget
import de.eltetro.news.config.overlay.OverlayConfigProvider
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.data.mypass.tracking.AnalyticsEvent
import de.eltetro.news.home.view.HomeViewExtension
import de.eltetro.news.link.InternalUrlNavigator
import de.eltetro.news.main.view.NavigationDrawerEvents
import de.eltetro.news.main.view.SearchArticleEvents
import de.eltetro.news.main.view.TabSelectionListener
import de.eltetro.news.tracking.HomeScreenPageView
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.SectionPageView
import de.eltetro.news.tracking.TrackingEvent
import java.util.regex.Pattern
import javax.inject.Inject
import rx.Observable
import rx.functions.Action0
import rx.functions.Action1

class MainPresenter @Inject constructor(
        private val uiNavigator: ContentNavigator,
        private val navigationEventHandler: NavigationEventHandler,
        private val multiTracker: MultiTracker,
        private val authenticator: MypassProductRepository,
        private val weltUrlNavigator: InternalUrlNavigator,
        private val adsSettings: AdConfig,
        private val resources: Resources,
        private val ratingData: RatingDialogFactory,
        private val ratingRules: RatingPrompter,
        private val feedbackWidget: FeedbackWidget,
        private val overlayProvider: OverlayConfigProvider,
        private val schedulers: SchedulerProvider
) : ResolvedPresenter<MainView>(),
        ExtraLifecycleDelegate,
        NavigationDrawerEvents,
        SearchArticleEvents {

    var navigationDrawerViewExtension: TabSelectionListener? = null
        set(value) {
            field = value
            navigationEventHandler.navigationDrawerView = value
        }

    var interstitialAdView: AdViewController? = null

    fun appOpenedWithData(data: String) {
        weltUrlNavigator.navigate(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMyPass()
        // The onboarding screen shows its pages on the first visit only and closes at once otherwise.
        if (savedInstanceState == null) uiNavigator.startOnboardingActivity()
    }

    override fun onStart() {
        super.onStart()
        navigationEventHandler.subscribe()
        // The first start is skipped because initMyPass already loads the configuration with a
        // forced fetch; later starts reload it without forcing.
        if (firstStart) {
            firstStart = false
        } else {
            loadConfiguration(false)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()

        if (uiNavigator.isHomeAtTop()) {
            loadInterstitial()
        }

        // recordPrompt runs before the widget is shown, so the rules see this prompt the next time
        // shouldPrompt is asked.
        if (ratingRules.shouldPrompt()) {
            ratingRules.recordPrompt()
            val ratingData = ratingData.createRatingData()
            feedbackWidget.show(ratingData)
        }
    }

    override fun onStop() {
        super.onStop()
        navigationEventHandler.unsubscribe()
    }

    override fun onBackPressed(): Boolean {
        // When a non-home screen is showing, the drawer tab and the page view are moved to the
        // home tab before the default back handling decides the return value.
        if (!uiNavigator.isHomeShown()) {
            navigationDrawerViewExtension?.updateTabSelection(uiNavigator.getHomeTabIndex())
            trackHomeScreen()
            if (uiNavigator.isHomeAtTop()) {
                loadInterstitial()
            }
        }

        return super<ExtraLifecycleDelegate>.onBackPressed()
    }

    override fun onDestroy() {
        // The ad controller is destroyed before the superclass teardown runs.
        interstitialAdView?.destroy()
        super.onDestroy()
    }

    private fun initMyPass() {
        // Merge ends with exactly one terminal event, so the configuration loads once, either
        // after an error or after completion; the APP_START action is tracked only on completion.
        val or = Observable.merge(authenticator.loginAndFetch(), authenticator.updateProducts())
                .doOnError(Action1<Throwable> {
                    loadConfiguration()
                })
                .doOnCompleted(Action0 {
                    authenticator.trackAction(AnalyticsEvent.APP_START)
                    loadConfiguration()
                })
        or.subscribeResolved(view?.resolution)
    }

    private fun loadConfiguration(forceFetch: Boolean = true) {
        // Nothing is fetched while an overlay is already on screen, so a second overlay is never
        // stacked on top of it.
        if (!uiNavigator.isOverlayShown()) {
            val subscriber = overlayProvider.loadOverlay(forceFetch)
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
            subscriber.subscribeResolved(view?.resolution) { config ->
                uiNavigator.showOverlay(config, {
                    // The screen is tracked again once the overlay is done, through the callback
                    // given to showOverlay.
                    trackScreen()
                })
            }
        }
    }

    private fun loadInterstitial() {
        if (adsSettings.shouldShowAds()) {
            interstitialAdView?.loadAndDisplayAd(AdPageNames.homePagePath)
        }
    }


    /**
     * True until the first onStart has run.
     */
    private var firstStart = true

    private fun trackScreen() {
        // Home takes precedence over section; if neither is shown, nothing is tracked.
        if (uiNavigator.isHomeShown()) {
            trackHomeScreen()
        } else if (uiNavigator.isSectionShown()) {
            trackSectionScreen(uiNavigator.getCurrentSectionId())
        }

    }

    private fun trackHomeScreen() {
        // Only the four known tab indices produce a page view; any other index records nothing.
        val index = uiNavigator.getHomeTabIndex()
        if (index == HomeViewExtension.INDEX_START) {
            multiTracker.trackPageView(HomeScreenPageView(HomeScreenPageView.HomeScreenNames.START))
        } else if (index == HomeViewExtension.INDEX_NEWSTICKER) {
            multiTracker.trackPageView(HomeScreenPageView(HomeScreenPageView.HomeScreenNames.NEWSTICKER))
        } else if (index == HomeViewExtension.INDEX_VIDEO) {
            multiTracker.trackPageView(HomeScreenPageView(HomeScreenPageView.HomeScreenNames.VIDEOS))
        } else if (index == HomeViewExtension.INDEX_PROFILE) {
            multiTracker.trackPageView(HomeScreenPageView(HomeScreenPageView.HomeScreenNames.PROFILE))
        }
    }

    private fun trackSectionScreen(sectionId: String?) {
        // A null current section id records nothing.
        if (sectionId != null) {
            multiTracker.trackPageView(SectionPageView(resources, sectionId))
        }
    }

    // Navigation Drawer View Events

    override fun showSection(sectionId: String) {
        uiNavigator.showSection(sectionId)
        trackSectionScreen(sectionId)
    }

    override fun showWeltPlus() {
        uiNavigator.showWeltPlus()
    }

    override fun showHomeScreen() {
        uiNavigator.showHome()
        loadInterstitial()
    }

    override fun showNewsticker() {
        uiNavigator.showHomeTab(HomeViewExtension.INDEX_NEWSTICKER)
    }

    override fun showMediaCenter() {
        uiNavigator.showHomeTab(HomeViewExtension.INDEX_VIDEO)
    }

    override fun showProfile() {
        uiNavigator.showHomeTab(HomeViewExtension.INDEX_PROFILE)
    }

    override fun showInitialScreen() {
        uiNavigator.ensureHomeShown()
    }

    fun showHistoryScreen() {
        uiNavigator.showHistory()
    }

    override fun showStatisticsScreen() {
        uiNavigator.showStatistics()
    }

    override fun showPreferences() {
        uiNavigator.openPrimaryIntent()
    }

    override fun showHomeCustomizationScreen() {
        uiNavigator.openAbout()
    }


    /**
     * Returns Unit when no view is attached.
     */
    override fun searchArticleItemClicked() = view?.let {
        it.showArticleSearch()
    } ?: Unit

    /**
     * matches() checks the whole string, so the id must consist of exactly 8 or 9 digits.
     */
    private var articleIdpattern: Pattern = Pattern.compile("[0-9]{8,9}")

    override fun searchArticleById(id: String) {
        // The trimmed id is both matched and opened, e.g. " 12345678 " opens a one-article list
        // ["12345678"], while "1234567" or "12345678a" does nothing.
        val list = arrayListOf(id.trim())
        val matches = articleIdpattern.matcher(id.trim()).matches()
        if (matches) {
            uiNavigator.showSwipeArticles(list)
        }
    }


    // NavigationDrawerEvents

    private var navigationClicked: Boolean = false

    override fun navigationItemClicked(id: Int) {
        navigationClicked = true
    }

    override fun onNavigationDrawerOpened() {
        multiTracker.trackPageView(TrackingEvent(TrackingEvent.ScreenType.NAVIGATION_DRAWER))
    }

    override fun onNavigationDrawerClosed() {
        // A close that follows an item click only clears the flag, because the chosen action
        // handles its own navigation; a close without a click re-tracks the screen that is still
        // showing.
        if (navigationClicked) {
            navigationClicked = false
        } else {
            trackScreen()
        }
    }
}
