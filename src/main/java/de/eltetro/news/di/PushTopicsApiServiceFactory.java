/*
 * Creates the PushTopicsApiService by taking an OkHttpClient from its provider and handing it to
 * NetworkModule.pushTopicsApiService. Which client that is depends on how the provider was wired,
 * since several factories in this package produce OkHttpClient.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.gcm.PushTopicsApiService;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class PushTopicsApiServiceFactory implements Factory<PushTopicsApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PushTopicsApiServiceFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PushTopicsApiService get() {  
    // The client lookup and the service construction both repeat on every get(), and a null
    // service throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.pushTopicsApiService(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTopicsApiService> create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new PushTopicsApiServiceFactory(module, okHttpClientProvider);
  }
}
