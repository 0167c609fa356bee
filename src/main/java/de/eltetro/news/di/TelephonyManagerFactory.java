/*
 * Supplies the TelephonyManager from SystemServicesModule.telephonyManager, calling the module on
 * each get() without caching.
 */
package de.eltetro.news.di;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelephonyManagerFactory implements Factory<TelephonyManager> {
  private final SystemServicesModule module;

  public TelephonyManagerFactory(SystemServicesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TelephonyManager get() {  
    // A null from the module is turned into a NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(
        module.telephonyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelephonyManager> create(SystemServicesModule module) {  
    return new TelephonyManagerFactory(module);
  }
}
