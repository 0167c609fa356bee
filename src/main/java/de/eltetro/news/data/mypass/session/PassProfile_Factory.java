/*
 * Supplies CheckProductValidityMemoryCache objects that take a WallClockTimeProvider through their
 * constructor. Each get resolves the clock provider once, builds a new cache with that clock and
 * then applies member injection to it. Two calls therefore yield two independent caches unless an
 * outer scope caches this factory's result.
 */
package de.eltetro.news.data.mypass.session;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.data.prefs.WallClockTimeProvider;

import javax.inject.Provider;

public final class PassProfile_Factory implements Factory<CheckProductValidityMemoryCache> {
  private final MembersInjector<CheckProductValidityMemoryCache> checkProductValidityMemoryCacheMembersInjector;

  private final Provider<WallClockTimeProvider> clockProvider;

  public PassProfile_Factory(
      MembersInjector<CheckProductValidityMemoryCache> checkProductValidityMemoryCacheMembersInjector,
      Provider<WallClockTimeProvider> clockProvider) {
    assert checkProductValidityMemoryCacheMembersInjector != null;
    this.checkProductValidityMemoryCacheMembersInjector = checkProductValidityMemoryCacheMembersInjector;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckProductValidityMemoryCache get() {
    // The clock is resolved before construction because the cache receives it as a constructor
    // argument; injected members arrive only afterwards.
    return MembersInjectors.injectMembers(checkProductValidityMemoryCacheMembersInjector, new CheckProductValidityMemoryCache(clockProvider.get()));
  }

  public static Factory<CheckProductValidityMemoryCache> create(
      MembersInjector<CheckProductValidityMemoryCache> checkProductValidityMemoryCacheMembersInjector,
      Provider<WallClockTimeProvider> clockProvider) {
    return new PassProfile_Factory(checkProductValidityMemoryCacheMembersInjector, clockProvider);
  }
}
