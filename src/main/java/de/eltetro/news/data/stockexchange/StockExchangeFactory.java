package de.eltetro.news.data.stockexchange;

import dagger.internal.Factory;
import de.eltetro.news.data.statistics.StockExchangeCache;

import javax.inject.Provider;

/**
 * This class provides a factory for creating instances of {@link StockExchangeRepository}.
 */
public final class StockExchangeFactory implements Factory {
    private final Provider<StockExchangeApiService> apiServiceProvider;
    private final Provider<StockExchangeCache> statisticsProvider;

    /**
     * The asserts only run when assertions are enabled, so null providers are otherwise accepted
     * and fail later in get().
     */
    public StockExchangeFactory(Provider<StockExchangeApiService> apiServiceProvider, Provider<StockExchangeCache> statisticsProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert statisticsProvider != null;
        this.statisticsProvider = statisticsProvider;
    }

    @Override
    public StockExchangeRepository get() {
        // Builds a new repository on every call from fresh provider lookups. Any sharing of
        // instances depends on the providers themselves.
        return new StockExchangeRepository(apiServiceProvider.get(), statisticsProvider.get());
    }

    /**
     * Creates a factory for creating instances of {@link StockExchangeRepository}.
     *
     * @return a factory for creating {@link StockExchangeRepository}.
     */
    public static Factory<StockExchangeRepository> create(Provider<StockExchangeApiService> apiServiceProvider, Provider<StockExchangeCache> statisticsProvider) {
        return new StockExchangeFactory(apiServiceProvider, statisticsProvider);
    }
}
