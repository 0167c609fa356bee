/*
 * Creates StockExchangeWidgetViewExtension objects from a layout inflater, a source of instrument
 * view models and an InstrumentBindingProvider; every get() builds a new extension and create()
 * wraps the three providers.
 */
package de.eltetro.news.home.widgets.stockexchange.view;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockExchangeWidgetViewExtensionFactory
    implements Factory<StockExchangeWidgetViewExtension> {
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<StockExchangeInstrumentViewModel> instrumentViewModel;
  private final Provider<InstrumentBindingProvider> instrumentView;

  public StockExchangeWidgetViewExtensionFactory(
      Provider<LayoutInflater> layoutInflater,
      Provider<StockExchangeInstrumentViewModel> instrumentViewModel,
      Provider<InstrumentBindingProvider> instrumentView) {
    assert layoutInflater != null;
    this.layoutInflater = layoutInflater;
    assert instrumentViewModel != null;
    this.instrumentViewModel = instrumentViewModel;
    assert instrumentView != null;
    this.instrumentView = instrumentView;
  }

  @Override
  public StockExchangeWidgetViewExtension get() {
    // The inflater and binding provider are resolved once per call, but the view model provider is
    // passed through unresolved, so the extension decides when and how often to obtain view models
    // instead of receiving one fixed instance.
    return new StockExchangeWidgetViewExtension(
        layoutInflater.get(), instrumentViewModel, instrumentView.get());
  }

  public static Factory<StockExchangeWidgetViewExtension> create(
      Provider<LayoutInflater> layoutInflater,
      Provider<StockExchangeInstrumentViewModel> instrumentViewModel,
      Provider<InstrumentBindingProvider> instrumentView) {
    return new StockExchangeWidgetViewExtensionFactory(
        layoutInflater, instrumentViewModel, instrumentView);
  }
}
