/*
 * Builds VectorDrawableProvider objects from one Resources value supplied by the stored provider.
 * Each get() creates a new object, and create() wraps the given provider in a new factory.
 */
package de.eltetro.news.common.androidview;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VectorDrawableProvider_Factory implements Factory<VectorDrawableProvider> {
  private final Provider<Resources> resourcesProvider;

  public VectorDrawableProvider_Factory(Provider<Resources> resourcesProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VectorDrawableProvider get() {
    // Resources is requested on every call rather than stored here, so each new object receives
    // whatever the provider currently returns.
    return new VectorDrawableProvider(resourcesProvider.get());
  }

  public static Factory<VectorDrawableProvider> create(Provider<Resources> resourcesProvider) {
    return new VectorDrawableProvider_Factory(resourcesProvider);
  }
}
