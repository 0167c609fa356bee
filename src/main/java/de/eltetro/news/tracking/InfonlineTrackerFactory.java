/*
 * Builds InfonlineTracker objects by constructor injection: get() reads Android Resources and an
 * AppConfig2 value from the two stored providers. It passes them to the tracker's constructor in
 * that order. A new tracker is created on each call, and of() only wraps this class's constructor.
 */
package de.eltetro.news.tracking;

import android.content.res.Resources;

import dagger.internal.Factory;
import de.eltetro.news.common.android.AppConfig2;

import javax.inject.Provider;

public final class InfonlineTrackerFactory implements Factory<InfonlineTracker> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<AppConfig2> serviceProvider;

  public InfonlineTrackerFactory(Provider<Resources> resourcesProvider, Provider<AppConfig2> serviceProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    // Asserts check only with assertions enabled; a null provider otherwise fails inside get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InfonlineTracker get() {
    return new InfonlineTracker(resourcesProvider.get(), serviceProvider.get());
  }

  public static Factory<InfonlineTracker> of(Provider<Resources> resourcesProvider, Provider<AppConfig2> serviceProvider) {
    return new InfonlineTrackerFactory(resourcesProvider, serviceProvider);
  }
}
