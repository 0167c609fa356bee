/*
 * Builds the application's object graph with Dagger 2 and exposes it through ApplicationComponent
 * accessors and three inject methods. A Builder holds four modules, and build() checks or defaults
 * them. The private constructor then runs initializeFirst and initializeSecond, which assign every
 * Provider and MembersInjector field in dependency order. A field's value is captured when it is
 * passed to a factory, so a provider must be assigned before any line that hands it on. Wrapped
 * providers call their factory on the first get() and return that result afterwards. Accessors
 * only call get(), and the inject methods pass an instance created elsewhere to its members
 * injector.
 */
package de.eltetro.news.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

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

import de.eltetro.news.BaseContext;
import de.eltetro.news.BaseContextMembersInjector;
import de.eltetro.news.CommonDataFactory;
import de.eltetro.news.SessionTracker;
import de.eltetro.news.article.ArticleFactory;
import de.eltetro.news.article.TextSizeSelector;
import de.eltetro.news.article.presenter.PublicationDateFormatter;
import de.eltetro.news.article.presenter.ResourcesPresenterFactory;
import de.eltetro.news.article.widgets.video.presenter.BasicVideoPresenterFactory;
import de.eltetro.news.article.widgets.video.presenter.VideoStateRepository;
import de.eltetro.news.broadcasts.ConnectivityBroadcastReceiver;
import de.eltetro.news.broadcasts.ConnectivityReceiverInjector;
import de.eltetro.news.common.AppConfigFactory;
import de.eltetro.news.common.AppVersionInfo;
import de.eltetro.news.common.ConnectionChecker;
import de.eltetro.news.common.ConnectivityHelperFactory;
import de.eltetro.news.common.IntentFactory;
import de.eltetro.news.common.ResourceHelperFactory;
import de.eltetro.news.common.SupportMailTextCreator;
import de.eltetro.news.common.ThemeHelperFactory;
import de.eltetro.news.common.ads.AdConfig;
import de.eltetro.news.common.ads.AdConfigFactory;
import de.eltetro.news.common.ads.AdFactory;
import de.eltetro.news.common.ads.AdManagerFactory;
import de.eltetro.news.common.ads.AdsSingletonFactory;
import de.eltetro.news.common.ads.AdvertisingIdProvider;
import de.eltetro.news.common.android.ActivityStateTracker;
import de.eltetro.news.common.android.AndroidCallbacks_Factory;
import de.eltetro.news.common.android.AppConfig2;
import de.eltetro.news.common.android.AppSettings_Factory;
import de.eltetro.news.common.android.ContextHelper;
import de.eltetro.news.common.android.ContextHelper_Factory;
import de.eltetro.news.common.android.DateFormatter;
import de.eltetro.news.common.android.ResourcesHelper_Factory;
import de.eltetro.news.common.androidview.SpannedText;
import de.eltetro.news.common.androidview.SpannedText_Factory;
import de.eltetro.news.common.androidview.VectorDrawableProvider;
import de.eltetro.news.common.androidview.VectorDrawableProvider_Factory;
import de.eltetro.news.common.imagecache.ImageDownloader;
import de.eltetro.news.common.imagecache.InjectedProviderFactory;
import de.eltetro.news.common.imagecache.SessionMembersInjector;
import de.eltetro.news.common.subscribers.ModelCache_Factory;
import de.eltetro.news.common.subscribers.Ticker;
import de.eltetro.news.common.view.AssetHolderFactory;
import de.eltetro.news.common.view.AssetHolderMembersInjector;
import de.eltetro.news.common.view.BaseViewFactory;
import de.eltetro.news.common.view.ContentViewFactory;
import de.eltetro.news.common.view.ItemTouchHelperFactory;
import de.eltetro.news.common.view.TypefaceCache;
import de.eltetro.news.common.view.TypefaceLoader;
import de.eltetro.news.common.view.TypefaceManager;
import de.eltetro.news.common.view.ViewHelperFactory;
import de.eltetro.news.common.view.ViewHelperMembersInjector;
import de.eltetro.news.common.view.context.ArticleImageLoader;
import de.eltetro.news.common.view.context.ContextPresenterFactory;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetDataProvider;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetDataProvider_Factory;
import de.eltetro.news.config.overlay.OverlayConfigProvider;
import de.eltetro.news.config.overlay.OverlayConfigProvider_Factory;
import de.eltetro.news.data.api.WeltNewsApiService;
import de.eltetro.news.data.articles.ArticleContentCache;
import de.eltetro.news.data.articles.ArticleDepsFactory;
import de.eltetro.news.data.articles.ArticleLoaderFactory;
import de.eltetro.news.data.articles.ArticleRepository;
import de.eltetro.news.data.articles.ArticleStateFactory;
import de.eltetro.news.data.articles.ArticleStateMembersInjector;
import de.eltetro.news.data.articles.ArticleTeaserPreferences;
import de.eltetro.news.data.articles.ArticlesFactory;
import de.eltetro.news.data.articles.ArticlesWebservice;
import de.eltetro.news.data.articles.TeaserCache;
import de.eltetro.news.data.articles.model.ArticleContent;
import de.eltetro.news.data.bus.ClientFactory;
import de.eltetro.news.data.bus.DefaultFactory;
import de.eltetro.news.data.bus.EventBusManager;
import de.eltetro.news.data.bus.ManagedEventBusManager;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.bus.ServiceFactory;
import de.eltetro.news.data.bus.SingletonEventBus;
import de.eltetro.news.data.cache.CacheFactory;
import de.eltetro.news.data.cache.LoginPruneStrategy;
import de.eltetro.news.data.config.ApiClientFactory;
import de.eltetro.news.data.config.ConfigRepository;
import de.eltetro.news.data.config.ConfigStore;
import de.eltetro.news.data.config.ConfigWebservice;
import de.eltetro.news.data.config.PreferencesConfigFactory;
import de.eltetro.news.data.config.ResourceConfigFactory;
import de.eltetro.news.data.customization.CustomizationFactory;
import de.eltetro.news.data.customization.PreferencesWidgetStore;
import de.eltetro.news.data.customization.WidgetListStore;
import de.eltetro.news.data.favorites.FavoritesRepository;
import de.eltetro.news.data.gcm.PushTopicIdsStore;
import de.eltetro.news.data.gcm.PushTopicsApiService;
import de.eltetro.news.data.gcm.PushTopicsPersistence;
import de.eltetro.news.data.gcm.PushTopicsRepository;
import de.eltetro.news.data.gcm.PushTopicsSync_Factory;
import de.eltetro.news.data.history.HistoryRepository;
import de.eltetro.news.data.image.RepositoryFactory;
import de.eltetro.news.data.local.AppPreferences;
import de.eltetro.news.data.local.AppPreferencesFactory;
import de.eltetro.news.data.local.LastArticleSearchStore;
import de.eltetro.news.data.local.LastArticleSearchStoreFactory;
import de.eltetro.news.data.local.LooperThread;
import de.eltetro.news.data.location.SingleLocationProvider;
import de.eltetro.news.data.modules.ArticleModuleFactory;
import de.eltetro.news.data.modules.ArticleRepositoryModuleFactory;
import de.eltetro.news.data.modules.AuthModuleFactory;
import de.eltetro.news.data.modules.LoginModuleFactory;
import de.eltetro.news.data.modules.ParserModuleFactory;
import de.eltetro.news.data.modules.PushModuleFactory;
import de.eltetro.news.data.modules.PushTokenModuleFactory;
import de.eltetro.news.data.modules.SettingsModuleFactory;
import de.eltetro.news.data.modules.StorageModule;
import de.eltetro.news.data.mypass.DeviceIdProvider;
import de.eltetro.news.data.mypass.DeviceIdentity_Factory;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.mypass.MypassRxManager;
import de.eltetro.news.data.mypass.session.CheckProductValidityCache;
import de.eltetro.news.data.mypass.session.CheckProductValidityMemoryCache;
import de.eltetro.news.data.mypass.session.CheckProductValidityStore;
import de.eltetro.news.data.mypass.session.PassAccount_Factory;
import de.eltetro.news.data.mypass.session.PassProfile_Factory;
import de.eltetro.news.data.mypass.session.PassSession_Factory;
import de.eltetro.news.data.mypass.session.PassTokenHolder_Factory;
import de.eltetro.news.data.mypass.session.ProductValidityCache;
import de.eltetro.news.data.mypass.session.ProductValidityMemoryCache;
import de.eltetro.news.data.mypass.session.ProductValidityStore;
import de.eltetro.news.data.pictures_of_the_day.PictureOfTheDayRepository_Factory;
import de.eltetro.news.data.pictures_of_the_day.PicturesOfTheDayRepository;
import de.eltetro.news.data.position.SearchHistoryCache;
import de.eltetro.news.data.position.SearchHistoryStore;
import de.eltetro.news.data.position.SearchHistoryStoreFactory;
import de.eltetro.news.data.position.SearchHistoryStoreMembersInjector;
import de.eltetro.news.data.prefs.NanoTimeProvider;
import de.eltetro.news.data.prefs.ParserFactory;
import de.eltetro.news.data.prefs.SettingsFactory;
import de.eltetro.news.data.prefs.WallClockTimeProvider;
import de.eltetro.news.data.prefs2.AppUsageTracker;
import de.eltetro.news.data.prefs2.SettingsStore_Factory;
import de.eltetro.news.data.sections.SectionList_Factory;
import de.eltetro.news.data.sections.SectionViewQueries;
import de.eltetro.news.data.sections.SectionViewRepository;
import de.eltetro.news.data.sections.SectionViewRepository_Factory;
import de.eltetro.news.data.sections.model.SectionViewDb;
import de.eltetro.news.data.sections.model.SectionViewDb_Factory;
import de.eltetro.news.data.statistics.ArticleStatistics;
import de.eltetro.news.data.statistics.StatisticsReporter_Factory;
import de.eltetro.news.data.statistics.StatisticsTracker_Factory;
import de.eltetro.news.data.statistics.StockExchangeCache;
import de.eltetro.news.data.stockexchange.StockExchangeApiService;
import de.eltetro.news.data.stockexchange.StockExchangeFactory;
import de.eltetro.news.data.stockexchange.StockExchangeRepository;
import de.eltetro.news.data.taboola.TaboolaApiService;
import de.eltetro.news.data.taboola.TaboolaFactory;
import de.eltetro.news.data.taboola.TaboolaRepository;
import de.eltetro.news.data.update.VersionCodeUpdater;
import de.eltetro.news.data.weather.WeatherApiService;
import de.eltetro.news.data.weather.WeatherFactory;
import de.eltetro.news.data.weather.WeatherMembersInjector;
import de.eltetro.news.data.weather.WeatherRepository;
import de.eltetro.news.factory.ConfigChangeListener;
import de.eltetro.news.factory.ConfigFactory;
import de.eltetro.news.factory.InfoFactory;
import de.eltetro.news.factory.RatingChangeListener;
import de.eltetro.news.gcm.GcmDataFactory;
import de.eltetro.news.gcm.GcmInstanceFactory;
import de.eltetro.news.gcm.GcmNotificationFactory;
import de.eltetro.news.gcm.GcmRegistrationFactory;
import de.eltetro.news.gcm.GcmRegistrator;
import de.eltetro.news.gcm.GcmServiceFactory;
import de.eltetro.news.gcm.GcmTokenInvalidator;
import de.eltetro.news.gcm.InstanceIdServiceInjector;
import de.eltetro.news.gcm.NotificationSender;
import de.eltetro.news.gcm.PushSubscriptionChecker;
import de.eltetro.news.gcm.WeltN24InstanceIDListenerService;
import de.eltetro.news.home.widgets.stockexchange.StockExchangeFormatter;
import de.eltetro.news.home.widgets.stockexchange.StockExchangeResourcesFactory;
import de.eltetro.news.imagesize.ImageSizeSelector;
import de.eltetro.news.imagesize.NetworkSessionFactory;
import de.eltetro.news.mypass.MypassSessionRefresher;
import de.eltetro.news.preferences.push.presenter.PushPreferencesPresenter2;
import de.eltetro.news.preferences.push.presenter.PushPresenterFactory;
import de.eltetro.news.sections.SectionBroadcaster;
import de.eltetro.news.sections.ShortcutCreatorFactory;
import de.eltetro.news.tracking.ActivityLifecycleTrackerFactory;
import de.eltetro.news.tracking.AdjustAboTracker;
import de.eltetro.news.tracking.AdjustAboTrackerFactory;
import de.eltetro.news.tracking.InfonlineTracker;
import de.eltetro.news.tracking.InfonlineTrackerFactory;
import de.eltetro.news.tracking.MultiTracker;
import de.eltetro.news.tracking.TealiumTracker;
import de.eltetro.news.tracking.TealiumTrackerFactory;
import de.eltetro.news.tracking.TrackingPreferences;

import java.util.Random;

import javax.inject.Provider;

/**
 * Wires the application-wide dependencies behind ApplicationComponent. Most providers are passed through
 * DoubleCheck.provider. The ones stored directly as their factory returns them are called out where they are
 * assigned. Accessor names are fixed by ApplicationComponent and often differ from the type returned, for
 * example fontRepository() returns FavoritesRepository. Renaming one means changing the interface
 * as well.
 */
public final class AppComponent2 implements ApplicationComponent {
  /**
   * The application-wide BaseContext from appModule. viewHelper, appVersionInfo, intentFactory,
   * gcmNotifier, imageDownloaderMembersInjector, sectionBroadcaster, adsManager, gcmSubscriber and
   * contextHelper are all built from this provider.
   */
  private Provider<BaseContext> baseContext;
  private Provider<okhttp3.OkHttpClient> okHttpClient;
  private Provider<WeltNewsApiService> weltNewsApiService;
  private Provider<SingletonEventBus> eventBus;
  private Provider<ManagedEventBusManager> eventBusManager;
  /**
   * Built from the unwrapped eventBusManager. articlesWebservice, picturesOfTheDayRepository and
   * taboolaRepository each receive this same provider.
   */
  private Provider<de.eltetro.news.data.image.ImageSizeSelector> networkErrorHandler;
  private Provider<de.altaro.android.core.MyPassSdk> myPassClient;
  private Provider<SharedPreferences> sharedPreferences;
  private Provider<AppPreferences> appPreferences;
  private Provider<ContentResolver> contentResolver;
  private Provider<TelephonyManager> telephonyManager;
  private Provider<DeviceIdProvider> deviceIdProvider;
  private Provider<Gson> gson;
  private Provider<MypassRxManager> rxManager;
  /**
   * A single shared clock provider. userMemoryStore, productMemoryStore, sessionTracker,
   * appUsageTracker, publicationDateFormatter, configSettings, overlayConfigProvider,
   * androidAppInfo and appLaunchTracker all take it, and dataCacheManager() returns it.
   */
  private Provider<WallClockTimeProvider> ticker;
  private Provider<Ticker> commonTicker;
  private Provider<ProductValidityMemoryCache> userMemoryStore;
  private Provider<ProductValidityStore> userDiskStore;
  private Provider<ProductValidityCache> userCache;
  private Provider<CheckProductValidityMemoryCache> productMemoryStore;
  private Provider<CheckProductValidityStore> productDiskStore;
  private Provider<CheckProductValidityCache> productCache;
  private Provider<LooperThread> schedulerSource;
  private Provider<SchedulerProvider> threadSchedulers;
  /**
   * Typed MypassProductRepository and returned by myPassRepository(). It is built from rxManager,
   * ticker, userCache, productCache and threadSchedulers, so those five must be assigned first.
   * articlesWebservice, articleCache, appVersionInfo, multiTracker, adsConfig,
   * overlayConfigProvider, myPassHelper and the BaseContext injector are all built from it.
   */
  private Provider<MypassProductRepository> sessionTracker;
  private Provider<ArticlesWebservice> articlesWebservice;
  private Provider<NanoTimeProvider> nanoTimeProvider;
  private Provider<LoginPruneStrategy<String, ArticleContent>> articleCache;
  private Provider<ArticleContentCache> articleContentCache;
  private Provider<TeaserCache> teaserCache;
  private MembersInjector<ArticleTeaserPreferences> articleTeaserPreferencesMembersInjector;
  private Provider<ArticleTeaserPreferences> articleTeaserPreferences;
  private Provider<FavoritesRepository> favoritesRepository;
  private Provider<HistoryRepository> historyRepository;
  private Provider<ArticleRepository> articleRepository;
  private Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissions;
  private Provider<rx.subscriptions.CompositeSubscription> rxScheduler;
  private Provider<EventBusManager> subscriptionManager;
  private Provider<ArticleImageLoader> viewHelper;
  private Provider<Resources> resources;
  private Provider<LastArticleSearchStore> lastArticleSearchStore;
  private Provider<SpannedText> spannedText;
  private Provider<NotificationCompat.Builder> notificationBuilder;
  private Provider<NotificationManager> notificationManager;
  private Provider<android.support.customtabs.CustomTabsIntent.Builder> customTabsIntentBuilder;
  private Provider<AppVersionInfo> appVersionInfo;
  private Provider<SupportMailTextCreator> mailTextCreator;
  private Provider<AppConfig2> appConfig;
  private Provider<IntentFactory> intentFactory;
  private Provider<NotificationSender> gcmNotifier;
  private Provider<AppUsageTracker> appUsageTracker;
  private MembersInjector<ImageDownloader> imageDownloaderMembersInjector;
  private Provider<ImageDownloader> imageDownloader;
  private Provider<AssetManager> assetManager;
  private Provider<PublicationDateFormatter> publicationDateFormatter;
  private Provider<okhttp3.OkHttpClient> widgetOkHttpClient;
  private Provider<WeatherApiService> weatherApiService;
  private Provider<LocationManager> locationManager;
  private Provider<SingleLocationProvider> singleLocationProvider;
  private MembersInjector<WeatherRepository> weatherMembersInjector;
  private Provider<WeatherRepository> weatherRepository;
  private Provider<ArticleStatistics> articleStatistics;
  private Provider<StockExchangeApiService> stockExchangeApiService;
  private Provider<StockExchangeCache> statisticsCache;
  private Provider<StockExchangeRepository> stockExchangeRepository;
  private Provider<PreferencesWidgetStore> widgetListStore;
  private Provider<WidgetListStore> customizationRepository;
  private Provider<SectionViewDb> sectionViewDb;
  private Provider<SectionViewQueries> sectionCache;
  private Provider<SectionViewRepository> sectionViewRepository;
  private Provider<PushTopicsPersistence> pushTopicsPreferences;
  private Provider<PushTopicIdsStore> pushTopicsCache;
  private Provider<okhttp3.OkHttpClient> pushOkHttpClient;
  private Provider<PushTopicsApiService> pushTopicsApiService;
  private Provider<PushTopicsRepository> pushTopicsRepository;
  private MembersInjector<SearchHistoryStore> settingsStoreMembersInjector;
  private Provider<SearchHistoryStore> settingsStore;
  private Provider<SearchHistoryCache> settingsRepository;
  private Provider<VideoStateRepository> videoStateRepository;
  private Provider<PicturesOfTheDayRepository> picturesOfTheDayRepository;
  private Provider<okhttp3.OkHttpClient> taboolaOkHttpClient;
  private Provider<TaboolaApiService> taboolaApiService;
  private Provider<TaboolaRepository> taboolaRepository;
  private MembersInjector<TypefaceLoader> fontLoaderMembersInjector;
  private Provider<TypefaceLoader> fontLoader;
  private Provider<TypefaceCache> fontMapping;
  private MembersInjector<TypefaceManager> typefaceManagerMembersInjector;
  private Provider<TypefaceManager> typefaceManager;
  private Provider<TealiumTracker> screenTracker;
  private Provider<AdjustAboTracker> consoleTracker;
  private Provider<InfonlineTracker> eventTracker;
  private Provider<TrackingPreferences> settingsTracker;
  private Provider<MultiTracker> multiTracker;
  private Provider<ItemTouchHelperFactory> itemTouchHelperFactory;
  private Provider<SectionBroadcaster> sectionBroadcaster;
  private Provider<AdvertisingIdProvider> adsManager;
  private Provider<AdFactory> adsLoader;
  private Provider<Random> random;
  private Provider<AdConfig> adsConfig;
  private Provider<TitleWidgetDataProvider> titleWidgetDataProvider;
  private Provider<TextSizeSelector> articleSettings;
  private Provider<GcmRegistrator> gcmSubscriber;
  private Provider<PushSubscriptionChecker> pushTopicsSubscriber;
  private Provider<StockExchangeFormatter> stockExchangeWidgetProvider;
  private Provider<VectorDrawableProvider> vectorDrawableProvider;
  private Provider<ConnectivityManager> connectivityManager;
  private Provider<ConnectionChecker> connectionChecker;
  private Provider<ConfigStore> configSettings;
  private Provider<ConfigWebservice> configWebservice;
  private Provider<ConfigRepository> configRepository;
  private Provider<OverlayConfigProvider> overlayConfigProvider;
  private Provider<DateFormatter> androidAppInfo;
  private Provider<MypassSessionRefresher> myPassHelper;
  private Provider<ActivityStateTracker> activityStateTracker;
  private Provider<SessionTracker> appLaunchTracker;
  private Provider<ContextHelper> contextHelper;
  private Provider<ImageSizeSelector> connectivityMonitor;
  private Provider<PushPreferencesPresenter2> pushPreferencesPresenter;
  private Provider<RatingChangeListener> ratingChangeListener;
  private Provider<ConfigChangeListener> configChangeListener;
  private Provider<VersionCodeUpdater> versionCodeUpdater;
  private MembersInjector<BaseContext> baseContextMembersInjector;
  private MembersInjector<ConnectivityBroadcastReceiver> connectivityReceiverMembersInjector;
  private Provider<GcmTokenInvalidator> pushSubscriptionInvalidator;
  private MembersInjector<WeltN24InstanceIDListenerService> instanceIdServiceMembersInjector;

  /**
   * Runs initializeFirst before initializeSecond because the second half passes fields that the
   * first half assigns, such as appPreferences, sessionTracker, eventBusManager and
   * pushTopicsRepository. In the reverse order those factories would receive null fields.
   */
  private AppComponent2(Builder builder) {
    assert builder != null;
    initializeFirst(builder);
    initializeSecond(builder);
  }

  /**
   * The only way for callers to get a Builder, since its constructor is private. Callers set
   * modules on the Builder and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First half of the wiring, in dependency order: context, main HTTP client and event bus, then
   * the session and article chain, notifications, widgets, push, fonts, trackers and ads. Moving
   * an assignment above one of its inputs would pass a null field to that factory.
   */
  private void initializeFirst(final Builder builder) {
    // DoubleCheck.provider calls BaseContextFactory only on the first get(). Every later get() on
    // this component returns that same object.
    this.baseContext = DoubleCheck.provider(BaseContextFactory.create(builder.appModule));
    // This client feeds only weltNewsApiService. The widget, push and taboola services each get
    // their own okhttp3.OkHttpClient provider further down.
    this.okHttpClient = DoubleCheck.provider(AuthOkHttpClientFactory.create(builder.networkModule));
    // Receives the okHttpClient field, so the client line must come first. articlesWebservice,
    // picturesOfTheDayRepository and configWebservice reuse this service later.
    this.weltNewsApiService = DoubleCheck.provider(WeltNewsApiServiceFactory.create(builder.networkModule, okHttpClient));
    // MembersInjectors.noOp() injects nothing, so no field of the SingletonEventBus is filled by
    // injection here. eventBus feeds eventBusManager, favoritesRepository,
    // customizationRepository, connectivityMonitor and the connectivity receiver injector.
    this.eventBus = DoubleCheck.provider(ClientFactory.create(MembersInjectors.<SingletonEventBus>noOp()));
    // Stored without DoubleCheck.provider. It must follow eventBus, and networkErrorHandler and
    // connectivityMonitor receive this field value.
    this.eventBusManager = ServiceFactory.create(MembersInjectors.<ManagedEventBusManager>noOp(), eventBus);
    this.networkErrorHandler = DoubleCheck.provider(RepositoryFactory.create(eventBusManager));
    this.myPassClient = DoubleCheck.provider(MyPassSdkFactory.create(builder.appModule));
    this.sharedPreferences = DoubleCheck.provider(SharedPreferencesFactory.create(builder.systemServicesModule));
    // Built from sharedPreferences, so the sharedPreferences line must come before it.
    // deviceIdProvider, taboolaRepository, articleSettings, gcmSubscriber, pushTopicsSubscriber,
    // appLaunchTracker and pushPreferencesPresenter read it.
    this.appPreferences = DoubleCheck.provider(AppPreferencesFactory.create(sharedPreferences));
    this.contentResolver = DoubleCheck.provider(ContentResolverFactory.create(builder.systemServicesModule));
    this.telephonyManager = DoubleCheck.provider(TelephonyManagerFactory.create(builder.systemServicesModule));
    // Needs appPreferences, contentResolver and telephonyManager, all assigned just above. It is
    // passed on to rxManager.
    this.deviceIdProvider = DoubleCheck.provider(DeviceIdentity_Factory.create(appPreferences, contentResolver, telephonyManager));
    this.gson = DoubleCheck.provider(GsonFactory.create(builder.appModule));
    // rxManager takes myPassClient, deviceIdProvider and gson, so it must come after all three.
    // appVersionInfo and the BaseContext injector also receive it.
    this.rxManager = DoubleCheck.provider(MyPassFactory.create(builder.appModule, myPassClient, deviceIdProvider, gson));
    // SettingsFactory.instance() takes no inputs. Wrapping it still yields one
    // WallClockTimeProvider per component, and that object is shared through the ticker field.
    this.ticker = DoubleCheck.provider(SettingsFactory.instance());
    this.commonTicker = DoubleCheck.provider(ModelCache_Factory.create());
    // The user and product caches follow the same pattern. Each memory store takes ticker, and
    // each disk store takes sharedPreferences and gson through storageModule. userMemoryStore and
    // userDiskStore are combined into userCache, and productMemoryStore and productDiskStore into
    // productCache.
    this.userMemoryStore = DoubleCheck.provider(PassTokenHolder_Factory.create(MembersInjectors.<ProductValidityMemoryCache>noOp(), ticker));
    this.userDiskStore = DoubleCheck.provider(LoginModuleFactory.create(builder.storageModule, sharedPreferences, gson));
    this.userCache = DoubleCheck.provider(PassSession_Factory.create(MembersInjectors.<ProductValidityCache>noOp(), userMemoryStore, userDiskStore));
    this.productMemoryStore = DoubleCheck.provider(PassProfile_Factory.create(MembersInjectors.<CheckProductValidityMemoryCache>noOp(), ticker));
    this.productDiskStore = DoubleCheck.provider(AuthModuleFactory.create(builder.storageModule, sharedPreferences, gson));
    this.productCache = DoubleCheck.provider(PassAccount_Factory.create(MembersInjectors.<CheckProductValidityCache>noOp(), productMemoryStore, productDiskStore));
    this.schedulerSource = DoubleCheck.provider(SettingsStoreFactory.create(builder.appModule));
    // threadSchedulers wraps schedulerSource and is the SchedulerProvider that schedulers()
    // returns. The image downloader injector, singleLocationProvider, weatherMembersInjector,
    // sectionViewRepository, pushTopicsSubscriber and pushPreferencesPresenter all receive it.
    this.threadSchedulers = DoubleCheck.provider(LocalDataSourceFactory.create(builder.appModule, schedulerSource));
    this.sessionTracker = DoubleCheck.provider(MyPassRepositoryFactory.create(builder.appModule, rxManager, ticker, userCache, productCache, threadSchedulers));
    // Combines the main API service, networkErrorHandler and sessionTracker. It is one of the five
    // inputs of articleRepository.
    this.articlesWebservice = DoubleCheck.provider(ArticleDepsFactory.create(weltNewsApiService, networkErrorHandler, sessionTracker));
    this.nanoTimeProvider = DoubleCheck.provider(ParserFactory.instance());
    // Stored without DoubleCheck.provider and built from sessionTracker. articleContentCache receives this
    // provider on the next line.
    this.articleCache = CacheFactory.<String, ArticleContent>create(sessionTracker);
    this.articleContentCache = DoubleCheck.provider(de.eltetro.news.data.articles.ArticleRepositoryFactory.create(MembersInjectors.<ArticleContentCache>noOp(), nanoTimeProvider, articleCache));
    // teaserCache takes only nanoTimeProvider, while articleContentCache also takes articleCache.
    this.teaserCache = DoubleCheck.provider(ArticleLoaderFactory.create(MembersInjectors.<TeaserCache>noOp(), nanoTimeProvider));
    // ArticleTeaserPreferences gets sharedPreferences and gson through its members injector. The
    // provider built from it is stored without DoubleCheck.provider, and favoritesRepository and
    // historyRepository both receive it.
    this.articleTeaserPreferencesMembersInjector = ArticleStateMembersInjector.create(sharedPreferences, gson);
    this.articleTeaserPreferences = ArticleStateFactory.create(articleTeaserPreferencesMembersInjector);
    // favoritesRepository also takes eventBus, while historyRepository gets only
    // articleTeaserPreferences. Both come from storageModule, which build() fills with a new
    // StorageModule when it is still null.
    this.favoritesRepository = DoubleCheck.provider(ParserModuleFactory.create(builder.storageModule, eventBus, articleTeaserPreferences));
    this.historyRepository = DoubleCheck.provider(ArticleRepositoryModuleFactory.create(builder.storageModule, articleTeaserPreferences));
    // The end of the article chain. articlesWebservice, articleContentCache, teaserCache,
    // favoritesRepository and historyRepository must all be assigned before it.
    // articlesRepository() returns it.
    this.articleRepository = DoubleCheck.provider(ArticlesFactory.create(articlesWebservice, articleContentCache, teaserCache, favoritesRepository, historyRepository));
    this.rxPermissions = DoubleCheck.provider(RxPermissionsFactory.create(builder.appModule));
    this.rxScheduler = RxSchedulerFactory.create(builder.appModule);
    // Stored without DoubleCheck.provider, so every ioScheduler() call goes straight to
    // DataSourceRepositoryFactory with no caching in this class.
    this.subscriptionManager = DataSourceRepositoryFactory.create(builder.appModule, DefaultFactory.instance());
    this.viewHelper = DoubleCheck.provider(ContextPresenterFactory.create(baseContext));
    this.resources = DoubleCheck.provider(ResourcesFactory.create(builder.appModule));
    this.lastArticleSearchStore = DoubleCheck.provider(LastArticleSearchStoreFactory.create(sharedPreferences));
    this.spannedText = DoubleCheck.provider(SpannedText_Factory.create());
    this.notificationBuilder = DoubleCheck.provider(NotificationCompatBuilderFactory.create(builder.appModule));
    this.notificationManager = DoubleCheck.provider(NotificationManagerFactory.create(builder.systemServicesModule));
    this.customTabsIntentBuilder = DoubleCheck.provider(CustomTabsIntentBuilderFactory.create(builder.appModule));
    // Besides baseContext, appVersionInfo takes rxManager and sessionTracker. It feeds
    // mailTextCreator on the next line, and commonPreferences() returns it.
    this.appVersionInfo = DoubleCheck.provider(AppConfigFactory.create(baseContext, rxManager, sessionTracker));
    this.mailTextCreator = DoubleCheck.provider(ThemeHelperFactory.create(appVersionInfo, resources));
    this.appConfig = DoubleCheck.provider(AppSettings_Factory.create());
    // Combines baseContext, resources, customTabsIntentBuilder, mailTextCreator and appConfig.
    // gcmNotifier and sectionBroadcaster are built from it, and appLifecycle() returns it.
    this.intentFactory = DoubleCheck.provider(ResourceHelperFactory.create(baseContext, resources, customTabsIntentBuilder, mailTextCreator, appConfig));
    // Stored without DoubleCheck.provider, unlike its inputs. gcmNotifier() returns gcmNotifier.get().
    this.gcmNotifier = GcmNotificationFactory.create(baseContext, resources, notificationBuilder, notificationManager, intentFactory);
    this.appUsageTracker = DoubleCheck.provider(SettingsStore_Factory.create(sharedPreferences, ticker));
    // ImageDownloader gets baseContext and threadSchedulers through this members injector rather
    // than through constructor arguments. imageDownloader is then built from the injector, and
    // commonAnalytics() returns the wrapped result.
    this.imageDownloaderMembersInjector = SessionMembersInjector.create(baseContext, threadSchedulers);
    this.imageDownloader = DoubleCheck.provider(InjectedProviderFactory.create(imageDownloaderMembersInjector));
    this.assetManager = DoubleCheck.provider(AssetManagerFactory.create(builder.appModule));
    this.publicationDateFormatter = DoubleCheck.provider(ResourcesPresenterFactory.create(resources, ticker));
    // Comes from OkHttpClientFactory rather than the factory behind okHttpClient. It is shared by
    // weatherApiService and stockExchangeApiService.
    this.widgetOkHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule));
    this.weatherApiService = DoubleCheck.provider(WeatherApiServiceFactory.create(builder.networkModule, widgetOkHttpClient));
    this.locationManager = DoubleCheck.provider(LocationManagerFactory.create(builder.systemServicesModule));
    // Built by systemServicesModule from locationManager and threadSchedulers.
    // weatherMembersInjector then takes it together with weatherApiService.
    this.singleLocationProvider = DoubleCheck.provider(LocationRepositoryFactory.create(builder.systemServicesModule, locationManager, threadSchedulers));
    this.weatherMembersInjector = WeatherMembersInjector.create(weatherApiService, singleLocationProvider, threadSchedulers);
    this.weatherRepository = DoubleCheck.provider(WeatherFactory.create(weatherMembersInjector));
    this.articleStatistics = DoubleCheck.provider(StatisticsTracker_Factory.create());
    this.stockExchangeApiService = DoubleCheck.provider(StockExchangeApiServiceFactory.create(builder.networkModule, widgetOkHttpClient));
    // Typed StockExchangeCache and timed by nanoTimeProvider. It is one of
    // stockExchangeRepository's two inputs, alongside stockExchangeApiService.
    this.statisticsCache = DoubleCheck.provider(StatisticsReporter_Factory.create(MembersInjectors.<StockExchangeCache>noOp(), nanoTimeProvider));
    this.stockExchangeRepository = DoubleCheck.provider(StockExchangeFactory.create(stockExchangeApiService, statisticsCache));
    this.widgetListStore = DoubleCheck.provider(SettingsModuleFactory.create(builder.storageModule, sharedPreferences, gson));
    // Takes widgetListStore and eventBus. customizationRepository() returns it as a
    // WidgetListStore.
    this.customizationRepository = DoubleCheck.provider(CustomizationFactory.create(MembersInjectors.<WidgetListStore>noOp(), widgetListStore, eventBus));
    // Stored without DoubleCheck.provider and passed to sectionViewRepository.
    this.sectionViewDb = SectionViewDb_Factory.create(MembersInjectors.<SectionViewDb>noOp());
    this.sectionCache = DoubleCheck.provider(SectionList_Factory.create());
    this.sectionViewRepository = DoubleCheck.provider(SectionViewRepository_Factory.create(sectionViewDb, sectionCache, threadSchedulers));
    // pushTopicsPreferences reads sharedPreferences with gson, and pushTopicsCache on the next
    // line is built from it.
    this.pushTopicsPreferences = DoubleCheck.provider(PushModuleFactory.create(builder.storageModule, sharedPreferences, gson));
    this.pushTopicsCache = DoubleCheck.provider(PushTokenModuleFactory.create(builder.storageModule, pushTopicsPreferences));
    // Comes from CacheOkHttpClientFactory and is used only by pushTopicsApiService on the next
    // line.
    this.pushOkHttpClient = DoubleCheck.provider(CacheOkHttpClientFactory.create(builder.networkModule));
    this.pushTopicsApiService = DoubleCheck.provider(PushTopicsApiServiceFactory.create(builder.networkModule, pushOkHttpClient));
    // Stored without DoubleCheck.provider. gcmRepository(), pushTopicsSubscriber and pushPreferencesPresenter
    // all receive this same field.
    this.pushTopicsRepository = PushTopicsSync_Factory.create(pushTopicsCache, pushTopicsApiService);
    this.settingsStoreMembersInjector = SearchHistoryStoreMembersInjector.create(sharedPreferences, gson);
    // Stored without DoubleCheck.provider; settingsRepository receives it.
    this.settingsStore = SearchHistoryStoreFactory.create(settingsStoreMembersInjector);
    // Built from the unwrapped settingsStore. bookmarkStore() returns this wrapped value.
    this.settingsRepository = DoubleCheck.provider(ArticleModuleFactory.create(builder.storageModule, settingsStore));
    this.videoStateRepository = DoubleCheck.provider(BasicVideoPresenterFactory.instance());
    this.picturesOfTheDayRepository = DoubleCheck.provider(PictureOfTheDayRepository_Factory.create(weltNewsApiService, networkErrorHandler));
    // Comes from LoggingOkHttpClientFactory and is used only by taboolaApiService on the next
    // line.
    this.taboolaOkHttpClient = DoubleCheck.provider(LoggingOkHttpClientFactory.create(builder.networkModule));
    this.taboolaApiService = DoubleCheck.provider(TaboolaApiServiceFactory.create(builder.networkModule, taboolaOkHttpClient));
    this.taboolaRepository = DoubleCheck.provider(TaboolaFactory.create(taboolaApiService, appPreferences, networkErrorHandler));
    // The font chain runs from assetManager into fontLoaderMembersInjector and fontLoader, then
    // fontLoader and fontMapping into typefaceManagerMembersInjector and typefaceManager.
    // fontProvider() returns typefaceManager, and each step needs the one before it.
    this.fontLoaderMembersInjector = AssetHolderMembersInjector.create(assetManager);
    this.fontLoader = DoubleCheck.provider(AssetHolderFactory.create(fontLoaderMembersInjector));
    this.fontMapping = DoubleCheck.provider(ContentViewFactory.create());
    this.typefaceManagerMembersInjector = ViewHelperMembersInjector.create(fontLoader, fontMapping);
    this.typefaceManager = DoubleCheck.provider(ViewHelperFactory.create(typefaceManagerMembersInjector));
    this.screenTracker = DoubleCheck.provider(TealiumTrackerFactory.of(resources));
    this.consoleTracker = DoubleCheck.provider(AdjustAboTrackerFactory.create());
    this.eventTracker = DoubleCheck.provider(InfonlineTrackerFactory.of(resources, appConfig));
    // Fully qualified because the imported SettingsFactory from data.prefs is the one behind
    // ticker.
    this.settingsTracker = DoubleCheck.provider(de.eltetro.news.di.SettingsFactory.create(builder.appModule, resources, sharedPreferences));
    // The unqualified ArticleRepositoryFactory resolves to this package, so it is a different
    // class from the data.articles one used for articleContentCache. It gathers screenTracker,
    // consoleTracker, eventTracker, settingsTracker and sessionTracker, so all five must be set
    // first.
    this.multiTracker = DoubleCheck.provider(ArticleRepositoryFactory.create(builder.appModule, screenTracker, consoleTracker, eventTracker, settingsTracker, sessionTracker));
    this.itemTouchHelperFactory = DoubleCheck.provider(BaseViewFactory.create());
    this.sectionBroadcaster = DoubleCheck.provider(ShortcutCreatorFactory.create(baseContext, intentFactory));
    this.adsManager = DoubleCheck.provider(AdConfigFactory.create(baseContext));
    this.adsLoader = DoubleCheck.provider(AdsSingletonFactory.instance());
    // Stored without DoubleCheck.provider. In this class only adsConfig receives it.
    this.random = RandomFactory.create(builder.appModule);
    // Reads sharedPreferences, resources, appConfig, sessionTracker and the unwrapped random.
    this.adsConfig = DoubleCheck.provider(AdManagerFactory.create(sharedPreferences, resources, appConfig, sessionTracker, random));
    this.titleWidgetDataProvider = DoubleCheck.provider(TitleWidgetDataProvider_Factory.create());
  }

  /**
   * Second half of the wiring. Every input it reads from initializeFirst must already be set, and
   * the constructor ensures this by calling it second. It ends with the three members injectors
   * that the inject methods use.
   */
  private void initializeSecond(final Builder builder) {
    // Built from appPreferences, which initializeFirst assigns. articleFactory() returns it.
    this.articleSettings = DoubleCheck.provider(ArticleFactory.create(appPreferences));
    // GcmInstanceFactory.factory() is passed inline and kept in no field.
    this.gcmSubscriber = DoubleCheck.provider(GcmServiceFactory.create(baseContext, appPreferences, GcmInstanceFactory.factory()));
    // Stored without DoubleCheck.provider. Both the BaseContext injector and pushSubscriptionInvalidator
    // receive this field, so both must come after it.
    this.pushTopicsSubscriber = GcmRegistrationFactory.create(appPreferences, gcmSubscriber, pushTopicsRepository, threadSchedulers);
    this.stockExchangeWidgetProvider = DoubleCheck.provider(StockExchangeResourcesFactory.create(resources));
    this.vectorDrawableProvider = DoubleCheck.provider(VectorDrawableProvider_Factory.create(resources));
    this.connectivityManager = DoubleCheck.provider(ConnectivityManagerFactory.create(builder.systemServicesModule));
    // Wraps connectivityManager. connectivityMonitor, the connectivity receiver injector and
    // connectionChecker() share this one provider.
    this.connectionChecker = DoubleCheck.provider(ConnectivityHelperFactory.create(connectivityManager));
    this.configSettings = DoubleCheck.provider(PreferencesConfigFactory.create(sharedPreferences, ticker, gson));
    this.configWebservice = DoubleCheck.provider(ApiClientFactory.create(weltNewsApiService));
    // configRepository combines configWebservice, configSettings and resources.
    // overlayConfigProvider then adds ticker, sessionTracker and appConfig.
    this.configRepository = DoubleCheck.provider(ResourceConfigFactory.create(configWebservice, configSettings, resources));
    this.overlayConfigProvider = DoubleCheck.provider(OverlayConfigProvider_Factory.create(configRepository, configSettings, ticker, sessionTracker, resources, appConfig));
    this.androidAppInfo = DoubleCheck.provider(ResourcesHelper_Factory.create(resources, ticker));
    this.myPassHelper = DoubleCheck.provider(de.eltetro.news.mypass.MyPassFactory.create(sessionTracker));
    this.activityStateTracker = DoubleCheck.provider(AndroidCallbacks_Factory.create());
    this.appLaunchTracker = DoubleCheck.provider(CommonDataFactory.create(activityStateTracker, appPreferences, ticker));
    this.contextHelper = DoubleCheck.provider(ContextHelper_Factory.create(baseContext));
    // Needs connectionChecker and contextHelper from above in this method, plus eventBus and
    // eventBusManager from initializeFirst. The BaseContext injector receives it.
    this.connectivityMonitor = DoubleCheck.provider(NetworkSessionFactory.create(connectionChecker, contextHelper, eventBus, eventBusManager));
    // Stored without DoubleCheck.provider, so each get() made through the BaseContext injector
    // goes to PushPresenterFactory with no caching in this class.
    this.pushPreferencesPresenter = PushPresenterFactory.create(pushTopicsRepository, gcmSubscriber, appPreferences, threadSchedulers);
    this.ratingChangeListener = DoubleCheck.provider(InfoFactory.create(appUsageTracker));
    // Also stored unwrapped. Only versionCodeUpdater takes it.
    this.configChangeListener = ConfigFactory.create(configSettings);
    // Needs ratingChangeListener and configChangeListener, so those two lines come first.
    this.versionCodeUpdater = DoubleCheck.provider(StorageFactory.create(builder.appModule, sharedPreferences, appConfig, ratingChangeListener, configChangeListener));
    // Takes eleven fields, all assigned earlier, plus ActivityLifecycleTrackerFactory.create() passed inline
    // and kept in no field. Every field it uses has to be set before this line.
    this.baseContextMembersInjector = BaseContextMembersInjector.create(pushTopicsSubscriber, sessionTracker, myPassHelper, connectivityMonitor, rxManager, activityStateTracker, sharedPreferences, pushPreferencesPresenter, multiTracker, versionCodeUpdater, ActivityLifecycleTrackerFactory.create(), appLaunchTracker);
    // Used by inject(ConnectivityBroadcastReceiver). It needs only connectionChecker and eventBus.
    this.connectivityReceiverMembersInjector = ConnectivityReceiverInjector.create(connectionChecker, eventBus);
    // pushSubscriptionInvalidator needs pushTopicsSubscriber, and the listener-service injector on
    // the next line needs pushSubscriptionInvalidator, so these lines must keep this order.
    this.pushSubscriptionInvalidator = GcmDataFactory.create(appPreferences, pushTopicsSubscriber);
    this.instanceIdServiceMembersInjector = InstanceIdServiceInjector.create(pushSubscriptionInvalidator);
  }

  /**
   * Because the field is wrapped, every call on this component returns the same BaseContext.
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
  public SchedulerProvider schedulers() {
    return threadSchedulers.get();
  }

  @Override
  public com.tbruyelle.rxpermissions.RxPermissions rxPermissions() {
    return rxPermissions.get();
  }

  /**
   * Returns the wrapped eventBus, the same SingletonEventBus that eventBusManager,
   * favoritesRepository and customizationRepository were built from.
   */
  @Override
  public SingletonEventBus networkScheduler() {
    return eventBus.get();
  }

  @Override
  public EventBusManager ioScheduler() {
    return subscriptionManager.get();
  }

  @Override
  public ArticleImageLoader imageLoader() {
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
  public NotificationSender gcmNotifier() {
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
  public HistoryRepository historyRepository() {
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
  public WidgetListStore customizationRepository() {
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
  public SearchHistoryCache bookmarkStore() {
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
  public TypefaceManager fontProvider() {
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
  public TextSizeSelector articleFactory() {
    return articleSettings.get();
  }

  @Override
  public GcmRegistrator gcmSubscriber() {
    return gcmSubscriber.get();
  }

  @Override
  public StockExchangeFormatter stockExchangeWidgetProvider() {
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

  /**
   * Returns commonTicker, the Ticker from ModelCache_Factory. This is not the
   * WallClockTimeProvider in ticker, which dataCacheManager() returns.
   */
  @Override
  public Ticker commonDateFormatter() {
    return commonTicker.get();
  }

  @Override
  public WallClockTimeProvider dataCacheManager() {
    return ticker.get();
  }

  /**
   * Returns the sessionTracker field. A SessionTracker comes from appSettings() instead, through
   * appLaunchTracker.
   */
  @Override
  public MypassProductRepository myPassRepository() {
    return sessionTracker.get();
  }

  /**
   * appLaunchTracker is built from activityStateTracker, appPreferences and ticker, and the
   * BaseContext injector also receives it.
   */
  @Override
  public SessionTracker appSettings() {
    return appLaunchTracker.get();
  }

  /**
   * Returns the same wrapped client that rxManager was built with.
   */
  @Override
  public de.altaro.android.core.MyPassSdk myPassSdk() {
    return myPassClient.get();
  }

  /**
   * Returns appConfig, the AppConfig2 that intentFactory, eventTracker, adsConfig,
   * overlayConfigProvider and versionCodeUpdater also received.
   */
  @Override
  public AppConfig2 androidUtils() {
    return appConfig.get();
  }

  /**
   * Fills the members of a BaseContext created elsewhere through baseContextMembersInjector. This
   * is separate from the provider behind baseContext().
   */
  @Override
  public void inject(BaseContext context) {
    baseContextMembersInjector.injectMembers(context);
  }

  @Override
  public void inject(ConnectivityBroadcastReceiver receiver) {
    connectivityReceiverMembersInjector.injectMembers(receiver);
  }

  /**
   * Gives the listener service its dependency through instanceIdServiceMembersInjector, which is
   * built from pushSubscriptionInvalidator.
   */
  @Override
  public void inject(WeltN24InstanceIDListenerService service) {
    instanceIdServiceMembersInjector.injectMembers(service);
  }

  /**
   * Holds the four modules. appModule and systemServicesModule must be set by the caller, while
   * networkModule and storageModule fall back to new instances in build().
   */
  public static final class Builder {
    private AppModule appModule;
    private StorageModule storageModule;
    private NetworkModule networkModule;
    private SystemServicesModule systemServicesModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing module's canonical class name, for example
     * when setAppModule was never called. Defaults are written back into this Builder, so a second
     * build() reuses them. Each call still creates a new AppComponent2 with its own cached
     * instances.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (systemServicesModule == null) {
        throw new IllegalStateException(SystemServicesModule.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      return new AppComponent2(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // Stores what Preconditions.checkNotNull returns and returns this Builder for chaining. Calling the setter
      // again replaces the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A null argument fails at once in Preconditions.checkNotNull, before build() is ever reached.
     */
    public Builder setSystemServicesModule(SystemServicesModule systemServicesModule) {
      this.systemServicesModule = Preconditions.checkNotNull(systemServicesModule);
      return this;
    }

    /**
     * Optional, because build() supplies new NetworkModule() when none was set. Passing null still
     * fails here.
     */
    public Builder setNetModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
