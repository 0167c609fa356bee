/*
 * Produces a BigArticleTeaserWidget per get() call by asking the inflater, view-extension and
 * presenter providers once each, in that order, handing the results to the widget's constructor
 * and then running the members injector over the finished widget. Only the providers are stored,
 * so each call returns a distinct widget. The static create method gives the same result as
 * calling the constructor directly.
 */
package de.eltetro.news.home.widgets.teaser;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter;
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension;

import javax.inject.Provider;

public final class ArticleTeaserWidgetFactory implements Factory<BigArticleTeaserWidget> {
  private final MembersInjector<BigArticleTeaserWidget> membersInjector;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<ArticleTeaserViewExtension> viewExtension;
  private final Provider<ArticleTeaserWidgetPresenter> presenter;

  public ArticleTeaserWidgetFactory(
      MembersInjector<BigArticleTeaserWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<ArticleTeaserViewExtension> viewExtension,
      Provider<ArticleTeaserWidgetPresenter> presenter) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflater != null;
    this.layoutInflater = layoutInflater;
    assert viewExtension != null;
    this.viewExtension = viewExtension;
    assert presenter != null;
    this.presenter = presenter;
  }

  @Override
  public BigArticleTeaserWidget get() {
    // Injection happens after construction, so any field the injector sets is still unset while
    // the BigArticleTeaserWidget constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BigArticleTeaserWidget(
            layoutInflater.get(), viewExtension.get(), presenter.get()));
  }

  public static Factory<BigArticleTeaserWidget> create(
      MembersInjector<BigArticleTeaserWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<ArticleTeaserViewExtension> viewExtension,
      Provider<ArticleTeaserWidgetPresenter> presenter) {
    return new ArticleTeaserWidgetFactory(
        membersInjector, layoutInflater, viewExtension, presenter);
  }
}
