/*
 * Provides ArticleHeadlineWidget instances. get() asks the ArticleHeadlineViewExtension provider
 * and then the TextSizeManager provider for a value, constructs the widget from both, runs the
 * members injector on it and returns it. Unlike the H1 to H4 factories here, its view extension
 * type is ArticleHeadlineViewExtension, whose own factory needs Resources.
 */
package de.eltetro.news.article.widgets.header;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.header.view.ArticleHeadlineViewExtension;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleHeadlineFactory implements Factory<ArticleHeadlineWidget> {
  private final MembersInjector<ArticleHeadlineWidget> membersInjector;

  private final Provider<ArticleHeadlineViewExtension> headlineViewExtensionProvider;

  private final Provider<TextSizeManager> textSizeManagerProvider;

  public ArticleHeadlineFactory(
      MembersInjector<ArticleHeadlineWidget> membersInjector,
      Provider<ArticleHeadlineViewExtension> headlineViewExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    // Each provider is checked only under enabled assertions before it is stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert headlineViewExtensionProvider != null;
    this.headlineViewExtensionProvider = headlineViewExtensionProvider;
    assert textSizeManagerProvider != null;
    this.textSizeManagerProvider = textSizeManagerProvider;
  }

  @Override
  public ArticleHeadlineWidget get() {
    // Every call builds a separate widget; whether the extension and the text size manager are
    // shared across widgets depends on the providers' own scoping.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleHeadlineWidget(
            headlineViewExtensionProvider.get(), textSizeManagerProvider.get()));
  }

  public static Factory<ArticleHeadlineWidget> create(
      MembersInjector<ArticleHeadlineWidget> membersInjector,
      Provider<ArticleHeadlineViewExtension> headlineViewExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    return new ArticleHeadlineFactory(
        membersInjector, headlineViewExtensionProvider, textSizeManagerProvider);
  }
}
