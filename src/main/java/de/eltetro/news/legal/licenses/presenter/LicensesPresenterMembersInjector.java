/*
 * Holds providers for a SingletonEventBus and an EventBusManager, and writes one value from each
 * into the globalBus and busSubscriber fields of a LicensesPresenter it is given.
 */
package de.eltetro.news.legal.licenses.presenter;

import de.eltetro.news.data.bus.EventBusManager;
import de.eltetro.news.data.bus.SingletonEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/*
 * Injects the bus fields of {@link LicensesPresenter} after construction.
 */
public final class LicensesPresenterMembersInjector implements MembersInjector<LicensesPresenter> {
  private final Provider<SingletonEventBus> globalBusProvider;

  private final Provider<EventBusManager> busSubscriberProvider;

  public LicensesPresenterMembersInjector(
      Provider<SingletonEventBus> globalBusProvider,
      Provider<EventBusManager> busSubscriberProvider) {
    assert globalBusProvider != null;
    this.globalBusProvider = globalBusProvider;
    assert busSubscriberProvider != null;
    this.busSubscriberProvider = busSubscriberProvider;
  }

  public static MembersInjector<LicensesPresenter> create(
      Provider<SingletonEventBus> globalBusProvider,
      Provider<EventBusManager> busSubscriberProvider) {
    return new LicensesPresenterMembersInjector(globalBusProvider, busSubscriberProvider);
  }

  /**
   * A null instance is rejected with a NullPointerException before either provider is touched. The
   * two fields are then assigned in order, global bus first, and each call takes a new value from
   * each provider.
   */
  @Override public void injectMembers(LicensesPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.globalBus = globalBusProvider.get();
    instance.busSubscriber = busSubscriberProvider.get();
  }
}
