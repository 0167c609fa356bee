/*
 * Assembles a StockExchangeWidget from three providers and a members injector. get() resolves the
 * layout inflater, presenter and view extension in that argument order, constructs the widget with
 * them, and then lets the members injector fill any injected fields or methods on the finished
 * object. The providers are held, not resolved, at construction, so building this factory creates
 * no presenter or view extension.
 */
package de.eltetro.news.home.widgets.stockexchange.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.stockexchange.presenter.StockExchangePresenter;

import javax.inject.Provider;

public final class StockExchangeWidgetFactory implements Factory<StockExchangeWidget> {
  private final MembersInjector<StockExchangeWidget> stockExchangeWidgetMembersInjector;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<StockExchangePresenter> presenter;
  private final Provider<StockExchangeWidgetViewExtension> viewExtension;

  public StockExchangeWidgetFactory(
      MembersInjector<StockExchangeWidget> stockExchangeWidgetMembersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<StockExchangePresenter> presenter,
      Provider<StockExchangeWidgetViewExtension> viewExtension) {
    // Each null check is an assert, active only when assertions are enabled; without them a
    // missing provider surfaces as a NullPointerException on the first get().
    assert stockExchangeWidgetMembersInjector != null;
    this.stockExchangeWidgetMembersInjector = stockExchangeWidgetMembersInjector;
    assert layoutInflater != null;
    this.layoutInflater = layoutInflater;
    assert presenter != null;
    this.presenter = presenter;
    assert viewExtension != null;
    this.viewExtension = viewExtension;
  }

  @Override
  public StockExchangeWidget get() {
    return MembersInjectors.injectMembers(
        stockExchangeWidgetMembersInjector,
        new StockExchangeWidget(layoutInflater.get(), presenter.get(), viewExtension.get()));
  }

  public static Factory<StockExchangeWidget> create(
      MembersInjector<StockExchangeWidget> stockExchangeWidgetMembersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<StockExchangePresenter> presenter,
      Provider<StockExchangeWidgetViewExtension> viewExtension) {
    return new StockExchangeWidgetFactory(
        stockExchangeWidgetMembersInjector, layoutInflater, presenter, viewExtension);
  }
}
