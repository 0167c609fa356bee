/*
 * Builds ArticleVideoAdapterWidget instances for Dagger. create pulls an inflater, a
 * SafeArticleVideoWidgetViewExtension, a VideoPosterPresenter and a TextSizeManager from four
 * providers, constructs the widget, then lets the members injector fill its injected members
 * before returning it. The static create overload only stores these five collaborators in a new
 * factory, and no widget is reused between calls.
 */
package de.eltetro.news.article.widgets.video;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.video.presenter.VideoPosterPresenter;
import de.eltetro.news.article.widgets.video.view.SafeArticleVideoWidgetViewExtension;

import javax.inject.Provider;

public final class SafeArticleVideoWidgetFactory implements Factory {
  private final MembersInjector<ArticleVideoAdapterWidget> injector;
  private final Provider<LayoutInflater> inflaterProvider;
  private final Provider<SafeArticleVideoWidgetViewExtension> viewProvider;
  private final Provider<VideoPosterPresenter> presenterProvider;
  private final Provider<TextSizeManager> textSizeProvider;

  @Override public Object get() {
    return create();
  }

  public SafeArticleVideoWidgetFactory(MembersInjector<ArticleVideoAdapterWidget> injector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<SafeArticleVideoWidgetViewExtension> viewProvider,
      Provider<VideoPosterPresenter> presenterProvider,
      Provider<TextSizeManager> textSizeProvider) {
    // These assertions only fire when assertions are enabled; otherwise null providers are
    // accepted here and fail later in create.
    assert injector != null;
    this.injector = injector;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert textSizeProvider != null;
    this.textSizeProvider = textSizeProvider;
  }

  public ArticleVideoAdapterWidget create() {
    // Provider values are taken in inflater, view, presenter, text-size order to match the widget
    // constructor; injection comes last, so injected members are not available inside the
    // constructor.
    return MembersInjectors.injectMembers(injector, new ArticleVideoAdapterWidget(inflaterProvider.get(), viewProvider.get(), presenterProvider.get(), textSizeProvider.get()));
  }

  public static Factory<ArticleVideoAdapterWidget> create(
      MembersInjector<ArticleVideoAdapterWidget> injector, Provider<LayoutInflater> inflaterProvider,
      Provider<SafeArticleVideoWidgetViewExtension> viewProvider,
      Provider<VideoPosterPresenter> presenterProvider,
      Provider<TextSizeManager> textSizeProvider) {
    return new SafeArticleVideoWidgetFactory(injector, inflaterProvider, viewProvider, presenterProvider, textSizeProvider);
  }
}
