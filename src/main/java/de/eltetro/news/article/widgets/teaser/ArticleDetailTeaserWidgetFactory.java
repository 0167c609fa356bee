/*
 * Creates ArticleDetailTeaserWidget instances for Dagger. Each create call asks the inflater,
 * view-extension and text-size providers for a value, constructs the widget with them, and then
 * applies the members injector to the finished object. Nothing is cached, so whether collaborators
 * are shared depends on the providers handed to the static create method.
 */
package de.eltetro.news.article.widgets.teaser;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.article.presenter.TextSizeManager;
import de.eltetro.news.article.widgets.teaser.viewmodel.ArticleDetailTeaserViewExtension;

import javax.inject.Provider;

public final class ArticleDetailTeaserWidgetFactory implements Factory {
  private final MembersInjector<ArticleDetailTeaserWidget> injector;
  private final Provider<LayoutInflater> inflaterProvider;
  private final Provider<ArticleDetailTeaserViewExtension> viewModelProvider;
  private final Provider<TextSizeManager> textSizeProvider;

  @Override public Object get() {
    return create();
  }

  public ArticleDetailTeaserWidgetFactory(MembersInjector<ArticleDetailTeaserWidget> injector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ArticleDetailTeaserViewExtension> viewModelProvider,
      Provider<TextSizeManager> textSizeProvider) {
    // Null checks here are assertions and vanish unless assertions are enabled.
    assert injector != null;
    this.injector = injector;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert textSizeProvider != null;
    this.textSizeProvider = textSizeProvider;
  }

  public ArticleDetailTeaserWidget create() {
    // Arguments reach the constructor in inflater, view extension, text size order; member
    // injection runs last, so injected fields are still unset during construction.
    return MembersInjectors.injectMembers(injector, new ArticleDetailTeaserWidget(inflaterProvider.get(), viewModelProvider.get(), textSizeProvider.get()));
  }

  public static Factory<ArticleDetailTeaserWidget> create(MembersInjector<ArticleDetailTeaserWidget> injector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ArticleDetailTeaserViewExtension> viewModelProvider,
      Provider<TextSizeManager> textSizeProvider) {
    return new ArticleDetailTeaserWidgetFactory(injector, inflaterProvider, viewModelProvider, textSizeProvider);
  }
}
