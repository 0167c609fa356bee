/*
 * Assembles the object graph for the app's activities, fragments, view pages and statistics
 * widgets, then injects those objects on request. Builder needs an ActivityHelper and an
 * ApplicationComponent, and build passes both to the private constructor. The constructor runs
 * four initialization methods in a fixed order, and each one assigns Provider and MembersInjector
 * fields from fields set before it. Services owned by the ApplicationComponent come in through
 * small anonymous Factory objects that ask it again on every get, while providers wrapped in
 * DoubleCheck keep one instance for the life of this component. Each public inject method passes
 * its target to the MembersInjector stored for that type.
 */
package de.eltetro.news.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

import com.google.gson.Gson;

import de.eltetro.news.BaseContext;
import de.eltetro.news.article.presenter.ArticleViewPagePresenter;
import de.eltetro.news.article.presenter.SwipeArticlesPresenter;
import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.view.ArticleViewPage;
import de.eltetro.news.article.view.ArticleViewPageExtension;
import de.eltetro.news.article.view.SwipeArticlesActivity;
import de.eltetro.news.article.view.WebViewViewExtension;
import de.eltetro.news.article.widgets.author.view.ArticleAuthorWidgetViewExtension;
import de.eltetro.news.article.widgets.header.view.ArticleHeadlineViewExtension;
import de.eltetro.news.article.widgets.image.ArticleImageViewPage;
import de.eltetro.news.article.widgets.image.view.ArticleImageWidgetViewExtension;
import de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtension;
import de.eltetro.news.article.widgets.linkout.view.OembedLinkoutViewExtension;
import de.eltetro.news.article.widgets.listing.view.ListingWidgetViewExtension;
import de.eltetro.news.article.widgets.teaser.viewmodel.ArticleDetailTeaserViewExtension;
import de.eltetro.news.article.widgets.video.view.SafeArticleVideoWidgetViewExtension;
import de.eltetro.news.common.ads.model.SmallAdData;
import de.eltetro.news.common.ads.presenter.TaboolaHeadlineWidgetPresenter;
import de.eltetro.news.common.ads.presenter.TaboolaPlacementWidgetPresenter;
import de.eltetro.news.common.ads.view.BannerAdViewExtension;
import de.eltetro.news.common.ads.view.TaboolaHeadlineViewExtension;
import de.eltetro.news.common.ads.view.TaboolaPlacementViewExtension;
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.androidview.SpannedText;
import de.eltetro.news.common.androidview.VectorDrawableProvider;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.common.view.feedbackwidget.view.FeedbackWidget;
import de.eltetro.news.common.view.feedbackwidget.view.FeedbackWidgetViewExtension;
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension;
import de.eltetro.news.common.view.viewextension.SnackbarViewExtension;
import de.eltetro.news.common.view.widget.titlewidget.DarkTitleWidget;
import de.eltetro.news.common.view.widget.titlewidget.DarkTitleWidget_Factory;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidget;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetDataProvider;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension_Factory;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidget_Factory;
import de.eltetro.news.config.overlay.OverlayDialogFragment;
import de.eltetro.news.config.overlay.view.OverlayViewExtension;
import de.eltetro.news.data.articles.model.AdData;
import de.eltetro.news.data.articles.model.ArticleAuthor;
import de.eltetro.news.data.articles.model.ArticleHeadline;
import de.eltetro.news.data.articles.model.ArticleMargin;
import de.eltetro.news.data.articles.model.ArticleRelatedContent;
import de.eltetro.news.data.articles.model.ArticleTeaser;
import de.eltetro.news.data.articles.model.FullArticleLinkoutData;
import de.eltetro.news.data.articles.model.H1;
import de.eltetro.news.data.articles.model.H2;
import de.eltetro.news.data.articles.model.H3;
import de.eltetro.news.data.articles.model.H4;
import de.eltetro.news.data.articles.model.InlineImageData;
import de.eltetro.news.data.articles.model.LegalInformation;
import de.eltetro.news.data.articles.model.ListingItemData;
import de.eltetro.news.data.articles.model.OembedLinkoutData;
import de.eltetro.news.data.articles.model.OpenerImageData;
import de.eltetro.news.data.articles.model.Paragraph;
import de.eltetro.news.data.articles.model.Paywall;
import de.eltetro.news.data.articles.model.PremiumParagraph;
import de.eltetro.news.data.articles.model.VideoData;
import de.eltetro.news.data.local.LastArticleSearchStore;
import de.eltetro.news.data.taboola.model.TaboolaHeadline;
import de.eltetro.news.data.taboola.model.TaboolaPlacementItem;
import de.eltetro.news.gallery.presenter.ImageGalleryPresenter;
import de.eltetro.news.gallery.presenter.ImageGalleryViewPagePresenter;
import de.eltetro.news.gallery.view.ImageGalleryActivity;
import de.eltetro.news.gallery.view.ImageGalleryViewExtension;
import de.eltetro.news.gallery.view.ImageGalleryViewPage;
import de.eltetro.news.gallery.view.ImageGalleryViewPageViewExtension;
import de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter;
import de.eltetro.news.home.customization.view.CustomizedWidgetsViewExtension;
import de.eltetro.news.home.customization.view.HomeCustomizationActivity;
import de.eltetro.news.home.profile.presenter.ProfileViewPagePresenter;
import de.eltetro.news.home.profile.view.ProfileViewPage;
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData;
import de.eltetro.news.home.start.model.ArticleHeroTeaserWidgetData;
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData;
import de.eltetro.news.home.start.model.ButtonWidgetData;
import de.eltetro.news.home.start.model.DarkTitleWidgetData;
import de.eltetro.news.home.start.model.PicturesOfTheDayWidgetData;
import de.eltetro.news.home.start.model.SeparatorWidgetData;
import de.eltetro.news.home.start.model.StockExchangeWidgetData;
import de.eltetro.news.home.start.model.TitleWidgetData;
import de.eltetro.news.home.start.model.WeatherWidgetData;
import de.eltetro.news.home.start.presenter.StartViewPagePresenter;
import de.eltetro.news.home.start.view.StartViewPage;
import de.eltetro.news.home.view.HomeFragment;
import de.eltetro.news.home.view.HomeViewExtension;
import de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetViewExtension;
import de.eltetro.news.home.widgets.recyclerview.PartedRecyclerViewAdapter;
import de.eltetro.news.home.widgets.recyclerview.PartedRecyclerViewAdapter_Factory;
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart;
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart_Factory;
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeInstrumentViewModel;
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidgetViewExtension;
import de.eltetro.news.home.widgets.weather.view.ActualWeatherViewModel;
import de.eltetro.news.home.widgets.weather.view.ForecastWeatherViewModel;
import de.eltetro.news.home.widgets.weather.view.WeatherViewExtension;
import de.eltetro.news.legal.licenses.presenter.LicensesPresenter;
import de.eltetro.news.legal.licenses.view.LicenseViewModel;
import de.eltetro.news.legal.licenses.view.LicensesActivity;
import de.eltetro.news.legal.licenses.view.LicensesViewExtension;
import de.eltetro.news.legal.licenses.view.WebViewActivity;
import de.eltetro.news.main.presenter.MainPresenter;
import de.eltetro.news.main.view.BetaViewExtension;
import de.eltetro.news.main.view.MainScreenActivity;
import de.eltetro.news.main.view.NavigationDrawerViewExtension;
import de.eltetro.news.main.view.SearchArticleDialogViewExtension;
import de.eltetro.news.mediacenter.presenter.MediaCenterViewPagePresenter;
import de.eltetro.news.mediacenter.view.MediaCenterViewPage;
import de.eltetro.news.mypass.login.LoginPresenter;
import de.eltetro.news.mypass.login.view.LoginActivity;
import de.eltetro.news.mypass.paywall.PaywallErrorActivity;
import de.eltetro.news.mypass.paywall.PaywallSuccessActivity;
import de.eltetro.news.mypass.paywall.presenter.PaywallErrorPresenter;
import de.eltetro.news.mypass.paywall.presenter.PaywallSuccessPresenter;
import de.eltetro.news.mypass.purchase.PurchasePresenter;
import de.eltetro.news.mypass.purchase.view.PurchaseActivity;
import de.eltetro.news.mypass.register.RegisterPresenter;
import de.eltetro.news.mypass.register.view.RegisterActivity;
import de.eltetro.news.mypass.view.MypassWebViewExtension;
import de.eltetro.news.newsticker.presenter.NewstickerViewPagePresenter;
import de.eltetro.news.newsticker.view.NewstickerTeaserViewExtension;
import de.eltetro.news.newsticker.view.NewstickerViewPage;
import de.eltetro.news.onboarding.OnboardingActivity;
import de.eltetro.news.onboarding.presenter.OnboardingPresenter;
import de.eltetro.news.onboarding.view.OnboardingViewExtension;
import de.eltetro.news.preferences.about_the_app.presenter.AboutTheAppPresenter;
import de.eltetro.news.preferences.about_the_app.view.AboutTheAppActivity;
import de.eltetro.news.preferences.presenter.ApplicationPreferencesPresenter;
import de.eltetro.news.preferences.push.presenter.PushPreferencesPresenter;
import de.eltetro.news.preferences.view.ApplicationPreferencesActivity;
import de.eltetro.news.preferences.view.ApplicationPreferencesFragment;
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter;
import de.eltetro.news.sections.presenter.SectionActivityPresenter;
import de.eltetro.news.sections.presenter.SectionPresenter;
import de.eltetro.news.sections.view.SectionActivity;
import de.eltetro.news.sections.view.SectionFragment;
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension;
import de.eltetro.news.statistics.author.presenter.AuthorStatisticsWidgetPresenter;
import de.eltetro.news.statistics.author.view.AuthorStatisticsWidgetExtension;
import de.eltetro.news.statistics.presenter.SectionStatisticsWidgetPresenter;
import de.eltetro.news.statistics.presenter.StatisticsFragmentPresenter;
import de.eltetro.news.statistics.view.SectionsStatisticsViewExtension;
import de.eltetro.news.statistics.view.StatisticsFragment;
import de.eltetro.news.stockexchange.presenter.StockExchangePresenter;
import de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtension;
import de.eltetro.news.stockexchange.view.StockExchangeDetailsActivity;
import de.eltetro.news.video.presenter.SafeFullscreenVideoPresenter;
import de.eltetro.news.video.view.FullscreenVideoActivity;
import de.eltetro.news.video.view.FullscreenVideoViewExtension;

import javax.inject.Provider;

/**
 * Every field below is assigned once, during construction, and afterwards is read only by the
 * inject methods or by providers built from it. Each create call receives the field's value at the
 * moment it runs, so initialization order is a hard rule. Moving an assignment below its first
 * reader would hand that reader a null provider, and the compiler does not flag this for fields.
 */
public final class AppComponent implements UiInjector {
  /**
   * Built in the first set from baseActivity, layoutInflater, feedbackWidgetViewExtension and
   * activityMainLifecycleDelegator, and cached by DoubleCheck. mainPresenter takes it as the
   * eleventh of its thirteen arguments.
   */
  private Provider<FeedbackWidget> feedbackWidget;
  /**
   * Asks the ApplicationComponent for overlayConfigProvider() on each get. mainPresenter is its
   * only reader in this class.
   */
  private Provider<de.eltetro.news.config.overlay.OverlayConfigProvider> overlayConfigProvider;
  /**
   * Resolved through component.schedulers() on each get and shared by most presenters, including
   * the gallery, video, stock exchange, licenses, statistics, weather, newsticker and profile
   * ones. A null from the component shows up as a NullPointerException at get time, not when the
   * component is built.
   */
  private Provider<de.eltetro.news.data.bus.SchedulerProvider> schedulerProvider;
  /**
   * Cached by DoubleCheck, so every read through this field returns the same presenter within one
   * component. mainScreenActivityMembersInjector is its only reader.
   */
  private Provider<MainPresenter> mainPresenter;
  private Provider<de.eltetro.news.common.resolution.SnackbarHelper> snackbarHelper;
  /**
   * Wraps snackbarHelper through ResolutionInfoFactory and is not cached here. The main screen,
   * home customization, licenses, about, login, purchase, register and preference screens read it,
   * as do the newsticker page and the profile presenter and page.
   */
  private Provider<de.eltetro.news.common.resolution.UiResolution> uiResolution;
  private Provider<de.eltetro.news.data.position.SearchHistoryCache> searchHistoryCache;
  /**
   * Holds an AlertDialog.Builder from AppCompatDelegateFactory over the ActivityHelper.
   * DoubleCheck caches it, so every get returns the same builder object.
   * searchArticleDialogViewExtension is its only reader.
   */
  private Provider<android.support.v7.app.AlertDialog.Builder> appCompatDelegate;
  private Provider<LastArticleSearchStore> lastArticleSearchStore;
  private Provider<SearchArticleDialogViewExtension> searchArticleDialogViewExtension;
  private Provider<BetaViewExtension> betaViewExtension;
  /**
   * Built last in the first set from ten providers. injectMainScreenActivity is its only user.
   */
  private MembersInjector<MainScreenActivity> mainScreenActivityMembersInjector;
  /**
   * Made by ActivityBinderFactory from baseActivity with a no-op members injector, and not cached.
   * The gallery view extension, the swipe articles activity, the home view extension, the article
   * image widget extension and the onboarding view extension all read it.
   */
  private Provider<de.eltetro.news.common.view.ViewPagerAdapter> viewPagerAdapter;
  private Provider<SpannedText> spannedText;
  private MembersInjector<ImageGalleryViewExtension> imageGalleryViewExtensionMembersInjector;
  private Provider<ImageGalleryViewExtension> imageGalleryViewExtension;
  private Provider<de.eltetro.news.common.view.context.ArticleImageLoader> articleImageLoader;
  private Provider<de.eltetro.news.common.imagecache.ImageDownloader> imageDownloader;
  private Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissions;
  /**
   * Resolved from component.baseContext() on each get. Every WidgetAdapterPart in this class takes
   * it as its first argument. partedRecyclerViewAdapter, the gallery presenter injector,
   * licensesViewExtension, the about presenter, the statistics span holder injector and the
   * weather drawable factory also read it.
   */
  private Provider<BaseContext> baseContext;
  private MembersInjector<ImageGalleryPresenter> imageGalleryPresenterMembersInjector;
  private Provider<ImageGalleryPresenter> imageGalleryPresenter;
  private Provider<de.eltetro.news.common.AppVersionInfo> appVersionInfo;
  private MembersInjector<ImageGalleryActivity> imageGalleryActivityMembersInjector;
  /**
   * advertisingIdProvider and adFactory feed only videoPlaylistFactory, which in turn reaches only
   * the fullscreen video presenter's injector.
   */
  private Provider<de.eltetro.news.common.ads.AdvertisingIdProvider> advertisingIdProvider;
  private Provider<de.eltetro.news.common.ads.AdFactory> adFactory;
  private Provider<de.eltetro.news.video.presenter.VideoPlaylistFactory> videoPlaylistFactory;
  private Provider<de.eltetro.news.data.prefs.WallClockTimeProvider> wallClockTimeProvider;
  private Provider<de.eltetro.news.video.presenter.VideoTracker> videoTracker;
  private MembersInjector<SafeFullscreenVideoPresenter> safeFullscreenVideoPresenterMembersInjector;
  private Provider<SafeFullscreenVideoPresenter> safeFullscreenVideoPresenter;
  private Provider<FullscreenVideoViewExtension> fullscreenVideoViewExtension;
  private MembersInjector<FullscreenVideoActivity> fullscreenVideoActivityMembersInjector;
  private Provider<de.eltetro.news.data.stockexchange.StockExchangeRepository> stockExchangeRepository;
  private MembersInjector<StockExchangePresenter> stockExchangePresenterMembersInjector;
  private Provider<StockExchangePresenter> stockExchangePresenter;
  private Provider<de.eltetro.news.stockexchange.view.StockExchangeDetailBindingProvider> stockExchangeDetailBindingProvider;
  private Provider<de.eltetro.news.home.widgets.stockexchange.StockExchangeFormatter> stockExchangeFormatter;
  /**
   * Read by two consumers: the stock exchange detail view extension and the home stock exchange
   * widget's view extension. Both therefore format through the same stockExchangeFormatter
   * provider.
   */
  private Provider<StockExchangeInstrumentViewModel> stockExchangeInstrumentViewModel;
  private MembersInjector<StockExchangeDetailViewExtension> stockExchangeDetailViewExtensionMembersInjector;
  private Provider<StockExchangeDetailViewExtension> stockExchangeDetailViewExtension;
  private MembersInjector<StockExchangeDetailsActivity> stockExchangeDetailsActivityMembersInjector;
  private Provider<de.eltetro.news.data.favorites.FavoritesRepository> favoritesRepository;
  private Provider<de.eltetro.news.article.TextSizeSelector> textSizeSelector;
  private Provider<de.eltetro.news.article.widgets.video.presenter.VideoStateRepository> videoStateRepository;
  /**
   * Cached by DoubleCheck and built from ten inputs, including the shared defaultEvent and
   * defaultEventBus. swipeArticlesActivityMembersInjector is its only reader.
   */
  private Provider<SwipeArticlesPresenter> swipeArticlesPresenter;
  private MembersInjector<SwipeArticlesActivity> swipeArticlesActivityMembersInjector;
  /**
   * Resolved from component.myPassSdk() on each get. It is read by the preferences activity
   * injector and by applicationPreferencesPresenter.
   */
  private Provider<de.altaro.android.core.MyPassSdk> myPassSdk;
  private MembersInjector<ApplicationPreferencesActivity> applicationPreferencesActivityMembersInjector;
  /**
   * Resolved from component.customizationRepository() on each get. Read by the home customization
   * presenter injector, startPresenter and startViewPagePresenter.
   */
  private Provider<de.eltetro.news.data.customization.WidgetListStore> widgetListStore;
  private MembersInjector<HomeCustomizationPresenter> homeCustomizationPresenterMembersInjector;
  private Provider<HomeCustomizationPresenter> homeCustomizationPresenter;
  private Provider<de.eltetro.news.home.customization.view.CustomizedWidgetsAdapter> customizedWidgetsAdapter;
  private Provider<de.eltetro.news.common.view.ItemTouchHelperFactory> itemTouchHelperFactory;
  private Provider<CustomizedWidgetsViewExtension> customizedWidgetsViewExtension;
  private MembersInjector<HomeCustomizationActivity> homeCustomizationActivityMembersInjector;
  private MembersInjector<LicensesPresenter> licensesPresenterMembersInjector;
  private Provider<AssetManager> assetManager;
  private Provider<de.eltetro.news.common.android.AssetTextReader> assetTextReader;
  private Provider<Gson> gson;
  private Provider<LicensesPresenter> licensesPresenter;
  private Provider<LicenseViewModel> licenseViewModel;
  private Provider<de.eltetro.news.legal.licenses.view.LicenseListAdapter> licenseListAdapter;
  private Provider<LicensesViewExtension> licensesViewExtension;
  private MembersInjector<LicensesActivity> licensesActivityMembersInjector;
  private Provider<de.eltetro.news.common.view.info.InfoView> infoView;
  private Provider<WebViewViewExtension> webViewViewExtension;
  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
  private MembersInjector<AboutTheAppPresenter> aboutTheAppPresenterMembersInjector;
  private Provider<de.eltetro.news.preferences.about_the_app.presenter.MypassResetClickCounter> mypassResetClickCounter;
  private Provider<AboutTheAppPresenter> aboutTheAppPresenter;
  private MembersInjector<AboutTheAppActivity> aboutTheAppActivityMembersInjector;
  private Provider<MypassWebViewExtension> mypassWebViewExtension;
  private Provider<de.eltetro.news.data.mypass.MypassWebViewClient> mypassWebViewClient;
  private Provider<LoginPresenter> loginPresenter;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  /**
   * Not wrapped in DoubleCheck. partedRecyclerViewExtension and articleViewPageExtension each
   * receive this provider, so whether they share one adapter is decided by the factory, not by
   * this component.
   */
  private Provider<PartedRecyclerViewAdapter> partedRecyclerViewAdapter;
  private Provider<PartedRecyclerViewExtension> partedRecyclerViewExtension;
  private Provider<VectorDrawableProvider> vectorDrawableProvider;
  private Provider<de.eltetro.news.article.presenter.PublicationDateFormatter> publicationDateFormatter;
  private Provider<ArticleTeaserViewExtension> articleTeaserViewExtension;
  private Provider<ArticleTeaserWidgetPresenter> articleTeaserWidgetPresenter;
  private Provider<de.eltetro.news.home.widgets.teaser.SmallArticleTeaserWidget> smallArticleTeaserWidget;
  /**
   * Pairs SmallArticleTeaserWidget with ArticleSmallTeaserWidgetData through the field's type
   * arguments. The SectionActivity, SectionFragment and StartViewPage injectors all read it.
   */
  private Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, de.eltetro.news.home.widgets.teaser.SmallArticleTeaserWidget>> smallTeaserAdapterPart;
  private Provider<de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget> bigArticleTeaserWidget;
  private Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget>> bigTeaserAdapterPart;
  private Provider<de.eltetro.news.common.view.dialogwidget.DialogWidgetAdapter> dialogWidgetAdapter;
  private Provider<WidgetAdapterPart<de.eltetro.news.common.view.dialogwidget.model.DialogItemData, de.eltetro.news.common.view.dialogwidget.DialogWidgetAdapter>> dialogItemAdapterPart;
  private Provider<BannerAdViewExtension> bannerAdViewExtension;
  private Provider<de.eltetro.news.common.ads.view.BannerAdWidget> bannerAdWidget;
  /**
   * Built on bannerAdWidget for AdData items and reused by the section activity and fragment, the
   * start page and the article page. adTopAdapterPart wraps the same bannerAdWidget provider, but
   * for SmallAdData.
   */
  private Provider<WidgetAdapterPart<AdData, de.eltetro.news.common.ads.view.BannerAdWidget>> adAdapterPart;
  private Provider<de.eltetro.news.sections.view.SectionEmptyWidget> sectionEmptyWidget;
  private Provider<WidgetAdapterPart<de.eltetro.news.sections.empty.SectionEmptyWidgetData, de.eltetro.news.sections.view.SectionEmptyWidget>> emptyWidgetAdapterPart;
  /**
   * criticalNetworkErrorWidget and networkTimeoutErrorWidget reach the section, start, newsticker,
   * article and media center injectors. They are not always passed in the same order, since
   * StartViewPage takes the timeout widget first, so check each injector's parameter list before
   * editing an argument list.
   */
  private Provider<de.eltetro.news.common.errors.CriticalNetworkErrorWidget> criticalNetworkErrorWidget;
  private Provider<de.eltetro.news.common.errors.NetworkTimeoutErrorWidget> networkTimeoutErrorWidget;
  /**
   * Built from snackbarHelper with a no-op members injector. It is passed to every screen injector
   * that also receives the two network error widgets.
   */
  private Provider<de.eltetro.news.common.resolution.WidgetResolution> widgetResolution;
  private Provider<de.eltetro.news.data.articles.ArticleRepository> articleRepository;
  private Provider<de.eltetro.news.data.sections.SectionViewRepository> sectionViewRepository;
  private Provider<de.eltetro.news.sections.SectionBroadcaster> sectionBroadcaster;
  /**
   * Made by ServiceFactory from singletonEventBus. Read by both section presenter injectors,
   * startPresenter, startViewPagePresenter and profileViewPagePresenter.
   */
  private Provider<de.eltetro.news.data.bus.ManagedEventBusManager> managedEventBusManager;
  private MembersInjector<SectionActivityPresenter> sectionActivityPresenterMembersInjector;
  private Provider<SectionActivityPresenter> sectionActivityPresenter;
  private MembersInjector<SectionActivity> sectionActivityMembersInjector;
  private Provider<PurchasePresenter> purchasePresenter;
  private MembersInjector<PurchaseActivity> purchaseActivityMembersInjector;
  private Provider<PaywallSuccessPresenter> paywallSuccessPresenter;
  private MembersInjector<PaywallSuccessActivity> paywallSuccessActivityMembersInjector;
  private Provider<PaywallErrorPresenter> paywallErrorPresenter;
  private MembersInjector<PaywallErrorActivity> paywallErrorActivityMembersInjector;
  private Provider<RegisterPresenter> registerPresenter;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private Provider<HomeViewExtension> homeViewExtension;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<SectionPresenter> sectionPresenterMembersInjector;
  private Provider<SectionPresenter> sectionPresenter;
  private MembersInjector<SectionFragment> sectionFragmentMembersInjector;
  /**
   * Resolved from component.configSettings() on each get. overlayViewExtension is its only reader.
   */
  private Provider<de.eltetro.news.data.config.ConfigStore> configStore;
  private Provider<OverlayViewExtension> overlayViewExtension;
  private MembersInjector<OverlayDialogFragment> overlayDialogFragmentMembersInjector;
  /**
   * Resolved from component.statisticsRepository() on each get. Read by the statistics fragment
   * presenter injector, the section statistics presenter injector and articleViewPagePresenter.
   */
  private Provider<de.eltetro.news.data.statistics.ArticleStatistics> articleStatistics;
  private MembersInjector<StatisticsFragmentPresenter> statisticsFragmentPresenterMembersInjector;
  private Provider<StatisticsFragmentPresenter> statisticsFragmentPresenter;
  private MembersInjector<de.eltetro.news.statistics.view.StatisticsSpanHolder> statisticsSpanHolderMembersInjector;
  private Provider<de.eltetro.news.statistics.view.StatisticsSpanHolder> statisticsSpanHolder;
  private Provider<TitleWidgetViewExtension> titleWidgetViewExtension;
  /**
   * Read by two consumers: titleWidgetAdapterPart on the start page and statisticsViewExtension.
   * darkTitleWidget and profileTitleWidget do not use it; they reuse titleWidgetViewExtension
   * instead.
   */
  private Provider<TitleWidget> titleWidget;
  private Provider<de.eltetro.news.statistics.view.StatisticsViewExtension> statisticsViewExtension;
  private MembersInjector<StatisticsFragment> statisticsFragmentMembersInjector;
  private Provider<de.eltetro.news.common.android.DateFormatter> dateFormatter;
  private Provider<ApplicationPreferencesPresenter> applicationPreferencesPresenter;
  private Provider<de.eltetro.news.data.gcm.PushTopicsRepository> pushTopicsRepository;
  private Provider<de.eltetro.news.gcm.GcmRegistrator> gcmRegistrator;
  /**
   * Resolved from component.preferencesStore() on each get. Read by pushPreferencesPresenter and
   * onboardingPresenter.
   */
  private Provider<de.eltetro.news.data.local.AppPreferences> appPreferences;
  private Provider<PushPreferencesPresenter> pushPreferencesPresenter;
  private MembersInjector<ApplicationPreferencesFragment> applicationPreferencesFragmentMembersInjector;
  private Provider<de.eltetro.news.home.widgets.pictures_of_the_day.PicturesOfTheDayDataFactory> picturesOfTheDayDataFactory;
  private Provider<de.eltetro.news.stockexchange.StockExchangeWidgetProvider> stockExchangeWidgetProvider;
  /**
   * Holds the cached WeatherWidgetProvider made by
   * StockExchangeDetailViewModelFactory.getInstance(). homeStartPresenter takes it as its third
   * argument.
   */
  private Provider<de.eltetro.news.stockexchange.WeatherWidgetProvider> stockExchangeWidgetFactory;
  private Provider<de.eltetro.news.sections.SectionWidgetFactory> sectionWidgetFactory;
  private Provider<de.eltetro.news.sections.CuratedWidgetFactory> curatedWidgetFactory;
  /**
   * Resolved from component.titleWidgetDataProvider() on each get. homeStartPresenter is its only
   * reader.
   */
  private Provider<TitleWidgetDataProvider> titleWidgetDataProvider;
  private Provider<de.eltetro.news.sections.FavoriteWidgetFactory> favoriteWidgetFactory;
  private Provider<de.eltetro.news.home.start.presenter.HomeStartPresenter> homeStartPresenter;
  private Provider<de.eltetro.news.data.pictures_of_the_day.PicturesOfTheDayRepository> picturesOfTheDayRepository;
  private Provider<de.eltetro.news.home.start.presenter.StartPresenter> startPresenter;
  private Provider<de.eltetro.news.SessionTracker> sessionTracker;
  private Provider<StartViewPagePresenter> startViewPagePresenter;
  private Provider<WidgetAdapterPart<TitleWidgetData, TitleWidget>> titleWidgetAdapterPart;
  private Provider<DarkTitleWidget> darkTitleWidget;
  private Provider<WidgetAdapterPart<DarkTitleWidgetData, DarkTitleWidget>> darkTitleWidgetAdapterPart;
  private MembersInjector<de.eltetro.news.home.widgets.pictures_of_the_day.presenter.PicturesOfTheDayPresenter> picturesOfTheDayPresenterMembersInjector;
  private Provider<de.eltetro.news.home.widgets.pictures_of_the_day.presenter.PicturesOfTheDayPresenter> picturesOfTheDayPresenter;
  private MembersInjector<PicturesOfTheDayWidgetViewExtension> picturesOfTheDayWidgetViewExtensionMembersInjector;
  private Provider<de.eltetro.news.home.widgets.pictures_of_the_day.presenter.ImageViewRandomizer> imageViewRandomizer;
  private Provider<de.eltetro.news.home.widgets.pictures_of_the_day.presenter.CropRandomizer> cropRandomizer;
  /**
   * Resolved from component.commonDateFormatter() on each get. Both imageShaker and
   * newstickerViewPagePresenter take it.
   */
  private Provider<de.eltetro.news.common.subscribers.Ticker> ticker;
  private Provider<de.eltetro.news.home.widgets.pictures_of_the_day.view.ImageShaker> imageShaker;
  private Provider<PicturesOfTheDayWidgetViewExtension> picturesOfTheDayWidgetViewExtension;
  private Provider<de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetView> picturesOfTheDayWidgetView;
  private Provider<WidgetAdapterPart<PicturesOfTheDayWidgetData, de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetView>> picturesOfTheDayAdapterPart;
  private Provider<de.eltetro.news.data.weather.WeatherRepository> weatherRepository;
  private Provider<de.eltetro.news.home.widgets.weather.presenter.WeatherPresenter> weatherPresenter;
  private Provider<WeatherViewExtension> weatherViewExtension;
  private Provider<de.eltetro.news.home.widgets.weather.WeatherDrawableFactory> weatherDrawableFactory;
  private Provider<ActualWeatherViewModel> actualWeatherViewModel;
  private Provider<ForecastWeatherViewModel> forecastWeatherViewModel;
  private Provider<de.eltetro.news.home.widgets.weather.view.WeatherWidget> weatherWidget;
  private Provider<WidgetAdapterPart<WeatherWidgetData, de.eltetro.news.home.widgets.weather.view.WeatherWidget>> weatherAdapterPart;
  private Provider<de.eltetro.news.home.widgets.stockexchange.view.InstrumentBindingProvider> instrumentBindingProvider;
  private Provider<StockExchangeWidgetViewExtension> stockExchangeWidgetViewExtension;
  private Provider<de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidget> stockExchangeWidget;
  private Provider<WidgetAdapterPart<StockExchangeWidgetData, de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidget>> stockExchangeAdapterPart;
  private Provider<de.eltetro.news.home.widgets.teaser.HeroArticleTeaserWidget> heroArticleTeaserWidget;
  private Provider<WidgetAdapterPart<ArticleHeroTeaserWidgetData, de.eltetro.news.home.widgets.teaser.HeroArticleTeaserWidget>> heroTeaserAdapterPart;
  private Provider<de.eltetro.news.home.start.view.ButtonWidgetView> buttonWidgetView;
  private Provider<WidgetAdapterPart<ButtonWidgetData, de.eltetro.news.home.start.view.ButtonWidgetView>> buttonWidgetAdapterPart;
  /**
   * Wraps the same bannerAdWidget as adAdapterPart but is keyed to SmallAdData. Only StartViewPage
   * receives both parts, with adTopAdapterPart placed just before adAdapterPart.
   */
  private Provider<WidgetAdapterPart<SmallAdData, de.eltetro.news.common.ads.view.BannerAdWidget>> adTopAdapterPart;
  private Provider<de.eltetro.news.home.start.view.SeparatorWidgetView> separatorWidgetView;
  private Provider<WidgetAdapterPart<SeparatorWidgetData, de.eltetro.news.home.start.view.SeparatorWidgetView>> separatorWidgetAdapterPart;
  private MembersInjector<StartViewPage> startViewPageMembersInjector;
  private Provider<NewstickerViewPagePresenter> newstickerViewPagePresenter;
  private Provider<NewstickerTeaserViewExtension> newstickerTeaserViewExtension;
  private Provider<de.eltetro.news.newsticker.view.NewstickerTeaserWidget> newstickerTeaserWidget;
  private Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, de.eltetro.news.newsticker.view.NewstickerTeaserWidget>> newstickerTeaserAdapterPart;
  private Provider<de.eltetro.news.newsticker.view.NewstickerTitleWidget> newstickerTitleWidget;
  private Provider<WidgetAdapterPart<TitleWidgetData, de.eltetro.news.newsticker.view.NewstickerTitleWidget>> newstickerTitleAdapterPart;
  private MembersInjector<NewstickerViewPage> newstickerViewPageMembersInjector;
  private Provider<ImageGalleryViewPagePresenter> imageGalleryViewPagePresenter;
  private MembersInjector<ImageGalleryViewPageViewExtension> imageGalleryViewPageViewExtensionMembersInjector;
  private Provider<ImageGalleryViewPageViewExtension> imageGalleryViewPageViewExtension;
  private MembersInjector<ImageGalleryViewPage> imageGalleryViewPageMembersInjector;
  /**
   * Resolved from component.historyRepository() on each get. Read by articleViewPagePresenter and
   * profileViewPagePresenter.
   */
  private Provider<de.eltetro.news.data.history.HistoryRepository> historyRepository;
  private Provider<de.eltetro.news.data.taboola.TaboolaRepository> taboolaRepository;
  private Provider<de.eltetro.news.article.presenter.PaywallStateTracker> paywallStateTracker;
  /**
   * Not cached. It is built in the third set from thirteen inputs, two of them inline factories,
   * and articleViewPageMembersInjector is its only reader.
   */
  private Provider<ArticleViewPagePresenter> articleViewPagePresenter;
  private Provider<ArticleDetailTeaserViewExtension> articleDetailTeaserViewExtension;
  /**
   * Cached by DoubleCheck. The detail teaser, image, video, paragraph, header, legal, author,
   * listing, headline and Taboola widgets therefore all share one TextSizeManager per component.
   */
  private Provider<TextSizeManager> textSizeManager;
  private Provider<de.eltetro.news.article.widgets.teaser.ArticleDetailTeaserWidget> articleDetailTeaserWidget;
  private Provider<WidgetAdapterPart<ArticleTeaser, de.eltetro.news.article.widgets.teaser.ArticleDetailTeaserWidget>> articleDetailTeaserAdapterPart;
  private Provider<ArticleImageViewPage> articleImageViewPage;
  private Provider<ArticleImageWidgetViewExtension> articleImageWidgetViewExtension;
  private Provider<de.eltetro.news.article.widgets.image.factory.ArticleImagePresenter> articleImagePresenter;
  private Provider<de.eltetro.news.article.widgets.image.InlineImageWidget> inlineImageWidget;
  private Provider<WidgetAdapterPart<InlineImageData, de.eltetro.news.article.widgets.image.InlineImageWidget>> inlineImageAdapterPart;
  private Provider<de.eltetro.news.article.widgets.image.OpenerImageWidget> openerImageWidget;
  private Provider<WidgetAdapterPart<OpenerImageData, de.eltetro.news.article.widgets.image.OpenerImageWidget>> openerImageAdapterPart;
  private Provider<SafeArticleVideoWidgetViewExtension> safeArticleVideoWidgetViewExtension;
  private Provider<de.eltetro.news.common.ConnectionChecker> connectionChecker;
  private Provider<de.eltetro.news.article.widgets.video.presenter.VideoPosterPresenter> videoPosterPresenter;
  private Provider<de.eltetro.news.article.widgets.video.ArticleVideoAdapterWidget> articleVideoAdapterWidget;
  private Provider<WidgetAdapterPart<VideoData, de.eltetro.news.article.widgets.video.ArticleVideoAdapterWidget>> articleVideoAdapterPart;
  /**
   * Built from urlNavigator and contentNavigator. The paragraph, premium paragraph and listing
   * widgets take it.
   */
  private Provider<de.eltetro.news.link.LinkHandler> linkHandler;
  private Provider<de.eltetro.news.article.widgets.paragraph.ParagraphWidget> paragraphWidget;
  private Provider<WidgetAdapterPart<Paragraph, de.eltetro.news.article.widgets.paragraph.ParagraphWidget>> paragraphAdapterPart;
  private Provider<de.eltetro.news.article.widgets.paragraph.PremiumParagraphWidget> premiumParagraphWidget;
  private Provider<WidgetAdapterPart<PremiumParagraph, de.eltetro.news.article.widgets.paragraph.PremiumParagraphWidget>> premiumParagraphAdapterPart;
  private Provider<de.eltetro.news.article.widgets.header.ArticleH1Widget> articleH1Widget;
  private Provider<WidgetAdapterPart<H1, de.eltetro.news.article.widgets.header.ArticleH1Widget>> h1AdapterPart;
  private Provider<de.eltetro.news.article.widgets.header.ArticleH2Widget> articleH2Widget;
  private Provider<WidgetAdapterPart<H2, de.eltetro.news.article.widgets.header.ArticleH2Widget>> h2AdapterPart;
  private Provider<de.eltetro.news.article.widgets.header.ArticleH3Widget> articleH3Widget;
  private Provider<WidgetAdapterPart<H3, de.eltetro.news.article.widgets.header.ArticleH3Widget>> h3AdapterPart;
  private Provider<de.eltetro.news.article.widgets.header.ArticleH4Widget> articleH4Widget;
  private Provider<WidgetAdapterPart<H4, de.eltetro.news.article.widgets.header.ArticleH4Widget>> h4AdapterPart;
  private Provider<de.eltetro.news.article.widgets.legal.LegalInformationWidget> legalInformationWidget;
  private Provider<WidgetAdapterPart<LegalInformation, de.eltetro.news.article.widgets.legal.LegalInformationWidget>> legalAdapterPart;
  private Provider<ArticleAuthorWidgetViewExtension> articleAuthorWidgetViewExtension;
  private Provider<de.eltetro.news.article.widgets.author.ArticleAuthorWidget> articleAuthorWidget;
  private Provider<WidgetAdapterPart<ArticleAuthor, de.eltetro.news.article.widgets.author.ArticleAuthorWidget>> authorAdapterPart;
  private Provider<ListingWidgetViewExtension> listingWidgetViewExtension;
  private Provider<de.eltetro.news.article.widgets.listing.ListingWidget> listingWidget;
  private Provider<WidgetAdapterPart<ListingItemData, de.eltetro.news.article.widgets.listing.ListingWidget>> listingAdapterPart;
  private Provider<de.eltetro.news.article.widgets.ArticleMarginWidget> articleMarginWidget;
  private Provider<WidgetAdapterPart<ArticleMargin, de.eltetro.news.article.widgets.ArticleMarginWidget>> marginAdapterPart;
  private Provider<ArticleHeadlineViewExtension> articleHeadlineViewExtension;
  private Provider<de.eltetro.news.article.widgets.header.ArticleHeadlineWidget> articleHeadlineWidget;
  private Provider<WidgetAdapterPart<ArticleHeadline, de.eltetro.news.article.widgets.header.ArticleHeadlineWidget>> headlineAdapterPart;
  private Provider<de.eltetro.news.article.widgets.teaser.ArticleTeaserSmallWidget> articleTeaserSmallWidget;
  private Provider<WidgetAdapterPart<ArticleRelatedContent, de.eltetro.news.article.widgets.teaser.ArticleTeaserSmallWidget>> relatedContentAdapterPart;
  private Provider<TaboolaHeadlineViewExtension> taboolaHeadlineViewExtension;
  private Provider<TaboolaHeadlineWidgetPresenter> taboolaHeadlineWidgetPresenter;
  private Provider<de.eltetro.news.common.ads.taboola.TaboolaHeadlineWidget> taboolaHeadlineWidget;
  private Provider<WidgetAdapterPart<TaboolaHeadline, de.eltetro.news.common.ads.taboola.TaboolaHeadlineWidget>> taboolaHeadlineAdapterPart;
  private Provider<TaboolaPlacementViewExtension> taboolaPlacementViewExtension;
  private Provider<TaboolaPlacementWidgetPresenter> taboolaPlacementWidgetPresenter;
  private Provider<de.eltetro.news.common.ads.taboola.TaboolaPlacementWidget> taboolaPlacementWidget;
  private Provider<WidgetAdapterPart<TaboolaPlacementItem, de.eltetro.news.common.ads.taboola.TaboolaPlacementWidget>> taboolaPlacementAdapterPart;
  private Provider<de.eltetro.news.article.widgets.paywall.presenter.PaywallPresenter> paywallPresenter;
  private Provider<de.eltetro.news.article.widgets.paywall.PaywallWidget> paywallWidget;
  private Provider<WidgetAdapterPart<Paywall, de.eltetro.news.article.widgets.paywall.PaywallWidget>> paywallAdapterPart;
  private Provider<FullArticleLinkoutViewExtension> fullArticleLinkoutViewExtension;
  private Provider<de.eltetro.news.article.widgets.linkout.FullArticleLinkoutWidget> fullArticleLinkoutWidget;
  private Provider<WidgetAdapterPart<FullArticleLinkoutData, de.eltetro.news.article.widgets.linkout.FullArticleLinkoutWidget>> fullArticleLinkoutAdapterPart;
  private Provider<OembedLinkoutViewExtension> oembedLinkoutViewExtension;
  private Provider<de.eltetro.news.article.widgets.linkout.OembedLinkoutWidget> oembedLinkoutWidget;
  private Provider<WidgetAdapterPart<OembedLinkoutData, de.eltetro.news.article.widgets.linkout.OembedLinkoutWidget>> oembedLinkoutAdapterPart;
  /**
   * articleViewPageMembersInjector is its only reader. Its adapter parts are built in the third
   * set right before it, so it must stay below all of them.
   */
  private Provider<ArticleViewPageExtension> articleViewPageExtension;
  private MembersInjector<ArticleViewPage> articleViewPageMembersInjector;
  private Provider<de.eltetro.news.home.profile.view.UserProfileWidget> userProfileWidget;
  private Provider<WidgetAdapterPart<de.eltetro.news.home.profile.userdata.UserProfileWidgetData, de.eltetro.news.home.profile.view.UserProfileWidget>> userProfileAdapterPart;
  private Provider<de.eltetro.news.home.profile.view.ProfileTitleWidget> profileTitleWidget;
  private Provider<WidgetAdapterPart<TitleWidgetData, de.eltetro.news.home.profile.view.ProfileTitleWidget>> profileTitleAdapterPart;
  private Provider<de.eltetro.news.home.profile.view.ProfileTeaserWidget> profileTeaserWidget;
  private Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, de.eltetro.news.home.profile.view.ProfileTeaserWidget>> profileTeaserAdapterPart;
  /**
   * A cached provider built from favoriteWidgetFactory and sectionWidgetFactory.
   * profileViewPagePresenter is its only reader.
   */
  private Provider<de.eltetro.news.home.profile.SectionWidgetDataProvider> sectionWidgetDataProvider;
  private Provider<ProfileViewPagePresenter> profileViewPagePresenter;
  private MembersInjector<ProfileViewPage> profileViewPageMembersInjector;
  private Provider<MediaCenterViewPagePresenter> mediaCenterViewPagePresenter;
  private MembersInjector<MediaCenterViewPage> mediaCenterViewPageMembersInjector;
  private MembersInjector<SectionStatisticsWidgetPresenter> sectionStatisticsWidgetPresenterMembersInjector;
  private Provider<SectionStatisticsWidgetPresenter> sectionStatisticsWidgetPresenter;
  private MembersInjector<SectionsStatisticsViewExtension> sectionsStatisticsViewExtensionMembersInjector;
  private Provider<SectionsStatisticsViewExtension> sectionsStatisticsViewExtension;
  private MembersInjector<de.eltetro.news.statistics.view.SectionStatisticsWidget> sectionStatisticsWidgetMembersInjector;
  private MembersInjector<AuthorStatisticsWidgetExtension> authorStatisticsWidgetExtensionMembersInjector;
  private Provider<AuthorStatisticsWidgetExtension> authorStatisticsWidgetExtension;
  private Provider<AuthorStatisticsWidgetPresenter> authorStatisticsWidgetPresenter;
  private MembersInjector<de.eltetro.news.statistics.author.view.AuthorStatisticsWidget> authorStatisticsWidgetMembersInjector;
  private Provider<OnboardingPresenter> onboardingPresenter;
  private Provider<de.eltetro.news.onboarding.view.OnboardingPageView> onboardingPageView;
  private Provider<OnboardingViewExtension> onboardingViewExtension;
  private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

  /**
   * Cached by DoubleCheck, so one instance is shared by defaultEventBus and by its many other
   * readers. These include the stock exchange presenter, the licenses classes, the home view, the
   * teaser and title extensions, and the start and article presenters.
   */
  private Provider<de.eltetro.news.common.bus.DefaultEvent> defaultEvent;
  /**
   * Not cached in this class. It is built from defaultEvent and read by snackbarViewExtension,
   * navigationEventHandler, swipeArticlesPresenter, startViewPagePresenter and textSizeManager.
   */
  private Provider<de.eltetro.news.common.bus.DefaultEventBus> defaultEventBus;
  private Provider<SnackbarViewExtension> snackbarViewExtension;
  private Provider<de.eltetro.news.data.bus.SingletonEventBus> singletonEventBus;
  private Provider<de.eltetro.news.data.bus.EventBusManager> eventBusManager;
  private MembersInjector<MainPresenter> mainPresenterMembersInjector;
  /**
   * A cached FragmentManager from the ActivityHelper. contentNavigator is its only reader.
   */
  private Provider<FragmentManager> fragmentManager;
  private Provider<de.eltetro.news.common.IntentFactory> intentFactory;
  /**
   * A cached navigator built from fragmentManager, baseActivity and intentFactory. Most presenters
   * and many view extensions read it, and they share one instance per component.
   */
  private Provider<de.eltetro.news.common.ContentNavigator> contentNavigator;
  private Provider<de.eltetro.news.main.presenter.NavigationEventHandler> navigationEventHandler;
  /**
   * Resolved from component.multiTracker() on each get. Read by most presenters and by the start
   * page and preference fragment injectors.
   */
  private Provider<de.eltetro.news.tracking.MultiTracker> multiTracker;
  /**
   * Resolved from component.myPassRepository() on each get. Read by the main presenter, the swipe
   * articles injector, preferences, about, login, purchase, paywall, register and profile code,
   * and by the article paywall widgets.
   */
  private Provider<de.eltetro.news.data.mypass.MypassProductRepository> mypassProductRepository;
  private Provider<de.eltetro.news.link.InternalUrlNavigator> urlNavigator;
  private Provider<de.eltetro.news.common.ads.AdConfig> adConfig;
  /**
   * Resolved from component.resources() on each get. Many view extensions and presenters take it,
   * and so do sectionWidgetFactory and favoriteWidgetFactory.
   */
  private Provider<Resources> resources;
  private Provider<de.eltetro.news.data.prefs2.AppUsageTracker> appUsageTracker;
  private Provider<de.eltetro.news.common.view.feedbackwidget.RatingDialogFactory> ratingDialogFactory;
  /**
   * Resolved from component.androidUtils() on each get. Read by ratingPrompter and
   * applicationPreferencesPresenter.
   */
  private Provider<de.eltetro.news.common.android.AppConfig2> appConfig;
  private Provider<de.eltetro.news.common.view.feedbackwidget.RatingPrompter> ratingPrompter;
  private Provider<LayoutInflater> layoutInflater;
  private Provider<FeedbackWidgetViewExtension> feedbackWidgetViewExtension;
  /**
   * A cached BaseActivity from the ActivityHelper. A large part of the graph reads it, and every
   * reader in one component gets the same object.
   */
  private Provider<BaseActivity> baseActivity;
  /**
   * activityMainLifecycleDelegator and extraLifecycleDelegator are both cached, and they lead the
   * argument list of every activity injector here. activityMainLifecycleDelegator also reaches
   * feedbackWidget, fullscreenVideoViewExtension and
   * applicationPreferencesFragmentMembersInjector.
   */
  private Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator;
  private Provider<ExtraLifecycleDelegator> extraLifecycleDelegator;
  /**
   * Cached. It is built from baseActivity plus ViewExtensionFactory and EmptyPresenterFactory
   * instances made inline, and mainScreenActivityMembersInjector is its only reader.
   */
  private Provider<NavigationDrawerViewExtension> navigationDrawerViewExtension;

  /**
   * The four sets run in this order because each reads fields assigned by the ones before it. For
   * example, the second set starts from loginPresenter, and the fourth starts from an injector
   * made at the end of the third. The assert runs only when Java assertions are enabled, and build
   * always passes a non-null builder.
   */
  private AppComponent(Builder builder) {
    assert builder != null;
    initializeFirstSet(builder);
    initializeSecondSet(builder);
    initializeThirdSet(builder);
    initializeFourthSet(builder);
  }

  /**
   * This is the only way to get a Builder, because its constructor is private. Callers must set
   * both activityHelper and applicationComponent before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the activity-level core first: lifecycle delegators, baseActivity, the event objects and
   * navigation. It then builds the main screen presenter and injector, followed by the gallery,
   * video, stock exchange details, swipe articles, preferences, customization, licenses, web view,
   * about and login pieces. The unchecked suppression covers assigning the raw anonymous Factory
   * objects to typed Provider fields.
   */
  @SuppressWarnings("unchecked")
  private void initializeFirstSet(final Builder builder) {
    this.activityMainLifecycleDelegator =
        DoubleCheck.provider(de.eltetro.news.common.android.ActivityMainLifecycleDelegator_Factory.create());
    this.extraLifecycleDelegator =
        DoubleCheck.provider(de.eltetro.news.common.android.ExtraLifecycleDelegator_Factory.create());
    // Reads builder.appModule directly. A missing ActivityHelper is already rejected in build, so
    // this never sees a null module.
    this.baseActivity =
        DoubleCheck.provider(BaseActivityFactory.create(builder.appModule));
    this.navigationDrawerViewExtension =
        DoubleCheck.provider(
            de.eltetro.news.main.view.NavigationDrawerViewExtensionFactory.create(
                baseActivity,
                de.eltetro.news.main.view.ViewExtensionFactory.create(),
                de.eltetro.news.main.presenter.EmptyPresenterFactory.getInstance()));
    // The members injector passed here is noOp, so the PageStore_Factory result gets no field
    // injection after construction. DoubleCheck then keeps that single object as defaultEvent for
    // the whole component.
    this.defaultEvent =
        DoubleCheck.provider(de.eltetro.news.common.bus.PageStore_Factory.create(MembersInjectors.noOp()));
    // Reads defaultEvent, so it has to stay below that assignment. Unlike defaultEvent, the
    // factory result here is stored without the DoubleCheck.provider wrapper.
    this.defaultEventBus =
        de.eltetro.news.common.bus.PagesRepository_Factory.create(
            MembersInjectors.noOp(),
            defaultEvent);
    // Reads defaultEventBus, so it must stay below that assignment. It is cached, while the bus it
    // reads is not.
    this.snackbarViewExtension =
        DoubleCheck.provider(de.eltetro.news.common.view.viewextension.SnackbarViewExtension_Factory.create(defaultEventBus));
    // Providers of this kind delegate to the application component and reject null results.
    this.singletonEventBus = new Factory() {
      // Read once, when this anonymous provider is constructed during the first set. A later
      // applicationComponent call on the builder does not change what this provider asks.
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        // get only forwards to resolve. This backs the raw Factory's Object return with a method
        // that has the concrete type.
        return resolve();
      }
      public de.eltetro.news.data.bus.SingletonEventBus resolve() {
        // There is no caching at this level, so each get calls networkScheduler() again and
        // returns whatever the component gives at that moment.
        return Preconditions.checkNotNull(component.networkScheduler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.eventBusManager = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.bus.EventBusManager resolve() {
        return Preconditions.checkNotNull(component.ioScheduler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both inputs come from the two anonymous factories just above. The resulting injector becomes
    // mainPresenter's first argument.
    this.mainPresenterMembersInjector =
        de.eltetro.news.main.presenter.MainPresenterMembersInjector.create(
            singletonEventBus,
            eventBusManager);
    // The FragmentManager comes from the ActivityHelper, and DoubleCheck keeps the first one for
    // the component's lifetime.
    this.fragmentManager =
        DoubleCheck.provider(FragmentManagerFactory.create(builder.appModule));
    // Resolves through component.appLifecycle(). contentNavigator is its only reader, so it must
    // be assigned before that navigator.
    this.intentFactory = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.IntentFactory resolve() {
        return Preconditions.checkNotNull(component.appLifecycle(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Requires fragmentManager, baseActivity and intentFactory to be assigned first. The
    // DoubleCheck wrapper yields one navigator per component.
    this.contentNavigator =
        DoubleCheck.provider(de.eltetro.news.common.FragmentNavigatorFactory.create(
                fragmentManager,
                baseActivity,
                intentFactory));
    // Combines the cached contentNavigator with defaultEventBus and is cached itself. Both
    // MainPresenter and SectionActivity receive it.
    this.navigationEventHandler =
        DoubleCheck.provider(de.eltetro.news.main.presenter.MainHelperFactory.create(
                contentNavigator,
                defaultEventBus));
    this.multiTracker = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.tracking.MultiTracker resolve() {
        return Preconditions.checkNotNull(component.multiTracker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.mypassProductRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.mypass.MypassProductRepository resolve() {
        return Preconditions.checkNotNull(component.myPassRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Needs contentNavigator. The UrlChecker factory is created inline here and not stored.
    // linkHandler in the third set reads this field.
    this.urlNavigator =
        de.eltetro.news.link.SettingsServiceFactory.create(
            contentNavigator,
            de.eltetro.news.link.ServiceFactory.instance());
    this.adConfig = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.ads.AdConfig resolve() {
        return Preconditions.checkNotNull(component.adsConfig(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resources = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public Resources resolve() {
        return Preconditions.checkNotNull(component.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appUsageTracker = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.prefs2.AppUsageTracker resolve() {
        return Preconditions.checkNotNull(component.localStore(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Not cached. It combines resources, appUsageTracker and contentNavigator to form
    // mainPresenter's ninth argument.
    this.ratingDialogFactory =
        de.eltetro.news.common.view.feedbackwidget.FeedbackWidgetFactory.create(
            resources,
            appUsageTracker,
            contentNavigator);
    this.appConfig = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.android.AppConfig2 resolve() {
        return Preconditions.checkNotNull(component.androidUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Reads the same appUsageTracker provider as ratingDialogFactory, paired with appConfig. The
    // result is mainPresenter's tenth argument.
    this.ratingPrompter =
        de.eltetro.news.common.view.feedbackwidget.FeedbackPresenterFactory.create(
            appUsageTracker,
            appConfig);
    this.layoutInflater =
        DoubleCheck.provider(LayoutInflaterFactory.create(builder.appModule));
    // Takes only a no-op members injector. feedbackWidget wraps it next, so the order of these two
    // assignments matters.
    this.feedbackWidgetViewExtension =
        de.eltetro.news.common.view.feedbackwidget.view.FeedbackWidgetViewExtension_Factory.create(MembersInjectors.noOp());
    // The five providers go in positionally. DoubleCheck defers creation until the first get and
    // then keeps that widget.
    this.feedbackWidget =
        DoubleCheck.provider(de.eltetro.news.common.view.feedbackwidget.view.FeedbackWidget_Factory.create(
                MembersInjectors.noOp(),
                baseActivity,
                layoutInflater,
                feedbackWidgetViewExtension,
                activityMainLifecycleDelegator));
    this.overlayConfigProvider = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.config.overlay.OverlayConfigProvider resolve() {
        return Preconditions.checkNotNull(component.overlayConfigProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.schedulerProvider = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.bus.SchedulerProvider resolve() {
        return Preconditions.checkNotNull(component.schedulers(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Takes thirteen providers in a fixed positional order matching MainPresenterFactory.create.
    // All of them must be assigned above this line, and swapping two arguments of the same type
    // would still compile.
    this.mainPresenter =
        DoubleCheck.provider(de.eltetro.news.main.presenter.MainPresenterFactory.create(
                mainPresenterMembersInjector, contentNavigator, navigationEventHandler, multiTracker, mypassProductRepository, urlNavigator, adConfig, resources, ratingDialogFactory, ratingPrompter, feedbackWidget, overlayConfigProvider, schedulerProvider));
    // A cached helper built from baseActivity. uiResolution wraps it next, and many presenters and
    // screen injectors take it directly.
    this.snackbarHelper =
        DoubleCheck.provider(de.eltetro.news.common.resolution.ResolutionHelperFactory.create(baseActivity));
    this.uiResolution =
        de.eltetro.news.common.resolution.ResolutionInfoFactory.create(snackbarHelper);
    this.searchHistoryCache = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.position.SearchHistoryCache resolve() {
        return Preconditions.checkNotNull(component.bookmarkStore(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Reads builder.appModule, which build has already checked is non-null. It is cached, so the
    // search dialog extension receives one builder object.
    this.appCompatDelegate =
        DoubleCheck.provider(AppCompatDelegateFactory.create(builder.appModule));
    this.lastArticleSearchStore = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public LastArticleSearchStore resolve() {
        return Preconditions.checkNotNull(component.dataStorage(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Cached, and built from baseActivity, appCompatDelegate and lastArticleSearchStore, all three
    // assigned just above.
    this.searchArticleDialogViewExtension =
        DoubleCheck.provider(de.eltetro.news.main.view.SearchArticleDialogViewExtensionFactory.create(
                baseActivity,
                appCompatDelegate,
                lastArticleSearchStore));
    // Cached, and reads contentNavigator and resources. It is the last provider
    // mainScreenActivityMembersInjector needs.
    this.betaViewExtension =
        DoubleCheck.provider(de.eltetro.news.main.view.BetaViewExtensionFactory.create(
                contentNavigator,
                resources));
    // Arguments follow MainScreenActivityMembersInjector.create's positional order. The
    // InterstitialAdViewExtension factory is created inline for this injector alone; SwipeArticlesActivity
    // gets a separate one.
    this.mainScreenActivityMembersInjector =
        de.eltetro.news.main.view.MainScreenActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            navigationDrawerViewExtension,
            snackbarViewExtension,
            mainPresenter,
            uiResolution,
            searchHistoryCache,
            de.eltetro.news.common.ads.view.InterstitialAdViewExtension_Factory.create(),
            searchArticleDialogViewExtension,
            betaViewExtension);
    // Not cached. Five other providers take it: the gallery view extension injector, the swipe
    // articles injector, the home view extension, the article image widget extension and the
    // onboarding view extension.
    this.viewPagerAdapter =
        de.eltetro.news.common.view.ActivityBinderFactory.create(
            MembersInjectors.noOp(),
            baseActivity);
    this.spannedText = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public SpannedText resolve() {
        return Preconditions.checkNotNull(component.spannedText(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The gallery view extension receives its four inputs through this injector rather than
    // through constructor arguments. ImageGalleryViewExtensionFactory wraps it next, and
    // DoubleCheck caches the result.
    this.imageGalleryViewExtensionMembersInjector =
        de.eltetro.news.gallery.view.ImageGalleryViewExtensionMembersInjector.of(
            baseActivity,
            viewPagerAdapter,
            spannedText,
            resources);
    this.imageGalleryViewExtension =
        DoubleCheck.provider(de.eltetro.news.gallery.view.ImageGalleryViewExtensionFactory.of(imageGalleryViewExtensionMembersInjector));
    this.articleImageLoader = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.view.context.ArticleImageLoader resolve() {
        return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.imageDownloader = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.imagecache.ImageDownloader resolve() {
        return Preconditions.checkNotNull(component.commonAnalytics(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.rxPermissions = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public com.tbruyelle.rxpermissions.RxPermissions resolve() {
        return Preconditions.checkNotNull(component.rxPermissions(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.baseContext = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public BaseContext resolve() {
        return Preconditions.checkNotNull(component.baseContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Seven providers fill the gallery presenter's fields. ImageGalleryPresenterFactory builds the
    // presenter around this injector, and the result is not cached here.
    this.imageGalleryPresenterMembersInjector =
        de.eltetro.news.gallery.presenter.ImageGalleryPresenterMembersInjector.of(
            multiTracker,
            contentNavigator,
            articleImageLoader,
            imageDownloader,
            schedulerProvider,
            rxPermissions,
            baseContext);
    this.imageGalleryPresenter =
        de.eltetro.news.gallery.presenter.ImageGalleryPresenterFactory.of(imageGalleryPresenterMembersInjector);
    this.appVersionInfo = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.AppVersionInfo resolve() {
        return Preconditions.checkNotNull(component.commonPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The gallery activity receives the cached view extension but the uncached presenter.
    // appVersionInfo is the fifth input.
    this.imageGalleryActivityMembersInjector =
        de.eltetro.news.gallery.view.ImageGalleryActivityMembersInjector.of(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            imageGalleryViewExtension,
            imageGalleryPresenter,
            appVersionInfo);
    this.advertisingIdProvider = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.ads.AdvertisingIdProvider resolve() {
        return Preconditions.checkNotNull(component.adsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.adFactory = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.ads.AdFactory resolve() {
        return Preconditions.checkNotNull(component.adsLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Needs advertisingIdProvider and adFactory, both assigned above. The VastTagBuilder factory is
    // created inline and not shared.
    this.videoPlaylistFactory =
        de.eltetro.news.video.presenter.VideoAdsFactory.create(
            de.eltetro.news.common.ads.AdHelperFactory.instance(),
            advertisingIdProvider,
            adFactory);
    this.wallClockTimeProvider = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.prefs.WallClockTimeProvider resolve() {
        return Preconditions.checkNotNull(component.dataCacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Combines multiTracker with wallClockTimeProvider. It is used only by the fullscreen video
    // presenter's injector.
    this.videoTracker =
        de.eltetro.news.video.presenter.VideoPresenterFactory.create(
            multiTracker,
            wallClockTimeProvider);
    // Five inputs, all assigned above, fill the fullscreen video presenter's fields.
    // SafeFullscreenVideoPresenterFactory wraps this injector next.
    this.safeFullscreenVideoPresenterMembersInjector =
        de.eltetro.news.video.presenter.SafeFullscreenVideoPresenterMembersInjector.create(
            videoPlaylistFactory,
            schedulerProvider,
            multiTracker,
            adConfig,
            videoTracker);
    this.safeFullscreenVideoPresenter =
        de.eltetro.news.video.presenter.SafeFullscreenVideoPresenterFactory.create(safeFullscreenVideoPresenterMembersInjector);
    // Uses a no-op members injector plus activityMainLifecycleDelegator. Only the fullscreen video
    // activity injector reads it.
    this.fullscreenVideoViewExtension =
        de.eltetro.news.video.view.FullscreenVideoViewExtensionFactory.create(
            MembersInjectors.noOp(),
            activityMainLifecycleDelegator);
    this.fullscreenVideoActivityMembersInjector =
        de.eltetro.news.video.view.FullscreenVideoActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            safeFullscreenVideoPresenter,
            fullscreenVideoViewExtension);
    this.stockExchangeRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.stockexchange.StockExchangeRepository resolve() {
        return Preconditions.checkNotNull(component.stockExchangeRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Fills the stock exchange presenter's fields from the repository, the schedulers and
    // contentNavigator. multiTracker and defaultEvent go to the factory instead.
    this.stockExchangePresenterMembersInjector =
        de.eltetro.news.stockexchange.presenter.StockExchangePresenterMembersInjector.create(
            stockExchangeRepository,
            schedulerProvider,
            contentNavigator);
    // Not cached. Both stockExchangeDetailsActivityMembersInjector and the home
    // stockExchangeWidget take this provider, so whether they share a presenter is up to the
    // factory.
    this.stockExchangePresenter =
        de.eltetro.news.stockexchange.presenter.StockExchangePresenterFactory.create(
            stockExchangePresenterMembersInjector,
            multiTracker,
            defaultEvent);
    // Built from layoutInflater alone. Only the detail view extension injector reads it.
    this.stockExchangeDetailBindingProvider =
        de.eltetro.news.stockexchange.view.StockExchangeViewFactory.create(layoutInflater);
    // Resolves through component.stockExchangeWidgetProvider(). stockExchangeInstrumentViewModel
    // wraps it next.
    this.stockExchangeFormatter = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.home.widgets.stockexchange.StockExchangeFormatter resolve() {
        return Preconditions.checkNotNull(component.stockExchangeWidgetProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.stockExchangeInstrumentViewModel =
        de.eltetro.news.home.widgets.stockexchange.view.StockExchangeInstrumentViewModelFactory.create(stockExchangeFormatter);
    // Three inputs fill the detail view extension's fields. The extension itself comes from the
    // factory on the next assignment and is not cached.
    this.stockExchangeDetailViewExtensionMembersInjector =
        de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtensionMembersInjector.create(
            stockExchangeDetailBindingProvider,
            stockExchangeInstrumentViewModel,
            layoutInflater);
    this.stockExchangeDetailViewExtension =
        de.eltetro.news.stockexchange.view.StockExchangeDetailViewExtensionFactory.create(stockExchangeDetailViewExtensionMembersInjector);
    this.stockExchangeDetailsActivityMembersInjector =
        de.eltetro.news.stockexchange.view.StockExchangeDetailsActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            stockExchangePresenter,
            stockExchangeDetailViewExtension);
    this.favoritesRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.favorites.FavoritesRepository resolve() {
        return Preconditions.checkNotNull(component.fontRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.textSizeSelector = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.article.TextSizeSelector resolve() {
        return Preconditions.checkNotNull(component.articleFactory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.videoStateRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.article.widgets.video.presenter.VideoStateRepository resolve() {
        return Preconditions.checkNotNull(component.videoPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Cached. It takes ten inputs, including the favorites repository, textSizeSelector and
    // videoStateRepository that were assigned just above.
    this.swipeArticlesPresenter =
        DoubleCheck.provider(de.eltetro.news.article.presenter.SwipeArticlesPresenterFactory.create(
                MembersInjectors.noOp(),
                defaultEvent,
                baseActivity,
                defaultEventBus,
                contentNavigator,
                adConfig,
                favoritesRepository,
                textSizeSelector,
                videoStateRepository,
                multiTracker));
    // The InterstitialAdViewExtension factory is created inline again, separate from the one given to
    // MainScreenActivity.
    this.swipeArticlesActivityMembersInjector =
        de.eltetro.news.article.view.SwipeArticlesActivityMembersInjector.newInstance(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            swipeArticlesPresenter,
            de.eltetro.news.common.ads.view.InterstitialAdViewExtension_Factory.create(),
            snackbarViewExtension,
            viewPagerAdapter,
            snackbarHelper,
            mypassProductRepository);
    this.myPassSdk = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.altaro.android.core.MyPassSdk resolve() {
        return Preconditions.checkNotNull(component.myPassSdk(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.applicationPreferencesActivityMembersInjector =
        de.eltetro.news.preferences.view.ApplicationPreferencesActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            myPassSdk,
            snackbarHelper,
            mypassProductRepository);
    this.widgetListStore = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.customization.WidgetListStore resolve() {
        return Preconditions.checkNotNull(component.customizationRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Uses the same two event-bus providers as the main presenter's injector, plus
    // widgetListStore.
    this.homeCustomizationPresenterMembersInjector =
        de.eltetro.news.home.customization.presenter.HomeCustomizationPresenterInjector.create(
            singletonEventBus,
            eventBusManager,
            widgetListStore);
    // Cached, so the home customization activity injector always receives one presenter per
    // component.
    this.homeCustomizationPresenter =
        DoubleCheck.provider(de.eltetro.news.home.customization.presenter.HomeCustomizationPresenterFactory.create(
                homeCustomizationPresenterMembersInjector));
    // Uses a no-op members injector with layoutInflater and defaultEvent.
    // customizedWidgetsViewExtension is its only reader.
    this.customizedWidgetsAdapter =
        de.eltetro.news.home.customization.view.HomeCustomizationViewFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            defaultEvent);
    this.itemTouchHelperFactory = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.view.ItemTouchHelperFactory resolve() {
        return Preconditions.checkNotNull(component.dialogFactory(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Six positional inputs. The adapter and itemTouchHelperFactory are used nowhere else, so this
    // is the only place the customization list is wired.
    this.customizedWidgetsViewExtension =
        de.eltetro.news.home.customization.view.CustomizedWidgetsViewExtensionFactory.create(
            customizedWidgetsAdapter,
            defaultEvent,
            eventBusManager,
            itemTouchHelperFactory,
            resources,
            snackbarHelper);
    this.homeCustomizationActivityMembersInjector =
        de.eltetro.news.home.customization.view.HomeCustomizationActivityInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            homeCustomizationPresenter,
            customizedWidgetsViewExtension,
            uiResolution);
    this.licensesPresenterMembersInjector =
        de.eltetro.news.legal.licenses.presenter.LicensesPresenterMembersInjector.create(
            singletonEventBus,
            eventBusManager);
    this.assetManager = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public AssetManager resolve() {
        return Preconditions.checkNotNull(component.assetManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Reads assetManager, so it must follow that assignment. licensesPresenter is its only reader.
    this.assetTextReader =
        de.eltetro.news.common.android.AssetHelper_Factory.create(assetManager);
    this.gson = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public Gson resolve() {
        return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Six positional inputs. The injector comes first, and the asset reader and gson are used only
    // by this presenter.
    this.licensesPresenter =
        de.eltetro.news.legal.licenses.presenter.LicensesPresenterFactory.create(
            licensesPresenterMembersInjector,
            contentNavigator,
            schedulerProvider,
            defaultEvent,
            assetTextReader,
            gson);
    this.licenseViewModel =
        de.eltetro.news.legal.licenses.view.LicenseViewModelFactory.create(defaultEvent);
    // Takes licenseViewModel, which itself reads defaultEvent. Both must be assigned first.
    this.licenseListAdapter =
        de.eltetro.news.legal.licenses.view.LicenseViewFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            defaultEvent,
            licenseViewModel);
    this.licensesViewExtension =
        de.eltetro.news.legal.licenses.view.LicensesViewExtensionFactory.create(
            licenseListAdapter,
            baseContext);
    this.licensesActivityMembersInjector =
        de.eltetro.news.legal.licenses.view.LicensesActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            licensesPresenter,
            licensesViewExtension,
            uiResolution);
    this.infoView =
        de.eltetro.news.common.view.info.InfoViewFactory.create(MembersInjectors.noOp());
    // Built from infoView alone. Only the web view activity injector reads it.
    this.webViewViewExtension =
        de.eltetro.news.article.view.WebViewViewExtensionFactory.newInstance(infoView);
    // The network timeout view extension factory is created inline here. It is separate from the
    // one networkTimeoutErrorWidget receives in the second set.
    this.webViewActivityMembersInjector =
        de.eltetro.news.legal.licenses.view.WebViewActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            webViewViewExtension,
            de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtensionFactory.create());
    this.aboutTheAppPresenterMembersInjector =
        de.eltetro.news.preferences.about_the_app.presenter.AboutTheAppPresenterMembersInjector.create(
            singletonEventBus,
            eventBusManager);
    // Built from wallClockTimeProvider alone. aboutTheAppPresenter is its only reader.
    this.mypassResetClickCounter =
        de.eltetro.news.preferences.about_the_app.presenter.AboutTheAppHelperFactory.create(wallClockTimeProvider);
    // Takes the injector plus four providers. The about view extension is created inline in the
    // activity injector that follows.
    this.aboutTheAppPresenter =
        de.eltetro.news.preferences.about_the_app.presenter.AboutTheAppPresenterFactory.create(
            aboutTheAppPresenterMembersInjector,
            baseContext,
            contentNavigator,
            mypassResetClickCounter,
            mypassProductRepository);
    this.aboutTheAppActivityMembersInjector =
        de.eltetro.news.preferences.about_the_app.view.AboutTheAppActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            aboutTheAppPresenter,
            de.eltetro.news.preferences.about_the_app.view.AboutTheAppViewExtensionFactory.instance(),
            uiResolution);
    // Built from contentNavigator, baseActivity and appVersionInfo. The login, purchase and
    // register activity injectors all share this one provider.
    this.mypassWebViewExtension =
        de.eltetro.news.mypass.view.MypassWebViewExtensionFactory.create(
            contentNavigator,
            baseActivity,
            appVersionInfo);
    // Uses a no-op members injector. The login, purchase and register presenters all take this
    // same provider.
    this.mypassWebViewClient =
        de.eltetro.news.data.mypass.PassLogin_Factory.create(MembersInjectors.noOp());
    // Not cached. It is the last assignment of the first set, and the second set opens by reading
    // it.
    this.loginPresenter =
        de.eltetro.news.mypass.login.LoginPresenterFactory.create(
            MembersInjectors.noOp(),
            mypassProductRepository,
            mypassWebViewClient,
            multiTracker,
            contentNavigator,
            baseActivity);
  }

  /**
   * Wires the login injector, then the parted recycler view and the section widgets, followed by
   * the section activity and fragment, purchase, paywall, register, home, overlay, statistics
   * fragment and preferences fragment. It ends by building most of the start page's widgets.
   */
  @SuppressWarnings("unchecked")
  private void initializeSecondSet(final Builder builder) {
    // Reads loginPresenter and mypassWebViewExtension from the first set, so the first set must
    // run before this one.
    this.loginActivityMembersInjector =
        de.eltetro.news.mypass.login.view.LoginActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            mypassWebViewExtension,
            uiResolution,
            loginPresenter);
    // Built from baseContext with a no-op members injector. partedRecyclerViewExtension wraps it
    // next.
    this.partedRecyclerViewAdapter =
        de.eltetro.news.home.widgets.recyclerview.PartedRecyclerViewAdapter_Factory.create(MembersInjectors.noOp(), baseContext);
    this.partedRecyclerViewExtension =
        de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension_Factory.create(partedRecyclerViewAdapter);
    this.vectorDrawableProvider = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public VectorDrawableProvider resolve() {
        return Preconditions.checkNotNull(component.vectorDrawableProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.publicationDateFormatter = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.article.presenter.PublicationDateFormatter resolve() {
        return Preconditions.checkNotNull(component.articlePresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Six inputs shared by the small, big and hero home teasers, the article related-content
    // teaser and the profile teaser. A change here reaches all five.
    this.articleTeaserViewExtension =
        de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtensionFactory.create(
            articleImageLoader,
            defaultEvent,
            vectorDrawableProvider,
            publicationDateFormatter,
            resources,
            snackbarHelper);
    // Reads only favoritesRepository. The same five teaser widgets that share the view extension
    // above also share this provider.
    this.articleTeaserWidgetPresenter =
        de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenterFactory.create(
            MembersInjectors.noOp(),
            favoritesRepository);
    // Uses a no-op members injector with layoutInflater and the two shared teaser providers.
    // smallTeaserAdapterPart wraps it next.
    this.smallArticleTeaserWidget =
        de.eltetro.news.home.widgets.teaser.ArticleTeaserPresenterFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            articleTeaserViewExtension,
            articleTeaserWidgetPresenter);
    // Every WidgetAdapterPart here has this shape: baseContext first, then the widget provider.
    // The field's type arguments pair an item data class with the widget.
    this.smallTeaserAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, smallArticleTeaserWidget);
    this.bigArticleTeaserWidget =
        de.eltetro.news.home.widgets.teaser.ArticleTeaserWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            articleTeaserViewExtension,
            articleTeaserWidgetPresenter);
    this.bigTeaserAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, bigArticleTeaserWidget);
    // Built from baseActivity with an inline dialog view extension factory. dialogItemAdapterPart
    // wraps it for the section screens.
    this.dialogWidgetAdapter =
        de.eltetro.news.common.view.dialogwidget.DialogWidgetFactory.create(
            MembersInjectors.noOp(),
            baseActivity,
            de.eltetro.news.common.view.dialogwidget.view.DialogWidgetViewExtensionFactory.create());
    this.dialogItemAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, dialogWidgetAdapter);
    this.bannerAdViewExtension =
        de.eltetro.news.common.ads.view.BannerAdViewExtension_Factory.create(adConfig);
    // Built from layoutInflater and bannerAdViewExtension, which reads adConfig. Both
    // adAdapterPart and adTopAdapterPart wrap this provider.
    this.bannerAdWidget =
        de.eltetro.news.common.ads.view.BannerAdView_Factory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            bannerAdViewExtension);
    this.adAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, bannerAdWidget);
    // Uses an inline section empty view extension factory. emptyWidgetAdapterPart wraps it for
    // SectionActivity and ProfileViewPage.
    this.sectionEmptyWidget =
        de.eltetro.news.sections.view.SectionViewExtensionFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            de.eltetro.news.sections.view.SectionEmptyViewExtensionFactory.create());
    this.emptyWidgetAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, sectionEmptyWidget);
    // Each error widget gets its own inline view extension factory. The two widgets are separate
    // providers, even though they have the same shape.
    this.criticalNetworkErrorWidget =
        de.eltetro.news.common.errors.CriticalNetworkErrorViewFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            de.eltetro.news.common.errors.CriticalNetworkErrorViewExtensionFactory.create());
    this.networkTimeoutErrorWidget =
        de.eltetro.news.common.errors.NetworkTimeoutErrorViewFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtensionFactory.create());
    // Built from snackbarHelper with a no-op members injector. Six screen injectors read it.
    this.widgetResolution =
        de.eltetro.news.common.resolution.ResolutionControllerFactory.create(
            MembersInjectors.noOp(),
            snackbarHelper);
    this.articleRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.articles.ArticleRepository resolve() {
        return Preconditions.checkNotNull(component.articlesRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sectionViewRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.sections.SectionViewRepository resolve() {
        return Preconditions.checkNotNull(component.sectionsRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sectionBroadcaster = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.sections.SectionBroadcaster resolve() {
        return Preconditions.checkNotNull(component.sectionComponent(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Reads singletonEventBus from the first set and a no-op members injector. The section
    // presenters, startPresenter, startViewPagePresenter and profileViewPagePresenter take it.
    this.managedEventBusManager =
        de.eltetro.news.data.bus.ServiceFactory.create(
            MembersInjectors.noOp(),
            singletonEventBus);
    // Eight inputs, in the same list and order that sectionPresenterMembersInjector uses below. A
    // change to one list usually needs the same change in the other.
    this.sectionActivityPresenterMembersInjector =
        de.eltetro.news.sections.presenter.SectionActivityPresenterMembersInjector.create(
            articleRepository,
            schedulerProvider,
            sectionViewRepository,
            sectionBroadcaster,
            adConfig,
            resources,
            snackbarHelper,
            managedEventBusManager);
    // Cached. Only multiTracker goes to the factory directly; the other inputs arrive through the
    // injector.
    this.sectionActivityPresenter =
        DoubleCheck.provider(de.eltetro.news.sections.presenter.SectionActivityPresenterFactory.create(
                sectionActivityPresenterMembersInjector,
                multiTracker));
    // Fourteen positional inputs. The five adapter parts here are the small teaser, big teaser,
    // dialog item, ad and empty-widget parts, and their order must match
    // SectionActivityMembersInjector.create.
    this.sectionActivityMembersInjector =
        de.eltetro.news.sections.view.SectionActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            partedRecyclerViewExtension,
            smallTeaserAdapterPart,
            bigTeaserAdapterPart,
            dialogItemAdapterPart,
            adAdapterPart,
            emptyWidgetAdapterPart,
            criticalNetworkErrorWidget,
            networkTimeoutErrorWidget,
            widgetResolution,
            sectionActivityPresenter,
            navigationEventHandler,
            snackbarHelper);
    // Not cached. It shares mypassProductRepository and mypassWebViewClient with the login and
    // register presenters.
    this.purchasePresenter =
        de.eltetro.news.mypass.purchase.PurchasePresenterFactory.create(
            MembersInjectors.noOp(),
            multiTracker,
            mypassProductRepository,
            mypassWebViewClient,
            contentNavigator,
            baseActivity);
    this.purchaseActivityMembersInjector =
        de.eltetro.news.mypass.purchase.view.PurchaseActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            mypassWebViewExtension,
            uiResolution,
            purchasePresenter);
    // The success and error presenters differ in one input: only the success presenter reads
    // mypassProductRepository. Their view extensions are created inline in the injectors that
    // follow.
    this.paywallSuccessPresenter =
        de.eltetro.news.mypass.paywall.presenter.PaywallSuccessPresenterFactory.create(
            MembersInjectors.noOp(),
            multiTracker,
            contentNavigator,
            mypassProductRepository);
    this.paywallSuccessActivityMembersInjector =
        de.eltetro.news.mypass.paywall.PaywallSuccessActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            de.eltetro.news.mypass.paywall.view.PaywallSuccessViewExtensionFactory.create(),
            paywallSuccessPresenter);
    this.paywallErrorPresenter =
        de.eltetro.news.mypass.paywall.presenter.PaywallErrorPresenterFactory.create(
            MembersInjectors.noOp(),
            multiTracker,
            contentNavigator);
    this.paywallErrorActivityMembersInjector =
        de.eltetro.news.mypass.paywall.PaywallErrorActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            de.eltetro.news.mypass.paywall.view.PaywallErrorViewExtensionFactory.create(),
            paywallErrorPresenter);
    // Takes the same inputs as the login presenter except multiTracker.
    this.registerPresenter =
        de.eltetro.news.mypass.register.RegisterPresenterFactory.create(
            MembersInjectors.noOp(),
            mypassProductRepository,
            mypassWebViewClient,
            contentNavigator,
            baseActivity);
    this.registerActivityMembersInjector =
        de.eltetro.news.mypass.register.view.RegisterActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            mypassWebViewExtension,
            uiResolution,
            registerPresenter);
    // Built from viewPagerAdapter and defaultEvent. homeFragmentMembersInjector is its only
    // reader.
    this.homeViewExtension =
        de.eltetro.news.home.view.HomeViewExtensionFactory.create(
            viewPagerAdapter,
            defaultEvent);
    // The home fragment receives baseActivity and homeViewExtension and nothing else.
    this.homeFragmentMembersInjector =
        de.eltetro.news.home.view.HomeFragmentMembersInjector.create(
            baseActivity,
            homeViewExtension);
    // Eight inputs, in the same list and order as sectionActivityPresenterMembersInjector above.
    this.sectionPresenterMembersInjector =
        de.eltetro.news.sections.presenter.SectionPresenterMembersInjector.create(
            articleRepository,
            schedulerProvider,
            sectionViewRepository,
            sectionBroadcaster,
            adConfig,
            resources,
            snackbarHelper,
            managedEventBusManager);
    // Cached. It is built from the injector alone, with no direct inputs.
    this.sectionPresenter =
        DoubleCheck.provider(de.eltetro.news.sections.presenter.SectionPresenterFactory.create(
                sectionPresenterMembersInjector));
    // Takes a subset of SectionActivity's inputs in a different order. The order here must match
    // SectionFragmentMembersInjector.create.
    this.sectionFragmentMembersInjector =
        de.eltetro.news.sections.view.SectionFragmentMembersInjector.create(
            partedRecyclerViewExtension,
            smallTeaserAdapterPart,
            bigTeaserAdapterPart,
            dialogItemAdapterPart,
            adAdapterPart,
            sectionPresenter,
            baseActivity,
            snackbarHelper,
            criticalNetworkErrorWidget,
            networkTimeoutErrorWidget,
            widgetResolution);
    this.configStore = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.config.ConfigStore resolve() {
        return Preconditions.checkNotNull(component.configSettings(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Four inputs, with configStore used only here.
    this.overlayViewExtension =
        de.eltetro.news.config.overlay.view.OverlayViewExtension_Factory.create(
            articleImageLoader,
            contentNavigator,
            configStore,
            multiTracker);
    // The overlay dialog fragment receives overlayViewExtension alone.
    this.overlayDialogFragmentMembersInjector =
        de.eltetro.news.config.overlay.OverlayDialogFragment_MembersInjector.create(overlayViewExtension);
    this.articleStatistics = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.statistics.ArticleStatistics resolve() {
        return Preconditions.checkNotNull(component.statisticsRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Three inputs fill the statistics fragment presenter's fields. The cached presenter comes
    // from the factory next.
    this.statisticsFragmentPresenterMembersInjector =
        de.eltetro.news.statistics.presenter.StatisticsFragmentPresenterMembersInjector.create(
            articleStatistics,
            schedulerProvider,
            multiTracker);
    this.statisticsFragmentPresenter =
        DoubleCheck.provider(de.eltetro.news.statistics.presenter.StatisticsFragmentPresenterFactory.create(
                statisticsFragmentPresenterMembersInjector));
    // Built from baseContext alone. The cached span holder after it wraps this injector.
    this.statisticsSpanHolderMembersInjector =
        de.eltetro.news.statistics.view.StatisticsViewMembersInjector.create(baseContext);
    this.statisticsSpanHolder =
        DoubleCheck.provider(de.eltetro.news.statistics.view.StatisticsViewFactory.create(
                statisticsSpanHolderMembersInjector));
    // Built from defaultEvent and resources. titleWidget, darkTitleWidget and profileTitleWidget
    // all take this same provider.
    this.titleWidgetViewExtension =
        de.eltetro.news.common.view.widget.titlewidget.TitleWidgetViewExtension_Factory.create(defaultEvent, resources);
    this.titleWidget =
        de.eltetro.news.common.view.widget.titlewidget.TitleWidget_Factory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            titleWidgetViewExtension);
    // Cached. It needs statisticsSpanHolder, baseActivity and titleWidget, all assigned just
    // above.
    this.statisticsViewExtension =
        DoubleCheck.provider(de.eltetro.news.statistics.view.StatisticsFragmentHelperFactory.create(
                statisticsSpanHolder,
                baseActivity,
                titleWidget));
    // The statistics fragment receives the cached presenter, the cached view extension and
    // baseActivity.
    this.statisticsFragmentMembersInjector =
        de.eltetro.news.statistics.view.StatisticsFragmentMembersInjector.create(
            statisticsFragmentPresenter,
            statisticsViewExtension,
            baseActivity);
    this.dateFormatter = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.android.DateFormatter resolve() {
        return Preconditions.checkNotNull(component.androidAppInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Nine positional inputs, including dateFormatter, myPassSdk and appConfig, which few other
    // providers read.
    this.applicationPreferencesPresenter =
        de.eltetro.news.preferences.presenter.ApplicationPreferencesPresenterFactory.create(
            MembersInjectors.noOp(),
            multiTracker,
            contentNavigator,
            mypassProductRepository,
            dateFormatter,
            resources,
            snackbarHelper,
            myPassSdk,
            appConfig);
    this.pushTopicsRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.gcm.PushTopicsRepository resolve() {
        return Preconditions.checkNotNull(component.gcmRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.gcmRegistrator = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.gcm.GcmRegistrator resolve() {
        return Preconditions.checkNotNull(component.gcmSubscriber(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appPreferences = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.local.AppPreferences resolve() {
        return Preconditions.checkNotNull(component.preferencesStore(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Six inputs. pushTopicsRepository and gcmRegistrator are used only by this presenter.
    this.pushPreferencesPresenter =
        de.eltetro.news.preferences.push.presenter.PushPreferencesPresenterFactory.create(
            MembersInjectors.noOp(),
            pushTopicsRepository,
            schedulerProvider,
            gcmRegistrator,
            snackbarHelper,
            appPreferences);
    // Five inputs, covering both preference presenters plus uiResolution and
    // activityMainLifecycleDelegator.
    this.applicationPreferencesFragmentMembersInjector =
        de.eltetro.news.preferences.view.ApplicationPreferencesFragmentMembersInjector.create(
            multiTracker,
            applicationPreferencesPresenter,
            pushPreferencesPresenter,
            uiResolution,
            activityMainLifecycleDelegator);
    // These start-page helpers are cached. picturesOfTheDayDataFactory, both stock exchange
    // entries and curatedWidgetFactory take no inputs, while sectionWidgetFactory takes resources.
    this.picturesOfTheDayDataFactory =
        DoubleCheck.provider(de.eltetro.news.home.widgets.pictures_of_the_day.PicturesOfTheDayFactory.create());
    this.stockExchangeWidgetProvider =
        DoubleCheck.provider(de.eltetro.news.stockexchange.StockExchangeViewModelFactory.getInstance());
    this.stockExchangeWidgetFactory =
        DoubleCheck.provider(de.eltetro.news.stockexchange.StockExchangeDetailViewModelFactory.getInstance());
    this.sectionWidgetFactory =
        DoubleCheck.provider(de.eltetro.news.sections.ResourceWrapperFactory.create(resources));
    this.curatedWidgetFactory =
        DoubleCheck.provider(de.eltetro.news.sections.NoArgServiceFactory.getInstance());
    this.titleWidgetDataProvider = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public TitleWidgetDataProvider resolve() {
        return Preconditions.checkNotNull(component.titleWidgetDataProvider(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Stored without the DoubleCheck.provider wrapper used on the factories above. sectionWidgetDataProvider
    // reads this same field.
    this.favoriteWidgetFactory =
        de.eltetro.news.sections.ResourceHolderFactory.create(resources);
    // Not cached. It takes nine inputs, one of them an inline StartViewExtensionFactory, and
    // startPresenter is its only reader.
    this.homeStartPresenter =
        de.eltetro.news.home.start.presenter.StartWidgetFactory.create(
            picturesOfTheDayDataFactory,
            stockExchangeWidgetProvider,
            stockExchangeWidgetFactory,
            sectionWidgetFactory,
            curatedWidgetFactory,
            titleWidgetDataProvider,
            favoriteWidgetFactory,
            de.eltetro.news.home.start.presenter.StartViewExtensionFactory.create(),
            favoritesRepository);
    this.picturesOfTheDayRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.pictures_of_the_day.PicturesOfTheDayRepository resolve() {
        return Preconditions.checkNotNull(component.picturesOfTheDayRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Six inputs, including homeStartPresenter built just above. startViewPagePresenter is its
    // only reader.
    this.startPresenter =
        de.eltetro.news.home.start.presenter.StartViewModelFactory.create(
            widgetListStore,
            articleRepository,
            favoritesRepository,
            homeStartPresenter,
            picturesOfTheDayRepository,
            managedEventBusManager);
    this.sessionTracker = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.SessionTracker resolve() {
        return Preconditions.checkNotNull(component.appSettings(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Cached. It takes ten inputs, and sessionTracker is read only here.
    this.startViewPagePresenter =
        DoubleCheck.provider(de.eltetro.news.home.start.presenter.StartViewPagePresenterFactory.create(
                multiTracker,
                startPresenter,
                managedEventBusManager,
                widgetListStore,
                adConfig,
                defaultEventBus,
                defaultEvent,
                resources,
                schedulerProvider,
                sessionTracker));
    this.titleWidgetAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, titleWidget);
    // Reuses titleWidgetViewExtension, so title and dark title widgets share that provider.
    this.darkTitleWidget =
        de.eltetro.news.common.view.widget.titlewidget.DarkTitleWidget_Factory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            titleWidgetViewExtension);
    this.darkTitleWidgetAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, darkTitleWidget);
    // Fills the pictures-of-the-day presenter with contentNavigator. The cached presenter follows.
    this.picturesOfTheDayPresenterMembersInjector =
        de.eltetro.news.home.widgets.pictures_of_the_day.presenter.PicturesOfTheDayMembersInjector.create(contentNavigator);
    this.picturesOfTheDayPresenter =
        DoubleCheck.provider(de.eltetro.news.home.widgets.pictures_of_the_day.presenter.PicturesOfTheDayPresenterFactory.create(
                picturesOfTheDayPresenterMembersInjector));
    this.picturesOfTheDayWidgetViewExtensionMembersInjector =
        de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetViewExtensionMembersInjector.create(articleImageLoader);
    // Each randomizer uses a no-op members injector, and imageShaker is the only reader of either
    // one.
    this.imageViewRandomizer =
        de.eltetro.news.home.widgets.pictures_of_the_day.presenter.PicturesOfTheDayItemFactory.create(MembersInjectors.noOp());
    this.cropRandomizer =
        de.eltetro.news.home.widgets.pictures_of_the_day.presenter.PicturesOfTheDayModelFactory.create(MembersInjectors.noOp());
    this.ticker = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.subscribers.Ticker resolve() {
        return Preconditions.checkNotNull(component.commonDateFormatter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Five inputs: an inline ContextViewFactory, the schedulers, both randomizers and ticker.
    this.imageShaker =
        de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetPresenterFactory.create(
            de.eltetro.news.common.view.context.ContextViewFactory.create(),
            schedulerProvider,
            imageViewRandomizer,
            cropRandomizer,
            ticker);
    // Combines the image loader injector with imageShaker. The widget view after it takes this
    // extension.
    this.picturesOfTheDayWidgetViewExtension =
        de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetViewExtensionFactory.create(
            picturesOfTheDayWidgetViewExtensionMembersInjector,
            imageShaker);
    this.picturesOfTheDayWidgetView =
        de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayViewFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            picturesOfTheDayPresenter,
            picturesOfTheDayWidgetViewExtension);
    this.picturesOfTheDayAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, picturesOfTheDayWidgetView);
    this.weatherRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.weather.WeatherRepository resolve() {
        return Preconditions.checkNotNull(component.weatherRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Cached, with five inputs. The inline WeatherHelperFactory here is a separate factory object
    // from the one weatherDrawableFactory gets below.
    this.weatherPresenter =
        DoubleCheck.provider(de.eltetro.news.home.widgets.weather.presenter.WeatherPresenterFactory.create(
                weatherRepository,
                schedulerProvider,
                rxPermissions,
                contentNavigator,
                de.eltetro.news.home.widgets.weather.WeatherHelperFactory.create()));
    this.weatherViewExtension =
        DoubleCheck.provider(de.eltetro.news.home.widgets.weather.view.WeatherViewExtensionFactory.create(articleImageLoader));
    // Takes baseContext and three inline factories. Both the actual and forecast view models read
    // it.
    this.weatherDrawableFactory =
        de.eltetro.news.home.widgets.weather.WeatherModelFactory.create(
            baseContext,
            de.eltetro.news.common.android.ScreenHelper_Factory.create(),
            de.eltetro.news.common.android.ActivityNavigator_Factory.create(),
            de.eltetro.news.home.widgets.weather.WeatherHelperFactory.create());
    // Each weather view model gets its own inline WeatherUtilsFactory. Only weatherDrawableFactory
    // is shared between them.
    this.actualWeatherViewModel =
        de.eltetro.news.home.widgets.weather.view.ActualWeatherViewModelFactory.create(
            de.eltetro.news.home.widgets.weather.WeatherUtilsFactory.create(),
            weatherDrawableFactory);
    this.forecastWeatherViewModel =
        de.eltetro.news.home.widgets.weather.view.ForecastWeatherViewModelFactory.create(
            de.eltetro.news.home.widgets.weather.WeatherUtilsFactory.create(),
            weatherDrawableFactory);
    // Six inputs, mixing the cached presenter and view extension with the two uncached view
    // models.
    this.weatherWidget =
        de.eltetro.news.home.widgets.weather.view.WeatherWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            weatherPresenter,
            weatherViewExtension,
            actualWeatherViewModel,
            forecastWeatherViewModel);
    this.weatherAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, weatherWidget);
    this.instrumentBindingProvider =
        de.eltetro.news.home.widgets.stockexchange.view.StockExchangeLayoutFactory.create(layoutInflater);
    // Reuses stockExchangeInstrumentViewModel from the first set, so home and detail stock views
    // format instruments the same way.
    this.stockExchangeWidgetViewExtension =
        de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidgetViewExtensionFactory.create(
            layoutInflater,
            stockExchangeInstrumentViewModel,
            instrumentBindingProvider);
    // Reuses stockExchangePresenter from the first set, which the details activity also receives.
    this.stockExchangeWidget =
        de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            stockExchangePresenter,
            stockExchangeWidgetViewExtension);
    this.stockExchangeAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, stockExchangeWidget);
    // The hero teaser uses the same inputs as the small and big teasers, but a different factory.
    this.heroArticleTeaserWidget =
        de.eltetro.news.home.widgets.teaser.ArticleTeaserViewModelFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            articleTeaserViewExtension,
            articleTeaserWidgetPresenter);
    this.heroTeaserAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, heroArticleTeaserWidget);
    // Built from layoutInflater and defaultEvent. buttonWidgetAdapterPart in the third set wraps
    // it.
    this.buttonWidgetView =
        de.eltetro.news.home.start.view.StartViewFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            defaultEvent);
  }

  /**
   * Completes the start page, then wires the newsticker, image gallery page and article page with
   * all its widgets. It ends with the profile, media center and section statistics pieces and the
   * author statistics extension injector.
   */
  @SuppressWarnings("unchecked")
  private void initializeThirdSet(final Builder builder) {
    // Reads buttonWidgetView, the last field of the second set, so the third set has to run after
    // it.
    this.buttonWidgetAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, buttonWidgetView);
    this.adTopAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, bannerAdWidget);
    this.separatorWidgetView =
        de.eltetro.news.home.start.view.SectionViewFactory.create(
            MembersInjectors.noOp(),
            layoutInflater);
    this.separatorWidgetAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, separatorWidgetView);
    // Nineteen positional inputs. Note that networkTimeoutErrorWidget comes before
    // criticalNetworkErrorWidget here, which is the reverse of the section screens.
    this.startViewPageMembersInjector =
        de.eltetro.news.home.start.view.StartViewPageMembersInjector.create(
            startViewPagePresenter,
            multiTracker,
            partedRecyclerViewExtension,
            networkTimeoutErrorWidget,
            criticalNetworkErrorWidget,
            titleWidgetAdapterPart,
            darkTitleWidgetAdapterPart,
            picturesOfTheDayAdapterPart,
            weatherAdapterPart,
            stockExchangeAdapterPart,
            heroTeaserAdapterPart,
            bigTeaserAdapterPart,
            smallTeaserAdapterPart,
            buttonWidgetAdapterPart,
            adTopAdapterPart,
            adAdapterPart,
            separatorWidgetAdapterPart,
            snackbarHelper,
            widgetResolution);
    // Cached, with an inline NewstickerPresenterFactory. It shares ticker with imageShaker.
    this.newstickerViewPagePresenter =
        DoubleCheck.provider(de.eltetro.news.newsticker.presenter.NewstickerViewPagePresenterFactory.create(
                MembersInjectors.noOp(),
                multiTracker,
                articleRepository,
                schedulerProvider,
                de.eltetro.news.newsticker.presenter.NewstickerPresenterFactory.create(),
                ticker));
    this.newstickerTeaserViewExtension =
        de.eltetro.news.newsticker.view.NewstickerTeaserViewExtensionFactory.create(
            defaultEvent,
            articleImageLoader,
            resources);
    this.newstickerTeaserWidget =
        de.eltetro.news.newsticker.view.NewstickerTeaserViewFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            newstickerTeaserViewExtension);
    this.newstickerTeaserAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, newstickerTeaserWidget);
    this.newstickerTitleWidget =
        de.eltetro.news.newsticker.view.NewstickerTitleViewFactory.create(
            MembersInjectors.noOp(),
            layoutInflater);
    this.newstickerTitleAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, newstickerTitleWidget);
    // Ten inputs, with its two adapter parts built just above. resources and uiResolution come
    // last.
    this.newstickerViewPageMembersInjector =
        de.eltetro.news.newsticker.view.NewstickerViewPageMembersInjector.create(
            newstickerViewPagePresenter,
            partedRecyclerViewExtension,
            criticalNetworkErrorWidget,
            networkTimeoutErrorWidget,
            newstickerTeaserAdapterPart,
            newstickerTitleAdapterPart,
            snackbarHelper,
            widgetResolution,
            resources,
            uiResolution);
    // Uses a no-op members injector and no other inputs. imageGalleryViewPageMembersInjector is
    // its only reader.
    this.imageGalleryViewPagePresenter =
        de.eltetro.news.gallery.presenter.ImageGalleryViewPagePresenterFactory.of(MembersInjectors.noOp());
    this.imageGalleryViewPageViewExtensionMembersInjector =
        de.eltetro.news.gallery.view.ImageGalleryViewPageViewExtensionMembersInjector.of(articleImageLoader);
    this.imageGalleryViewPageViewExtension =
        de.eltetro.news.gallery.view.ImageGalleryViewPageViewExtensionFactory.of(imageGalleryViewPageViewExtensionMembersInjector);
    this.imageGalleryViewPageMembersInjector =
        de.eltetro.news.gallery.view.ImageGalleryViewPageMembersInjector.of(
            imageGalleryViewPagePresenter,
            imageGalleryViewPageViewExtension);
    this.historyRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.history.HistoryRepository resolve() {
        return Preconditions.checkNotNull(component.historyRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.taboolaRepository = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.data.taboola.TaboolaRepository resolve() {
        return Preconditions.checkNotNull(component.taboolaRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Built from mypassProductRepository. articleViewPagePresenter is its only reader.
    this.paywallStateTracker =
        de.eltetro.news.article.presenter.MypassPresenterFactory.create(mypassProductRepository);
    // Thirteen positional inputs. Two are inline: ArticleSingletonFactory.instance() and
    // TaboolaWidgetBuilderFactory.asProvider().
    this.articleViewPagePresenter =
        de.eltetro.news.article.presenter.ArticleViewPagePresenterFactory.create(
            baseActivity,
            searchHistoryCache,
            historyRepository,
            articleStatistics,
            multiTracker,
            defaultEvent,
            schedulerProvider,
            articleRepository,
            de.eltetro.news.data.articles.ArticleSingletonFactory.instance(),
            taboolaRepository,
            de.eltetro.news.factory2.TaboolaWidgetBuilderFactory.asProvider(),
            paywallStateTracker,
            appUsageTracker);
    this.articleDetailTeaserViewExtension =
        de.eltetro.news.article.widgets.teaser.viewmodel.ArticleDetailTeaserViewExtensionFactory.create(
            resources,
            publicationDateFormatter);
    // Cached, and built from textSizeSelector and defaultEventBus. Every article widget below
    // reads it, so it must stay above them.
    this.textSizeManager =
        DoubleCheck.provider(de.eltetro.news.article.presenter.TextSizeManagerFactory.create(
                textSizeSelector,
                defaultEventBus));
    this.articleDetailTeaserWidget =
        de.eltetro.news.article.widgets.teaser.ArticleDetailTeaserWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            articleDetailTeaserViewExtension,
            textSizeManager);
    this.articleDetailTeaserAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleDetailTeaserWidget);
    // Built from layoutInflater, articleImageLoader and baseActivity.
    // articleImageWidgetViewExtension is its only reader.
    this.articleImageViewPage =
        de.eltetro.news.article.widgets.image.ArticleImageViewPageFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            articleImageLoader,
            baseActivity);
    // Shared by the inline and opener image widgets, together with articleImagePresenter.
    this.articleImageWidgetViewExtension =
        de.eltetro.news.article.widgets.image.view.ArticleImageWidgetViewExtensionFactory.create(
            viewPagerAdapter,
            articleImageViewPage,
            resources);
    this.articleImagePresenter =
        de.eltetro.news.article.widgets.image.factory.ArticleImagePresenterFactory.create(
            contentNavigator,
            defaultEvent);
    this.inlineImageWidget =
        de.eltetro.news.article.widgets.image.ArticleImageWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            articleImageWidgetViewExtension,
            articleImagePresenter,
            textSizeManager);
    this.inlineImageAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, inlineImageWidget);
    this.openerImageWidget =
        de.eltetro.news.article.widgets.image.ArticleImageDetailFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            articleImageWidgetViewExtension,
            articleImagePresenter,
            textSizeManager);
    this.openerImageAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, openerImageWidget);
    this.safeArticleVideoWidgetViewExtension =
        de.eltetro.news.article.widgets.video.view.SafeArticleVideoWidgetViewExtensionFactory.create(
            articleImageLoader,
            resources);
    this.connectionChecker = new Factory() {
      private final ApplicationComponent component = builder.activityModule;
      @Override
      public Object get() {
        return resolve();
      }
      public de.eltetro.news.common.ConnectionChecker resolve() {
        return Preconditions.checkNotNull(component.connectionChecker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Four inputs, with connectionChecker read only here.
    this.videoPosterPresenter =
        de.eltetro.news.article.widgets.video.presenter.VideoPresenterFactory.create(
            contentNavigator,
            connectionChecker,
            defaultEvent,
            resources);
    this.articleVideoAdapterWidget =
        de.eltetro.news.article.widgets.video.SafeArticleVideoWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            safeArticleVideoWidgetViewExtension,
            videoPosterPresenter,
            textSizeManager);
    this.articleVideoAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleVideoAdapterWidget);
    // Must precede the paragraph, premium paragraph and listing widgets, which all take it.
    this.linkHandler =
        de.eltetro.news.link.ArticleDataFactory.create(
            urlNavigator,
            contentNavigator);
    // The paragraph and premium paragraph widgets take the same inputs but use different
    // factories. Each calls ParagraphWidgetViewFactory.instance() on its own.
    this.paragraphWidget =
        de.eltetro.news.article.widgets.paragraph.ParagraphWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            de.eltetro.news.article.widgets.paragraph.view.ParagraphWidgetViewFactory.instance(),
            textSizeManager,
            linkHandler);
    this.paragraphAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, paragraphWidget);
    this.premiumParagraphWidget =
        de.eltetro.news.article.widgets.paragraph.ParagraphWidgetDelegateFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            de.eltetro.news.article.widgets.paragraph.view.ParagraphWidgetViewFactory.instance(),
            textSizeManager,
            linkHandler);
    this.premiumParagraphAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, premiumParagraphWidget);
    // The four header widgets differ only in their factory. Each takes its own
    // ArticleHeaderViewExtensionFactory.instance() call and the shared textSizeManager, and none
    // takes layoutInflater.
    this.articleH1Widget =
        de.eltetro.news.article.widgets.header.ArticleHeaderWidgetFactory.create(
            MembersInjectors.noOp(),
            de.eltetro.news.article.widgets.header.view.ArticleHeaderViewExtensionFactory.instance(),
            textSizeManager);
    this.h1AdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleH1Widget);
    this.articleH2Widget =
        de.eltetro.news.article.widgets.header.ArticleHeaderCompactFactory.create(
            MembersInjectors.noOp(),
            de.eltetro.news.article.widgets.header.view.ArticleHeaderViewExtensionFactory.instance(),
            textSizeManager);
    this.h2AdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleH2Widget);
    this.articleH3Widget =
        de.eltetro.news.article.widgets.header.ArticleHeaderFactory.create(
            MembersInjectors.noOp(),
            de.eltetro.news.article.widgets.header.view.ArticleHeaderViewExtensionFactory.instance(),
            textSizeManager);
    this.h3AdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleH3Widget);
    this.articleH4Widget =
        de.eltetro.news.article.widgets.header.ArticleHeaderExtendedFactory.create(
            MembersInjectors.noOp(),
            de.eltetro.news.article.widgets.header.view.ArticleHeaderViewExtensionFactory.instance(),
            textSizeManager);
    this.h4AdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleH4Widget);
    this.legalInformationWidget =
        de.eltetro.news.article.widgets.legal.ArticleLegalInformationFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            de.eltetro.news.article.widgets.legal.view.ArticleLegalInformationViewExtensionFactory.instance(),
            textSizeManager);
    this.legalAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, legalInformationWidget);
    this.articleAuthorWidgetViewExtension =
        de.eltetro.news.article.widgets.author.view.ArticleAuthorWidgetViewExtensionFactory.create(
            articleImageLoader,
            resources);
    // Here textSizeManager comes before the view extension, unlike most article widgets, so the
    // order must match ArticleAuthorWidgetFactory.create.
    this.articleAuthorWidget =
        de.eltetro.news.article.widgets.author.ArticleAuthorWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            textSizeManager,
            articleAuthorWidgetViewExtension);
    this.authorAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleAuthorWidget);
    this.listingWidgetViewExtension =
        de.eltetro.news.article.widgets.listing.view.ListingWidgetViewExtensionFactory.create(resources);
    this.listingWidget =
        de.eltetro.news.article.widgets.listing.ListingWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            listingWidgetViewExtension,
            textSizeManager,
            linkHandler);
    this.listingAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, listingWidget);
    // Takes only layoutInflater besides a no-op members injector.
    this.articleMarginWidget =
        de.eltetro.news.article.widgets.ArticleWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater);
    this.marginAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleMarginWidget);
    this.articleHeadlineViewExtension =
        de.eltetro.news.article.widgets.header.view.ArticleHeadlineViewExtensionFactory.create(resources);
    // Takes the headline view extension and textSizeManager, without layoutInflater.
    this.articleHeadlineWidget =
        de.eltetro.news.article.widgets.header.ArticleHeadlineFactory.create(
            MembersInjectors.noOp(),
            articleHeadlineViewExtension,
            textSizeManager);
    this.headlineAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleHeadlineWidget);
    // Uses the article teaser factory with the same four inputs the home teasers take, so it
    // shares their view extension and presenter.
    this.articleTeaserSmallWidget =
        de.eltetro.news.article.widgets.teaser.ArticleTeaserWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            articleTeaserViewExtension,
            articleTeaserWidgetPresenter);
    this.relatedContentAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, articleTeaserSmallWidget);
    this.taboolaHeadlineViewExtension =
        de.eltetro.news.common.ads.view.TaboolaHeadlineViewExtension_Factory.create(resources);
    this.taboolaHeadlineWidgetPresenter =
        de.eltetro.news.common.ads.presenter.TaboolaHeadlineWidgetPresenter_Factory.create(
            MembersInjectors.noOp(),
            resources,
            contentNavigator);
    // Five inputs; the Taboola placement widget below uses the same shape.
    this.taboolaHeadlineWidget =
        de.eltetro.news.common.ads.taboola.TaboolaHeadlineWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            textSizeManager,
            taboolaHeadlineViewExtension,
            taboolaHeadlineWidgetPresenter);
    this.taboolaHeadlineAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, taboolaHeadlineWidget);
    this.taboolaPlacementViewExtension =
        de.eltetro.news.common.ads.view.TaboolaPlacementViewExtension_Factory.create(
            resources,
            articleImageLoader);
    this.taboolaPlacementWidgetPresenter =
        de.eltetro.news.common.ads.presenter.TaboolaPlacementWidgetPresenter_Factory.create(
            MembersInjectors.noOp(),
            contentNavigator);
    this.taboolaPlacementWidget =
        de.eltetro.news.common.ads.taboola.TaboolaPlacementWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            textSizeManager,
            taboolaPlacementViewExtension,
            taboolaPlacementWidgetPresenter);
    this.taboolaPlacementAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, taboolaPlacementWidget);
    this.paywallPresenter =
        de.eltetro.news.article.widgets.paywall.presenter.PaywallPresenterFactory.create(
            mypassProductRepository,
            contentNavigator);
    // The view factory instance comes before paywallPresenter and layoutInflater, so the order
    // must match PaywallWidgetFactory.create.
    this.paywallWidget =
        de.eltetro.news.article.widgets.paywall.PaywallWidgetFactory.create(
            MembersInjectors.noOp(),
            de.eltetro.news.article.widgets.paywall.view.PaywallWidgetViewFactory.instance(),
            paywallPresenter,
            layoutInflater);
    this.paywallAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, paywallWidget);
    this.fullArticleLinkoutViewExtension =
        de.eltetro.news.article.widgets.linkout.view.FullArticleLinkoutViewExtensionFactory.create(contentNavigator);
    // Both linkout widgets take their view extension before layoutInflater.
    this.fullArticleLinkoutWidget =
        de.eltetro.news.article.widgets.linkout.FullArticleLinkoutFactory.create(
            MembersInjectors.noOp(),
            fullArticleLinkoutViewExtension,
            layoutInflater);
    this.fullArticleLinkoutAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, fullArticleLinkoutWidget);
    this.oembedLinkoutViewExtension =
        de.eltetro.news.article.widgets.linkout.view.OembedLinkoutViewExtensionFactory.create(contentNavigator);
    this.oembedLinkoutWidget =
        de.eltetro.news.article.widgets.linkout.OembedLinkoutFactory.create(
            MembersInjectors.noOp(),
            oembedLinkoutViewExtension,
            layoutInflater);
    this.oembedLinkoutAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, oembedLinkoutWidget);
    // Twenty-five positional arguments matching ArticleViewPageExtensionFactory.newInstance. Besides
    // the article parts above, it reuses adAdapterPart from the second set and
    // separatorWidgetAdapterPart from the start page.
    this.articleViewPageExtension =
        de.eltetro.news.article.view.ArticleViewPageExtensionFactory.newInstance(
            baseActivity,
            partedRecyclerViewAdapter,
            articleDetailTeaserAdapterPart,
            inlineImageAdapterPart,
            openerImageAdapterPart,
            articleVideoAdapterPart,
            paragraphAdapterPart,
            premiumParagraphAdapterPart,
            h1AdapterPart,
            h2AdapterPart,
            h3AdapterPart,
            h4AdapterPart,
            legalAdapterPart,
            authorAdapterPart,
            listingAdapterPart,
            marginAdapterPart,
            headlineAdapterPart,
            relatedContentAdapterPart,
            taboolaHeadlineAdapterPart,
            taboolaPlacementAdapterPart,
            adAdapterPart,
            paywallAdapterPart,
            fullArticleLinkoutAdapterPart,
            oembedLinkoutAdapterPart,
            separatorWidgetAdapterPart);
    // The article page receives the presenter, the extension, both error widgets,
    // widgetResolution, an inline ResolutionFactory and snackbarHelper.
    this.articleViewPageMembersInjector =
        de.eltetro.news.article.view.ArticleViewPageMembersInjector.newInstance(
            articleViewPagePresenter,
            articleViewPageExtension,
            criticalNetworkErrorWidget,
            networkTimeoutErrorWidget,
            widgetResolution,
            de.eltetro.news.common.resolution.ResolutionFactory.create(),
            snackbarHelper);
    this.userProfileWidget =
        de.eltetro.news.home.profile.view.UserProfileWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            de.eltetro.news.home.profile.view.UserProfileViewExtensionFactory.create());
    this.userProfileAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, userProfileWidget);
    this.profileTitleWidget =
        de.eltetro.news.home.profile.view.ProfileTitleWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            titleWidgetViewExtension);
    this.profileTitleAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, profileTitleWidget);
    this.profileTeaserWidget =
        de.eltetro.news.home.profile.view.ArticleTeaserWidgetFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            articleTeaserViewExtension,
            articleTeaserWidgetPresenter);
    this.profileTeaserAdapterPart =
        WidgetAdapterPart_Factory.create(baseContext, profileTeaserWidget);
    // Cached. It reads favoriteWidgetFactory and sectionWidgetFactory from the second set.
    this.sectionWidgetDataProvider =
        DoubleCheck.provider(de.eltetro.news.home.profile.ProfileViewModelFactory.create(
                favoriteWidgetFactory,
                sectionWidgetFactory));
    // Eight inputs, including uiResolution, which most presenters here do not take.
    this.profileViewPagePresenter =
        de.eltetro.news.home.profile.presenter.ProfileViewPagePresenterFactory.create(
            favoritesRepository,
            historyRepository,
            sectionWidgetDataProvider,
            managedEventBusManager,
            multiTracker,
            mypassProductRepository,
            uiResolution,
            schedulerProvider);
    // Eight inputs. It reuses emptyWidgetAdapterPart from the section screens and
    // separatorWidgetAdapterPart from the start page.
    this.profileViewPageMembersInjector =
        de.eltetro.news.home.profile.view.ProfileViewMembersInjector.create(
            userProfileAdapterPart,
            emptyWidgetAdapterPart,
            profileTitleAdapterPart,
            profileTeaserAdapterPart,
            separatorWidgetAdapterPart,
            uiResolution,
            profileViewPagePresenter,
            partedRecyclerViewExtension);
    // Cached, with an inline MediaCenterSingletonFactory.
    this.mediaCenterViewPagePresenter =
        DoubleCheck.provider(de.eltetro.news.mediacenter.presenter.MediaCenterViewPagePresenterFactory.create(
                MembersInjectors.noOp(),
                multiTracker,
                articleRepository,
                de.eltetro.news.mediacenter.presenter.MediaCenterSingletonFactory.create(),
                schedulerProvider));
    // Reuses bigTeaserAdapterPart, so media center and section teasers share that provider.
    this.mediaCenterViewPageMembersInjector =
        de.eltetro.news.mediacenter.view.MediaCenterViewPageMembersInjector.create(
            mediaCenterViewPagePresenter,
            partedRecyclerViewExtension,
            bigTeaserAdapterPart,
            criticalNetworkErrorWidget,
            networkTimeoutErrorWidget,
            snackbarHelper,
            widgetResolution);
    this.sectionStatisticsWidgetPresenterMembersInjector =
        de.eltetro.news.statistics.presenter.SectionStatisticsWidgetPresenterMembersInjector.create(
            articleStatistics,
            schedulerProvider);
    this.sectionStatisticsWidgetPresenter =
        de.eltetro.news.statistics.presenter.SectionStatisticsWidgetPresenterFactory.create(sectionStatisticsWidgetPresenterMembersInjector);
    this.sectionsStatisticsViewExtensionMembersInjector =
        de.eltetro.news.statistics.view.SectionsStatisticsViewExtensionMembersInjector.create(resources);
    this.sectionsStatisticsViewExtension =
        de.eltetro.news.statistics.view.SectionsStatisticsViewExtensionFactory.create(sectionsStatisticsViewExtensionMembersInjector);
    this.sectionStatisticsWidgetMembersInjector =
        de.eltetro.news.statistics.view.SectionsStatisticsWidgetMembersInjector.create(
            sectionStatisticsWidgetPresenter,
            sectionsStatisticsViewExtension);
    // The last assignment of the third set. The fourth set opens by wrapping it.
    this.authorStatisticsWidgetExtensionMembersInjector =
        de.eltetro.news.statistics.author.view.AuthorStatisticsWidgetExtensionMembersInjector.create(articleImageLoader);
  }

  /**
   * Finishes the author statistics widget and the onboarding activity. It runs last because it
   * reads the injector assigned at the end of the third set.
   */
  @SuppressWarnings("unchecked")
  private void initializeFourthSet(final Builder builder) {
    this.authorStatisticsWidgetExtension =
        de.eltetro.news.statistics.author.view.AuthorStatisticsWidgetExtensionFactory.create(authorStatisticsWidgetExtensionMembersInjector);
    // Uses a no-op members injector with defaultEvent and contentNavigator.
    this.authorStatisticsWidgetPresenter =
        de.eltetro.news.statistics.author.presenter.AuthorStatisticsWidgetPresenterFactory.create(
            MembersInjectors.noOp(),
            defaultEvent,
            contentNavigator);
    this.authorStatisticsWidgetMembersInjector =
        de.eltetro.news.statistics.author.view.AuthorStatisticsWidgetMembersInjector.create(
            authorStatisticsWidgetExtension,
            authorStatisticsWidgetPresenter);
    // Cached, and built from appPreferences, contentNavigator and adConfig.
    this.onboardingPresenter =
        DoubleCheck.provider(de.eltetro.news.onboarding.presenter.OnboardingPresenterFactory.create(
                appPreferences,
                contentNavigator,
                adConfig));
    // Combines layoutInflater with an inline default onboarding view factory instance.
    this.onboardingPageView =
        de.eltetro.news.onboarding.view.OnboardingViewInjectorFactory.create(
            MembersInjectors.noOp(),
            layoutInflater,
            de.eltetro.news.onboarding.view.OnboardingViewDefaultFactory.instance());
    // Cached. It reads viewPagerAdapter and onboardingPageView.
    this.onboardingViewExtension =
        DoubleCheck.provider(de.eltetro.news.onboarding.view.OnboardingViewExtensionFactory.create(
                viewPagerAdapter,
                onboardingPageView));
    this.onboardingActivityMembersInjector =
        de.eltetro.news.onboarding.OnboardingActivityMembersInjector.create(
            activityMainLifecycleDelegator,
            extraLifecycleDelegator,
            onboardingPresenter,
            onboardingViewExtension);
  }

  /**
   * Like each inject method below, this only forwards its argument to the injector stored during
   * construction and changes no state in this component.
   */
  @Override
  public void injectMainScreenActivity(MainScreenActivity mainScreenActivity) {
    mainScreenActivityMembersInjector.injectMembers(mainScreenActivity);
  }

  @Override
  public void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity) {
    imageGalleryActivityMembersInjector.injectMembers(imageGalleryActivity);
  }

  @Override
  public void injectFullscreenVideoActivity(FullscreenVideoActivity fullscreenVideoActivity) {
    fullscreenVideoActivityMembersInjector.injectMembers(fullscreenVideoActivity);
  }

  @Override
  public void injectStockExchangeDetailsActivity(StockExchangeDetailsActivity stockExchangeDetailsActivity) {
    stockExchangeDetailsActivityMembersInjector.injectMembers(stockExchangeDetailsActivity);
  }

  @Override
  public void injectSwipeArticlesActivity(SwipeArticlesActivity swipeArticlesActivity) {
    swipeArticlesActivityMembersInjector.injectMembers(swipeArticlesActivity);
  }

  @Override
  public void injectApplicationPreferencesActivity(ApplicationPreferencesActivity applicationPreferencesActivity) {
    applicationPreferencesActivityMembersInjector.injectMembers(applicationPreferencesActivity);
  }

  @Override
  public void injectHomeCustomizationActivity(HomeCustomizationActivity homeCustomizationActivity) {
    homeCustomizationActivityMembersInjector.injectMembers(homeCustomizationActivity);
  }

  @Override
  public void injectLicensesActivity(LicensesActivity licensesActivity) {
    licensesActivityMembersInjector.injectMembers(licensesActivity);
  }

  @Override
  public void injectWebViewActivity(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  @Override
  public void injectAboutTheAppActivity(AboutTheAppActivity aboutTheAppActivity) {
    aboutTheAppActivityMembersInjector.injectMembers(aboutTheAppActivity);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void injectSectionActivity(SectionActivity sectionActivity) {
    sectionActivityMembersInjector.injectMembers(sectionActivity);
  }

  @Override
  public void injectPurchaseActivity(PurchaseActivity purchaseActivity) {
    purchaseActivityMembersInjector.injectMembers(purchaseActivity);
  }

  @Override
  public void injectPaywallSuccessActivity(PaywallSuccessActivity paywallSuccessActivity) {
    paywallSuccessActivityMembersInjector.injectMembers(paywallSuccessActivity);
  }

  @Override
  public void injectPaywallErrorActivity(PaywallErrorActivity paywallErrorActivity) {
    paywallErrorActivityMembersInjector.injectMembers(paywallErrorActivity);
  }

  @Override
  public void injectRegisterActivity(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void injectSectionFragment(SectionFragment sectionFragment) {
    sectionFragmentMembersInjector.injectMembers(sectionFragment);
  }

  @Override
  public void injectOverlayDialog(OverlayDialogFragment overlayDialogFragment) {
    overlayDialogFragmentMembersInjector.injectMembers(overlayDialogFragment);
  }

  @Override
  public void injectStatisticsFragment(StatisticsFragment statisticsFragment) {
    statisticsFragmentMembersInjector.injectMembers(statisticsFragment);
  }

  @Override
  public void injectApplicationPreferencesFragment(ApplicationPreferencesFragment applicationPreferencesFragment) {
    applicationPreferencesFragmentMembersInjector.injectMembers(applicationPreferencesFragment);
  }

  @Override
  public void injectStartViewPage(StartViewPage startViewPage) {
    startViewPageMembersInjector.injectMembers(startViewPage);
  }

  @Override
  public void injectNewstickerViewPage(NewstickerViewPage newstickerViewPage) {
    newstickerViewPageMembersInjector.injectMembers(newstickerViewPage);
  }

  @Override
  public void injectImageGalleryViewPage(ImageGalleryViewPage imageGalleryViewPage) {
    imageGalleryViewPageMembersInjector.injectMembers(imageGalleryViewPage);
  }

  @Override
  public void injectArticleViewPage(ArticleViewPage articleViewPage) {
    articleViewPageMembersInjector.injectMembers(articleViewPage);
  }

  @Override
  public void injectProfileViewPage(ProfileViewPage profileViewPage) {
    profileViewPageMembersInjector.injectMembers(profileViewPage);
  }

  @Override
  public void injectMediaCenterViewPage(MediaCenterViewPage mediaCenterViewPage) {
    mediaCenterViewPageMembersInjector.injectMembers(mediaCenterViewPage);
  }

  @Override
  public void injectSectionStatisticsWidget(de.eltetro.news.statistics.view.SectionStatisticsWidget sectionStatisticsWidget) {
    sectionStatisticsWidgetMembersInjector.injectMembers(sectionStatisticsWidget);
  }

  @Override
  public void injectAuthorStatisticsView(de.eltetro.news.statistics.author.view.AuthorStatisticsWidget authorStatisticsView) {
    authorStatisticsWidgetMembersInjector.injectMembers(authorStatisticsView);
  }

  /**
   * No field backs this method. It uses a fresh no-op injector, unlike dialogWidgetAdapter, which
   * is the provider the section screens use.
   */
  @Override
  public void injectDialogWidget(de.eltetro.news.common.view.dialogwidget.DialogWidgetAdapter dialogWidget) {
    // The dialog widget has no members to inject.
    MembersInjectors.<de.eltetro.news.common.view.dialogwidget.DialogWidgetAdapter>noOp().injectMembers(dialogWidget);
  }

  @Override
  public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    onboardingActivityMembersInjector.injectMembers(onboardingActivity);
  }

  /**
   * Collects the two inputs the component needs. build refuses to proceed until both are present.
   */
  public static final class Builder {
    /**
     * The ActivityHelper. BaseActivityFactory, FragmentManagerFactory, LayoutInflaterFactory and
     * AppCompatDelegateFactory read it in the first set.
     */
    private ActivityHelper appModule;
    /**
     * The ApplicationComponent. Every anonymous Factory captures it and calls one of its methods
     * on each get.
     */
    private ApplicationComponent activityModule;

    private Builder() {
    }

    /**
     * Checks appModule before activityModule, so with neither set the message names
     * ActivityHelper's canonical name followed by " must be set". Each call creates a new
     * AppComponent with its own DoubleCheck caches.
     */
    public UiInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityHelper.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for null. A second call
     * replaces the stored helper.
     */
    public Builder activityHelper(ActivityHelper appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same rules as activityHelper: the last call wins and the builder is returned for chaining.
     */
    public Builder applicationComponent(ApplicationComponent activityModule) {
      // A null component throws here, at the setter, so build only ever sees a missing module,
      // never a null one passed in.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
