/*
 * Supplies ProductValidityCache objects. Each get resolves a ProductValidityMemoryCache from its
 * provider and passes it, together with the unresolved ProductValidityStore provider, to the
 * constructor. It then runs member injection on the result before returning it.
 */
package de.eltetro.news.data.mypass.session;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassSession_Factory implements Factory<ProductValidityCache> {
  private final MembersInjector<ProductValidityCache> productValidityCacheMembersInjector;

  private final Provider<ProductValidityMemoryCache> tokenHolderProvider;

  private final Provider<ProductValidityStore> loginProvider;

  public PassSession_Factory(
      MembersInjector<ProductValidityCache> productValidityCacheMembersInjector,
      Provider<ProductValidityMemoryCache> tokenHolderProvider,
      Provider<ProductValidityStore> loginProvider) {
    assert productValidityCacheMembersInjector != null;
    this.productValidityCacheMembersInjector = productValidityCacheMembersInjector;
    assert tokenHolderProvider != null;
    this.tokenHolderProvider = tokenHolderProvider;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
  }

  @Override
  public ProductValidityCache get() {
    // Only tokenHolderProvider is resolved here. loginProvider goes in as a Provider, so building
    // the cache does not require a store yet, and the cache decides when to obtain one. Member
    // injection runs last.
    return MembersInjectors.injectMembers(productValidityCacheMembersInjector, new ProductValidityCache(tokenHolderProvider.get(), loginProvider));
  }

  public static Factory<ProductValidityCache> create(
      MembersInjector<ProductValidityCache> productValidityCacheMembersInjector,
      Provider<ProductValidityMemoryCache> tokenHolderProvider,
      Provider<ProductValidityStore> loginProvider) {
    return new PassSession_Factory(productValidityCacheMembersInjector, tokenHolderProvider, loginProvider);
  }
}
