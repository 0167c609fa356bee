/*
 * Creates the WeltNewsApiService by resolving an OkHttpClient from its provider and handing it to
 * NetworkModule.weltNewsApiService, so the service uses whichever client that provider was wired
 * to deliver.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.api.WeltNewsApiService;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class WeltNewsApiServiceFactory implements Factory<WeltNewsApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public WeltNewsApiServiceFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WeltNewsApiService get() {  
    // The client lookup and the module call repeat on every get(), and a null service throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.weltNewsApiService(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeltNewsApiService> create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new WeltNewsApiServiceFactory(module, okHttpClientProvider);
  }
}
