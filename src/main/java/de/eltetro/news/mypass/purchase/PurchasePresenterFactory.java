/*
 * Builds a PurchasePresenter from five provider values: coordinator, paymentRepository,
 * subscriptionStore, configProvider and baseActivity. The new presenter then passes through
 * membersInjector for field injection, and that same object is returned. The factory keeps only
 * its providers. Each get call queries all five providers again and yields a new presenter.
 */
package de.eltetro.news.mypass.purchase;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.mypass.MypassWebViewClient;
import de.eltetro.news.tracking.MultiTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchasePresenterFactory implements Factory<PurchasePresenter> {
  private final MembersInjector<PurchasePresenter> membersInjector;
  private final Provider<MultiTracker> coordinator;
  private final Provider<MypassProductRepository> paymentRepository;
  private final Provider<MypassWebViewClient> subscriptionStore;
  private final Provider<ContentNavigator> configProvider;
  /**
   * The BaseActivity is taken from its provider at each get call, not once at construction.
   */
  private final Provider<BaseActivity> baseActivity;

  public PurchasePresenterFactory(
      MembersInjector<PurchasePresenter> membersInjector,
      Provider<MultiTracker> coordinator,
      Provider<MypassProductRepository> paymentRepository,
      Provider<MypassWebViewClient> subscriptionStore,
      Provider<ContentNavigator> configProvider,
      Provider<BaseActivity> baseActivity) {
    // These asserts guard against null providers only when assertions are enabled. Otherwise the
    // first get on a null provider throws.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert coordinator != null;
    this.coordinator = coordinator;
    assert paymentRepository != null;
    this.paymentRepository = paymentRepository;
    assert subscriptionStore != null;
    this.subscriptionStore = subscriptionStore;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert baseActivity != null;
    this.baseActivity = baseActivity;
  }

  @Override
  public PurchasePresenter get() {
    // The constructor arguments are fetched left to right in the order coordinator,
    // paymentRepository, subscriptionStore, configProvider, then baseActivity. If one of them
    // throws, no presenter is created and the values already fetched are discarded.
    return MembersInjectors.injectMembers(membersInjector, new PurchasePresenter(coordinator.get(), paymentRepository.get(), subscriptionStore.get(), configProvider.get(), baseActivity.get()));
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor.
   */
  public static Factory<PurchasePresenter> create(
      MembersInjector<PurchasePresenter> membersInjector,
      Provider<MultiTracker> coordinator,
      Provider<MypassProductRepository> paymentRepository,
      Provider<MypassWebViewClient> subscriptionStore,
      Provider<ContentNavigator> configProvider,
      Provider<BaseActivity> baseActivity) {    return new PurchasePresenterFactory(membersInjector, coordinator, paymentRepository, subscriptionStore, configProvider, baseActivity);
  }
}
