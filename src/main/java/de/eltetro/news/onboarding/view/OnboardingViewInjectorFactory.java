/*
 * Creates OnboardingPageView in two steps. The constructor receives a LayoutInflater and an
 * OnboardingViewModel, and then the supplied MembersInjector sets the page view's injected fields.
 * create and the public constructor take the same three collaborators, and get always builds a
 * new, fully injected view through createInstance.
 */
package de.eltetro.news.onboarding.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OnboardingViewInjectorFactory implements Factory<OnboardingPageView> {
  private final MembersInjector<OnboardingPageView> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<OnboardingViewModel> helperProvider;

  @Override
  public OnboardingPageView get() {
    return createInstance();
  }

  public OnboardingViewInjectorFactory(
      MembersInjector<OnboardingPageView> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<OnboardingViewModel> helperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  /**
   * Injected fields are still unset while the OnboardingPageView constructor runs, so the
   * constructor must not read them. MembersInjectors.injectMembers runs the injector on the new
   * object and returns that same object, so callers receive the view only after both steps.
   */
  public OnboardingPageView createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new OnboardingPageView(layoutInflaterProvider.get(), helperProvider.get()));
  }

  public static Factory<OnboardingPageView> create(
      MembersInjector<OnboardingPageView> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<OnboardingViewModel> helperProvider) {
    return new OnboardingViewInjectorFactory(membersInjector, layoutInflaterProvider, helperProvider);
  }
}
