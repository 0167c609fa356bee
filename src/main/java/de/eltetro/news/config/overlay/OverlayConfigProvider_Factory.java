/*
 * Creates OverlayConfigProvider objects for Dagger. It pulls one value from each of six providers
 * and passes them to the constructor: the config repository and store, a wall-clock time source, a
 * MypassProductRepository, Android Resources and an AppConfig2. No field injection follows, so
 * everything the result needs arrives through the constructor. Some field names differ from the
 * types they hold: myPassAuthenticatorProvider yields a MypassProductRepository and
 * buildConfigProvider yields an AppConfig2.
 */
package de.eltetro.news.config.overlay;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.eltetro.news.common.android.AppConfig2;
import de.eltetro.news.data.config.ConfigRepository;
import de.eltetro.news.data.config.ConfigStore;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.prefs.WallClockTimeProvider;

import javax.inject.Provider;

public final class OverlayConfigProvider_Factory implements Factory<OverlayConfigProvider> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConfigStore> configStoreProvider;

  private final Provider<WallClockTimeProvider> timeProviderProvider;

  /**
   * Despite its name, this provider yields the MypassProductRepository that is passed as the
   * fourth constructor argument.
   */
  private final Provider<MypassProductRepository> myPassAuthenticatorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppConfig2> buildConfigProvider;

  public OverlayConfigProvider_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigStore> configStoreProvider, 
      Provider<WallClockTimeProvider> timeProviderProvider, 
      Provider<MypassProductRepository> myPassAuthenticatorProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<AppConfig2> buildConfigProvider) {
    // Each assert guards a provider only when assertions are enabled at runtime; otherwise a null
    // provider surfaces as a NullPointerException on the first get().
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
    assert timeProviderProvider != null;
    this.timeProviderProvider = timeProviderProvider;
    assert myPassAuthenticatorProvider != null;
    this.myPassAuthenticatorProvider = myPassAuthenticatorProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert buildConfigProvider != null;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public OverlayConfigProvider get() {
    // All six providers are queried on every call, in constructor parameter order; a provider that
    // throws aborts the call before any OverlayConfigProvider is created.
    return new OverlayConfigProvider(configRepositoryProvider.get(), configStoreProvider.get(), timeProviderProvider.get(), myPassAuthenticatorProvider.get(), resourcesProvider.get(), buildConfigProvider.get());
  }

  public static Factory<OverlayConfigProvider> create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigStore> configStoreProvider, 
      Provider<WallClockTimeProvider> timeProviderProvider, 
      Provider<MypassProductRepository> myPassAuthenticatorProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<AppConfig2> buildConfigProvider) {
    return new OverlayConfigProvider_Factory(configRepositoryProvider, configStoreProvider, timeProviderProvider, myPassAuthenticatorProvider, resourcesProvider, buildConfigProvider);
  }
}
