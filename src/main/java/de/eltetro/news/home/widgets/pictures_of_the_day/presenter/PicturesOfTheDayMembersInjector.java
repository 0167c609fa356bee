/*
 * Sets the uiNavigator field of an already constructed PicturesOfTheDayPresenter to a
 * ContentNavigator drawn from the stored provider; construction and injection are separate steps,
 * so the field is still unset while the presenter's constructor runs.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.presenter;

import de.eltetro.news.common.ContentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicturesOfTheDayMembersInjector implements MembersInjector<PicturesOfTheDayPresenter> {
  private final Provider<ContentNavigator> appSettingsProvider;

  public PicturesOfTheDayMembersInjector(Provider<ContentNavigator> appSettingsProvider) {
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public void injectMembers(PicturesOfTheDayPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on every call, so whether presenters share one navigator depends
    // on how that provider is scoped.
    instance.uiNavigator = appSettingsProvider.get();
  }

  public static MembersInjector<PicturesOfTheDayPresenter> create(
      Provider<ContentNavigator> appSettingsProvider) {
    return new PicturesOfTheDayMembersInjector(appSettingsProvider);
  }
}
