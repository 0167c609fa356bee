package de.eltetro.news;

import android.app.Application;
import android.content.SharedPreferences;

import com.raizlabs.android.dbflow.config.FlowManager;

import de.altaro.android.core.MyPassSdk;
import de.eltetro.news.common.AppInitializer;
import de.eltetro.news.common.android.ActivityStateTracker;
import de.eltetro.news.data.mypass.MypassConstants;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.mypass.MypassRxManager;
import de.eltetro.news.data.update.VersionCodeUpdater;
import de.eltetro.news.di.AppComponent2;
import de.eltetro.news.di.AppModule;
import de.eltetro.news.di.ApplicationComponent;
import de.eltetro.news.di.SystemServicesModule;
import de.eltetro.news.gcm.PushSubscriptionChecker;
import de.eltetro.news.imagesize.ImageSizeSelector;
import de.eltetro.news.mypass.MypassSessionRefresher;
import de.eltetro.news.preferences.push.presenter.PushPreferencesPresenter2;
import de.eltetro.news.tracking.ActivityLifecycleTracker;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Inject;

/**
 * The application: builds the app-wide graph, injects itself from it and starts the app-wide
 * parts (lifecycle listeners, version check, push subscriptions, the login SDK).
 */
public class BaseContext extends Application {
  @Inject PushSubscriptionChecker pushChecker;
  @Inject MypassProductRepository authenticator;
  @Inject MypassSessionRefresher subscriptionChecker;
  /** Publishes the image size at construction and on every connectivity change. */
  @Inject ImageSizeSelector appConfig;
  @Inject MypassRxManager rxMypass;
  @Inject ActivityStateTracker appForegroundTracer;
  @Inject SharedPreferences sharedPreferences;
  @Inject PushPreferencesPresenter2 pushEnabler;
  @Inject MultiTracker multiTracker;
  @Inject VersionCodeUpdater updateManager;
  @Inject ActivityLifecycleTracker adjustLifecycle;
  @Inject SessionTracker appStartStopTracker;

  private ApplicationComponent applicationComponent;

  @Override
  public void onCreate() {
    super.onCreate();
    AppInitializer.initialize(this);
    // The statistics and section view tables are read through the graph's repositories.
    FlowManager.init(this);
    applicationComponent = AppComponent2.builder()
        .setAppModule(new AppModule(this))
        .setSystemServicesModule(new SystemServicesModule(this))
        .build();
    // The SDK session must exist before the graph's mypass objects use it.
    MyPassSdk myPassSdk = applicationComponent.myPassSdk();
    myPassSdk.init(this, BuildConfig.DEBUG, false);
    myPassSdk.setupGooglePlay(this, MypassConstants.GOOGLE_PLAY_PUBLIC_KEY);
    applicationComponent.inject(this);

    // The ActivityStateTracker comes first: the SessionTracker reads its count.
    registerActivityLifecycleCallbacks(appForegroundTracer);
    registerActivityLifecycleCallbacks(appStartStopTracker);
    registerActivityLifecycleCallbacks(subscriptionChecker);
    registerActivityLifecycleCallbacks(adjustLifecycle);

    rxMypass.start();
    authenticator.addEventDelegate(multiTracker);

    updateManager.checkVersion();
    pushChecker.checkSubscription();
    pushEnabler.subscribePushTopic();
  }

  public ApplicationComponent getApplicationComponent() {
    return applicationComponent;
  }
}
