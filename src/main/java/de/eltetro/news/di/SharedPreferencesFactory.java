/*
 * Supplies the SharedPreferences returned by SystemServicesModule.defaultSharedPreferences,
 * delegating on every get() without caching.
 */
package de.eltetro.news.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SystemServicesModule module;

  public SharedPreferencesFactory(SystemServicesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {  
    // A null from the module makes checkNotNull throw a NullPointerException carrying the
    // @Provides message, so consumers never see null.
    return Preconditions.checkNotNull(
        module.defaultSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(SystemServicesModule module) {  
    return new SharedPreferencesFactory(module);
  }
}
