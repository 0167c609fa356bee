/*
 * Builds OpenerImageWidget instances for Dagger. Each get() draws a LayoutInflater, an
 * ArticleImageWidgetViewExtension, an ArticleImagePresenter and a TextSizeManager from four
 * providers and constructs the widget with them in that order. It then lets the members injector
 * fill in the rest before returning the object. Its constructor signature matches the
 * InlineImageWidget factory in this package, so the same four bindings feed both image widgets.
 */
package de.eltetro.news.article.widgets.image;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.image.factory.ArticleImagePresenter;
import de.eltetro.news.article.widgets.image.view.ArticleImageWidgetViewExtension;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ArticleImageDetailFactory implements Factory<OpenerImageWidget> {
  private final MembersInjector<OpenerImageWidget> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ArticleImageWidgetViewExtension> viewExtensionProvider;

  /**
   * Despite the field name, this supplies the ArticleImagePresenter passed as the third
   * constructor argument.
   */
  private final Provider<ArticleImagePresenter> imageExtensionProvider;

  private final Provider<TextSizeManager> textSizeManagerProvider;

  public ArticleImageDetailFactory(
      MembersInjector<OpenerImageWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ArticleImageWidgetViewExtension> viewExtensionProvider,
      Provider<ArticleImagePresenter> imageExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    // The assert statements guard against null only when assertions are on; otherwise a null slips
    // through to the first get() call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert viewExtensionProvider != null;
    this.viewExtensionProvider = viewExtensionProvider;
    assert imageExtensionProvider != null;
    this.imageExtensionProvider = imageExtensionProvider;
    assert textSizeManagerProvider != null;
    this.textSizeManagerProvider = textSizeManagerProvider;
  }

  @Override
  public OpenerImageWidget get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new OpenerImageWidget(
            layoutInflaterProvider.get(),
            viewExtensionProvider.get(),
            imageExtensionProvider.get(),
            textSizeManagerProvider.get()));
  }

  /**
   * Argument order must match the constructor: inflater, view extension, presenter, text size
   * manager.
   */
  public static Factory<OpenerImageWidget> create(
      MembersInjector<OpenerImageWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ArticleImageWidgetViewExtension> viewExtensionProvider,
      Provider<ArticleImagePresenter> imageExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    return new ArticleImageDetailFactory(
        membersInjector,
        layoutInflaterProvider,
        viewExtensionProvider,
        imageExtensionProvider,
        textSizeManagerProvider);
  }
}
