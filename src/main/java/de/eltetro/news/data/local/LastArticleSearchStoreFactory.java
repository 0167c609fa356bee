/*
 * Builds a new LastArticleSearchStore on each get() from whatever SharedPreferences the provider
 * returns at that moment, so separate stores share preferences only if the provider does.
 */
package de.eltetro.news.data.local;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LastArticleSearchStoreFactory implements Factory<LastArticleSearchStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LastArticleSearchStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    // Without assertions enabled, a null provider is accepted and fails on get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LastArticleSearchStore get() {
    return new LastArticleSearchStore(preferencesProvider.get());
  }

  public static Factory<LastArticleSearchStore> create(Provider<SharedPreferences> preferencesProvider) {
    return new LastArticleSearchStoreFactory(preferencesProvider);
  }
}
