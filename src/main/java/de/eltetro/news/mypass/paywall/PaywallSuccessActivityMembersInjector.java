/*
 * Fills the injectable fields of a PaywallSuccessActivity from four Dagger providers passed in at
 * construction. A caller builds the injector once with create or the constructor, then calls
 * injectMembers on each activity. The injector holds only its providers, and every injectMembers
 * call asks each of them again.
 */
package de.eltetro.news.mypass.paywall;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.mypass.paywall.presenter.PaywallSuccessPresenter;
import de.eltetro.news.mypass.paywall.view.PaywallSuccessViewExtension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallSuccessActivityMembersInjector implements MembersInjector<PaywallSuccessActivity> {
  private final Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator;
  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegator;
  private final Provider<PaywallSuccessViewExtension> paywallSuccessViewExtension;
  private final Provider<PaywallSuccessPresenter> paywallSuccessPresenter;

  public PaywallSuccessActivityMembersInjector(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
      Provider<PaywallSuccessViewExtension> paywallSuccessViewExtension,
      Provider<PaywallSuccessPresenter> paywallSuccessPresenter) {
    // These null checks run only under enabled assertions. Without them, a null provider is stored
    // and fails later inside injectMembers.
    assert activityMainLifecycleDelegator != null;
    this.activityMainLifecycleDelegator = activityMainLifecycleDelegator;
    assert extraLifecycleDelegator != null;
    this.extraLifecycleDelegator = extraLifecycleDelegator;
    assert paywallSuccessViewExtension != null;
    this.paywallSuccessViewExtension = paywallSuccessViewExtension;
    assert paywallSuccessPresenter != null;
    this.paywallSuccessPresenter = paywallSuccessPresenter;
  }

  /**
   * Delegates straight to the constructor with the arguments in the same order.
   */
  public static MembersInjector<PaywallSuccessActivity> create(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
      Provider<PaywallSuccessViewExtension> paywallSuccessViewExtension,
      Provider<PaywallSuccessPresenter> paywallSuccessPresenter) {    return new PaywallSuccessActivityMembersInjector(activityMainLifecycleDelegator, extraLifecycleDelegator, paywallSuccessViewExtension, paywallSuccessPresenter);
  }

  @Override
  public void injectMembers(PaywallSuccessActivity instance) {
    // A null activity is refused before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned top to bottom, so a provider that throws leaves earlier fields set and
    // later ones untouched. The provider paywallSuccessPresenter fills the activity field
    // presenter, while the view extension keeps its full name on both sides.
    instance.mainLifecycleDelegator = activityMainLifecycleDelegator.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegator.get();
    instance.paywallSuccessViewExtension = paywallSuccessViewExtension.get();
    instance.presenter = paywallSuccessPresenter.get();
  }
}
