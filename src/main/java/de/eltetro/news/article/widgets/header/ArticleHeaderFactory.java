/*
 * Builds ArticleH3Widget instances in two steps per get(). First it constructs the widget with a
 * view extension and a text size manager from the providers. It then runs member injection on the
 * finished object. The factory holds no other state, so each call depends only on what the
 * providers return.
 */
package de.eltetro.news.article.widgets.header;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.header.view.ArticleHeaderViewExtension;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleHeaderFactory implements Factory<ArticleH3Widget> {
  private final MembersInjector<ArticleH3Widget> membersInjector;

  private final Provider<ArticleHeaderViewExtension> viewExtensionProvider;

  private final Provider<TextSizeManager> textSizeManagerProvider;

  public ArticleHeaderFactory(
      MembersInjector<ArticleH3Widget> membersInjector,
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
  public ArticleH3Widget get() {
    // MembersInjectors.injectMembers returns the same widget it was given, so the caller receives
    // the constructed object after its injected members are set.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleH3Widget(viewExtensionProvider.get(), textSizeManagerProvider.get()));
  }

  /**
   * A static entry point that does the same as calling the constructor directly.
   */
  public static Factory<ArticleH3Widget> create(
      MembersInjector<ArticleH3Widget> membersInjector,
      Provider<ArticleHeaderViewExtension> viewExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    return new ArticleHeaderFactory(
        membersInjector, viewExtensionProvider, textSizeManagerProvider);
  }
}
