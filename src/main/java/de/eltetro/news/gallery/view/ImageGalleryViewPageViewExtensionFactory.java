/*
 * Builds ImageGalleryViewPageViewExtension objects: each get() call creates a new extension with
 * the no-argument constructor and passes it to the stored members injector via
 * MembersInjectors.injectMembers. It then returns that same instance. Nothing is cached, so two
 * calls yield two distinct objects.
 */
package de.eltetro.news.gallery.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageGalleryViewPageViewExtensionFactory implements Factory<ImageGalleryViewPageViewExtension> {
  private final MembersInjector<ImageGalleryViewPageViewExtension> membersInjector;

  public ImageGalleryViewPageViewExtensionFactory(MembersInjector<ImageGalleryViewPageViewExtension> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageGalleryViewPageViewExtension get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageGalleryViewPageViewExtension());
  }

  public static Factory<ImageGalleryViewPageViewExtension> of(MembersInjector<ImageGalleryViewPageViewExtension> membersInjector) {
    return new ImageGalleryViewPageViewExtensionFactory(membersInjector);
  }
}
