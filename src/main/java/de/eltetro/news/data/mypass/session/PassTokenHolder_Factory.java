/*
 * Supplies ProductValidityMemoryCache objects that need a WallClockTimeProvider at construction.
 * create or the constructor keeps the member injector and the clock provider. Each get asks the
 * clock provider for a clock, builds a new memory cache with it and runs member injection before
 * returning, so this factory reuses nothing between calls.
 */
package de.eltetro.news.data.mypass.session;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.data.prefs.WallClockTimeProvider;

import javax.inject.Provider;

public final class PassTokenHolder_Factory implements Factory<ProductValidityMemoryCache> {
  private final MembersInjector<ProductValidityMemoryCache> productValidityMemoryCacheMembersInjector;

  private final Provider<WallClockTimeProvider> clockProvider;

  public PassTokenHolder_Factory(
      MembersInjector<ProductValidityMemoryCache> productValidityMemoryCacheMembersInjector,
      Provider<WallClockTimeProvider> clockProvider) {
    assert productValidityMemoryCacheMembersInjector != null;
    this.productValidityMemoryCacheMembersInjector = productValidityMemoryCacheMembersInjector;
    // If assertions are disabled, a null clockProvider fails only once get is called.
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public ProductValidityMemoryCache get() {
    return MembersInjectors.injectMembers(productValidityMemoryCacheMembersInjector, new ProductValidityMemoryCache(clockProvider.get()));
  }

  public static Factory<ProductValidityMemoryCache> create(
      MembersInjector<ProductValidityMemoryCache> productValidityMemoryCacheMembersInjector,
      Provider<WallClockTimeProvider> clockProvider) {
    return new PassTokenHolder_Factory(productValidityMemoryCacheMembersInjector, clockProvider);
  }
}
