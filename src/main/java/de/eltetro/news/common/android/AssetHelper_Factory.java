/*
 * Builds AssetTextReader objects from an AssetManager supplied by the stored provider. Each get()
 * creates a new reader, and create() wraps the given provider in a new factory.
 */
package de.eltetro.news.common.android;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetHelper_Factory implements Factory<AssetTextReader> {
  private final Provider<AssetManager> assetManagerProvider;

  public AssetHelper_Factory(Provider<AssetManager> assetManagerProvider) {
    assert assetManagerProvider != null;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public AssetTextReader get() {
    // The AssetManager is requested anew on each call rather than cached in this factory.
    return new AssetTextReader(assetManagerProvider.get());
  }

  public static Factory<AssetTextReader> create(Provider<AssetManager> assetManagerProvider) {
    return new AssetHelper_Factory(assetManagerProvider);
  }
}
