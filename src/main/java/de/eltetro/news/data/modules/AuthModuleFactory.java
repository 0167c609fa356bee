/*
 * Wraps StorageModule.provideProductValidityCheckCache. Each get() pulls SharedPreferences and
 * Gson from their providers, passes them to the module in that order and returns the resulting
 * CheckProductValidityStore. LoginModuleFactory has the same shape but calls
 * provideProductValidityCache instead.
 */
package de.eltetro.news.data.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.news.data.mypass.session.CheckProductValidityStore;

import javax.inject.Provider;

public final class AuthModuleFactory implements Factory<CheckProductValidityStore> {
  private final StorageModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AuthModuleFactory(StorageModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // These asserts guard against null only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CheckProductValidityStore get() {
    // A null from the module aborts with NullPointerException rather than reaching callers.
    return Preconditions.checkNotNull(
        module.provideProductValidityCheckCache(preferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckProductValidityStore> create(StorageModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new AuthModuleFactory(module, preferencesProvider, gsonProvider);
  }
}
