/*
 * Creates ArticleH1Widget objects: get() calls the widget constructor with an
 * ArticleHeaderViewExtension and a TextSizeManager from the stored providers, and the members
 * injector then completes the object before it is returned. The three fields are set once in the
 * constructor and only read afterwards.
 */
package de.eltetro.news.article.widgets.header;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.header.view.ArticleHeaderViewExtension;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleHeaderWidgetFactory implements Factory<ArticleH1Widget> {
  private final MembersInjector<ArticleH1Widget> membersInjector;

  private final Provider<ArticleHeaderViewExtension> viewExtensionProvider;

  private final Provider<TextSizeManager> textSizeManagerProvider;

  public ArticleHeaderWidgetFactory(
      MembersInjector<ArticleH1Widget> membersInjector,
      Provider<ArticleHeaderViewExtension> viewExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    // These are assertion checks only; with assertions off, nulls pass through and surface as a
    // NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewExtensionProvider != null;
    this.viewExtensionProvider = viewExtensionProvider;
    assert textSizeManagerProvider != null;
    this.textSizeManagerProvider = textSizeManagerProvider;
  }

  @Override
  public ArticleH1Widget get() {
    // Construction must come before injection, because the members injector works on an existing
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleH1Widget(viewExtensionProvider.get(), textSizeManagerProvider.get()));
  }

  /**
   * Returns a new, uncached factory each time.
   */
  public static Factory<ArticleH1Widget> create(
      MembersInjector<ArticleH1Widget> membersInjector,
      Provider<ArticleHeaderViewExtension> viewExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    return new ArticleHeaderWidgetFactory(
        membersInjector, viewExtensionProvider, textSizeManagerProvider);
  }
}
