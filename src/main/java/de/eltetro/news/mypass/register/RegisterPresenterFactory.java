/*
 * Builds a RegisterPresenter from four provider values: accountRepository, registrationStore,
 * configProvider and baseActivity. The new presenter then passes through membersInjector to fill
 * any injectable fields, and that same object is returned. Unlike the purchase and paywall
 * presenter factories, this one holds no MultiTracker provider. Every get call queries all
 * providers again and produces a new presenter.
 */
package de.eltetro.news.mypass.register;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.mypass.MypassWebViewClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<MypassProductRepository> accountRepository;
  private final Provider<MypassWebViewClient> registrationStore;
  private final Provider<ContentNavigator> configProvider;
  private final Provider<BaseActivity> baseActivity;

  public RegisterPresenterFactory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<MypassProductRepository> accountRepository,
      Provider<MypassWebViewClient> registrationStore,
      Provider<ContentNavigator> configProvider,
      Provider<BaseActivity> baseActivity) {
    // The null checks take effect only when assertions are enabled. Otherwise a null provider
    // throws at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert accountRepository != null;
    this.accountRepository = accountRepository;
    assert registrationStore != null;
    this.registrationStore = registrationStore;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert baseActivity != null;
    this.baseActivity = baseActivity;
  }

  @Override
  public RegisterPresenter get() {
    // Arguments are fetched left to right, so a failure in a later provider means no presenter is
    // constructed.
    return MembersInjectors.injectMembers(membersInjector, new RegisterPresenter(accountRepository.get(), registrationStore.get(), configProvider.get(), baseActivity.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<MypassProductRepository> accountRepository,
      Provider<MypassWebViewClient> registrationStore,
      Provider<ContentNavigator> configProvider,
      Provider<BaseActivity> baseActivity) {    return new RegisterPresenterFactory(membersInjector, accountRepository, registrationStore, configProvider, baseActivity);
  }
}
