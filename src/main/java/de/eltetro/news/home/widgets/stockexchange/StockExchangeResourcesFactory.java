/*
 * Supplies a StockExchangeFormatter built from Android Resources; each get() resolves the
 * Resources provider and constructs a new formatter, and create() wraps a provider in this factory
 * without resolving it.
 */
package de.eltetro.news.home.widgets.stockexchange;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockExchangeResourcesFactory implements Factory<StockExchangeFormatter> {
  private final Provider<Resources> resources;

  public StockExchangeResourcesFactory(Provider<Resources> resources) {
    assert resources != null;
    this.resources = resources;
  }

  @Override
  public StockExchangeFormatter get() {
    return new StockExchangeFormatter(resources.get());
  }

  public static Factory<StockExchangeFormatter> create(Provider<Resources> resources) {
    return new StockExchangeResourcesFactory(resources);
  }
}
