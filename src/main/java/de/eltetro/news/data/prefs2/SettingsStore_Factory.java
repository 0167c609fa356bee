/*
 * Supplies AppUsageTracker instances backed by Android SharedPreferences and a
 * WallClockTimeProvider. Each get resolves both providers and constructs a new tracker. If the
 * SharedPreferences provider returns a shared object, several trackers can end up writing to the
 * same preferences.
 */
package de.eltetro.news.data.prefs2;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import de.eltetro.news.data.prefs.WallClockTimeProvider;

import javax.inject.Provider;

public final class SettingsStore_Factory implements Factory<AppUsageTracker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WallClockTimeProvider> clockProvider;

  public SettingsStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WallClockTimeProvider> clockProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public AppUsageTracker get() {
    // Preferences are resolved before the clock, matching the tracker constructor's parameter
    // order.
    return new AppUsageTracker(sharedPreferencesProvider.get(), clockProvider.get());
  }

  public static Factory<AppUsageTracker> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WallClockTimeProvider> clockProvider) {
    return new SettingsStore_Factory(sharedPreferencesProvider, clockProvider);
  }
}
