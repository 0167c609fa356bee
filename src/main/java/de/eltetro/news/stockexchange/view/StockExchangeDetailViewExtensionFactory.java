/*
 * Creates StockExchangeDetailViewExtension with its no-argument constructor and then hands it to
 * the stored members injector, so the returned extension already has its injected fields set.
 */
package de.eltetro.news.stockexchange.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StockExchangeDetailViewExtensionFactory
        implements Factory<StockExchangeDetailViewExtension> {
    private final MembersInjector<StockExchangeDetailViewExtension> membersInjector;

    public StockExchangeDetailViewExtensionFactory(
            MembersInjector<StockExchangeDetailViewExtension> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public StockExchangeDetailViewExtension get() {
        // Field injection necessarily happens after construction, so the extension's constructor
        // cannot rely on any injected field.
        return MembersInjectors.injectMembers(
                membersInjector, new StockExchangeDetailViewExtension());
    }

    public static Factory<StockExchangeDetailViewExtension> create(
            MembersInjector<StockExchangeDetailViewExtension> membersInjector) {
        return new StockExchangeDetailViewExtensionFactory(membersInjector);
    }
}
