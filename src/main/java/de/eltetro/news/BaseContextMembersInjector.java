/*
 * Dagger members injector that fills twelve fields of an existing BaseContext from twelve
 * providers. The static create method builds an instance from the providers. Each injectMembers
 * call then asks every provider for one value and assigns it directly to the matching field.
 * Providers are stored as given, so whether a field receives a shared object or a fresh one
 * depends on each provider's binding, not on this class.
 */
package de.eltetro.news;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.eltetro.news.common.android.ActivityStateTracker;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.mypass.MypassRxManager;
import de.eltetro.news.data.update.VersionCodeUpdater;
import de.eltetro.news.gcm.PushSubscriptionChecker;
import de.eltetro.news.imagesize.ImageSizeSelector;
import de.eltetro.news.mypass.MypassSessionRefresher;
import de.eltetro.news.preferences.push.presenter.PushPreferencesPresenter2;
import de.eltetro.news.tracking.ActivityLifecycleTracker;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class BaseContextMembersInjector implements MembersInjector<BaseContext> {
  private final Provider<PushSubscriptionChecker> gcmHandlerProvider;

  private final Provider<MypassProductRepository> mypassStoreProvider;

  private final Provider<MypassSessionRefresher> mypassClientProvider;

  private final Provider<ImageSizeSelector> cacheManagerProvider;

  private final Provider<MypassRxManager> mypassSessionProvider;

  private final Provider<ActivityStateTracker> androidHelperProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PushPreferencesPresenter2> pushPresenterProvider;

  private final Provider<MultiTracker> featureTogglesProvider;

  private final Provider<VersionCodeUpdater> analyticsTrackerProvider;

  private final Provider<ActivityLifecycleTracker> networkMonitorProvider;

  private final Provider<SessionTracker> sessionManagerProvider;

  /**
   * Stores each provider in the field of the same name. The null checks are assert statements, so
   * they run only when assertions are enabled. Otherwise a null provider is stored and fails later
   * with a NullPointerException when injectMembers calls it.
   */
  public BaseContextMembersInjector(Provider<PushSubscriptionChecker> gcmHandlerProvider, Provider<MypassProductRepository> mypassStoreProvider, Provider<MypassSessionRefresher> mypassClientProvider, Provider<ImageSizeSelector> cacheManagerProvider, Provider<MypassRxManager> mypassSessionProvider, Provider<ActivityStateTracker> androidHelperProvider, Provider<SharedPreferences> preferencesProvider, Provider<PushPreferencesPresenter2> pushPresenterProvider, Provider<MultiTracker> featureTogglesProvider, Provider<VersionCodeUpdater> analyticsTrackerProvider, Provider<ActivityLifecycleTracker> networkMonitorProvider, Provider<SessionTracker> sessionManagerProvider) {  
    assert gcmHandlerProvider != null;
    this.gcmHandlerProvider = gcmHandlerProvider;
    assert mypassStoreProvider != null;
    this.mypassStoreProvider = mypassStoreProvider;
    assert mypassClientProvider != null;
    this.mypassClientProvider = mypassClientProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert mypassSessionProvider != null;
    this.mypassSessionProvider = mypassSessionProvider;
    assert androidHelperProvider != null;
    this.androidHelperProvider = androidHelperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert pushPresenterProvider != null;
    this.pushPresenterProvider = pushPresenterProvider;
    assert featureTogglesProvider != null;
    this.featureTogglesProvider = featureTogglesProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert networkMonitorProvider != null;
    this.networkMonitorProvider = networkMonitorProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Fields are written directly rather than through setters, so they must stay accessible from
   * this package. Every call asks the providers again, so injecting the same instance twice
   * replaces each field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(BaseContext instance) {  
    // Throws with a clear message before any provider is called, so nothing is fetched for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider matches the field it fills by type, not by name. For example,
    // featureTogglesProvider supplies the MultiTracker stored in multiTracker, and
    // networkMonitorProvider supplies the ActivityLifecycleTracker stored in adjustLifecycle.
    instance.pushChecker = gcmHandlerProvider.get();
    instance.authenticator = mypassStoreProvider.get();
    instance.subscriptionChecker = mypassClientProvider.get();
    instance.appConfig = cacheManagerProvider.get();
    instance.rxMypass = mypassSessionProvider.get();
    instance.appForegroundTracer = androidHelperProvider.get();
    instance.sharedPreferences = preferencesProvider.get();
    instance.pushEnabler = pushPresenterProvider.get();
    instance.multiTracker = featureTogglesProvider.get();
    instance.updateManager = analyticsTrackerProvider.get();
    instance.adjustLifecycle = networkMonitorProvider.get();
    instance.appStartStopTracker = sessionManagerProvider.get();
  }

  /**
   * Static shortcut to the constructor, returned as the MembersInjector interface. Every parameter
   * has a distinct Provider type, so a swapped argument fails to compile instead of wiring the
   * wrong dependency.
   */
  public static MembersInjector<BaseContext> create(Provider<PushSubscriptionChecker> gcmHandlerProvider, Provider<MypassProductRepository> mypassStoreProvider, Provider<MypassSessionRefresher> mypassClientProvider, Provider<ImageSizeSelector> cacheManagerProvider, Provider<MypassRxManager> mypassSessionProvider, Provider<ActivityStateTracker> androidHelperProvider, Provider<SharedPreferences> preferencesProvider, Provider<PushPreferencesPresenter2> pushPresenterProvider, Provider<MultiTracker> featureTogglesProvider, Provider<VersionCodeUpdater> analyticsTrackerProvider, Provider<ActivityLifecycleTracker> networkMonitorProvider, Provider<SessionTracker> sessionManagerProvider) {  
    return new BaseContextMembersInjector(gcmHandlerProvider, mypassStoreProvider, mypassClientProvider, cacheManagerProvider, mypassSessionProvider, androidHelperProvider, preferencesProvider, pushPresenterProvider, featureTogglesProvider, analyticsTrackerProvider, networkMonitorProvider, sessionManagerProvider);
  }
}
