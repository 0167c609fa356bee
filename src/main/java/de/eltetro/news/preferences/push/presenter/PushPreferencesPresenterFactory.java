/*
 * Builds PushPreferencesPresenter objects. Each is constructed with a PushTopicsRepository, a
 * SchedulerProvider, a GcmRegistrator, a SnackbarHelper and AppPreferences, and then has its
 * fields set by the supplied members injector. Each get returns a new presenter that has been
 * through both steps.
 */
package de.eltetro.news.preferences.push.presenter;

import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.data.gcm.PushTopicsRepository;
import de.eltetro.news.data.local.AppPreferences;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.gcm.GcmRegistrator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushPreferencesPresenterFactory implements Factory<PushPreferencesPresenter> {
  private final MembersInjector<PushPreferencesPresenter> membersInjector;

  /**
   * Like the other fields, the name does not describe the type it provides; settingsProvider
   * supplies a SchedulerProvider. Match providers to constructor parameters by type.
   */
  private final Provider<PushTopicsRepository> gcmDataProvider;

  private final Provider<SchedulerProvider> settingsProvider;

  private final Provider<GcmRegistrator> gcmClientProvider;

  private final Provider<SnackbarHelper> resolutionProvider;

  private final Provider<AppPreferences> dataProvider;

  @Override
  public PushPreferencesPresenter get() {
    return createInstance();
  }

  public PushPreferencesPresenterFactory(
      MembersInjector<PushPreferencesPresenter> membersInjector,
      Provider<PushTopicsRepository> gcmDataProvider,
      Provider<SchedulerProvider> settingsProvider,
      Provider<GcmRegistrator> gcmClientProvider,
      Provider<SnackbarHelper> resolutionProvider,
      Provider<AppPreferences> dataProvider) {
    // Null is caught here only when Java assertions are enabled; otherwise the failure appears on
    // the first createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert gcmDataProvider != null;
    this.gcmDataProvider = gcmDataProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert gcmClientProvider != null;
    this.gcmClientProvider = gcmClientProvider;
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public PushPreferencesPresenter createInstance() {
    // Providers are asked once each, in constructor argument order, so a throwing provider stops
    // construction before later ones run. Field injection happens only after the constructor has
    // returned, so the constructor must not depend on injected fields.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PushPreferencesPresenter(
            gcmDataProvider.get(),
            settingsProvider.get(),
            gcmClientProvider.get(),
            resolutionProvider.get(),
            dataProvider.get()));
  }

  public static Factory<PushPreferencesPresenter> create(
      MembersInjector<PushPreferencesPresenter> membersInjector,
      Provider<PushTopicsRepository> gcmDataProvider,
      Provider<SchedulerProvider> settingsProvider,
      Provider<GcmRegistrator> gcmClientProvider,
      Provider<SnackbarHelper> resolutionProvider,
      Provider<AppPreferences> dataProvider) {
    // Argument order here must mirror the constructor. Two providers of the same type would
    // compile even if swapped, so keep the order when adding any.
    return new PushPreferencesPresenterFactory(
        membersInjector,
        gcmDataProvider,
        settingsProvider,
        gcmClientProvider,
        resolutionProvider,
        dataProvider);
  }
}
