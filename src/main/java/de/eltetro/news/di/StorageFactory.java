package de.eltetro.news.di;

import android.content.SharedPreferences;

import de.eltetro.news.app.ApiClient;
import de.eltetro.news.app.AppConfig;
import de.eltetro.news.common.android.AppCore;
import de.eltetro.news.data.version.VersionCodeTracker;

import javax.inject.Provider;

/**
 * Supplies VersionCodeTracker from AppModule.provideVersionCodeTracker. The class name does not
 * match the type it produces.
 */
public final class StorageFactory implements b.a.a_2<VersionCodeTracker> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppCore> coreProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<AppConfig> configProvider;

  public StorageFactory(
      AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppCore> coreProvider,
      Provider<ApiClient> apiProvider,
      Provider<AppConfig> configProvider) {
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
  public VersionCodeTracker get() {
    // On each get() the providers are called left to right: preferences, core, API client, config.
    // They are asked anew each time, so instances are shared only if those providers share them.
    return b.a.c_2.a(
        module.provideVersionCodeTracker(preferencesProvider.get(), coreProvider.get(), apiProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.a_2<VersionCodeTracker> create(
      AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppCore> coreProvider,
      Provider<ApiClient> apiProvider,
      Provider<AppConfig> configProvider) {
    return new StorageFactory(module, preferencesProvider, coreProvider, apiProvider, configProvider);
  }
}
