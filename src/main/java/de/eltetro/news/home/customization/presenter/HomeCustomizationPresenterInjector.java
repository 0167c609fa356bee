/*
 * Injects three fields of an existing HomeCustomizationPresenter: a SingletonEventBus, an
 * EventBusManager and a WidgetListStore. Each injectMembers call asks all three providers again
 * and assigns the results directly, so the presenter's target fields must be accessible from this
 * package.
 */
package de.eltetro.news.home.customization.presenter;

import dagger.MembersInjector;

public final class HomeCustomizationPresenterInjector implements MembersInjector<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> {  
  private final javax.inject.Provider<de.eltetro.news.data.bus.SingletonEventBus> globalBusProvider;
  private final javax.inject.Provider<de.eltetro.news.data.bus.EventBusManager> busSubscriberProvider;
  private final javax.inject.Provider<de.eltetro.news.data.customization.WidgetListStore> customizedWidgetsRepositoryProvider;
  
  public HomeCustomizationPresenterInjector(javax.inject.Provider<de.eltetro.news.data.bus.SingletonEventBus> globalBusProvider, javax.inject.Provider<de.eltetro.news.data.bus.EventBusManager> busSubscriberProvider, javax.inject.Provider<de.eltetro.news.data.customization.WidgetListStore> customizedWidgetsRepositoryProvider) {  
    // These asserts guard the providers only when assertions are enabled.
    assert globalBusProvider != null;
    this.globalBusProvider = globalBusProvider;
    assert busSubscriberProvider != null;
    this.busSubscriberProvider = busSubscriberProvider;
    assert customizedWidgetsRepositoryProvider != null;
    this.customizedWidgetsRepositoryProvider = customizedWidgetsRepositoryProvider;
  }
  
  public static MembersInjector<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> create(javax.inject.Provider<de.eltetro.news.data.bus.SingletonEventBus> globalBusProvider, javax.inject.Provider<de.eltetro.news.data.bus.EventBusManager> busSubscriberProvider, javax.inject.Provider<de.eltetro.news.data.customization.WidgetListStore> customizedWidgetsRepositoryProvider) {  
    return new HomeCustomizationPresenterInjector(globalBusProvider, busSubscriberProvider, customizedWidgetsRepositoryProvider);
  }
  
  @Override
  public void injectMembers(de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter instance) {  
    // This null check runs regardless of assertion settings and rejects a null presenter before
    // any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, the fields before it stay set and those
    // after it stay unchanged.
    instance.globalBus = globalBusProvider.get();
    instance.busSubscriber = busSubscriberProvider.get();
    instance.customizedWidgetsRepository = customizedWidgetsRepositoryProvider.get();
  }
}
