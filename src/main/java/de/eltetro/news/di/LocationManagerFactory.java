/*
 * Supplies the LocationManager from SystemServicesModule.locationManager, calling the module again
 * on each get() without caching.
 */
package de.eltetro.news.di;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationManagerFactory implements Factory<LocationManager> {
  private final SystemServicesModule module;

  public LocationManagerFactory(SystemServicesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationManager get() {  
    // A null from the module is rejected with a NullPointerException carrying the @Provides
    // message.
    return Preconditions.checkNotNull(
        module.locationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(SystemServicesModule module) {  
    return new LocationManagerFactory(module);
  }
}
