/*
 * Sets the imageLoader field of an existing PicturesOfTheDayWidgetViewExtension to an
 * ArticleImageLoader fetched from the stored provider; the extension must already be constructed,
 * since only that one field is written.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.view;

import de.eltetro.news.common.view.context.ArticleImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicturesOfTheDayWidgetViewExtensionMembersInjector
    implements MembersInjector<PicturesOfTheDayWidgetViewExtension> {
  private final Provider<ArticleImageLoader> imageLoaderProvider;

  public PicturesOfTheDayWidgetViewExtensionMembersInjector(
      Provider<ArticleImageLoader> imageLoaderProvider) {
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(PicturesOfTheDayWidgetViewExtension instance) {
    // A null target is rejected with an explicit NullPointerException before the provider is
    // consulted, so the provider is not called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<PicturesOfTheDayWidgetViewExtension> create(
      Provider<ArticleImageLoader> imageLoaderProvider) {
    return new PicturesOfTheDayWidgetViewExtensionMembersInjector(imageLoaderProvider);
  }
}
