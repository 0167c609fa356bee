/*
 * Builds OnboardingViewExtension from a ViewPagerAdapter provider and an OnboardingPageView
 * provider. Each get goes through createInstance, which resolves only the adapter at once.
 */
package de.eltetro.news.onboarding.view;

import de.eltetro.news.common.view.ViewPagerAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewExtensionFactory implements Factory<OnboardingViewExtension> {
  private final Provider<ViewPagerAdapter> baseViewProvider;

  private final Provider<OnboardingPageView> viewProvider;

  @Override
  public OnboardingViewExtension get() {
    return createInstance();
  }

  public OnboardingViewExtensionFactory(
      Provider<ViewPagerAdapter> baseViewProvider,
      Provider<OnboardingPageView> viewProvider) {
    // Checked only when Java assertions are enabled; a null provider otherwise surfaces later,
    // when it is first used.
    assert baseViewProvider != null;
    this.baseViewProvider = baseViewProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call builds a new extension around a freshly resolved adapter. Because the extension
   * holds the page-view provider, it decides how many page views are created and when, and a
   * lookup failure in that provider surfaces there rather than here.
   */
  public OnboardingViewExtension createInstance() {
    // the page view is handed over as a provider, not as an instance
    return new OnboardingViewExtension(baseViewProvider.get(), viewProvider);
  }

  public static Factory<OnboardingViewExtension> create(
      Provider<ViewPagerAdapter> baseViewProvider,
      Provider<OnboardingPageView> viewProvider) {
    return new OnboardingViewExtensionFactory(baseViewProvider, viewProvider);
  }
}
