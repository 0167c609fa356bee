/*
 * Produces a NavigationEventHandler from a ContentNavigator and a DefaultEventBus, fetching both
 * from their providers on each get, with no member injection afterwards. MainPresenterFactory
 * takes a Provider of this same type.
 */
package de.eltetro.news.main.presenter;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.bus.DefaultEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainHelperFactory implements Factory<NavigationEventHandler> {
  private final Provider<ContentNavigator> commonProvider;

  private final Provider<DefaultEventBus> helperProvider;

  public MainHelperFactory(
      Provider<ContentNavigator> commonProvider,
      Provider<DefaultEventBus> helperProvider) {
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public NavigationEventHandler get() {
    return createInstance();
  }

  public NavigationEventHandler createInstance() {
    // A new handler is constructed per call. The arguments go in the order the
    // NavigationEventHandler constructor expects: navigator first, bus second.
    return new NavigationEventHandler(commonProvider.get(), helperProvider.get());
  }

  public static Factory<NavigationEventHandler> create(
      Provider<ContentNavigator> commonProvider,
      Provider<DefaultEventBus> helperProvider) {
    return new MainHelperFactory(commonProvider, helperProvider);
  }
}
