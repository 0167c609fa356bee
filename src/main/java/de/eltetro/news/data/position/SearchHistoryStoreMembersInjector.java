/*
 * Fills the preferences and gson fields of an existing SearchHistoryStore, asking each provider
 * anew per call, preferences first. The target must already be constructed; this class only sets
 * its fields.
 */
package de.eltetro.news.data.position;

import dagger.MembersInjector;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SearchHistoryStoreMembersInjector implements MembersInjector<SearchHistoryStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SearchHistoryStoreMembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SearchHistoryStore> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SearchHistoryStoreMembersInjector(preferencesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SearchHistoryStore instance) {
    // A null target throws NullPointerException before any provider is consulted, so no provider
    // is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment means these fields must be accessible from this package.
    instance.preferences = preferencesProvider.get();
    instance.gson = gsonProvider.get();
  }
}
