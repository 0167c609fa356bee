/*
 * Produces InlineImageWidget instances. On each get() the factory collects a LayoutInflater, an
 * ArticleImageWidgetViewExtension, an ArticleImagePresenter and a TextSizeManager from its
 * providers and passes them to the widget constructor. It then runs the members injector on the
 * new widget and returns it. It needs the same four bindings as the OpenerImageWidget factory in
 * this package; only the constructed class differs.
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
public final class ArticleImageWidgetFactory implements Factory<InlineImageWidget> {
  private final MembersInjector<InlineImageWidget> membersInjector;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ArticleImageWidgetViewExtension> viewExtensionProvider;

  /**
   * Supplies the ArticleImagePresenter handed to the widget as its third argument.
   */
  private final Provider<ArticleImagePresenter> imageExtensionProvider;

  private final Provider<TextSizeManager> textSizeManagerProvider;

  public ArticleImageWidgetFactory(
      MembersInjector<InlineImageWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ArticleImageWidgetViewExtension> viewExtensionProvider,
      Provider<ArticleImagePresenter> imageExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    // Each assert runs only with assertions enabled; without them, a null provider is stored and
    // the NullPointerException appears when get() dereferences it.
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
  public InlineImageWidget get() {
    // Construction comes before member injection, so anything the injector sets is not yet
    // available inside the InlineImageWidget constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InlineImageWidget(
            layoutInflaterProvider.get(),
            viewExtensionProvider.get(),
            imageExtensionProvider.get(),
            textSizeManagerProvider.get()));
  }

  /**
   * A static alternative to the constructor that returns a new, uncached factory.
   */
  public static Factory<InlineImageWidget> create(
      MembersInjector<InlineImageWidget> membersInjector,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ArticleImageWidgetViewExtension> viewExtensionProvider,
      Provider<ArticleImagePresenter> imageExtensionProvider,
      Provider<TextSizeManager> textSizeManagerProvider) {
    return new ArticleImageWidgetFactory(
        membersInjector,
        layoutInflaterProvider,
        viewExtensionProvider,
        imageExtensionProvider,
        textSizeManagerProvider);
  }
}
