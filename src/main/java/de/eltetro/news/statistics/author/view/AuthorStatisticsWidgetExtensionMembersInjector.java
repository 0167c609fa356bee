/*
 * Fills only the imageLoader field of an existing AuthorStatisticsWidgetExtension, taking a value
 * from imageLoaderProvider each time injectMembers runs.
 */
package de.eltetro.news.statistics.author.view;

import dagger.MembersInjector;

import de.eltetro.news.common.view.context.ArticleImageLoader;

import javax.inject.Provider;

public final class AuthorStatisticsWidgetExtensionMembersInjector implements MembersInjector<AuthorStatisticsWidgetExtension> {
  private final Provider<ArticleImageLoader> imageLoaderProvider;

  public AuthorStatisticsWidgetExtensionMembersInjector(Provider<ArticleImageLoader> imageLoaderProvider) {  
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AuthorStatisticsWidgetExtension> create(Provider<ArticleImageLoader> imageLoaderProvider) {  
    return new AuthorStatisticsWidgetExtensionMembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AuthorStatisticsWidgetExtension instance) {  
    // A null instance is rejected before the provider is consulted, so no ArticleImageLoader is
    // requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must be visible from this package; calling
    // injectMembers again overwrites it with whatever the provider returns then.
    instance.imageLoader = imageLoaderProvider.get();
  }
}
