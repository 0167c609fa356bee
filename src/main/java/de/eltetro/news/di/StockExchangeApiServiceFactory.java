/*
 * Creates the StockExchangeApiService by resolving an OkHttpClient from its provider and passing
 * it to NetworkModule.stockExchangeApiService. Which client is used depends on how that provider
 * was wired, since several factories in this package produce OkHttpClient.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.stockexchange.StockExchangeApiService;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class StockExchangeApiServiceFactory implements Factory<StockExchangeApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public StockExchangeApiServiceFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StockExchangeApiService get() {  
    // Both steps run again on every get(), so nothing is kept here, and a null service throws a
    // NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(
        module.stockExchangeApiService(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockExchangeApiService> create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {  
    return new StockExchangeApiServiceFactory(module, okHttpClientProvider);
  }
}
