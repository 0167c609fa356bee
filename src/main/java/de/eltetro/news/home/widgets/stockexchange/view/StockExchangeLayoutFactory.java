/*
 * Supplies InstrumentBindingProvider objects, each created from a LayoutInflater resolved when
 * get() runs; create() wraps an inflater provider without resolving it, so no inflater is needed
 * until the first get().
 */
package de.eltetro.news.home.widgets.stockexchange.view;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockExchangeLayoutFactory implements Factory<InstrumentBindingProvider> {
  private final Provider<LayoutInflater> layoutInflater;

  public StockExchangeLayoutFactory(Provider<LayoutInflater> layoutInflater) {
    assert layoutInflater != null;
    this.layoutInflater = layoutInflater;
  }

  @Override
  public InstrumentBindingProvider get() {
    return new InstrumentBindingProvider(layoutInflater.get());
  }

  public static Factory<InstrumentBindingProvider> create(Provider<LayoutInflater> layoutInflater) {
    return new StockExchangeLayoutFactory(layoutInflater);
  }
}
