/*
 * Supplies ArticleH4Widget objects to Dagger. Each get() call reads one ArticleHeaderViewExtension
 * and one TextSizeManager from the stored providers and constructs the widget with them. It then
 * passes the widget through the members injector before returning it. The providers are kept for
 * the factory's lifetime.
 */
package de.eltetro.news.article.widgets.header;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.header.view.ArticleHeaderViewExtension;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleHeaderExtendedFactory implements Factory<ArticleH4Widget> {
  private final MembersInjector<ArticleH4Widget> membersInjector;

  private final Provider<ArticleHeaderViewExtension> viewExtensionProvider;

  private final Provider<TextSizeManager> textSizeManagerProvider;

  public ArticleHeaderExtendedFactory(
      MembersInjector<ArticleH4Widget> membersInjector,
      Provider<ArticleHeaderViewExtension> viewExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    // These null checks depend on assertions being enabled; without them a null provider is kept
    // and the failure moves to get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewExtensionProvider != null;
    this.viewExtensionProvider = viewExtensionProvider;
    assert textSizeManagerProvider != null;
    this.textSizeManagerProvider = textSizeManagerProvider;
  }

  @Override
  public ArticleH4Widget get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleH4Widget(viewExtensionProvider.get(), textSizeManagerProvider.get()));
  }

  /**
   * Each call builds a fresh factory around the given injector and providers.
   */
  public static Factory<ArticleH4Widget> create(
      MembersInjector<ArticleH4Widget> membersInjector,
      Provider<ArticleHeaderViewExtension> viewExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    return new ArticleHeaderExtendedFactory(
        membersInjector, viewExtensionProvider, textSizeManagerProvider);
  }
}
