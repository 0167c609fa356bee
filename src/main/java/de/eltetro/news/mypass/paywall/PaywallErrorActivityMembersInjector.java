/*
 * Fills the injectable fields of a PaywallErrorActivity from four Dagger providers given at
 * construction. Callers obtain the injector through create or the constructor, then call
 * injectMembers once per activity instance. Between calls the injector keeps nothing but the
 * providers. Every injectMembers call asks each provider again for a value.
 */
package de.eltetro.news.mypass.paywall;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.mypass.paywall.presenter.PaywallErrorPresenter;
import de.eltetro.news.mypass.paywall.view.PaywallErrorViewExtension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallErrorActivityMembersInjector implements MembersInjector<PaywallErrorActivity> {
  private final Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator;
  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegator;
  private final Provider<PaywallErrorViewExtension> paywallErrorViewExtension;
  private final Provider<PaywallErrorPresenter> paywallErrorPresenter;

  public PaywallErrorActivityMembersInjector(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
      Provider<PaywallErrorViewExtension> paywallErrorViewExtension,
      Provider<PaywallErrorPresenter> paywallErrorPresenter) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // provider surfaces as an exception when injectMembers first uses it.
    assert activityMainLifecycleDelegator != null;
    this.activityMainLifecycleDelegator = activityMainLifecycleDelegator;
    assert extraLifecycleDelegator != null;
    this.extraLifecycleDelegator = extraLifecycleDelegator;
    assert paywallErrorViewExtension != null;
    this.paywallErrorViewExtension = paywallErrorViewExtension;
    assert paywallErrorPresenter != null;
    this.paywallErrorPresenter = paywallErrorPresenter;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no checks.
   */
  public static MembersInjector<PaywallErrorActivity> create(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
      Provider<PaywallErrorViewExtension> paywallErrorViewExtension,
      Provider<PaywallErrorPresenter> paywallErrorPresenter) {    return new PaywallErrorActivityMembersInjector(activityMainLifecycleDelegator, extraLifecycleDelegator, paywallErrorViewExtension, paywallErrorPresenter);
  }

  @Override
  public void injectMembers(PaywallErrorActivity instance) {
    // Rejects a null target before any provider is called, so no dependencies are created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows this order, and a provider that throws leaves earlier fields set. The
    // provider names differ from the target fields: paywallErrorViewExtension fills viewExtension
    // and paywallErrorPresenter fills presenter.
    instance.mainLifecycleDelegator = activityMainLifecycleDelegator.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegator.get();
    instance.viewExtension = paywallErrorViewExtension.get();
    instance.presenter = paywallErrorPresenter.get();
  }
}
