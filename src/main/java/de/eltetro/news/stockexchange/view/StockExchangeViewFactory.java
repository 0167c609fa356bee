/*
 * Produces StockExchangeDetailBindingProvider objects by passing a LayoutInflater, fetched from
 * the stored provider, into the constructor; get simply delegates to createView, so both return a
 * new object per call.
 */
package de.eltetro.news.stockexchange.view;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockExchangeViewFactory implements Factory<StockExchangeDetailBindingProvider> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public StockExchangeViewFactory(Provider<LayoutInflater> layoutInflaterProvider) {
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public StockExchangeDetailBindingProvider get() {
    return createView();
  }

  public StockExchangeDetailBindingProvider createView() {
    // The inflater is fetched on every call rather than cached at construction.
    return new StockExchangeDetailBindingProvider(layoutInflaterProvider.get());
  }

  public static Factory<StockExchangeDetailBindingProvider> create(Provider<LayoutInflater> layoutInflaterProvider) {
    return new StockExchangeViewFactory(layoutInflaterProvider);
  }
}
