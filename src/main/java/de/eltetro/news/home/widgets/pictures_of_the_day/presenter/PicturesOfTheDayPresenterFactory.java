/*
 * Produces a new PicturesOfTheDayPresenter on each get(): the no-argument constructor runs first,
 * then the stored members injector fills its fields, so injected values are not available inside
 * the constructor.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PicturesOfTheDayPresenterFactory implements Factory<PicturesOfTheDayPresenter> {
  private final MembersInjector<PicturesOfTheDayPresenter> membersInjector;

  public PicturesOfTheDayPresenterFactory(MembersInjector<PicturesOfTheDayPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PicturesOfTheDayPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PicturesOfTheDayPresenter());
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<PicturesOfTheDayPresenter> create(MembersInjector<PicturesOfTheDayPresenter> membersInjector) {
    return new PicturesOfTheDayPresenterFactory(membersInjector);
  }
}
