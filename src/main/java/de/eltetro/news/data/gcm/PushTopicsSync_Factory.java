/*
 * Supplies PushTopicsRepository instances. The constructor or create keeps one provider for the
 * topic id store and one for the API service, and each get resolves both and builds a fresh
 * repository, so no instance is cached here.
 */
package de.eltetro.news.data.gcm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushTopicsSync_Factory implements Factory<PushTopicsRepository> {
  private final Provider<PushTopicIdsStore> storeProvider;

  private final Provider<PushTopicsApiService> apiServiceProvider;

  public PushTopicsSync_Factory(
      Provider<PushTopicIdsStore> storeProvider, Provider<PushTopicsApiService> apiServiceProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at get.
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PushTopicsRepository get() {
    return new PushTopicsRepository(storeProvider.get(), apiServiceProvider.get());
  }

  public static Factory<PushTopicsRepository> create(
      Provider<PushTopicIdsStore> storeProvider, Provider<PushTopicsApiService> apiServiceProvider) {
    return new PushTopicsSync_Factory(storeProvider, apiServiceProvider);
  }
}
