/*
 * Sets four injectable fields on an existing OnboardingActivity: two lifecycle delegators, a
 * presenter and a view extension. The values come from providers captured once when the injector
 * is built. Each injectMembers call performs one get per provider and assigns the results in field
 * order, so the activity must already exist.
 */
package de.eltetro.news.onboarding;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.onboarding.presenter.OnboardingPresenter;
import de.eltetro.news.onboarding.view.OnboardingViewExtension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<ActivityMainLifecycleDelegator> lifecycleDelegatorProvider;

  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider;

  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<OnboardingViewExtension> viewExtensionProvider;

  /**
   * The asserts on each provider run only with assertions enabled. With them off, a null provider
   * is stored and surfaces as a NullPointerException in injectMembers.
   */
  public OnboardingActivityMembersInjector(Provider<ActivityMainLifecycleDelegator> lifecycleDelegatorProvider, Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider, Provider<OnboardingPresenter> presenterProvider, Provider<OnboardingViewExtension> viewExtensionProvider) {  
    assert lifecycleDelegatorProvider != null;
    this.lifecycleDelegatorProvider = lifecycleDelegatorProvider;
    assert extraLifecycleDelegatorProvider != null;
    this.extraLifecycleDelegatorProvider = extraLifecycleDelegatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewExtensionProvider != null;
    this.viewExtensionProvider = viewExtensionProvider;
  }

  /**
   * Behaves the same as the constructor; the four arguments are passed straight through in order.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<ActivityMainLifecycleDelegator> lifecycleDelegatorProvider, Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider, Provider<OnboardingPresenter> presenterProvider, Provider<OnboardingViewExtension> viewExtensionProvider) {  
      return new OnboardingActivityMembersInjector(lifecycleDelegatorProvider, extraLifecycleDelegatorProvider, presenterProvider, viewExtensionProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {  
    // A null activity is refused with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws leaves the earlier fields assigned and the later ones unchanged,
    // because the assignments run one after another.
    instance.mainLifecycleDelegator = lifecycleDelegatorProvider.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegatorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.viewExtension = viewExtensionProvider.get();
  }
}
