/*
 * Builds CropRandomizer objects by calling its no-argument constructor and then running the stored
 * members injector on the new object, which get() returns.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PicturesOfTheDayModelFactory implements Factory<CropRandomizer> {
  private final MembersInjector<CropRandomizer> membersInjector;

  public PicturesOfTheDayModelFactory(MembersInjector<CropRandomizer> membersInjector) {
    // Checked only with assertions enabled; the injector itself is not called until get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CropRandomizer get() {
    return MembersInjectors.injectMembers(membersInjector, new CropRandomizer());
  }

  public static Factory<CropRandomizer> create(MembersInjector<CropRandomizer> membersInjector) {
    return new PicturesOfTheDayModelFactory(membersInjector);
  }
}
