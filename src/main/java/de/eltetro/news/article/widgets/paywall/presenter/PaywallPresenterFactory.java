/*
 * Produces a new PaywallPresenter per call from the repository and ContentNavigator that the two
 * providers return at that moment; no instance is cached here.
 */
package de.eltetro.news.article.widgets.paywall.presenter;

import dagger.internal.Factory;
import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.data.mypass.MypassProductRepository;

import javax.inject.Provider;

public final class PaywallPresenterFactory implements Factory {
  private final Provider<MypassProductRepository> dataProvider;
  private final Provider<ContentNavigator> configProvider;

  @Override public Object get() {
    return create();
  }

  public PaywallPresenterFactory(Provider<MypassProductRepository> dataProvider,
      Provider<ContentNavigator> configProvider) {
    // The null checks are assertions, so they apply only when enabled at run time; a null provider
    // otherwise surfaces as a NullPointerException in create.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public PaywallPresenter create() {
    return new PaywallPresenter(dataProvider.get(), configProvider.get());
  }

  public static Factory<PaywallPresenter> create(Provider<MypassProductRepository> dataProvider,
      Provider<ContentNavigator> configProvider) {
    return new PaywallPresenterFactory(dataProvider, configProvider);
  }
}
