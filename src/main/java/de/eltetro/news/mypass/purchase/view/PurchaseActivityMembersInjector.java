/*
 * Fills the injectable fields of a PurchaseActivity from five Dagger providers, one of which
 * supplies the PurchasePresenter. A caller creates the injector once through create or the
 * constructor, then calls injectMembers for each activity instance. The injector keeps only the
 * providers, so one injector can serve many activities. Each injectMembers call asks every
 * provider again for a value.
 */
package de.eltetro.news.mypass.purchase.view;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.mypass.purchase.PurchasePresenter;
import de.eltetro.news.mypass.view.MypassWebViewExtension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivityMembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator;
  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegator;
  private final Provider<MypassWebViewExtension> mypassWebViewExtension;
  private final Provider<UiResolution> resolution;
  private final Provider<PurchasePresenter> purchasePresenter;

  public PurchaseActivityMembersInjector(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
      Provider<MypassWebViewExtension> mypassWebViewExtension,
      Provider<UiResolution> resolution,
      Provider<PurchasePresenter> purchasePresenter) {
    // These asserts run only with assertions enabled. Otherwise a null provider is kept and fails
    // when injectMembers calls get.
    assert activityMainLifecycleDelegator != null;
    this.activityMainLifecycleDelegator = activityMainLifecycleDelegator;
    assert extraLifecycleDelegator != null;
    this.extraLifecycleDelegator = extraLifecycleDelegator;
    assert mypassWebViewExtension != null;
    this.mypassWebViewExtension = mypassWebViewExtension;
    assert resolution != null;
    this.resolution = resolution;
    assert purchasePresenter != null;
    this.purchasePresenter = purchasePresenter;
  }

  /**
   * Same parameters in the same order as the constructor, with no extra checks.
   */
  public static MembersInjector<PurchaseActivity> create(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
      Provider<MypassWebViewExtension> mypassWebViewExtension,
      Provider<UiResolution> resolution,
      Provider<PurchasePresenter> purchasePresenter) {    return new PurchaseActivityMembersInjector(activityMainLifecycleDelegator, extraLifecycleDelegator, mypassWebViewExtension, resolution, purchasePresenter);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // A null activity is refused before any provider is asked, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order, and a provider that throws leaves the earlier fields set. The
    // provider activityMainLifecycleDelegator fills mainLifecycleDelegator.
    instance.mainLifecycleDelegator = activityMainLifecycleDelegator.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegator.get();
    instance.mypassWebViewExtension = mypassWebViewExtension.get();
    instance.resolution = resolution.get();
    instance.purchasePresenter = purchasePresenter.get();
  }
}
