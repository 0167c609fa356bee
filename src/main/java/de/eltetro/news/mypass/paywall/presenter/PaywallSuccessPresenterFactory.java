/*
 * Builds a PaywallSuccessPresenter by constructing it from three provider values, coordinator,
 * configProvider and paymentRepository. It then passes the new object through membersInjector,
 * which fills any injectable fields, and returns that same object. Every get call repeats the
 * whole sequence, so each call yields a new presenter.
 */
package de.eltetro.news.mypass.paywall.presenter;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.tracking.MultiTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaywallSuccessPresenterFactory implements Factory<PaywallSuccessPresenter> {
  private final MembersInjector<PaywallSuccessPresenter> membersInjector;
  private final Provider<MultiTracker> coordinator;
  private final Provider<ContentNavigator> configProvider;
  private final Provider<MypassProductRepository> paymentRepository;

  public PaywallSuccessPresenterFactory(
      MembersInjector<PaywallSuccessPresenter> membersInjector,
      Provider<MultiTracker> coordinator,
      Provider<ContentNavigator> configProvider,
      Provider<MypassProductRepository> paymentRepository) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert coordinator != null;
    this.coordinator = coordinator;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert paymentRepository != null;
    this.paymentRepository = paymentRepository;
  }

  @Override
  public PaywallSuccessPresenter get() {
    // Arguments are evaluated left to right. If paymentRepository.get throws, the other two values
    // have already been fetched and no presenter is built.
    return MembersInjectors.injectMembers(membersInjector, new PaywallSuccessPresenter(coordinator.get(), configProvider.get(), paymentRepository.get()));
  }

  /**
   * Delegates to the constructor with the arguments in the same order.
   */
  public static Factory<PaywallSuccessPresenter> create(
      MembersInjector<PaywallSuccessPresenter> membersInjector,
      Provider<MultiTracker> coordinator,
      Provider<ContentNavigator> configProvider,
      Provider<MypassProductRepository> paymentRepository) {    return new PaywallSuccessPresenterFactory(membersInjector, coordinator, configProvider, paymentRepository);
  }
}
