/*
 * Lists what the application-scoped graph exposes: provision methods hand app-wide objects to
 * dependent components and callers, and the inject methods fill the @Inject members of
 * BaseContext, the instance-ID listener service and the connectivity receiver. Dagger binds
 * provision methods by return type and qualifier, so the method names here carry no meaning for
 * the graph, and several of them differ from the type they return. Every type returned here needs
 * a binding or an @Inject constructor in the graph, or component generation fails.
 */
package de.eltetro.news.di

import android.content.res.AssetManager
import android.content.res.Resources
import com.google.gson.Gson
import com.tbruyelle.rxpermissions.RxPermissions
import de.eltetro.news.BaseContext
import de.eltetro.news.broadcasts.ConnectivityBroadcastReceiver
import de.eltetro.news.common.ConnectionChecker
import de.eltetro.news.common.IntentFactory
import de.eltetro.news.common.AppVersionInfo
import de.eltetro.news.common.androidview.SpannedText
import de.eltetro.news.common.androidview.VectorDrawableProvider
import de.eltetro.news.common.imagecache.ImageDownloader
import de.eltetro.news.common.android.AppConfig2
import de.eltetro.news.common.android.DateFormatter
import de.eltetro.news.common.subscribers.Ticker
import de.eltetro.news.common.view.ItemTouchHelperFactory
import de.eltetro.news.common.view.TypefaceManager
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetDataProvider
import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.common.ads.AdFactory
import de.eltetro.news.common.ads.AdvertisingIdProvider
import de.eltetro.news.config.overlay.OverlayConfigProvider
import de.eltetro.news.data.articles.ArticleRepository
import de.eltetro.news.data.bus.EventBusManager
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.bus.SingletonEventBus
import de.eltetro.news.data.config.ConfigStore
import de.eltetro.news.data.customization.WidgetListStore
import de.eltetro.news.data.favorites.FavoritesRepository
import de.eltetro.news.data.gcm.PushTopicsRepository
import de.eltetro.news.data.history.HistoryRepository
import de.eltetro.news.data.local.AppPreferences
import de.eltetro.news.data.local.LastArticleSearchStore
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.data.pictures_of_the_day.PicturesOfTheDayRepository
import de.eltetro.news.data.position.SearchHistoryCache
import de.eltetro.news.data.prefs.WallClockTimeProvider
import de.eltetro.news.data.prefs2.AppUsageTracker
import de.eltetro.news.data.sections.SectionViewRepository
import de.eltetro.news.data.statistics.ArticleStatistics
import de.eltetro.news.data.stockexchange.StockExchangeRepository
import de.eltetro.news.data.taboola.TaboolaRepository
import de.eltetro.news.data.weather.WeatherRepository
import de.eltetro.news.article.TextSizeSelector
import de.eltetro.news.article.presenter.PublicationDateFormatter
import de.eltetro.news.article.widgets.video.presenter.VideoStateRepository
import de.eltetro.news.gcm.NotificationSender
import de.eltetro.news.gcm.GcmRegistrator
import de.eltetro.news.home.widgets.stockexchange.StockExchangeFormatter
import de.eltetro.news.sections.SectionBroadcaster
import de.eltetro.news.SessionTracker
import de.eltetro.news.tracking.MultiTracker
import de.altaro.android.core.MyPassSdk
import de.eltetro.news.gcm.WeltN24InstanceIDListenerService
import javax.inject.Singleton

@Singleton
interface ApplicationComponent {
    fun myPassSdk(): MyPassSdk

    fun baseContext(): BaseContext
    fun inject(target: BaseContext)

    fun inject(target: WeltN24InstanceIDListenerService)
    fun inject(target: ConnectivityBroadcastReceiver)

    /**
     * From here on, read the return type, not the name: for example dataCacheManager yields a
     * WallClockTimeProvider and commonPreferences an AppVersionInfo.
     */
    fun dataCacheManager(): WallClockTimeProvider
    fun commonPreferences(): AppVersionInfo
    fun androidUtils(): AppConfig2
    fun androidAppInfo(): DateFormatter
    fun articlesRepository(): ArticleRepository
    fun schedulers(): SchedulerProvider
    fun statisticsRepository(): ArticleStatistics
    fun rxPermissions(): RxPermissions
    fun commonDateFormatter(): Ticker
    /**
     * networkScheduler and ioScheduler return the event bus types SingletonEventBus and
     * EventBusManager; schedulers come from schedulers().
     */
    fun networkScheduler(): SingletonEventBus
    fun ioScheduler(): EventBusManager
    fun imageLoader(): ArticleImageLoader
    fun gson(): Gson
    fun resources(): Resources
    fun preferencesStore(): AppPreferences
    fun dataStorage(): LastArticleSearchStore
    fun spannedText(): SpannedText
    fun gcmNotifier(): NotificationSender
    fun localStore(): AppUsageTracker
    fun commonAnalytics(): ImageDownloader
    fun appLifecycle(): IntentFactory
    fun gcmSubscriber(): GcmRegistrator
    fun appSettings(): SessionTracker
    fun assetManager(): AssetManager
    fun connectionChecker(): ConnectionChecker
    fun configSettings(): ConfigStore
    fun adsManager(): AdvertisingIdProvider
    fun adsConfig(): AdConfig
    fun adsLoader(): AdFactory

    fun vectorDrawableProvider(): VectorDrawableProvider

    fun myPassRepository(): MypassProductRepository

    fun customizationRepository(): WidgetListStore
    fun weatherRepository(): WeatherRepository
    fun stockExchangeRepository(): StockExchangeRepository
    fun picturesOfTheDayRepository(): PicturesOfTheDayRepository
    fun sectionsRepository(): SectionViewRepository
    fun gcmRepository(): PushTopicsRepository
    fun taboolaRepository(): TaboolaRepository
    /**
     * fontRepository yields the FavoritesRepository; fonts come from fontProvider, which returns
     * TypefaceManager.
     */
    fun fontRepository(): FavoritesRepository
    fun historyRepository(): HistoryRepository

    fun overlayConfigProvider(): OverlayConfigProvider

    fun bookmarkStore(): SearchHistoryCache

    /**
     * These three return PublicationDateFormatter, TextSizeSelector and VideoStateRepository,
     * whatever their names suggest.
     */
    fun articlePresenter(): PublicationDateFormatter
    fun articleFactory(): TextSizeSelector
    fun videoPresenter(): VideoStateRepository

    /**
     * dialogFactory returns the ItemTouchHelperFactory.
     */
    fun dialogFactory(): ItemTouchHelperFactory
    fun multiTracker(): MultiTracker
    fun fontProvider(): TypefaceManager

    fun stockExchangeWidgetProvider(): StockExchangeFormatter
    fun titleWidgetDataProvider(): TitleWidgetDataProvider

    /**
     * sectionComponent hands out a SectionBroadcaster; it is a plain provision method, not a
     * subcomponent factory.
     */
    fun sectionComponent(): SectionBroadcaster
}
