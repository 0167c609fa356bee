/*
 * Declares one members-injection entry point per screen type: activities, fragments, view pages,
 * widgets, an adapter and the overlay dialog fragment. A component that extends this interface
 * gets a generated body for each single-argument void method, which assigns every @Inject field
 * and method of the passed instance. A target has to call its method before it reads an injected
 * member, or it sees unset values.
 */
package de.eltetro.news.di

import de.eltetro.news.article.view.ArticleViewPage
import de.eltetro.news.article.view.SwipeArticlesActivity
import de.eltetro.news.common.view.dialogwidget.DialogWidgetAdapter
import de.eltetro.news.config.overlay.OverlayDialogFragment
import de.eltetro.news.gallery.view.ImageGalleryActivity
import de.eltetro.news.gallery.view.ImageGalleryViewPage
import de.eltetro.news.home.customization.view.HomeCustomizationActivity
import de.eltetro.news.home.profile.view.ProfileViewPage
import de.eltetro.news.home.start.view.StartViewPage
import de.eltetro.news.home.view.HomeFragment
import de.eltetro.news.legal.licenses.view.LicensesActivity
import de.eltetro.news.legal.licenses.view.WebViewActivity
import de.eltetro.news.main.view.MainScreenActivity
import de.eltetro.news.mediacenter.view.MediaCenterViewPage
import de.eltetro.news.mypass.login.view.LoginActivity
import de.eltetro.news.mypass.paywall.PaywallErrorActivity
import de.eltetro.news.mypass.paywall.PaywallSuccessActivity
import de.eltetro.news.mypass.purchase.view.PurchaseActivity
import de.eltetro.news.mypass.register.view.RegisterActivity
import de.eltetro.news.newsticker.view.NewstickerViewPage
import de.eltetro.news.onboarding.OnboardingActivity
import de.eltetro.news.preferences.about_the_app.view.AboutTheAppActivity
import de.eltetro.news.preferences.view.ApplicationPreferencesActivity
import de.eltetro.news.preferences.view.ApplicationPreferencesFragment
import de.eltetro.news.sections.view.SectionActivity
import de.eltetro.news.sections.view.SectionFragment
import de.eltetro.news.statistics.author.view.AuthorStatisticsWidget
import de.eltetro.news.statistics.view.SectionStatisticsWidget
import de.eltetro.news.statistics.view.StatisticsFragment
import de.eltetro.news.stockexchange.view.StockExchangeDetailsActivity
import de.eltetro.news.video.view.FullscreenVideoActivity

interface UiInjector {
    fun injectArticleViewPage(target: ArticleViewPage)
    fun injectSwipeArticlesActivity(target: SwipeArticlesActivity)
    /**
     * DialogWidgetAdapter is the only adapter injected here.
     */
    fun injectDialogWidget(target: DialogWidgetAdapter)
    fun injectOverlayDialog(target: OverlayDialogFragment)
    fun injectImageGalleryActivity(target: ImageGalleryActivity)
    fun injectImageGalleryViewPage(target: ImageGalleryViewPage)
    fun injectHomeCustomizationActivity(target: HomeCustomizationActivity)
    fun injectProfileViewPage(target: ProfileViewPage)
    fun injectStartViewPage(target: StartViewPage)
    fun injectHomeFragment(target: HomeFragment)
    fun injectLicensesActivity(target: LicensesActivity)
    fun injectWebViewActivity(target: WebViewActivity)
    fun injectMainScreenActivity(target: MainScreenActivity)
    fun injectMediaCenterViewPage(target: MediaCenterViewPage)
    fun injectLoginActivity(target: LoginActivity)
    fun injectPaywallErrorActivity(target: PaywallErrorActivity)
    fun injectPaywallSuccessActivity(target: PaywallSuccessActivity)
    fun injectPurchaseActivity(target: PurchaseActivity)
    fun injectRegisterActivity(target: RegisterActivity)
    fun injectNewstickerViewPage(target: NewstickerViewPage)
    fun injectOnboardingActivity(target: OnboardingActivity)
    fun injectAboutTheAppActivity(target: AboutTheAppActivity)
    fun injectApplicationPreferencesActivity(target: ApplicationPreferencesActivity)
    fun injectApplicationPreferencesFragment(target: ApplicationPreferencesFragment)
    fun injectSectionActivity(target: SectionActivity)
    fun injectSectionFragment(target: SectionFragment)
    /**
     * The method name says view but the target type is AuthorStatisticsWidget; as elsewhere, only
     * the parameter type matters.
     */
    fun injectAuthorStatisticsView(target: AuthorStatisticsWidget)
    fun injectStatisticsFragment(target: StatisticsFragment)
    fun injectSectionStatisticsWidget(target: SectionStatisticsWidget)
    fun injectStockExchangeDetailsActivity(target: StockExchangeDetailsActivity)
    fun injectFullscreenVideoActivity(target: FullscreenVideoActivity)
}
