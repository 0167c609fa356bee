/*
 * Supplies the OkHttpClient returned by NetworkModule.apiClient, delegating on each get() call.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public OkHttpClientFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    // A null client is rejected here with a NullPointerException, and no instance is kept between
    // calls.
    return Preconditions.checkNotNull(
        module.apiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {  
    return new OkHttpClientFactory(module);
  }
}
