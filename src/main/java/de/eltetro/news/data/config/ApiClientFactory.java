/*
 * Creates a new ConfigWebservice on each get() call, wrapping whatever WeltNewsApiService the
 * provider returns at that moment; create() just forwards to the constructor.
 */
package de.eltetro.news.data.config;

import dagger.internal.Factory;

import de.eltetro.news.data.api.WeltNewsApiService;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ConfigWebservice> {
  private final Provider<WeltNewsApiService> apiServiceProvider;

  public ApiClientFactory(Provider<WeltNewsApiService> apiServiceProvider) {
    // A null provider is caught here only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConfigWebservice get() {
    return new ConfigWebservice(apiServiceProvider.get());
  }

  public static Factory<ConfigWebservice> create(Provider<WeltNewsApiService> apiServiceProvider) {
    return new ApiClientFactory(apiServiceProvider);
  }
}
