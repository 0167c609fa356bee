/*
 * Completes an existing TypefaceLoader by writing an AssetManager from the provider into its
 * assets field. It is the type of injector AssetHolderFactory expects to apply after constructing
 * a loader.
 */
package de.eltetro.news.common.view;

import dagger.MembersInjector;

import android.content.res.AssetManager;

import javax.inject.Provider;

public final class AssetHolderMembersInjector implements MembersInjector<TypefaceLoader> {
  private final Provider<AssetManager> assetManager;

  public AssetHolderMembersInjector(Provider<AssetManager> assetManager) {
    assert assetManager != null;
    this.assetManager = assetManager;
  }

  public static MembersInjector<TypefaceLoader> create(Provider<AssetManager> assetManager) {
    return new AssetHolderMembersInjector(assetManager);
  }

  @Override
  public void injectMembers(TypefaceLoader instance) {
    // A null target fails fast with an explicit message, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One AssetManager is requested per injection call.
    instance.assets = assetManager.get();
  }
}
