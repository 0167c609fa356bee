/*
 * Supplies StockExchangeCache objects that take a NanoTimeProvider at construction. Each get
 * resolves the time provider from apiProvider, builds a new cache with it and then applies member
 * injection. It returns the same object the injector processed.
 */
package de.eltetro.news.data.statistics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.data.prefs.NanoTimeProvider;

import javax.inject.Provider;

public final class StatisticsReporter_Factory implements Factory<StockExchangeCache> {
  private final MembersInjector<StockExchangeCache> stockExchangeCacheMembersInjector;

  private final Provider<NanoTimeProvider> apiProvider;

  public StatisticsReporter_Factory(
      MembersInjector<StockExchangeCache> stockExchangeCacheMembersInjector,
      Provider<NanoTimeProvider> apiProvider) {
    assert stockExchangeCacheMembersInjector != null;
    this.stockExchangeCacheMembersInjector = stockExchangeCacheMembersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public StockExchangeCache get() {
    // Construction needs the time source, so it is resolved first; injected members become
    // available only after injectMembers returns.
    return MembersInjectors.injectMembers(stockExchangeCacheMembersInjector, new StockExchangeCache(apiProvider.get()));
  }

  public static Factory<StockExchangeCache> create(
      MembersInjector<StockExchangeCache> stockExchangeCacheMembersInjector,
      Provider<NanoTimeProvider> apiProvider) {
    return new StatisticsReporter_Factory(stockExchangeCacheMembersInjector, apiProvider);
  }
}
