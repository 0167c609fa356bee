/*
 * Hands out the AssetManager returned by AppModule.provideAssetManager on each get() and rejects a
 * null result with a NullPointerException.
 */
package de.eltetro.news.di;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetManagerFactory implements Factory<AssetManager> {
  private final AppModule appModule;

  public AssetManagerFactory(AppModule appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public AssetManager get() {  
    // No instance is kept here, so whether callers share one AssetManager depends on the module
    // method alone.
    return Preconditions.checkNotNull(
        appModule.provideAssetManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetManager> create(AppModule appModule) {  
    return new AssetManagerFactory(appModule);
  }
}
