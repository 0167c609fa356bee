/*
 * Builds a PaywallErrorPresenter in two steps. It first constructs the presenter from the values
 * of the coordinator and configProvider providers, then passes it through membersInjector to fill
 * any injectable fields before returning it. Each get call repeats both steps and so builds a new
 * presenter object.
 */
package de.eltetro.news.mypass.paywall.presenter;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.tracking.MultiTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaywallErrorPresenterFactory implements Factory<PaywallErrorPresenter> {
  private final MembersInjector<PaywallErrorPresenter> membersInjector;
  private final Provider<MultiTracker> coordinator;
  private final Provider<ContentNavigator> configProvider;

  public PaywallErrorPresenterFactory(
      MembersInjector<PaywallErrorPresenter> membersInjector,
      Provider<MultiTracker> coordinator,
      Provider<ContentNavigator> configProvider) {
    // These asserts only check when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert coordinator != null;
    this.coordinator = coordinator;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public PaywallErrorPresenter get() {
    // Java evaluates the arguments left to right, so coordinator is queried before configProvider,
    // and both values exist before the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new PaywallErrorPresenter(coordinator.get(), configProvider.get()));
  }

  public static Factory<PaywallErrorPresenter> create(
      MembersInjector<PaywallErrorPresenter> membersInjector,
      Provider<MultiTracker> coordinator,
      Provider<ContentNavigator> configProvider) {    return new PaywallErrorPresenterFactory(membersInjector, coordinator, configProvider);
  }
}
