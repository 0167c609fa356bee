/*
 * Supplies the ConnectivityManager from SystemServicesModule.connectivityManager, calling the
 * module on each get() and keeping nothing between calls.
 */
package de.eltetro.news.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final SystemServicesModule module;

  public ConnectivityManagerFactory(SystemServicesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {  
    // Any null from the module is rejected here with a NullPointerException carrying the @Provides
    // message, so injected fields never hold null.
    return Preconditions.checkNotNull(
        module.connectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(SystemServicesModule module) {  
    return new ConnectivityManagerFactory(module);
  }
}
