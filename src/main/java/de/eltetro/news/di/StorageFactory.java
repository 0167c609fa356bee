package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import de.eltetro.news.common.android.AppConfig2;
import de.eltetro.news.data.update.VersionCodeUpdater;
import de.eltetro.news.factory.ConfigChangeListener;
import de.eltetro.news.factory.RatingChangeListener;

import javax.inject.Provider;

/**
 * Supplies VersionCodeUpdater from AppModule.provideVersionCodeTracker. The class name does not
 * match the type it produces.
 */
public final class StorageFactory implements Factory<VersionCodeUpdater> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppConfig2> coreProvider;

  private final Provider<RatingChangeListener> apiProvider;

  private final Provider<ConfigChangeListener> configProvider;

  public StorageFactory(
      AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfig2> coreProvider,
      Provider<RatingChangeListener> apiProvider,
      Provider<ConfigChangeListener> configProvider) {
    // Assertions are off by default on the JVM, so these checks may not run. A null provider then
    // fails only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public VersionCodeUpdater get() {
    // On each get() the providers are called left to right: preferences, build config, rating listener, config listener.
    // They are asked anew each time, so instances are shared only if those providers share them.
    return Preconditions.checkNotNull(
        module.provideVersionCodeTracker(preferencesProvider.get(), coreProvider.get(), apiProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionCodeUpdater> create(
      AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfig2> coreProvider,
      Provider<RatingChangeListener> apiProvider,
      Provider<ConfigChangeListener> configProvider) {
    return new StorageFactory(module, preferencesProvider, coreProvider, apiProvider, configProvider);
  }
}
