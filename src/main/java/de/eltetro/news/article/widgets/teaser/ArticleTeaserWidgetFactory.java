/*
 * Supplies ArticleTeaserSmallWidget objects: create takes an inflater, a view extension and a
 * widget presenter from their providers, passes them to the widget constructor, then runs the
 * members injector over the new widget and returns it. The static create method just bundles the
 * four collaborators into a new factory, and every get call yields a distinct widget.
 */
package de.eltetro.news.article.widgets.teaser;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter;
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension;

import javax.inject.Provider;

public final class ArticleTeaserWidgetFactory implements Factory {
  private final MembersInjector<ArticleTeaserSmallWidget> injector;
  private final Provider<LayoutInflater> inflaterProvider;
  private final Provider<ArticleTeaserViewExtension> viewModelProvider;
  private final Provider<ArticleTeaserWidgetPresenter> presenterProvider;

  @Override public Object get() {
    return create();
  }

  public ArticleTeaserWidgetFactory(MembersInjector<ArticleTeaserSmallWidget> injector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ArticleTeaserViewExtension> viewModelProvider,
      Provider<ArticleTeaserWidgetPresenter> presenterProvider) {
    // Assertions guard against null collaborators only when enabled in the JVM.
    assert injector != null;
    this.injector = injector;
    assert inflaterProvider != null;
    this.inflaterProvider = inflaterProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public ArticleTeaserSmallWidget create() {
    // Each call fetches values from all three providers afresh; whether those are shared instances
    // depends on how the providers are scoped.
    return MembersInjectors.injectMembers(injector, new ArticleTeaserSmallWidget(inflaterProvider.get(), viewModelProvider.get(), presenterProvider.get()));
  }

  public static Factory<ArticleTeaserSmallWidget> create(MembersInjector<ArticleTeaserSmallWidget> injector,
      Provider<LayoutInflater> inflaterProvider,
      Provider<ArticleTeaserViewExtension> viewModelProvider,
      Provider<ArticleTeaserWidgetPresenter> presenterProvider) {
    return new ArticleTeaserWidgetFactory(injector, inflaterProvider, viewModelProvider, presenterProvider);
  }
}
