/*
 * Creates a SmallArticleTeaserWidget on each get(). One layout inflater, one
 * ArticleTeaserViewExtension and one ArticleTeaserWidgetPresenter are drawn from their providers
 * and passed to the widget's constructor, after which the stored members injector runs on the new
 * widget and the same object is returned. The class keeps only providers, so no widget is reused
 * between calls.
 */
package de.eltetro.news.home.widgets.teaser;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter;
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension;

import javax.inject.Provider;

public final class ArticleTeaserPresenterFactory implements Factory<SmallArticleTeaserWidget> {
  private final MembersInjector<SmallArticleTeaserWidget> membersInjector;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<ArticleTeaserViewExtension> viewExtension;
  private final Provider<ArticleTeaserWidgetPresenter> presenter;

  public ArticleTeaserPresenterFactory(
      MembersInjector<SmallArticleTeaserWidget> membersInjector,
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
  public SmallArticleTeaserWidget get() {
    // Constructor arguments are evaluated left to right, so the view extension is fetched before
    // the presenter; the members injector cannot touch the widget until its constructor has
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SmallArticleTeaserWidget(
            layoutInflater.get(), viewExtension.get(), presenter.get()));
  }

  public static Factory<SmallArticleTeaserWidget> create(
      MembersInjector<SmallArticleTeaserWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<ArticleTeaserViewExtension> viewExtension,
      Provider<ArticleTeaserWidgetPresenter> presenter) {
    return new ArticleTeaserPresenterFactory(
        membersInjector, layoutInflater, viewExtension, presenter);
  }
}
