/*
 * Holds two providers and consults them only inside create, so constructing the factory calls
 * neither ContentNavigator nor UrlChecker providers.
 */
package de.eltetro.news.link;

import dagger.internal.Factory;
import de.eltetro.news.common.ContentNavigator;

import javax.inject.Provider;

/**
 * Builds a new InternalUrlNavigator from ContentNavigator and UrlChecker on every call.
 */
public final class SettingsServiceFactory implements Factory {
  private final Provider<ContentNavigator> settingsProvider;
  private final Provider<UrlChecker> serviceProvider;

  @Override public Object get() {
    return create();
  }

  public SettingsServiceFactory(Provider<ContentNavigator> settingsProvider,
      Provider<UrlChecker> serviceProvider) {
    // Assertions guard the providers only when enabled; a null one would otherwise fail later
    // inside create.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public InternalUrlNavigator create() {
    // ContentNavigator goes first and UrlChecker second, matching the constructor's parameter
    // order.
    return new InternalUrlNavigator(settingsProvider.get(), serviceProvider.get());
  }

  public static Factory<InternalUrlNavigator> create(Provider<ContentNavigator> settingsProvider,
      Provider<UrlChecker> serviceProvider) {
    return new SettingsServiceFactory(settingsProvider, serviceProvider);
  }
}
