/*
 * Builds ApplicationPreferencesPresenter objects from eight constructor dependencies. Those are
 * tracking, navigation, the Mypass repository and SDK, date formatting, Android Resources,
 * snackbar display and AppConfig2. After construction it runs a MembersInjector for the
 * presenter's field dependencies. create and the constructor only store the providers, and every
 * get builds a new presenter through createInstance.
 */
package de.eltetro.news.preferences.presenter;

import android.content.res.Resources;

import de.eltetro.news.common.android.AppConfig2;
import de.eltetro.news.common.android.DateFormatter;
import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.tracking.MultiTracker;
import de.altaro.android.core.MyPassSdk;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationPreferencesPresenterFactory
    implements Factory<ApplicationPreferencesPresenter> {
  /**
   * Runs after construction, so anything it sets is unavailable inside the presenter constructor.
   */
  private final MembersInjector<ApplicationPreferencesPresenter> membersInjector;

  private final Provider<MultiTracker> sourceProvider;

  private final Provider<ContentNavigator> settingsProvider;

  private final Provider<MypassProductRepository> mypassProvider;

  /**
   * Several field names do not follow the type they provide, for example lifecycleProvider
   * supplies a DateFormatter. When editing, pair each provider with its parameter by type, not by
   * name.
   */
  private final Provider<DateFormatter> lifecycleProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SnackbarHelper> resolutionProvider;

  private final Provider<MyPassSdk> mypassClientProvider;

  private final Provider<AppConfig2> androidProvider;

  @Override
  public ApplicationPreferencesPresenter get() {
    return createInstance();
  }

  public ApplicationPreferencesPresenterFactory(
      MembersInjector<ApplicationPreferencesPresenter> membersInjector,
      Provider<MultiTracker> sourceProvider,
      Provider<ContentNavigator> settingsProvider,
      Provider<MypassProductRepository> mypassProvider,
      Provider<DateFormatter> lifecycleProvider,
      Provider<Resources> resourcesProvider,
      Provider<SnackbarHelper> resolutionProvider,
      Provider<MyPassSdk> mypassClientProvider,
      Provider<AppConfig2> androidProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider is kept silently until
    // createInstance calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert mypassProvider != null;
    this.mypassProvider = mypassProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
    assert mypassClientProvider != null;
    this.mypassClientProvider = mypassClientProvider;
    assert androidProvider != null;
    this.androidProvider = androidProvider;
  }

  /**
   * Each of the eight providers is asked exactly once, in constructor argument order:
   * MultiTracker, ContentNavigator, MypassProductRepository, DateFormatter, Resources,
   * SnackbarHelper, MyPassSdk, AppConfig2. Swapping two arguments of distinct types fails to
   * compile, so the order is enforced by the types. Field injection follows, and the same instance
   * is returned.
   */
  public ApplicationPreferencesPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ApplicationPreferencesPresenter(
            sourceProvider.get(),
            settingsProvider.get(),
            mypassProvider.get(),
            lifecycleProvider.get(),
            resourcesProvider.get(),
            resolutionProvider.get(),
            mypassClientProvider.get(),
            androidProvider.get()));
  }

  /**
   * Takes the same nine arguments in the same order as the constructor and only forwards them. A
   * new dependency must be added to the field list, constructor, this method and createInstance
   * alike.
   */
  public static Factory<ApplicationPreferencesPresenter> create(
      MembersInjector<ApplicationPreferencesPresenter> membersInjector,
      Provider<MultiTracker> sourceProvider,
      Provider<ContentNavigator> settingsProvider,
      Provider<MypassProductRepository> mypassProvider,
      Provider<DateFormatter> lifecycleProvider,
      Provider<Resources> resourcesProvider,
      Provider<SnackbarHelper> resolutionProvider,
      Provider<MyPassSdk> mypassClientProvider,
      Provider<AppConfig2> androidProvider) {
    return new ApplicationPreferencesPresenterFactory(
        membersInjector,
        sourceProvider,
        settingsProvider,
        mypassProvider,
        lifecycleProvider,
        resourcesProvider,
        resolutionProvider,
        mypassClientProvider,
        androidProvider);
  }
}
