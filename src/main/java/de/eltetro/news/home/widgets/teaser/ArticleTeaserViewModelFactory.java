/*
 * Supplies HeroArticleTeaserWidget objects from the same three inputs as the other teaser builders
 * here: a layout inflater, an ArticleTeaserViewExtension and an ArticleTeaserWidgetPresenter. Each
 * get() fetches one of each, constructs the widget with them, then applies the stored members
 * injector and returns that widget. Whether two widgets share a presenter or extension rests on
 * the providers' scoping, not on this class.
 */
package de.eltetro.news.home.widgets.teaser;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter;
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension;

import javax.inject.Provider;

public final class ArticleTeaserViewModelFactory implements Factory<HeroArticleTeaserWidget> {
  private final MembersInjector<HeroArticleTeaserWidget> membersInjector;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<ArticleTeaserViewExtension> viewExtension;
  private final Provider<ArticleTeaserWidgetPresenter> presenter;

  public ArticleTeaserViewModelFactory(
      MembersInjector<HeroArticleTeaserWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<ArticleTeaserViewExtension> viewExtension,
      Provider<ArticleTeaserWidgetPresenter> presenter) {
    // These checks run only with assertions enabled; a null provider that slips past them throws a
    // NullPointerException at the first get() instead.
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
  public HeroArticleTeaserWidget get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new HeroArticleTeaserWidget(
            layoutInflater.get(), viewExtension.get(), presenter.get()));
  }

  public static Factory<HeroArticleTeaserWidget> create(
      MembersInjector<HeroArticleTeaserWidget> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<ArticleTeaserViewExtension> viewExtension,
      Provider<ArticleTeaserWidgetPresenter> presenter) {
    return new ArticleTeaserViewModelFactory(
        membersInjector, layoutInflater, viewExtension, presenter);
  }
}
