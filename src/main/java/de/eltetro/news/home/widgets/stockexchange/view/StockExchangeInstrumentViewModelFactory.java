/*
 * Builds StockExchangeInstrumentViewModel objects, each constructed with a formatter taken from
 * the provider at the moment get() is called; create() is a static equivalent of the constructor.
 */
package de.eltetro.news.home.widgets.stockexchange.view;

import dagger.internal.Factory;

import de.eltetro.news.home.widgets.stockexchange.StockExchangeFormatter;

import javax.inject.Provider;

public final class StockExchangeInstrumentViewModelFactory
    implements Factory<StockExchangeInstrumentViewModel> {
  /**
   * Holds the StockExchangeFormatter provider that get() resolves for the view model.
   */
  private final Provider<StockExchangeFormatter> instrument;

  public StockExchangeInstrumentViewModelFactory(Provider<StockExchangeFormatter> instrument) {
    assert instrument != null;
    this.instrument = instrument;
  }

  @Override
  public StockExchangeInstrumentViewModel get() {
    return new StockExchangeInstrumentViewModel(instrument.get());
  }

  public static Factory<StockExchangeInstrumentViewModel> create(
      Provider<StockExchangeFormatter> instrument) {
    return new StockExchangeInstrumentViewModelFactory(instrument);
  }
}
