/*
 * Produces a ConfigRepository on each get() by pulling a ConfigWebservice, a ConfigStore and
 * Android Resources from their providers, in that argument order. The first two are the same types
 * that ApiClientFactory and PreferencesConfigFactory in this package produce.
 */
package de.eltetro.news.data.config;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceConfigFactory implements Factory<ConfigRepository> {
  private final Provider<ConfigWebservice> apiProvider;

  public ResourceConfigFactory(Provider<ConfigWebservice> apiProvider,
      Provider<ConfigStore> settingsProvider, Provider<Resources> resourcesProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConfigRepository get() {
    return new ConfigRepository(apiProvider.get(), settingsProvider.get(), resourcesProvider.get());
  }

  /**
   * This field and the next are declared below the constructor, but being final they are assigned
   * in it before get() can run.
   */
  private final Provider<ConfigStore> settingsProvider;

  private final Provider<Resources> resourcesProvider;

  public static Factory<ConfigRepository> create(Provider<ConfigWebservice> apiProvider,
      Provider<ConfigStore> settingsProvider, Provider<Resources> resourcesProvider) {
    return new ResourceConfigFactory(apiProvider, settingsProvider, resourcesProvider);
  }
}
