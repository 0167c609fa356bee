package de.eltetro.news.di;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import de.eltetro.news.AppLaunchTracker;
import de.eltetro.news.AppLaunchTracker_Factory;
import de.eltetro.news.BaseContext;
import de.eltetro.news.BaseContext_MembersInjector;
import de.eltetro.news.article.ArticleSettings;
import de.eltetro.news.article.ArticleSettings_Factory;
import de.eltetro.news.article.presenter.PublicationDateFormatter;
import de.eltetro.news.article.presenter.PublicationDateFormatter_Factory;
import de.eltetro.news.article.widgets.video.presenter.VideoStateRepository;
import de.eltetro.news.article.widgets.video.presenter.VideoStateRepository_Factory;
import de.eltetro.news.broadcasts.ConnectivityBroadcastReceiver;
import de.eltetro.news.broadcasts.ConnectivityBroadcastReceiver_MembersInjector;
import de.eltetro.news.common.AppVersionInfo;
import de.eltetro.news.common.AppVersionInfo_Factory;
import de.eltetro.news.common.ConnectionChecker;
import de.eltetro.news.common.ConnectionChecker_Factory;
import de.eltetro.news.common.IntentFactory;
import de.eltetro.news.common.IntentFactory_Factory;
import de.eltetro.news.common.SupportMailTextCreator;
import de.eltetro.news.common.SupportMailTextCreator_Factory;
import de.eltetro.news.common.ads.AdConfig;
import de.eltetro.news.common.ads.AdConfig_Factory;
import de.eltetro.news.common.ads.AdFactory;
import de.eltetro.news.common.ads.AdFactory_Factory;
import de.eltetro.news.common.ads.AdvertisingIdProvider;
import de.eltetro.news.common.ads.AdvertisingIdProvider_Factory;
import de.eltetro.news.common.android.ActivityStateTracker;
import de.eltetro.news.common.android.ActivityStateTracker_Factory;
import de.eltetro.news.common.android.AppConfig2;
import de.eltetro.news.common.android.AppConfig2_Factory;
import de.eltetro.news.common.android.ContextHelper;
import de.eltetro.news.common.android.ContextHelper_Factory;
import de.eltetro.news.common.android.DateFormatter;
import de.eltetro.news.common.android.DateFormatter_Factory;
import de.eltetro.news.common.androidview.SpannedText;
import de.eltetro.news.common.androidview.SpannedText_Factory;
import de.eltetro.news.common.androidview.VectorDrawableProvider;
import de.eltetro.news.common.androidview.VectorDrawableProvider_Factory;
import de.eltetro.news.common.imagecache.ImageDownloader;
import de.eltetro.news.common.image.ImageDownloader_Factory;
import de.eltetro.news.common.image.ImageDownloader_MembersInjector;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.common.rx.SchedulerProvider_Factory;
import de.eltetro.news.common.view.FontLoader;
import de.eltetro.news.common.view.FontLoader_Factory;
import de.eltetro.news.common.view.FontLoader_MembersInjector;
import de.eltetro.news.common.view.FontMapping;
import de.eltetro.news.common.view.FontMapping_Factory;
import de.eltetro.news.common.view.ItemTouchHelperFactory;
import de.eltetro.news.common.view.ItemTouchHelperFactory_Factory;
import de.eltetro.news.common.view.TypefaceManager;
import de.eltetro.news.common.view.TypefaceManager_Factory;
import de.eltetro.news.common.view.TypefaceManager_MembersInjector;
import de.eltetro.news.common.view.util.ViewHelper;
import de.eltetro.news.common.view.util.ViewHelper_Factory;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetDataProvider;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetDataProvider_Factory;
import de.eltetro.news.config.overlay.OverlayConfigProvider;
import de.eltetro.news.config.overlay.OverlayConfigProvider_Factory;
import de.eltetro.news.connectivity.ConnectivityMonitor;
import de.eltetro.news.connectivity.ConnectivityMonitor_Factory;
import de.eltetro.news.data.api.WeltNewsApiService;
import de.eltetro.news.data.articles.ArticleContentCache;
import de.eltetro.news.data.articles.ArticleContentCache_Factory;
import de.eltetro.news.data.articles.ArticleRepository;
import de.eltetro.news.data.articles.ArticleRepository_Factory;
import de.eltetro.news.data.articles.ArticleTeaserPreferences;
import de.eltetro.news.data.articles.ArticleTeaserPreferences_Factory;
import de.eltetro.news.data.articles.ArticleTeaserPreferences_MembersInjector;
import de.eltetro.news.data.articles.ArticlesWebservice;
import de.eltetro.news.data.articles.ArticlesWebservice_Factory;
import de.eltetro.news.data.articles.TeaserCache;
import de.eltetro.news.data.articles.TeaserCache_Factory;
import de.eltetro.news.data.articles.model.ArticleContent;
import de.eltetro.news.data.config.ConfigRepository;
import de.eltetro.news.data.config.ConfigRepository_Factory;
import de.eltetro.news.data.config.ConfigStore;
import de.eltetro.news.data.config.ConfigStore_Factory;
import de.eltetro.news.data.config.ConfigWebservice;
import de.eltetro.news.data.config.ConfigWebservice_Factory;
import de.eltetro.news.data.customization.CustomizationRepository;
import de.eltetro.news.data.customization.CustomizationRepository_Factory;
import de.eltetro.news.data.customization.WidgetListStore;
import de.eltetro.news.data.favorites.FavoritesRepository;
import de.eltetro.news.data.gcm.PushTopicsApiService;
import de.eltetro.news.data.gcm.PushTopicsCache;
import de.eltetro.news.data.gcm.PushTopicsPreferences;
import de.eltetro.news.data.gcm.PushTopicsRepository;
import de.eltetro.news.data.gcm.PushTopicsRepository_Factory;
import de.eltetro.news.data.history.HistoryRepository;
import de.eltetro.news.data.local.AppPreferences;
import de.eltetro.news.data.local.AppPreferences_Factory;
import de.eltetro.news.data.local.LastArticleSearchStore;
import de.eltetro.news.data.local.LastArticleSearchStoreFactory;
import de.eltetro.news.data.local.SchedulerSource;
import de.eltetro.news.data.cache.LoginPruneStrategy;
import de.eltetro.news.data.local.cache.LoginPruneStrategy_Factory;
import de.eltetro.news.data.local.rx.DefaultSubscriptionManager_Factory;
import de.eltetro.news.data.bus.EventBus;
import de.eltetro.news.data.bus.EventBusManager;
import de.eltetro.news.data.local.rx.EventBusManager_Factory;
import de.eltetro.news.data.local.rx.EventBus_Factory;
import de.eltetro.news.data.local.rx.SubscriptionManager;
import de.eltetro.news.data.local.rx.ThreadSchedulers;
import de.eltetro.news.data.prefs.NanoTimeProvider;
import de.eltetro.news.data.local.time.NanoTimeProvider_Factory;
import de.eltetro.news.common.subscribers.Ticker;
import de.eltetro.news.data.local.time.Ticker_Factory;
import de.eltetro.news.data.location.SingleLocationProvider;
import de.eltetro.news.data.modules.FavoritesRepositoryFactory;
import de.eltetro.news.data.modules.HistoryRepositoryFactory;
import de.eltetro.news.data.modules.ProductDiskStoreFactory;
import de.eltetro.news.data.modules.PushTopicsCacheFactory;
import de.eltetro.news.data.modules.PushTopicsPreferencesFactory;
import de.eltetro.news.data.modules.SettingsRepositoryFactory;
import de.eltetro.news.data.modules.StorageModule;
import de.eltetro.news.data.modules.UserDiskStoreFactory;
import de.eltetro.news.data.modules.WidgetListStoreFactory;
import de.eltetro.news.data.mypass.DeviceIdProvider;
import de.eltetro.news.data.mypass.DeviceIdProvider_Factory;
import de.eltetro.news.data.mypass.MypassRxManager;
import de.eltetro.news.SessionTracker;
import de.eltetro.news.data.mypass.cache.ProductCache;
import de.eltetro.news.data.mypass.cache.ProductCache_Factory;
import de.eltetro.news.data.mypass.cache.ProductDiskStore;
import de.eltetro.news.data.mypass.cache.ProductMemoryStore;
import de.eltetro.news.data.mypass.cache.ProductMemoryStore_Factory;
import de.eltetro.news.data.mypass.cache.UserCache;
import de.eltetro.news.data.mypass.cache.UserCache_Factory;
import de.eltetro.news.data.mypass.cache.UserDiskStore;
import de.eltetro.news.data.mypass.cache.UserMemoryStore;
import de.eltetro.news.data.mypass.cache.UserMemoryStore_Factory;
import de.eltetro.news.data.network.NetworkErrorHandler;
import de.eltetro.news.data.network.NetworkErrorHandler_Factory;
import de.eltetro.news.data.pictures_of_the_day.PicturesOfTheDayRepository;
import de.eltetro.news.data.pictures_of_the_day.PicturesOfTheDayRepository_Factory;
import de.eltetro.news.data.sections.SectionCache;
import de.eltetro.news.data.sections.SectionCache_Factory;
import de.eltetro.news.data.sections.SectionViewRepository;
import de.eltetro.news.data.sections.SectionViewRepository_Factory;
import de.eltetro.news.data.sections.model.SectionViewDb;
import de.eltetro.news.data.sections.model.SectionViewDb_Factory;
import de.eltetro.news.data.settings.SettingsRepository;
import de.eltetro.news.data.settings.SettingsStore;
import de.eltetro.news.data.prefs2.SettingsStore_Factory;
import de.eltetro.news.data.settings.SettingsStore_MembersInjector;
import de.eltetro.news.data.statistics.ArticleStatistics;
import de.eltetro.news.data.statistics.ArticleStatistics_Factory;
import de.eltetro.news.data.statistics.StatisticsCache;
import de.eltetro.news.data.statistics.StatisticsCache_Factory;
import de.eltetro.news.data.stockexchange.StockExchangeApiService;
import de.eltetro.news.data.stockexchange.StockExchangeRepository;
import de.eltetro.news.data.stockexchange.StockExchangeRepository_Factory;
import de.eltetro.news.data.taboola.TaboolaApiService;
import de.eltetro.news.data.taboola.TaboolaRepository;
import de.eltetro.news.data.taboola.TaboolaRepository_Factory;
import de.eltetro.news.data.update.VersionCodeUpdater;
import de.eltetro.news.data.prefs2.AppUsageTracker;
import de.eltetro.news.data.usage.AppUsageTracker_Factory;
import de.eltetro.news.data.weather.WeatherApiService;
import de.eltetro.news.data.weather.WeatherRepository;
import de.eltetro.news.data.weather.WeatherRepository_Factory;
import de.eltetro.news.data.weather.WeatherRepository_MembersInjector;
import de.eltetro.news.gcm.GcmNotifier;
import de.eltetro.news.gcm.GcmNotifier_Factory;
import de.eltetro.news.gcm.GcmRegistrator;
import de.eltetro.news.gcm.GcmRegistrator_Factory;
import de.eltetro.news.gcm.GcmTokenProvider_Factory;
import de.eltetro.news.gcm.PushSubscriptionInvalidator;
import de.eltetro.news.gcm.PushSubscriptionInvalidator_Factory;
import de.eltetro.news.gcm.PushTopicsSubscriber;
import de.eltetro.news.gcm.PushTopicsSubscriber_Factory;
import de.eltetro.news.gcm.WeltN24InstanceIDListenerService;
import de.eltetro.news.gcm.WeltN24InstanceIDListenerService_MembersInjector;
import de.eltetro.news.home.widgets.stockexchange.StockExchangeWidgetProvider;
import de.eltetro.news.home.widgets.stockexchange.StockExchangeWidgetProvider_Factory;
import de.eltetro.news.factory.ConfigChangeListener;
import de.eltetro.news.listener.ConfigChangeListener_Factory;
import de.eltetro.news.factory.RatingChangeListener;
import de.eltetro.news.listener.RatingChangeListener_Factory;
import de.eltetro.news.mypass.MyPassHelper;
import de.eltetro.news.mypass.MyPassHelper_Factory;
import de.eltetro.news.preferences.push.presenter.PushPreferencesPresenter;
import de.eltetro.news.preferences.push.presenter.PushPreferencesPresenter_Factory;
import de.eltetro.news.sections.SectionBroadcaster;
import de.eltetro.news.sections.SectionBroadcaster_Factory;
import de.eltetro.news.tracking.ConsoleTracker;
import de.eltetro.news.tracking.ConsoleTracker_Factory;
import de.eltetro.news.tracking.EventTracker;
import de.eltetro.news.tracking.EventTracker_Factory;
import de.eltetro.news.tracking.MultiTracker;
import de.eltetro.news.tracking.ScreenTracker;
import de.eltetro.news.tracking.ScreenTracker_Factory;
import de.eltetro.news.tracking.SettingsTracker;
import de.eltetro.news.tracking.TrackerSetup_Factory;

import java.util.Random;

import javax.inject.Provider;

/**
 * Wires the application-wide dependencies behind AppComponent3. Most providers are passed through
 * b.a.d.a. The ones stored directly as their factory returns them are called out where they are
 * assigned. Accessor names are fixed by AppComponent3 and often differ from the type returned, for
 * example fontRepository() returns FavoritesRepository. Renaming one means changing the interface
 * as well.
 */
public final class AppComponent2 implements AppComponent3 {
  private Provider<BaseContext> baseContext;
  private Provider<okhttp3.w> okHttpClient;
  private Provider<WeltNewsApiService> weltNewsApiService;
  private Provider<EventBus> eventBus;
  private Provider<EventBusManager> eventBusManager;
  private Provider<NetworkErrorHandler> networkErrorHandler;
  private Provider<de.altaro.android.c.b_2> myPassClient;
  private Provider<SharedPreferences> sharedPreferences;
  private Provider<AppPreferences> appPreferences;
  private Provider<ContentResolver> contentResolver;
  private Provider<TelephonyManager> telephonyManager;
  private Provider<DeviceIdProvider> deviceIdProvider;
  private Provider<Gson> gson;
  private Provider<MypassRxManager> rxManager;
  private Provider<Ticker> ticker;
  private Provider<UserMemoryStore> userMemoryStore;
  private Provider<UserDiskStore> userDiskStore;
  private Provider<UserCache> userCache;
  private Provider<ProductMemoryStore> productMemoryStore;
  private Provider<ProductDiskStore> productDiskStore;
  private Provider<ProductCache> productCache;
  private Provider<SchedulerSource> schedulerSource;
  private Provider<ThreadSchedulers> threadSchedulers;
  private Provider<SessionTracker> sessionTracker;
  private Provider<ArticlesWebservice> articlesWebservice;
  private Provider<NanoTimeProvider> nanoTimeProvider;
  private Provider<LoginPruneStrategy<String, ArticleContent>> articleCache;
  private Provider<ArticleContentCache> articleContentCache;
  private Provider<TeaserCache> teaserCache;
  private b.a_2<ArticleTeaserPreferences> articleTeaserPreferencesMembersInjector;
  private Provider<ArticleTeaserPreferences> articleTeaserPreferences;
  private Provider<FavoritesRepository> favoritesRepository;
  private Provider<HistoryRepository> historyRepository;
  private Provider<ArticleRepository> articleRepository;
  private Provider<com.tbruyelle.rxpermissions.b_2> rxPermissions;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<rx.i.b_2> rxScheduler;
  private Provider<SubscriptionManager> subscriptionManager;
  private Provider<ViewHelper> viewHelper;
  private Provider<Resources> resources;
  private Provider<LastArticleSearchStore> lastArticleSearchStore;
  private Provider<SpannedText> spannedText;
  private Provider<NotificationCompat.Builder> notificationBuilder;
  private Provider<NotificationManager> notificationManager;
  private Provider<android.support.customtabs.b_2.a_2> customTabsIntentBuilder;
  private Provider<AppVersionInfo> appVersionInfo;
  private Provider<SupportMailTextCreator> mailTextCreator;
  private Provider<AppConfig2> appConfig;
  private Provider<IntentFactory> intentFactory;
  private Provider<GcmNotifier> gcmNotifier;
  private Provider<AppUsageTracker> appUsageTracker;
  private b.a_2<ImageDownloader> imageDownloaderMembersInjector;
  private Provider<ImageDownloader> imageDownloader;
  private Provider<AssetManager> assetManager;
  private Provider<PublicationDateFormatter> publicationDateFormatter;
  private Provider<okhttp3.w> widgetOkHttpClient;
  private Provider<WeatherApiService> weatherApiService;
  private Provider<LocationManager> locationManager;
  private Provider<SingleLocationProvider> singleLocationProvider;
  private b.a_2<WeatherRepository> weatherMembersInjector;
  private Provider<WeatherRepository> weatherRepository;
  private Provider<ArticleStatistics> articleStatistics;
  private Provider<StockExchangeApiService> stockExchangeApiService;
  private Provider<StatisticsCache> statisticsCache;
  private Provider<StockExchangeRepository> stockExchangeRepository;
  private Provider<WidgetListStore> widgetListStore;
  private Provider<CustomizationRepository> customizationRepository;
  private Provider<SectionViewDb> sectionViewDb;
  private Provider<SectionCache> sectionCache;
  private Provider<SectionViewRepository> sectionViewRepository;
  private Provider<PushTopicsPreferences> pushTopicsPreferences;
  private Provider<PushTopicsCache> pushTopicsCache;
  private Provider<okhttp3.w> pushOkHttpClient;
  private Provider<PushTopicsApiService> pushTopicsApiService;
  private Provider<PushTopicsRepository> pushTopicsRepository;
  private b.a_2<SettingsStore> settingsStoreMembersInjector;
  private Provider<SettingsStore> settingsStore;
  private Provider<SettingsRepository> settingsRepository;
  private Provider<VideoStateRepository> videoStateRepository;
  private Provider<PicturesOfTheDayRepository> picturesOfTheDayRepository;
  private Provider<okhttp3.w> taboolaOkHttpClient;
  private Provider<TaboolaApiService> taboolaApiService;
  private Provider<TaboolaRepository> taboolaRepository;
  private b.a_2<FontLoader> fontLoaderMembersInjector;
  private Provider<FontLoader> fontLoader;
  private Provider<FontMapping> fontMapping;
  private b.a_2<TypefaceManager> typefaceManagerMembersInjector;
  private Provider<TypefaceManager> typefaceManager;
  private Provider<ScreenTracker> screenTracker;
  private Provider<ConsoleTracker> consoleTracker;
  private Provider<EventTracker> eventTracker;
  private Provider<SettingsTracker> settingsTracker;
  private Provider<MultiTracker> multiTracker;
  private Provider<ItemTouchHelperFactory> itemTouchHelperFactory;
  private Provider<SectionBroadcaster> sectionBroadcaster;
  private Provider<AdvertisingIdProvider> adsManager;
  private Provider<AdFactory> adsLoader;
  private Provider<Random> random;
  private Provider<AdConfig> adsConfig;
  private Provider<TitleWidgetDataProvider> titleWidgetDataProvider;
  private Provider<ArticleSettings> articleSettings;
  private Provider<GcmRegistrator> gcmSubscriber;
  private Provider<PushTopicsSubscriber> pushTopicsSubscriber;
  private Provider<StockExchangeWidgetProvider> stockExchangeWidgetProvider;
  private Provider<VectorDrawableProvider> vectorDrawableProvider;
  private Provider<ConnectivityManager> connectivityManager;
  private Provider<ConnectionChecker> connectionChecker;
  private Provider<ConfigStore> configSettings;
  private Provider<ConfigWebservice> configWebservice;
  private Provider<ConfigRepository> configRepository;
  private Provider<OverlayConfigProvider> overlayConfigProvider;
  private Provider<DateFormatter> androidAppInfo;
  private Provider<MyPassHelper> myPassHelper;
  private Provider<ActivityStateTracker> activityStateTracker;
  private Provider<AppLaunchTracker> appLaunchTracker;
  private Provider<ContextHelper> contextHelper;
  private Provider<ConnectivityMonitor> connectivityMonitor;
  private Provider<PushPreferencesPresenter> pushPreferencesPresenter;
  private Provider<RatingChangeListener> ratingChangeListener;
  private Provider<ConfigChangeListener> configChangeListener;
  private Provider<VersionCodeUpdater> versionCodeUpdater;
  private b.a_2<BaseContext> baseContextMembersInjector;
  private b.a_2<ConnectivityBroadcastReceiver> connectivityReceiverMembersInjector;
  private Provider<PushSubscriptionInvalidator> pushSubscriptionInvalidator;
  private b.a_2<WeltN24InstanceIDListenerService> instanceIdServiceMembersInjector;

  /**
   * Each factory receives the value its argument fields hold at the moment of the call. A provider
   * must therefore be assigned before the first line that passes it on. Passing one that is still
   * null hands the factory null, not the later value.
   */
  private AppComponent2(Builder builder) {
    // Java evaluates this only when assertions are enabled. In this class, build() is the only
    // caller and always passes its own Builder.
    assert builder != null;
    // initializeSecond reads many fields set in initializeFirst, among them appPreferences,
    // baseContext, resources, sharedPreferences, ticker, sessionTracker, pushTopicsRepository and
    // eventBus. The two calls cannot be swapped.
    initializeFirst(builder);
    initializeSecond(builder);
  }

  /**
   * The constructor is private, so this Builder is the only way to create the component.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initializeFirst(final Builder builder) {
    // Assigned first because viewHelper, appVersionInfo, intentFactory, gcmNotifier,
    // imageDownloader, sectionBroadcaster, adsManager, gcmSubscriber and contextHelper all take
    // it.
    this.baseContext = b.a.d.a(BaseContextFactory.create(builder.appModule));
    // This client feeds only weltNewsApiService. The widget, push and taboola services each get
    // their own okhttp3.w provider further down.
    this.okHttpClient = b.a.d.a(AuthOkHttpClientFactory.create(builder.networkModule));
    // Shared by articlesWebservice, picturesOfTheDayRepository and configWebservice.
    this.weltNewsApiService = b.a.d.a(WeltNewsApiServiceFactory.create(builder.networkModule, okHttpClient));
    this.eventBus = b.a.d.a(EventBus_Factory.create(b.a.b_2.a()));
    // Stored without b.a.d.a. It must follow eventBus, and networkErrorHandler and
    // connectivityMonitor receive this field value.
    this.eventBusManager = EventBusManager_Factory.create(b.a.b_2.a(), eventBus);
    this.networkErrorHandler = b.a.d.a(NetworkErrorHandler_Factory.create(eventBusManager));
    this.myPassClient = b.a.d.a(MyPassSdkFactory.create(builder.appModule));
    // Backs a wide set of consumers: appPreferences, the user and product disk stores, article
    // teaser preferences and lastArticleSearchStore. It also backs usage tracking, the widget
    // list, push topics, settings, settingsTracker, adsConfig, configSettings, versionCodeUpdater
    // and the BaseContext injector. It is set before every one of them.
    this.sharedPreferences = b.a.d.a(SharedPreferencesFactory.create(builder.systemServicesModule));
    this.appPreferences = b.a.d.a(AppPreferences_Factory.create(sharedPreferences));
    this.contentResolver = b.a.d.a(ContentResolverFactory.create(builder.systemServicesModule));
    this.telephonyManager = b.a.d.a(TelephonyManagerFactory.create(builder.systemServicesModule));
    this.deviceIdProvider = b.a.d.a(DeviceIdProvider_Factory.create(appPreferences, contentResolver, telephonyManager));
    this.gson = b.a.d.a(GsonFactory.create(builder.appModule));
    // Needs myPassClient, deviceIdProvider and gson, which is why those three come earlier.
    this.rxManager = b.a.d.a(MyPassFactory.create(builder.appModule, myPassClient, deviceIdProvider, gson));
    // Shared by the user and product memory stores, sessionTracker and appUsageTracker. It also
    // feeds publicationDateFormatter, configSettings, overlayConfigProvider, androidAppInfo and
    // appLaunchTracker.
    this.ticker = b.a.d.a(Ticker_Factory.create());
    this.userMemoryStore = b.a.d.a(UserMemoryStore_Factory.create(b.a.b_2.a(), ticker));
    this.userDiskStore = b.a.d.a(UserDiskStoreFactory.create(builder.storageModule, sharedPreferences, gson));
    this.userCache = b.a.d.a(UserCache_Factory.create(b.a.b_2.a(), userMemoryStore, userDiskStore));
    this.productMemoryStore = b.a.d.a(ProductMemoryStore_Factory.create(b.a.b_2.a(), ticker));
    this.productDiskStore = b.a.d.a(ProductDiskStoreFactory.create(builder.storageModule, sharedPreferences, gson));
    this.productCache = b.a.d.a(ProductCache_Factory.create(b.a.b_2.a(), productMemoryStore, productDiskStore));
    this.schedulerSource = b.a.d.a(SchedulerSourceFactory.create(builder.appModule));
    this.threadSchedulers = b.a.d.a(ThreadSchedulersFactory.create(builder.appModule, schedulerSource));
    // sessionTracker needs rxManager, ticker, userCache, productCache and threadSchedulers, so it
    // comes after all of them. It must in turn precede articlesWebservice, articleCache,
    // appVersionInfo, multiTracker, adsConfig, overlayConfigProvider, myPassHelper and the
    // BaseContext injector.
    this.sessionTracker = b.a.d.a(SessionTrackerFactory.create(builder.appModule, rxManager, ticker, userCache, productCache, threadSchedulers));
    this.articlesWebservice = b.a.d.a(ArticlesWebservice_Factory.create(weltNewsApiService, networkErrorHandler, sessionTracker));
    this.nanoTimeProvider = b.a.d.a(NanoTimeProvider_Factory.create());
    // Stored without b.a.d.a and built from sessionTracker. articleContentCache receives this
    // provider on the next line.
    this.articleCache = LoginPruneStrategy_Factory.create(sessionTracker);
    this.articleContentCache = b.a.d.a(ArticleContentCache_Factory.create(b.a.b_2.a(), nanoTimeProvider, articleCache));
    this.teaserCache = b.a.d.a(TeaserCache_Factory.create(b.a.b_2.a(), nanoTimeProvider));
    // ArticleTeaserPreferences gets sharedPreferences and gson through its members injector. The
    // provider built from it is stored without b.a.d.a, and favoritesRepository and
    // historyRepository both receive it.
    this.articleTeaserPreferencesMembersInjector = ArticleTeaserPreferences_MembersInjector.create(sharedPreferences, gson);
    this.articleTeaserPreferences = ArticleTeaserPreferences_Factory.create(articleTeaserPreferencesMembersInjector);
    this.favoritesRepository = b.a.d.a(FavoritesRepositoryFactory.create(builder.storageModule, eventBus, articleTeaserPreferences));
    this.historyRepository = b.a.d.a(HistoryRepositoryFactory.create(builder.storageModule, articleTeaserPreferences));
    // Comes after all five of its inputs: the webservice, the content and teaser caches, favorites
    // and history.
    this.articleRepository = b.a.d.a(ArticleRepository_Factory.create(articlesWebservice, articleContentCache, teaserCache, favoritesRepository, historyRepository));
    this.rxPermissions = b.a.d.a(RxPermissionsFactory.create(builder.appModule));
    this.schedulerProvider = b.a.d.a(SchedulerProvider_Factory.create());
    this.rxScheduler = RxSchedulerFactory.create(builder.appModule);
    this.subscriptionManager = SubscriptionManagerFactory.create(builder.appModule, DefaultSubscriptionManager_Factory.create());
    this.viewHelper = b.a.d.a(ViewHelper_Factory.create(baseContext));
    this.resources = b.a.d.a(ResourcesFactory.create(builder.appModule));
    this.lastArticleSearchStore = b.a.d.a(LastArticleSearchStoreFactory.create(sharedPreferences));
    this.spannedText = b.a.d.a(SpannedText_Factory.create());
    this.notificationBuilder = b.a.d.a(NotificationCompatBuilderFactory.create(builder.appModule));
    this.notificationManager = b.a.d.a(NotificationManagerFactory.create(builder.systemServicesModule));
    this.customTabsIntentBuilder = b.a.d.a(CustomTabsIntentBuilderFactory.create(builder.appModule));
    this.appVersionInfo = b.a.d.a(AppVersionInfo_Factory.create(baseContext, rxManager, sessionTracker));
    this.mailTextCreator = b.a.d.a(SupportMailTextCreator_Factory.create(appVersionInfo, resources));
    this.appConfig = b.a.d.a(AppConfig2_Factory.create());
    this.intentFactory = b.a.d.a(IntentFactory_Factory.create(baseContext, resources, customTabsIntentBuilder, mailTextCreator, appConfig));
    // Stored without b.a.d.a, unlike its inputs. pushHandler() returns gcmNotifier.get().
    this.gcmNotifier = GcmNotifier_Factory.create(baseContext, resources, notificationBuilder, notificationManager, intentFactory);
    this.appUsageTracker = b.a.d.a(AppUsageTracker_Factory.create(sharedPreferences, ticker));
    this.imageDownloaderMembersInjector = ImageDownloader_MembersInjector.create(baseContext, threadSchedulers);
    this.imageDownloader = b.a.d.a(ImageDownloader_Factory.create(imageDownloaderMembersInjector));
    this.assetManager = b.a.d.a(AssetManagerFactory.create(builder.appModule));
    this.publicationDateFormatter = b.a.d.a(PublicationDateFormatter_Factory.create(resources, ticker));
    // Shared by the weather and stock-exchange API services.
    this.widgetOkHttpClient = b.a.d.a(WidgetOkHttpClientFactory.create(builder.networkModule));
    this.weatherApiService = b.a.d.a(WeatherApiServiceFactory.create(builder.networkModule, widgetOkHttpClient));
    this.locationManager = b.a.d.a(LocationManagerFactory.create(builder.systemServicesModule));
    this.singleLocationProvider = b.a.d.a(SingleLocationProviderFactory.create(builder.systemServicesModule, locationManager, threadSchedulers));
    // WeatherRepository gets these inputs through its members injector, not as constructor
    // arguments. weatherRepository is built from this injector.
    this.weatherMembersInjector = WeatherRepository_MembersInjector.create(weatherApiService, singleLocationProvider, threadSchedulers);
    this.weatherRepository = b.a.d.a(WeatherRepository_Factory.create(weatherMembersInjector));
    this.articleStatistics = b.a.d.a(ArticleStatistics_Factory.create());
    this.stockExchangeApiService = b.a.d.a(StockExchangeApiServiceFactory.create(builder.networkModule, widgetOkHttpClient));
    this.statisticsCache = b.a.d.a(StatisticsCache_Factory.create(b.a.b_2.a(), nanoTimeProvider));
    this.stockExchangeRepository = b.a.d.a(StockExchangeRepository_Factory.create(stockExchangeApiService, statisticsCache));
    this.widgetListStore = b.a.d.a(WidgetListStoreFactory.create(builder.storageModule, sharedPreferences, gson));
    this.customizationRepository = b.a.d.a(CustomizationRepository_Factory.create(b.a.b_2.a(), widgetListStore, eventBus));
    // Stored without b.a.d.a and passed to sectionViewRepository.
    this.sectionViewDb = SectionViewDb_Factory.create(b.a.b_2.a());
    this.sectionCache = b.a.d.a(SectionCache_Factory.create());
    this.sectionViewRepository = b.a.d.a(SectionViewRepository_Factory.create(sectionViewDb, sectionCache, threadSchedulers));
    this.pushTopicsPreferences = b.a.d.a(PushTopicsPreferencesFactory.create(builder.storageModule, sharedPreferences, gson));
    this.pushTopicsCache = b.a.d.a(PushTopicsCacheFactory.create(builder.storageModule, pushTopicsPreferences));
    this.pushOkHttpClient = b.a.d.a(PushOkHttpClientFactory.create(builder.networkModule));
    this.pushTopicsApiService = b.a.d.a(PushTopicsApiServiceFactory.create(builder.networkModule, pushOkHttpClient));
    // Stored without b.a.d.a. gcmRepository(), pushTopicsSubscriber and pushPreferencesPresenter
    // all receive this same field.
    this.pushTopicsRepository = PushTopicsRepository_Factory.create(pushTopicsCache, pushTopicsApiService);
    this.settingsStoreMembersInjector = SettingsStore_MembersInjector.create(sharedPreferences, gson);
    // Stored without b.a.d.a; settingsRepository receives it.
    this.settingsStore = SettingsStore_Factory.create(settingsStoreMembersInjector);
    this.settingsRepository = b.a.d.a(SettingsRepositoryFactory.create(builder.storageModule, settingsStore));
    this.videoStateRepository = b.a.d.a(VideoStateRepository_Factory.create());
    this.picturesOfTheDayRepository = b.a.d.a(PicturesOfTheDayRepository_Factory.create(weltNewsApiService, networkErrorHandler));
    this.taboolaOkHttpClient = b.a.d.a(TaboolaOkHttpClientFactory.create(builder.networkModule));
    this.taboolaApiService = b.a.d.a(TaboolaApiServiceFactory.create(builder.networkModule, taboolaOkHttpClient));
    this.taboolaRepository = b.a.d.a(TaboolaRepository_Factory.create(taboolaApiService, appPreferences, networkErrorHandler));
    this.fontLoaderMembersInjector = FontLoader_MembersInjector.create(assetManager);
    this.fontLoader = b.a.d.a(FontLoader_Factory.create(fontLoaderMembersInjector));
    this.fontMapping = b.a.d.a(FontMapping_Factory.create());
    this.typefaceManagerMembersInjector = TypefaceManager_MembersInjector.create(fontLoader, fontMapping);
    this.typefaceManager = b.a.d.a(TypefaceManager_Factory.create(typefaceManagerMembersInjector));
    this.screenTracker = b.a.d.a(ScreenTracker_Factory.create(resources));
    this.consoleTracker = b.a.d.a(ConsoleTracker_Factory.create());
    this.eventTracker = b.a.d.a(EventTracker_Factory.create(resources, appConfig));
    this.settingsTracker = b.a.d.a(SettingsTrackerFactory.create(builder.appModule, resources, sharedPreferences));
    // Combines the four trackers above with sessionTracker, so it must follow all five.
    this.multiTracker = b.a.d.a(MultiTrackerFactory.create(builder.appModule, screenTracker, consoleTracker, eventTracker, settingsTracker, sessionTracker));
    this.itemTouchHelperFactory = b.a.d.a(ItemTouchHelperFactory_Factory.create());
    this.sectionBroadcaster = b.a.d.a(SectionBroadcaster_Factory.create(baseContext, intentFactory));
    this.adsManager = b.a.d.a(AdvertisingIdProvider_Factory.create(baseContext));
    this.adsLoader = b.a.d.a(AdFactory_Factory.create());
    // Stored without b.a.d.a. In this class only adsConfig receives it.
    this.random = RandomFactory.create(builder.appModule);
    this.adsConfig = b.a.d.a(AdConfig_Factory.create(sharedPreferences, resources, appConfig, sessionTracker, random));
    this.titleWidgetDataProvider = b.a.d.a(TitleWidgetDataProvider_Factory.create());
  }

  private void initializeSecond(final Builder builder) {
    // Everything in this method reads fields assigned in initializeFirst.
    this.articleSettings = b.a.d.a(ArticleSettings_Factory.create(appPreferences));
    // GcmTokenProvider_Factory.create() is passed inline and kept in no field.
    this.gcmSubscriber = b.a.d.a(GcmRegistrator_Factory.create(baseContext, appPreferences, GcmTokenProvider_Factory.create()));
    // Stored without b.a.d.a. Both the BaseContext injector and pushSubscriptionInvalidator
    // receive this field, so both must come after it.
    this.pushTopicsSubscriber = PushTopicsSubscriber_Factory.create(appPreferences, gcmSubscriber, pushTopicsRepository, threadSchedulers);
    this.stockExchangeWidgetProvider = b.a.d.a(StockExchangeWidgetProvider_Factory.create(resources));
    this.vectorDrawableProvider = b.a.d.a(VectorDrawableProvider_Factory.create(resources));
    this.connectivityManager = b.a.d.a(ConnectivityManagerFactory.create(builder.systemServicesModule));
    this.connectionChecker = b.a.d.a(ConnectionChecker_Factory.create(connectivityManager));
    // Shared by configRepository, overlayConfigProvider, configChangeListener and the
    // configSettings() accessor.
    this.configSettings = b.a.d.a(ConfigStore_Factory.create(sharedPreferences, ticker, gson));
    this.configWebservice = b.a.d.a(ConfigWebservice_Factory.create(weltNewsApiService));
    this.configRepository = b.a.d.a(ConfigRepository_Factory.create(configWebservice, configSettings, resources));
    this.overlayConfigProvider = b.a.d.a(OverlayConfigProvider_Factory.create(configRepository, configSettings, ticker, sessionTracker, resources, appConfig));
    // The androidAppInfo field holds the DateFormatter provider, and androidAppInfo() returns it.
    this.androidAppInfo = b.a.d.a(DateFormatter_Factory.create(resources, ticker));
    this.myPassHelper = b.a.d.a(MyPassHelper_Factory.create(sessionTracker));
    this.activityStateTracker = b.a.d.a(ActivityStateTracker_Factory.create());
    this.appLaunchTracker = b.a.d.a(AppLaunchTracker_Factory.create(activityStateTracker, appPreferences, ticker));
    this.contextHelper = b.a.d.a(ContextHelper_Factory.create(baseContext));
    // Uses the same connectionChecker and eventBus as the ConnectivityBroadcastReceiver injector
    // assigned below.
    this.connectivityMonitor = b.a.d.a(ConnectivityMonitor_Factory.create(connectionChecker, contextHelper, eventBus, eventBusManager));
    this.pushPreferencesPresenter = PushPreferencesPresenter_Factory.create(pushTopicsRepository, gcmSubscriber, appPreferences, threadSchedulers);
    this.ratingChangeListener = b.a.d.a(RatingChangeListener_Factory.create(appUsageTracker));
    this.configChangeListener = ConfigChangeListener_Factory.create(configSettings);
    // Needs ratingChangeListener and configChangeListener, both assigned just above.
    this.versionCodeUpdater = b.a.d.a(VersionCodeUpdaterFactory.create(builder.appModule, sharedPreferences, appConfig, ratingChangeListener, configChangeListener));
    // Takes eleven fields, all assigned earlier, plus TrackerSetup_Factory.create() passed inline
    // and kept in no field. Every field it uses has to be set before this line.
    this.baseContextMembersInjector = BaseContext_MembersInjector.create(pushTopicsSubscriber, sessionTracker, myPassHelper, connectivityMonitor, rxManager, activityStateTracker, sharedPreferences, pushPreferencesPresenter, multiTracker, versionCodeUpdater, TrackerSetup_Factory.create(), appLaunchTracker);
    this.connectivityReceiverMembersInjector = ConnectivityBroadcastReceiver_MembersInjector.create(connectionChecker, eventBus);
    this.pushSubscriptionInvalidator = PushSubscriptionInvalidator_Factory.create(appPreferences, pushTopicsSubscriber);
    // Depends on pushSubscriptionInvalidator from the line before.
    this.instanceIdServiceMembersInjector = WeltN24InstanceIDListenerService_MembersInjector.create(pushSubscriptionInvalidator);
  }

  /**
   * Every accessor returns get() of its field. Whether repeated calls yield the same object
   * depends on how that field was built above.
   */
  @Override
  public BaseContext baseContext() {
    return baseContext.get();
  }

  @Override
  public ArticleRepository articlesRepository() {
    return articleRepository.get();
  }

  @Override
  public ThreadSchedulers threadSchedulers() {
    return threadSchedulers.get();
  }

  @Override
  public com.tbruyelle.rxpermissions.b_2 rxPermissions() {
    return rxPermissions.get();
  }

  @Override
  public SchedulerProvider schedulers() {
    return schedulerProvider.get();
  }

  @Override
  public EventBus eventBus() {
    return eventBus.get();
  }

  @Override
  public SubscriptionManager subscriptionManager() {
    return subscriptionManager.get();
  }

  @Override
  public ViewHelper viewHelper() {
    return viewHelper.get();
  }

  @Override
  public Gson gson() {
    return gson.get();
  }

  @Override
  public Resources resources() {
    return resources.get();
  }

  @Override
  public AppPreferences preferencesStore() {
    return appPreferences.get();
  }

  @Override
  public LastArticleSearchStore dataStorage() {
    return lastArticleSearchStore.get();
  }

  @Override
  public SpannedText spannedText() {
    return spannedText.get();
  }

  @Override
  public GcmNotifier pushHandler() {
    return gcmNotifier.get();
  }

  @Override
  public AppUsageTracker localStore() {
    return appUsageTracker.get();
  }

  @Override
  public ImageDownloader commonAnalytics() {
    return imageDownloader.get();
  }

  @Override
  public IntentFactory appLifecycle() {
    return intentFactory.get();
  }

  @Override
  public AssetManager assetManager() {
    return assetManager.get();
  }

  @Override
  public PublicationDateFormatter articlePresenter() {
    return publicationDateFormatter.get();
  }

  @Override
  public FavoritesRepository fontRepository() {
    return favoritesRepository.get();
  }

  @Override
  public HistoryRepository galleryRepository() {
    return historyRepository.get();
  }

  @Override
  public WeatherRepository weatherRepository() {
    return weatherRepository.get();
  }

  @Override
  public ArticleStatistics statisticsRepository() {
    return articleStatistics.get();
  }

  @Override
  public StockExchangeRepository stockExchangeRepository() {
    return stockExchangeRepository.get();
  }

  @Override
  public CustomizationRepository customizationRepository() {
    return customizationRepository.get();
  }

  @Override
  public SectionViewRepository sectionsRepository() {
    return sectionViewRepository.get();
  }

  @Override
  public PushTopicsRepository gcmRepository() {
    return pushTopicsRepository.get();
  }

  @Override
  public SettingsRepository settingsRepository() {
    return settingsRepository.get();
  }

  @Override
  public VideoStateRepository videoPresenter() {
    return videoStateRepository.get();
  }

  @Override
  public PicturesOfTheDayRepository picturesOfTheDayRepository() {
    return picturesOfTheDayRepository.get();
  }

  @Override
  public TaboolaRepository taboolaRepository() {
    return taboolaRepository.get();
  }

  @Override
  public TypefaceManager toolbarHolder() {
    return typefaceManager.get();
  }

  @Override
  public MultiTracker multiTracker() {
    return multiTracker.get();
  }

  @Override
  public ItemTouchHelperFactory dialogFactory() {
    return itemTouchHelperFactory.get();
  }

  @Override
  public SectionBroadcaster sectionComponent() {
    return sectionBroadcaster.get();
  }

  @Override
  public AdvertisingIdProvider adsManager() {
    return adsManager.get();
  }

  @Override
  public AdFactory adsLoader() {
    return adsLoader.get();
  }

  @Override
  public AdConfig adsConfig() {
    return adsConfig.get();
  }

  @Override
  public TitleWidgetDataProvider titleWidgetDataProvider() {
    return titleWidgetDataProvider.get();
  }

  @Override
  public ArticleSettings articleSettings() {
    return articleSettings.get();
  }

  @Override
  public GcmRegistrator gcmSubscriber() {
    return gcmSubscriber.get();
  }

  @Override
  public StockExchangeWidgetProvider stockExchangeWidgetProvider() {
    return stockExchangeWidgetProvider.get();
  }

  @Override
  public VectorDrawableProvider vectorDrawableProvider() {
    return vectorDrawableProvider.get();
  }

  @Override
  public ConnectionChecker connectionChecker() {
    return connectionChecker.get();
  }

  @Override
  public ConfigStore configSettings() {
    return configSettings.get();
  }

  @Override
  public OverlayConfigProvider overlayConfigProvider() {
    return overlayConfigProvider.get();
  }

  @Override
  public AppVersionInfo commonPreferences() {
    return appVersionInfo.get();
  }

  @Override
  public DateFormatter androidAppInfo() {
    return androidAppInfo.get();
  }

  @Override
  public Ticker commonDateFormatter() {
    return ticker.get();
  }

  @Override
  public SessionTracker myPassSdk() {
    return sessionTracker.get();
  }

  @Override
  public AppLaunchTracker appLaunchTracker() {
    return appLaunchTracker.get();
  }

  @Override
  public de.altaro.android.c.b_2 myPassClient() {
    return myPassClient.get();
  }

  @Override
  public AppConfig2 appSettings() {
    return appConfig.get();
  }

  /**
   * Fills the injected members of a BaseContext the caller already holds. This does not go through
   * the baseContext provider.
   */
  @Override
  public void injectBaseContext(BaseContext context) {
    baseContextMembersInjector.a(context);
  }

  /**
   * Fills members on a receiver the caller created; the component does not construct it.
   */
  @Override
  public void injectConnectivityReceiver(ConnectivityBroadcastReceiver receiver) {
    connectivityReceiverMembersInjector.a(receiver);
  }

  /**
   * Fills members on a service the caller created. Its one dependency,
   * pushSubscriptionInvalidator, reaches pushTopicsSubscriber.
   */
  @Override
  public void injectInstanceIdListener(WeltN24InstanceIDListenerService service) {
    instanceIdServiceMembersInjector.a(service);
  }

  public static final class Builder {
    private AppModule appModule;
    private StorageModule storageModule;
    private NetworkModule networkModule;
    private SystemServicesModule systemServicesModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Each call builds a new component. appModule and systemServicesModule have no default and
     * must be set first. networkModule and storageModule fall back to new instances, which are
     * written back into this Builder, so a second build() reuses those same instances.
     */
    public AppComponent3 build() {
      if (appModule == null) {
        // The message is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (systemServicesModule == null) {
        throw new IllegalStateException(SystemServicesModule.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        // storageModule has no setter, so it is always this default instance.
        this.storageModule = new StorageModule();
      }
      return new AppComponent2(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // Stores what b.a.c_2.a returns and returns this Builder for chaining. Calling the setter
      // again replaces the earlier module.
      this.appModule = b.a.c_2.a(appModule);
      return this;
    }

    public Builder setSystemServicesModule(SystemServicesModule systemServicesModule) {
      this.systemServicesModule = b.a.c_2.a(systemServicesModule);
      return this;
    }

    /**
     * If this is never called, build() supplies a new NetworkModule.
     */
    public Builder setNetModule(NetworkModule networkModule) {
      this.networkModule = b.a.c_2.a(networkModule);
      return this;
    }
  }
}
