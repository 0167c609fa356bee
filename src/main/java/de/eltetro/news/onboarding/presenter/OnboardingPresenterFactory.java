/*
 * Builds OnboardingPresenter objects for Dagger from three providers: AppPreferences,
 * ContentNavigator and AdConfig. The static create only wraps the providers. Each get goes through
 * createInstance, which asks every provider once and passes the results to the presenter
 * constructor.
 */
package de.eltetro.news.onboarding.presenter;

import de.eltetro.news.common.ads.AdConfig;
import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.data.local.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final Provider<AppPreferences> dataProvider;

  private final Provider<ContentNavigator> commonProvider;

  private final Provider<AdConfig> adsProvider;

  @Override
  public OnboardingPresenter get() {
    return createInstance();
  }

  public OnboardingPresenterFactory(
      Provider<AppPreferences> dataProvider,
      Provider<ContentNavigator> commonProvider,
      Provider<AdConfig> adsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and only fails with a NullPointerException inside createInstance.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert adsProvider != null;
    this.adsProvider = adsProvider;
  }

  public OnboardingPresenter createInstance() {
    // Argument order must match the presenter constructor, and each call builds a new presenter.
    // Whether the three dependencies are shared between presenters depends only on how their
    // providers are scoped.
    return new OnboardingPresenter(dataProvider.get(), commonProvider.get(), adsProvider.get());
  }

  public static Factory<OnboardingPresenter> create(
      Provider<AppPreferences> dataProvider,
      Provider<ContentNavigator> commonProvider,
      Provider<AdConfig> adsProvider) {
    return new OnboardingPresenterFactory(dataProvider, commonProvider, adsProvider);
  }
}
