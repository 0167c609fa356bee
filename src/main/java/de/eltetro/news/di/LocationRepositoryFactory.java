/*
 * Builds a SingleLocationProvider by resolving a LocationManager and a SchedulerProvider from
 * their providers and passing both to SystemServicesModule.locationSource. Every get() repeats
 * both lookups and the module call, so the class keeps no state beyond the module and the two
 * providers it was built with.
 */
package de.eltetro.news.di;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.location.SingleLocationProvider;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<SingleLocationProvider> {
  private final SystemServicesModule module;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LocationRepositoryFactory(
      SystemServicesModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // The asserts fire only with assertions enabled; without them, a null provider is stored and
    // fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SingleLocationProvider get() {  
    // The LocationManager is resolved before the SchedulerProvider, and a null from locationSource
    // throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.locationSource(locationManagerProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleLocationProvider> create(
      SystemServicesModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    return new LocationRepositoryFactory(module, locationManagerProvider, schedulerProvider);
  }
}
