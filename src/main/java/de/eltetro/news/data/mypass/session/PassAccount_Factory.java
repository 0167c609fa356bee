/*
 * Supplies CheckProductValidityCache objects by building one with a memory cache and a store
 * provider, then applying member injection. The memory cache is resolved on each get. The store is
 * handed over as its Provider, so the cache resolves it itself when it chooses.
 */
package de.eltetro.news.data.mypass.session;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassAccount_Factory implements Factory<CheckProductValidityCache> {
  private final MembersInjector<CheckProductValidityCache> checkProductValidityCacheMembersInjector;

  private final Provider<CheckProductValidityMemoryCache> profileProvider;

  private final Provider<CheckProductValidityStore> deviceProvider;

  public PassAccount_Factory(
      MembersInjector<CheckProductValidityCache> checkProductValidityCacheMembersInjector,
      Provider<CheckProductValidityMemoryCache> profileProvider,
      Provider<CheckProductValidityStore> deviceProvider) {
    assert checkProductValidityCacheMembersInjector != null;
    this.checkProductValidityCacheMembersInjector = checkProductValidityCacheMembersInjector;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public CheckProductValidityCache get() {
    // Order matters: the constructor arguments come first, then injectMembers fills injected
    // members on the finished object. Passing deviceProvider instead of deviceProvider.get()
    // defers resolving the store until the cache asks for it.
    return MembersInjectors.injectMembers(checkProductValidityCacheMembersInjector, new CheckProductValidityCache(profileProvider.get(), deviceProvider));
  }

  public static Factory<CheckProductValidityCache> create(
      MembersInjector<CheckProductValidityCache> checkProductValidityCacheMembersInjector,
      Provider<CheckProductValidityMemoryCache> profileProvider,
      Provider<CheckProductValidityStore> deviceProvider) {
    return new PassAccount_Factory(checkProductValidityCacheMembersInjector, profileProvider, deviceProvider);
  }
}
