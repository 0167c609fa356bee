/*
 * Builds PushPreferencesPresenter2 objects from four providers: PushTopicsRepository,
 * GcmRegistrator, AppPreferences and SchedulerProvider. Unlike PushPreferencesPresenterFactory, it
 * takes no SnackbarHelper, runs no members injection and passes the dependencies in a different
 * order. Each get constructs a new presenter through createInstance.
 */
package de.eltetro.news.preferences.push.presenter;

import de.eltetro.news.data.gcm.PushTopicsRepository;
import de.eltetro.news.data.local.AppPreferences;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.gcm.GcmRegistrator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPresenterFactory implements Factory<PushPreferencesPresenter2> {
  private final Provider<PushTopicsRepository> gcmProvider;

  private final Provider<GcmRegistrator> gcmClientProvider;

  private final Provider<AppPreferences> dataProvider;

  private final Provider<SchedulerProvider> settingsProvider;

  @Override
  public PushPreferencesPresenter2 get() {
    return createInstance();
  }

  public PushPresenterFactory(
      Provider<PushTopicsRepository> gcmProvider,
      Provider<GcmRegistrator> gcmClientProvider,
      Provider<AppPreferences> dataProvider,
      Provider<SchedulerProvider> settingsProvider) {
    // Null providers are rejected here only when Java assertions are enabled; otherwise they fail
    // later inside createInstance.
    assert gcmProvider != null;
    this.gcmProvider = gcmProvider;
    assert gcmClientProvider != null;
    this.gcmClientProvider = gcmClientProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public PushPreferencesPresenter2 createInstance() {
    // The order here is repository, registrator, preferences, scheduler, which differs from the
    // order PushPreferencesPresenter uses. Keep to this constructor's order when adding or moving
    // parameters. Each call asks every provider once.
    return new PushPreferencesPresenter2(
        gcmProvider.get(), gcmClientProvider.get(), dataProvider.get(), settingsProvider.get());
  }

  public static Factory<PushPreferencesPresenter2> create(
      Provider<PushTopicsRepository> gcmProvider,
      Provider<GcmRegistrator> gcmClientProvider,
      Provider<AppPreferences> dataProvider,
      Provider<SchedulerProvider> settingsProvider) {
    return new PushPresenterFactory(gcmProvider, gcmClientProvider, dataProvider, settingsProvider);
  }
}
