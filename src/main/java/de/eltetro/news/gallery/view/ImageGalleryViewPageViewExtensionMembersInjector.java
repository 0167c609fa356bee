/*
 * Sets the single imageLoader field of an ImageGalleryViewPageViewExtension from an
 * ArticleImageLoader provider. The provider is read on every injection, so whether extensions
 * share one loader depends on its binding.
 */
package de.eltetro.news.gallery.view;

import dagger.MembersInjector;
import de.eltetro.news.common.view.context.ArticleImageLoader;

import javax.inject.Provider;

public final class ImageGalleryViewPageViewExtensionMembersInjector implements MembersInjector<ImageGalleryViewPageViewExtension> {
  private final Provider<ArticleImageLoader> imageLoaderProvider;

  public ImageGalleryViewPageViewExtensionMembersInjector(Provider<ArticleImageLoader> imageLoaderProvider) {
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(ImageGalleryViewPageViewExtension instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<ImageGalleryViewPageViewExtension> of(Provider<ArticleImageLoader> imageLoaderProvider) {
    return new ImageGalleryViewPageViewExtensionMembersInjector(imageLoaderProvider);
  }
}
