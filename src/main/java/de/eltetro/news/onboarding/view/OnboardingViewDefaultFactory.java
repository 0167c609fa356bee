/*
 * Supplies OnboardingViewModel objects through a single-constant enum, so instance() always
 * returns the same factory while every get constructs a new view model.
 */
package de.eltetro.news.onboarding.view;

import dagger.internal.Factory;

public enum OnboardingViewDefaultFactory implements Factory<OnboardingViewModel> {
  INSTANCE;

  @Override
  public OnboardingViewModel get() {
    return createInstance();
  }

  public OnboardingViewModel createInstance() {
    return new OnboardingViewModel();
  }

  public static Factory<OnboardingViewModel> instance() {
    return INSTANCE;
  }
}
