/*
 * Drives the settings screen. On resume it records a settings page view, then reads the login,
 * subscription and beta flags to decide which account actions the view shows. Click handlers
 * either forward to the navigator or start repository work whose results flow back into the view.
 * Logout and purchase restore run asynchronously. Logout recomputes the visible actions whether it
 * succeeds or fails. Restore shows progress, reports the outcome through a snackbar and tracking,
 * and hides progress when the stream completes.
 */
package de.eltetro.news.preferences.presenter

import android.content.res.Resources
import de.axelspringer.weltmobil.R
import de.eltetro.news.article.ArticleIds
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.android.AppConfig2
import de.eltetro.news.common.android.DateFormatter
import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.presenter.ResolvedView
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.subscribers.ResolvedSubscriber
import de.eltetro.news.data.log.LoggerHolder
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.SubscriptionPageView
import de.eltetro.news.tracking.TrackingEvent
import de.altaro.android.core.MyPassSdk
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Every collaborator is injected. The view comes from the base presenter and is nullable, so each
 * view call is skipped while no view is attached.
 */
class ApplicationPreferencesPresenter @Inject constructor(
    private val multiTracker: MultiTracker,
    private val uiNavigator: ContentNavigator,
    private val authenticator: MypassProductRepository,
    private val dateProvider: DateFormatter,
    private val resources: Resources,
    private val resolver: SnackbarHelper,
    private val mypass: MyPassSdk,
    private val buildConfiguration : AppConfig2
) : BasePresenter<PreferencesView>() {


    // provides the resolution used when restoring purchases
    lateinit var resolvedScreenContract: ResolvedView

    /**
     * Only test or debug builds register the info action. Its callback builds the license text
     * when tapped, so the text reflects the session at that moment.
     */
    public override fun onStart() {
        if (buildConfiguration.isTestBuild || buildConfiguration.isDebugBuild) {
            view?.showInfoAction(R.string.preference_plus_subscription_information_key) {
                showLicenses()
            }
        }
    }

    /**
     * Tracking and visibility are refreshed on every resume, so a login or purchase started from
     * this screen shows up when the user returns.
     */
    public override fun onResume() {
        super.onResume()
        trackSettings()
        applyAuthentication()
    }


    fun trackSettings() {
        multiTracker.trackPageView(TrackingEvent(TrackingEvent.ScreenType.SETTINGS))
    }

    /**
     * level2 goes straight into the page view. The restore handlers here pass either the SUCCESS
     * or the FAILURE status.
     */
    fun trackRestoreTransaction(level2: String) {
        val pageView = SubscriptionPageView(level2, SubscriptionPageView.PurchaseAction.RESTORE_TRANSACTION)
        multiTracker.trackPageView(pageView)
    }

    fun applyAuthentication() {
        val isLoggedIn = authenticator.isLoggedIn()
        val hasSubscription = authenticator.hasActiveSubscription()
        val isBeta = resources.getBoolean(R.bool.beta)

        // Login is shown only when the user is neither logged in nor subscribed; completing the
        // profile only when subscribed but not logged in.
        view?.setLoginVisible(!isLoggedIn && !hasSubscription)
        view?.setComplementProfileVisible(!isLoggedIn && hasSubscription)
        // Example: a logged-out user with an active subscription in a non-beta build sees
        // complement-profile and restore. Login, logout and subscribe stay hidden.
        view?.setLogoutVisible(isLoggedIn)
        // Subscribing is offered only to logged-in users without a subscription, and never in beta
        // builds.
        view?.setSubscribeVisible(isLoggedIn && !hasSubscription && !isBeta)
        // Restore purchases depends only on the beta flag, not on login or subscription.
        view?.setRestorePurchasesVisible(!isBeta)


        // The text, including the formatted expiry date, is built in every case. hasSubscription
        // only tells the view whether to show it.
        view?.showValidUntil(
            hasSubscription,
            resources.getString(R.string.valid_until, dateProvider.format(authenticator.getExpiryTime()))
        )
    }

    fun showAboutTheApp() {
        uiNavigator.openImprint()
    }

    fun showLogin() {
        uiNavigator.startLoginActivity()
    }

    /**
     * Does nothing when already logged out. Both outcomes re-run applyAuthentication so the
     * buttons match whatever state the repository ends in.
     */
    fun logout() {
        if (authenticator.isLoggedIn()) {
            authenticator.logout().subscribe({
                applyAuthentication()
            }, { throwable ->
                LoggerHolder.getInstance().error(throwable.cause.toString() + " " + throwable.message)
                applyAuthentication()
            })
        }
    }

    /**
     * Each of these info pages opens one fixed article id in the swipe article viewer.
     */
    fun showFaq() {
        uiNavigator.showSwipeArticles(listOf(ArticleIds.articleIdOne))
    }

    fun showImprint() {
        uiNavigator.showSwipeArticles(listOf(ArticleIds.articleIdTwo))
    }

    fun showPrivacy() {
        uiNavigator.showSwipeArticles(listOf(ArticleIds.articleIdThree))
    }

    fun showTerms() {
        uiNavigator.showSwipeArticles(listOf(ArticleIds.articleIdFour))
    }

    fun showOfferPage() {
        uiNavigator.startPurchaseActivity()
    }

    fun showRegisterPage() {
        uiNavigator.startRegisterActivity()
    }

    fun mailToSupport() {
        uiNavigator.openTabIntent(R.string.support_mail_title)
    }

    /**
     * The click only asks for confirmation. The actual work runs in the matching Accepted handler
     * after the user confirms.
     */
    fun mypassResetClicked() {
        view?.showResetConfirmation()
    }

    fun mypassRestoreClicked() {
        view?.showRestoreConfirmation()
    }

    /**
     * Clears the stored session. Button visibility is not recomputed here but on the next
     * applyAuthentication, for example on resume.
     */
    fun onMypassResetAccepted() {
        authenticator.clearSession()
    }

    /**
     * Requires resolvedScreenContract to be assigned and its resolution to be non-null. Otherwise
     * the lateinit access or the !! throws when the subscriber is built.
     */
    fun onMypassRestoreAccepted() {
        view?.showProgress()
        with(authenticator.observeSession()) {
            // Each emitted session value reports a successful restore, and an error reports
            // failure. Progress is hidden and the settings view tracked again only in
            // onCompletedFunc.
            val subscriber = ResolvedSubscriber<Unit>(resolvedScreenContract.resolution!!,
                onNextFunc = {
                    resolver.showMessage(R.string.preferences_restore_purchases_successful)
                    trackRestoreTransaction(SubscriptionPageView.SubscriptionStatus.SUCCESS)
                },
                onErrorFunc = {
                    resolver.showMessage(R.string.preferences_restore_purchases_failed)
                    trackRestoreTransaction(SubscriptionPageView.SubscriptionStatus.FAILURE)
                }, onCompletedFunc = {
                view?.hideProgress()
                trackSettings()
            })

            // Subscribes to the observeSession observable that with() exposes. No scheduler is
            // applied here.
            subscribe(subscriber)
        }
    }


    /**
     * Runs only while a view is attached. The text starts with the session's app id and a blank
     * line. One "name: yyyy-MM-dd" entry follows per active product, with entries separated by
     * blank lines. With no products, only the app id line remains.
     */
    private fun showLicenses() {
        view?.let { view ->
            var text = ""
            val session = mypass.session

            text += "Abocode: ${session.appId}\n\n"

            text += authenticator
                .getActiveProducts()
                .map { "${it.first}: ${SimpleDateFormat("yyyy-MM-dd").format(it.second)}" }
                .joinToString("\n\n")

            view.showLicenses(text)
        }
    }


}
