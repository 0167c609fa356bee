/*
 * Creates ImageGalleryPresenter objects: get() calls the no-argument constructor, then hands the
 * new object to the stored members injector through MembersInjectors.injectMembers. Callers
 * receive the same instance once its injected fields are set, and a new presenter is built on
 * every call.
 */
package de.eltetro.news.gallery.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageGalleryPresenterFactory implements Factory<ImageGalleryPresenter> {
  private final MembersInjector<ImageGalleryPresenter> membersInjector;

  public ImageGalleryPresenterFactory(MembersInjector<ImageGalleryPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageGalleryPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageGalleryPresenter());
  }

  public static Factory<ImageGalleryPresenter> of(MembersInjector<ImageGalleryPresenter> membersInjector) {
    return new ImageGalleryPresenterFactory(membersInjector);
  }
}
