/*
 * Produces ImageGalleryViewPagePresenter objects: get() builds one with the no-argument
 * constructor and runs it through the stored members injector via MembersInjectors.injectMembers.
 * It returns that same object with its fields set. Nothing is cached, and of() only wraps the
 * constructor.
 */
package de.eltetro.news.gallery.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageGalleryViewPagePresenterFactory implements Factory<ImageGalleryViewPagePresenter> {
  private final MembersInjector<ImageGalleryViewPagePresenter> membersInjector;

  public ImageGalleryViewPagePresenterFactory(MembersInjector<ImageGalleryViewPagePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageGalleryViewPagePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageGalleryViewPagePresenter());
  }

  public static Factory<ImageGalleryViewPagePresenter> of(MembersInjector<ImageGalleryViewPagePresenter> membersInjector) {
    return new ImageGalleryViewPagePresenterFactory(membersInjector);
  }
}
