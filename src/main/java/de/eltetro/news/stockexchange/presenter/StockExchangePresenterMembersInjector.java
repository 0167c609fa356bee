/*
 * Fills a StockExchangePresenter's fields: it keeps three providers and, when injectMembers runs,
 * writes a repository, a scheduler provider and a navigator into the presenter. It has the
 * MembersInjector type that StockExchangePresenterFactory applies right after constructing a
 * presenter, and create is a static shortcut to the constructor.
 */
package de.eltetro.news.stockexchange.presenter;

import dagger.MembersInjector;
import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.stockexchange.StockExchangeRepository;

import javax.inject.Provider;

public final class StockExchangePresenterMembersInjector
        implements MembersInjector<StockExchangePresenter> {
    private final Provider<StockExchangeRepository> stockRepositoryProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<ContentNavigator> uiNavigatorProvider;

    public StockExchangePresenterMembersInjector(
            Provider<StockExchangeRepository> stockRepositoryProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<ContentNavigator> uiNavigatorProvider) {
        assert stockRepositoryProvider != null;
        this.stockRepositoryProvider = stockRepositoryProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert uiNavigatorProvider != null;
        this.uiNavigatorProvider = uiNavigatorProvider;
    }

    public static MembersInjector<StockExchangePresenter> create(
            Provider<StockExchangeRepository> stockRepositoryProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<ContentNavigator> uiNavigatorProvider) {
        return new StockExchangePresenterMembersInjector(
                stockRepositoryProvider, schedulersProvider, uiNavigatorProvider);
    }

    @Override
    public void injectMembers(StockExchangePresenter instance) {
        // A null target is rejected explicitly instead of letting the first field write fail, so
        // the error message names the cause.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried once per injection, so injecting two presenters asks each
        // provider twice.
        instance.stockRepository = stockRepositoryProvider.get();
        instance.schedulers = schedulersProvider.get();
        instance.uiNavigator = uiNavigatorProvider.get();
    }
}
