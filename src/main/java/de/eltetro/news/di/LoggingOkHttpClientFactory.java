/*
 * Supplies the OkHttpClient produced by NetworkModule.taboolaClient, calling it on every get()
 * without caching.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class LoggingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public LoggingOkHttpClientFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    // A null client makes checkNotNull throw a NullPointerException with the @Provides message.
    return Preconditions.checkNotNull(
        module.taboolaClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {  
    return new LoggingOkHttpClientFactory(module);
  }
}
