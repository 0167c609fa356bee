/*
 * Calls StorageModule.provideWidgetCustomizationRepository with SharedPreferences and Gson from
 * its providers and returns the PreferencesWidgetStore it builds, once per get(). That store type
 * is the first argument CustomizationFactory passes to WidgetListStore.
 */
package de.eltetro.news.data.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.news.data.customization.PreferencesWidgetStore;

import javax.inject.Provider;

public final class SettingsModuleFactory implements Factory<PreferencesWidgetStore> {
  private final StorageModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SettingsModuleFactory(StorageModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // Null checks take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesWidgetStore get() {
    // Rejects a null module result with NullPointerException and this message instead of returning
    // it.
    return Preconditions.checkNotNull(
        module.provideWidgetCustomizationRepository(preferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesWidgetStore> create(StorageModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SettingsModuleFactory(module, preferencesProvider, gsonProvider);
  }
}
