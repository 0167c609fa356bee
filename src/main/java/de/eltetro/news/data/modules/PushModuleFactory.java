/*
 * Produces a PushTopicsPersistence by calling StorageModule.provideSubscribedPushTopicsPersistence
 * with SharedPreferences and Gson from its providers on every get(). Its output type is the input
 * that PushTokenModuleFactory needs.
 */
package de.eltetro.news.data.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.news.data.gcm.PushTopicsPersistence;

import javax.inject.Provider;

public final class PushModuleFactory implements Factory<PushTopicsPersistence> {
  private final StorageModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PushModuleFactory(StorageModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider fails on the first get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushTopicsPersistence get() {
    // checkNotNull either returns a non-null result or throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(
        module.provideSubscribedPushTopicsPersistence(preferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTopicsPersistence> create(StorageModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PushModuleFactory(module, preferencesProvider, gsonProvider);
  }
}
