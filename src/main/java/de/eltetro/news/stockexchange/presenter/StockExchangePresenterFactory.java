/*
 * Builds StockExchangePresenter objects in two steps: the constructor receives a MultiTracker and
 * a DefaultEvent pulled from their providers, then the stored members injector fills the
 * presenter's remaining fields. The providers are kept from construction and only queried when get
 * runs, so every get call asks them again and returns a new presenter.
 */
package de.eltetro.news.stockexchange.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.common.bus.DefaultEvent;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class StockExchangePresenterFactory implements Factory<StockExchangePresenter> {
    private final MembersInjector<StockExchangePresenter> membersInjector;
    private final Provider<MultiTracker> lifecycleProvider;
    private final Provider<DefaultEvent> analyticsProvider;

    public StockExchangePresenterFactory(
            MembersInjector<StockExchangePresenter> membersInjector,
            Provider<MultiTracker> lifecycleProvider,
            Provider<DefaultEvent> analyticsProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and surfaces later as a NullPointerException inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public StockExchangePresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new StockExchangePresenter(lifecycleProvider.get(), analyticsProvider.get()));
    }

    public static Factory<StockExchangePresenter> create(
            MembersInjector<StockExchangePresenter> membersInjector,
            Provider<MultiTracker> lifecycleProvider,
            Provider<DefaultEvent> analyticsProvider) {
        return new StockExchangePresenterFactory(membersInjector, lifecycleProvider, analyticsProvider);
    }
}
