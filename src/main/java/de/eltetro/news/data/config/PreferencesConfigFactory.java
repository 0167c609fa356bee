/*
 * Assembles a ConfigStore from three providers: SharedPreferences, a WallClockTimeProvider and
 * Gson. Each provider is called anew on every get(), so each ConfigStore receives whatever
 * instances those providers yield at that time.
 */
package de.eltetro.news.data.config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.eltetro.news.data.prefs.WallClockTimeProvider;

import javax.inject.Provider;

public final class PreferencesConfigFactory implements Factory<ConfigStore> {
  private final Provider<SharedPreferences> preferencesProvider;
  /**
   * Supplies the WallClockTimeProvider that is passed second to ConfigStore.
   */
  private final Provider<WallClockTimeProvider> resourcesProvider;
  private final Provider<Gson> gsonProvider;

  public PreferencesConfigFactory(Provider<SharedPreferences> preferencesProvider,
                                  Provider<WallClockTimeProvider> resourcesProvider,
                                  Provider<Gson> gsonProvider) {
    // Asserts check arguments only when assertions are enabled; otherwise a null provider fails
    // later, on the first get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;

    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;

    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigStore get() {
    // Argument order must match the ConfigStore constructor: preferences, then clock, then Gson.
    return new ConfigStore(preferencesProvider.get(),
            resourcesProvider.get(),
            gsonProvider.get());
  }

  public static Factory<ConfigStore> create(Provider<SharedPreferences> preferencesProvider,
                                            Provider<WallClockTimeProvider> resourcesProvider,
                                            Provider<Gson> gsonProvider) {
    return new PreferencesConfigFactory(preferencesProvider, resourcesProvider, gsonProvider);
  }
}
