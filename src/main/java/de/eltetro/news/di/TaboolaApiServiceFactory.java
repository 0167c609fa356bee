/*
 * Creates the TaboolaApiService by resolving an OkHttpClient from its provider and handing it to
 * NetworkModule.taboolaApiService, so the service uses whichever client that provider was wired to
 * deliver.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.taboola.TaboolaApiService;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class TaboolaApiServiceFactory implements Factory<TaboolaApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public TaboolaApiServiceFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TaboolaApiService get() {  
    // The client is resolved before the module call on every get(), and a null service is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.taboolaApiService(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaboolaApiService> create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new TaboolaApiServiceFactory(module, okHttpClientProvider);
  }
}
