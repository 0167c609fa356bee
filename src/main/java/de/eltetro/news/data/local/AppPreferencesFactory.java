/*
 * Wraps a SharedPreferences provider and builds a new AppPreferences around the instance it
 * returns on each get(); create is a static alias for the constructor.
 */
package de.eltetro.news.data.local;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
    // Null is rejected here only when assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppPreferences get() {
    return new AppPreferences(preferencesProvider.get());
  }

  public static Factory<AppPreferences> create(Provider<SharedPreferences> preferencesProvider) {
    return new AppPreferencesFactory(preferencesProvider);
  }
}
