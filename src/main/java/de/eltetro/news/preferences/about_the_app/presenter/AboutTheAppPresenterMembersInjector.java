/*
 * Fills the injected fields of an AboutTheAppPresenter that already exists. Each injectMembers
 * call sets globalBus from a SingletonEventBus provider and busSubscriber from an EventBusManager
 * provider.
 */
package de.eltetro.news.preferences.about_the_app.presenter;

import de.eltetro.news.data.bus.EventBusManager;
import de.eltetro.news.data.bus.SingletonEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutTheAppPresenterMembersInjector implements MembersInjector<AboutTheAppPresenter> {
  private final Provider<SingletonEventBus> busProvider;

  private final Provider<EventBusManager> busSubscriberProvider;

  public AboutTheAppPresenterMembersInjector(
      Provider<SingletonEventBus> busProvider,
      Provider<EventBusManager> busSubscriberProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
    assert busSubscriberProvider != null;
    this.busSubscriberProvider = busSubscriberProvider;
  }

  public static MembersInjector<AboutTheAppPresenter> create(
      Provider<SingletonEventBus> busProvider,
      Provider<EventBusManager> busSubscriberProvider) {
    return new AboutTheAppPresenterMembersInjector(busProvider, busSubscriberProvider);
  }

  @Override
  public void injectMembers(AboutTheAppPresenter instance) {
    // Unlike the constructor's assertions, this null check always runs, so a null presenter fails
    // at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked on every injection. Whether two presenters share one bus or one
    // subscriber depends only on provider scoping.
    instance.globalBus = busProvider.get();
    instance.busSubscriber = busSubscriberProvider.get();
  }
}
