/*
 * Acts as a dependency-free factory held in one enum constant: get and createViewModel both yield
 * a new StockExchangeWidgetProvider on each call, and getInstance exposes the constant.
 */
package de.eltetro.news.stockexchange;

import dagger.internal.Factory;

public enum StockExchangeViewModelFactory implements Factory<StockExchangeWidgetProvider> {
  INSTANCE;

  @Override
  public StockExchangeWidgetProvider get() {
    return createViewModel();
  }

  public StockExchangeWidgetProvider createViewModel() {
    return new StockExchangeWidgetProvider();
  }

  public static Factory<StockExchangeWidgetProvider> getInstance() {
    return INSTANCE;
  }
}
