/*
 * Builds ImageViewRandomizer objects: each get() creates one with its no-argument constructor,
 * then hands it to the stored members injector before returning that same object.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PicturesOfTheDayItemFactory implements Factory<ImageViewRandomizer> {
  private final MembersInjector<ImageViewRandomizer> membersInjector;

  public PicturesOfTheDayItemFactory(MembersInjector<ImageViewRandomizer> membersInjector) {
    // This null check runs only when assertions are enabled; without them a null injector is
    // stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageViewRandomizer get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ImageViewRandomizer());
  }

  public static Factory<ImageViewRandomizer> create(
      MembersInjector<ImageViewRandomizer> membersInjector) {
    return new PicturesOfTheDayItemFactory(membersInjector);
  }
}
