/*
 * Dagger factory that builds a new SessionTracker on each get call from an ActivityStateTracker,
 * AppPreferences and WallClockTimeProvider, each taken from its provider at that moment. The
 * static create method is a shortcut to the constructor, typed as Factory.
 */
package de.eltetro.news;

import dagger.internal.Factory;

import de.eltetro.news.common.android.ActivityStateTracker;
import de.eltetro.news.data.local.AppPreferences;
import de.eltetro.news.data.prefs.WallClockTimeProvider;

import javax.inject.Provider;

public final class CommonDataFactory implements Factory<SessionTracker> {
  private final Provider<ActivityStateTracker> contextProvider;

  private final Provider<AppPreferences> dataSourceProvider;

  private final Provider<WallClockTimeProvider> serviceProvider;

  /**
   * The null checks are asserts and run only when assertions are enabled.
   */
  public CommonDataFactory(Provider<ActivityStateTracker> contextProvider, Provider<AppPreferences> dataSourceProvider, Provider<WallClockTimeProvider> serviceProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Nothing is cached here, so two get calls return two distinct SessionTracker objects. Their
   * dependencies may still be shared if the providers return the same instances.
   */
  @Override
  public SessionTracker get() {  
    return new SessionTracker(contextProvider.get(), dataSourceProvider.get(), serviceProvider.get());
  }

  public static Factory<SessionTracker> create(Provider<ActivityStateTracker> contextProvider, Provider<AppPreferences> dataSourceProvider, Provider<WallClockTimeProvider> serviceProvider) {  
    return new CommonDataFactory(contextProvider, dataSourceProvider, serviceProvider);
  }
}
