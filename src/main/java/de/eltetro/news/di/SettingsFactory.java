package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;
import android.content.res.Resources;

import de.eltetro.news.tracking.TrackingPreferences;

import javax.inject.Provider;

/**
 * Supplies TrackingPreferences from AppModule.provideTrackingSettings, resolving Resources before
 * SharedPreferences on every get() call.
 */
public final class SettingsFactory implements Factory<TrackingPreferences> {
  /**
   * The module is held for the factory's lifetime, and every get() calls provideTrackingSettings
   * on this same object, so any state the module keeps is shared across calls.
   */
  private final AppModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public SettingsFactory(
      AppModule module,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // These asserts guard only when assertions are enabled; otherwise a null module would surface
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackingPreferences get() {
    // A null return from the module becomes a NullPointerException with the shown message rather
    // than being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideTrackingSettings(resourcesProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackingPreferences> create(
      AppModule module,
      Provider<Resources> resourcesProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SettingsFactory(module, resourcesProvider, preferencesProvider);
  }
}
