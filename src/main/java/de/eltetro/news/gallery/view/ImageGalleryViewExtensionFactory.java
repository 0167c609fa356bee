/*
 * Creates ImageGalleryViewExtension objects: get() builds one with its no-argument constructor and
 * passes it through the stored members injector before returning it. Callers therefore never see
 * an uninjected extension, and each call yields a distinct object.
 */
package de.eltetro.news.gallery.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageGalleryViewExtensionFactory implements Factory<ImageGalleryViewExtension> {
  private final MembersInjector<ImageGalleryViewExtension> membersInjector;

  public ImageGalleryViewExtensionFactory(MembersInjector<ImageGalleryViewExtension> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageGalleryViewExtension get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageGalleryViewExtension());
  }

  public static Factory<ImageGalleryViewExtension> of(MembersInjector<ImageGalleryViewExtension> membersInjector) {
    return new ImageGalleryViewExtensionFactory(membersInjector);
  }
}
