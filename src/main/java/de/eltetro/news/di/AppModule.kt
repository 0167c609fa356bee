/*
 * Dagger module that derives the app-wide objects from one BaseContext. These are Android
 * resources and assets, Gson, notification and custom-tab builders, schedulers on a started looper
 * thread, permissions, tracking, the MyPass wrappers and the version-code updater. Methods marked
 * @Singleton run once per component, and every consumer then shares that instance; Random and
 * CompositeSubscription are created fresh on each injection. Dependencies chain through the graph:
 * the looper thread feeds the scheduler provider, which together with MypassRxManager feeds
 * MypassProductRepository, which MultiTracker then receives.
 */
package de.eltetro.news.di

import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.support.customtabs.CustomTabsIntent
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import com.google.gson.Gson
import com.tbruyelle.rxpermissions.RxPermissions
import dagger.Module
import dagger.Provides
import de.axelspringer.weltmobil.R
import de.altaro.android.core.MyPassSdk
import de.eltetro.news.AppConstants
import de.eltetro.news.BaseContext
import de.eltetro.news.BuildConfig
import de.eltetro.news.common.android.AppConfig2
import de.eltetro.news.data.local.LooperThread
import de.eltetro.news.data.bus.DefaultEventBusManager
import de.eltetro.news.data.bus.EventBusManager
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.data.bus.SchedulerProviderImpl
import de.eltetro.news.data.prefs.WallClockTimeProvider
import de.eltetro.news.data.mypass.DeviceIdProvider
import de.eltetro.news.data.mypass.MypassProductRepository
import de.eltetro.news.data.mypass.MypassRxManager
import de.eltetro.news.data.mypass.session.CheckProductValidityCache
import de.eltetro.news.data.mypass.session.ProductValidityCache
import de.eltetro.news.data.update.VersionCodeUpdater
import de.eltetro.news.factory.ConfigChangeListener
import de.eltetro.news.factory.RatingChangeListener
import de.eltetro.news.tracking.AdjustAboTracker
import de.eltetro.news.tracking.InfonlineTracker
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.TealiumTracker
import de.eltetro.news.tracking.TrackingPreferences
import de.eltetro.news.tracking.TrackingStatus
import java.util.Random
import javax.inject.Singleton

@Module
class AppModule(private val baseContext: BaseContext) {

    /**
     * Exposes the context passed to the constructor, so other providers and injected classes can
     * depend on BaseContext.
     */
    @Provides
    @Singleton
    fun getBaseContext(): BaseContext {
        return baseContext
    }

    @Provides
    @Singleton
    fun provideLooperThread(): LooperThread {
        // The thread is started here before it is returned, so SchedulerProviderImpl always
        // receives a running thread; the singleton scope means it is started only once.
        val looperThread = LooperThread()
        looperThread.start()
        return looperThread
    }

    @Provides
    @Singleton
    fun provideResources(): Resources {
        return baseContext.resources
    }

    /**
     * Unscoped, so each injection site gets its own Random instance.
     */
    @Provides
    fun provideRandom(): Random {
        return Random()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun provideAssetManager(): AssetManager {
        return baseContext.assets
    }

    /**
     * The builder is mutable and singleton-scoped, so every consumer shares one instance and
     * settings applied by one remain visible to the next.
     */
    @Provides
    @Singleton
    fun provideNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(baseContext)
    }

    @Provides
    @Singleton
    fun provideCustomTabsBuilder(): CustomTabsIntent.Builder {
        // The toolbar colors are read from resources once, when the singleton is first created,
        // and the shared builder then keeps them.
        val builder = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(baseContext, R.color.colorPrimary))
                .setSecondaryToolbarColor(ContextCompat.getColor(baseContext, R.color.colorAccent))
        return builder
    }

    /**
     * Unscoped, so each consumer owns a separate CompositeSubscription and clearing it affects
     * only that consumer's subscriptions.
     */
    @Provides
    fun provideSubscriptions(): rx.subscriptions.CompositeSubscription {
        return rx.subscriptions.CompositeSubscription()
    }

    /**
     * Binds the EventBusManager interface to whatever Dagger injects as DefaultEventBusManager;
     * this method adds no scope of its own.
     */
    @Provides
    fun bindBusSubscriber(busSubscriber: DefaultEventBusManager): EventBusManager {
        return busSubscriber
    }

    @Provides
    @Singleton
    fun provideSchedulers(looperThread: LooperThread): SchedulerProvider {
        return SchedulerProviderImpl(looperThread)
    }

    @Provides
    @Singleton
    fun provideRxPermissions(): RxPermissions {
        return RxPermissions.getInstance(baseContext)
    }

    @Provides
    @Singleton
    fun provideTrackingSettings(resources: Resources, sharedPreferences: SharedPreferences): TrackingPreferences {
        return TrackingPreferences(resources, sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideTracker(tealiumPageViewTracker: TealiumTracker,
                       adjustAccountTracker: AdjustAboTracker,
                       ivwPageViewTracker: InfonlineTracker,
                       trackingSettings: TrackingPreferences,
                       authenticator: MypassProductRepository): MultiTracker {
        // The list holds the trackers in the order Tealium, Infonline, Adjust, which differs from
        // the parameter order, and MultiTracker receives them in that list order.
        return MultiTracker(listOf<TrackingStatus>(tealiumPageViewTracker, ivwPageViewTracker, adjustAccountTracker),
                trackingSettings, authenticator)
    }

    @Provides
    @Singleton
    fun provideMyPassSdk(): MyPassSdk {
        return MyPassSdk.getInstance()
    }

    @Provides
    @Singleton
    fun provideRxMypass(mypassSdk: MyPassSdk,
                        deviceIdProvider: DeviceIdProvider,
                        gson: Gson): MypassRxManager {
        // The customer id comes from BuildConfig and is therefore fixed at build time rather than
        // read at runtime.
        return MypassRxManager(mypassSdk, deviceIdProvider, gson, BuildConfig.P4S_CUSTOMER_ID)
    }

    @Provides
    @Singleton
    fun provideMypassAuthenticator(rxMypass: MypassRxManager,
                                   timeProvider: WallClockTimeProvider,
                                   mypassLoggedInValidCache: ProductValidityCache,
                                   mypassLoggedOutValidCache: CheckProductValidityCache,
                                   schedulers: SchedulerProvider): MypassProductRepository {
        // The app-connect and push URLs are taken from AppConstants. The logged-in and logged-out
        // validity caches are passed in that order, followed by the schedulers.
        return MypassProductRepository(
                rxMypass, timeProvider,
                AppConstants.mypassAppConnectUrl, AppConstants.mypassPushUrl,
                mypassLoggedInValidCache, mypassLoggedOutValidCache, schedulers
        )
    }

    @Provides
    @Singleton
    fun provideVersionCodeTracker(
            sharedPreferences: SharedPreferences,
            buildConfiguration: AppConfig2,
            ratingUpdateHandler: RatingChangeListener,
            configSettingsUpdateHandler: ConfigChangeListener
    ): VersionCodeUpdater {
        // The handlers go in as varargs, and VersionCodeUpdater notifies them in list order: the
        // rating handler first, then the config handler.
        return VersionCodeUpdater(
                sharedPreferences,
                buildConfiguration,
                ratingUpdateHandler,
                configSettingsUpdateHandler
        )
    }

}
