/*
 * Assembles a PicturesOfTheDayWidgetView from three providers and a members injector. get() asks
 * the layout inflater, presenter and view-extension providers once each, passes the results to the
 * view's constructor, and then applies the members injector to the finished object before
 * returning it. Nothing is cached here, so each call yields a new view, while sharing of its parts
 * depends on how each provider is scoped.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.view;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import de.eltetro.news.home.widgets.pictures_of_the_day.presenter.PicturesOfTheDayPresenter;

import javax.inject.Provider;

public final class PicturesOfTheDayViewFactory implements Factory<PicturesOfTheDayWidgetView> {
  private final MembersInjector<PicturesOfTheDayWidgetView> membersInjector;
  private final Provider<LayoutInflater> layoutInflater;
  private final Provider<PicturesOfTheDayPresenter> presenterProvider;
  private final Provider<PicturesOfTheDayWidgetViewExtension> viewExtension;

  public PicturesOfTheDayViewFactory(
      MembersInjector<PicturesOfTheDayWidgetView> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<PicturesOfTheDayPresenter> presenterProvider,
      Provider<PicturesOfTheDayWidgetViewExtension> viewExtension) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert layoutInflater != null;
    this.layoutInflater = layoutInflater;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewExtension != null;
    this.viewExtension = viewExtension;
  }

  @Override
  public PicturesOfTheDayWidgetView get() {
    // Java evaluates the constructor arguments left to right, so the inflater is obtained before
    // the presenter and the presenter before the view extension.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PicturesOfTheDayWidgetView(
            layoutInflater.get(), presenterProvider.get(), viewExtension.get()));
  }

  public static Factory<PicturesOfTheDayWidgetView> create(
      MembersInjector<PicturesOfTheDayWidgetView> membersInjector,
      Provider<LayoutInflater> layoutInflater,
      Provider<PicturesOfTheDayPresenter> presenterProvider,
      Provider<PicturesOfTheDayWidgetViewExtension> viewExtension) {
    return new PicturesOfTheDayViewFactory(
        membersInjector, layoutInflater, presenterProvider, viewExtension);
  }
}
