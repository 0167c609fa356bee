/*
 * Produces ArticleH2Widget instances: get() builds the widget from an ArticleHeaderViewExtension
 * and a TextSizeManager, each taken from its provider, then runs the members injector on it and
 * returns the same object. The H1, H3 and H4 header factories in this package take the same two
 * dependencies and differ only in the widget class they build.
 */
package de.eltetro.news.article.widgets.header;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.header.view.ArticleHeaderViewExtension;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleHeaderCompactFactory implements Factory<ArticleH2Widget> {
  private final MembersInjector<ArticleH2Widget> membersInjector;

  private final Provider<ArticleHeaderViewExtension> viewExtensionProvider;

  private final Provider<TextSizeManager> textSizeManagerProvider;

  public ArticleHeaderCompactFactory(
      MembersInjector<ArticleH2Widget> membersInjector,
      Provider<ArticleHeaderViewExtension> viewExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewExtensionProvider != null;
    this.viewExtensionProvider = viewExtensionProvider;
    assert textSizeManagerProvider != null;
    this.textSizeManagerProvider = textSizeManagerProvider;
  }

  @Override
  public ArticleH2Widget get() {
    // The view extension is fetched before the text size manager because arguments are evaluated
    // left to right; injection into fields happens only after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleH2Widget(viewExtensionProvider.get(), textSizeManagerProvider.get()));
  }

  public static Factory<ArticleH2Widget> create(
      MembersInjector<ArticleH2Widget> membersInjector,
      Provider<ArticleHeaderViewExtension> viewExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    return new ArticleHeaderCompactFactory(
        membersInjector, viewExtensionProvider, textSizeManagerProvider);
  }
}
