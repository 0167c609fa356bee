/*
 * Constructs a new ArticleDetailTeaserViewExtension on every get or create call from Android
 * Resources and a PublicationDateFormatter taken from two providers. No members injection step
 * follows construction.
 */
package de.eltetro.news.article.widgets.teaser.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;
import de.eltetro.news.article.presenter.PublicationDateFormatter;

import javax.inject.Provider;

public final class ArticleDetailTeaserViewExtensionFactory implements Factory {
  private final Provider<Resources> resourcesProvider;
  /**
   * Supplies the PublicationDateFormatter passed second to the view extension constructor.
   */
  private final Provider<PublicationDateFormatter> presenterProvider;

  @Override public Object get() {
    return create();
  }

  public ArticleDetailTeaserViewExtensionFactory(Provider<Resources> resourcesProvider,
      Provider<PublicationDateFormatter> presenterProvider) {
    // Null checks are assertions and only run when assertions are enabled.
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public ArticleDetailTeaserViewExtension create() {
    return new ArticleDetailTeaserViewExtension(resourcesProvider.get(), presenterProvider.get());
  }

  public static Factory<ArticleDetailTeaserViewExtension> create(
      Provider<Resources> resourcesProvider,
      Provider<PublicationDateFormatter> presenterProvider) {
    return new ArticleDetailTeaserViewExtensionFactory(resourcesProvider, presenterProvider);
  }
}
