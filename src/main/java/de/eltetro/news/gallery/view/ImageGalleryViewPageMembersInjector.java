/*
 * Supplies an already constructed ImageGalleryViewPage with its page presenter and its view
 * extension, reading one value from each of the two providers per injection. Only these two fields
 * are written. Sharing between pages depends on how the providers are bound.
 */
package de.eltetro.news.gallery.view;

import dagger.MembersInjector;
import de.eltetro.news.gallery.presenter.ImageGalleryViewPagePresenter;

import javax.inject.Provider;

public final class ImageGalleryViewPageMembersInjector implements MembersInjector<ImageGalleryViewPage> {
  private final Provider<ImageGalleryViewPagePresenter> presenterProvider;
  private final Provider<ImageGalleryViewPageViewExtension> extensionProvider;

  public ImageGalleryViewPageMembersInjector(Provider<ImageGalleryViewPagePresenter> presenterProvider, Provider<ImageGalleryViewPageViewExtension> extensionProvider) {
    // Asserts run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert extensionProvider != null;
    this.extensionProvider = extensionProvider;
  }

  @Override
  public void injectMembers(ImageGalleryViewPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the extension. If the presenter provider throws, the extension
    // field stays unset.
    instance.presenter = presenterProvider.get();
    instance.extension = extensionProvider.get();
  }

  public static MembersInjector<ImageGalleryViewPage> of(Provider<ImageGalleryViewPagePresenter> presenterProvider, Provider<ImageGalleryViewPageViewExtension> extensionProvider) {
    return new ImageGalleryViewPageMembersInjector(presenterProvider, extensionProvider);
  }
}
