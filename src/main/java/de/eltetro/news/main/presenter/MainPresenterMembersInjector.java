/*
 * Writes a SingletonEventBus and an EventBusManager, each fetched from its provider, into the
 * globalBus and busSubscriber fields of a MainPresenter, the same way
 * LicensesPresenterMembersInjector does for its presenter.
 */
package de.eltetro.news.main.presenter;

import de.eltetro.news.data.bus.EventBusManager;
import de.eltetro.news.data.bus.SingletonEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/*
 * Injects the bus fields of {@link MainPresenter} after construction.
 */
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<SingletonEventBus> globalBusProvider;

  private final Provider<EventBusManager> busSubscriberProvider;

  public MainPresenterMembersInjector(
      Provider<SingletonEventBus> globalBusProvider,
      Provider<EventBusManager> busSubscriberProvider) {
    assert globalBusProvider != null;
    this.globalBusProvider = globalBusProvider;
    assert busSubscriberProvider != null;
    this.busSubscriberProvider = busSubscriberProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<SingletonEventBus> globalBusProvider,
      Provider<EventBusManager> busSubscriberProvider) {
    return new MainPresenterMembersInjector(globalBusProvider, busSubscriberProvider);
  }

  /**
   * Throws a NullPointerException for a null presenter before calling either provider. Because
   * this runs only after the MainPresenter constructor, the constructor itself cannot rely on
   * globalBus or busSubscriber being set.
   */
  @Override public void injectMembers(MainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.globalBus = globalBusProvider.get();
    instance.busSubscriber = busSubscriberProvider.get();
  }
}
