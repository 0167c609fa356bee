/*
 * Supplies ArticleAuthorWidget objects to Dagger. get() pulls one value from each of three
 * providers and passes them to the widget constructor. It then applies the members injector to the
 * new widget and returns it. The four dependencies are fixed when the factory is built through
 * create() or the constructor.
 */
package de.eltetro.news.article.widgets.author;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.author.view.ArticleAuthorWidgetViewExtension;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleAuthorWidgetFactory implements Factory<ArticleAuthorWidget> {
  private final MembersInjector<ArticleAuthorWidget> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TextSizeManager> textSizeManagerProvider;

  private final Provider<ArticleAuthorWidgetViewExtension> extensionProvider;

  public ArticleAuthorWidgetFactory(
      MembersInjector<ArticleAuthorWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TextSizeManager> textSizeManagerProvider,
      Provider<ArticleAuthorWidgetViewExtension> extensionProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert textSizeManagerProvider != null;
    this.textSizeManagerProvider = textSizeManagerProvider;
    assert extensionProvider != null;
    this.extensionProvider = extensionProvider;
  }

  @Override
  public ArticleAuthorWidget get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // inflater, text size manager, extension, once each per call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ArticleAuthorWidget(
            layoutInflaterProvider.get(),
            textSizeManagerProvider.get(),
            extensionProvider.get()));
  }

  public static Factory<ArticleAuthorWidget> create(
      MembersInjector<ArticleAuthorWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TextSizeManager> textSizeManagerProvider,
      Provider<ArticleAuthorWidgetViewExtension> extensionProvider) {
    return new ArticleAuthorWidgetFactory(
        membersInjector, layoutInflaterProvider, textSizeManagerProvider, extensionProvider);
  }
}
