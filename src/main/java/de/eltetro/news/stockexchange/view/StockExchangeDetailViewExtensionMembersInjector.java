/*
 * Fills three fields of a StockExchangeDetailViewExtension from providers held since construction.
 * Two fields receive resolved values, a binding provider and a layout inflater, but the view model
 * field receives the Provider object itself. The extension can therefore obtain view model
 * instances later, possibly more than once, instead of one fixed instance chosen at injection
 * time.
 */
package de.eltetro.news.stockexchange.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeInstrumentViewModel;

import javax.inject.Provider;

public final class StockExchangeDetailViewExtensionMembersInjector
        implements MembersInjector<StockExchangeDetailViewExtension> {
    private final Provider<StockExchangeDetailBindingProvider> bindingProvider;
    private final Provider<StockExchangeInstrumentViewModel> viewModelProvider;
    private final Provider<LayoutInflater> inflaterProvider;

    public StockExchangeDetailViewExtensionMembersInjector(
            Provider<StockExchangeDetailBindingProvider> bindingProvider,
            Provider<StockExchangeInstrumentViewModel> viewModelProvider,
            Provider<LayoutInflater> inflaterProvider) {
        assert bindingProvider != null;
        this.bindingProvider = bindingProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert inflaterProvider != null;
        this.inflaterProvider = inflaterProvider;
    }

    public static MembersInjector<StockExchangeDetailViewExtension> create(
            Provider<StockExchangeDetailBindingProvider> bindingProvider,
            Provider<StockExchangeInstrumentViewModel> viewModelProvider,
            Provider<LayoutInflater> inflaterProvider) {
        return new StockExchangeDetailViewExtensionMembersInjector(
                bindingProvider, viewModelProvider, inflaterProvider);
    }

    @Override
    public void injectMembers(StockExchangeDetailViewExtension instance) {
        // Null targets fail fast with a descriptive NullPointerException before any provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindingProvider = bindingProvider.get();
        // No get call here: the provider is handed over unresolved, so injection itself never
        // creates a view model.
        instance.viewModelProvider = viewModelProvider;
        instance.inflater = inflaterProvider.get();
    }
}
