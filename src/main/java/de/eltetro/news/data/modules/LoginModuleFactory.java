/*
 * Each get() asks its providers for SharedPreferences and Gson and hands them to
 * StorageModule.provideProductValidityCache, returning the ProductValidityStore it yields. The
 * factory keeps no built instance between calls.
 */
package de.eltetro.news.data.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.news.data.mypass.session.ProductValidityStore;

import javax.inject.Provider;

public final class LoginModuleFactory implements Factory<ProductValidityStore> {
  private final StorageModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The module and both providers are stored unchanged and consulted on every get().
   */
  public LoginModuleFactory(StorageModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProductValidityStore get() {
    // Java evaluates preferencesProvider.get() before gsonProvider.get(). A null module result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProductValidityCache(preferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductValidityStore> create(StorageModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new LoginModuleFactory(module, preferencesProvider, gsonProvider);
  }
}
