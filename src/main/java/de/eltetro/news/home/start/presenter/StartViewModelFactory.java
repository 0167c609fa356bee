/*
 * Builds StartPresenter instances from six providers: the widget list store, the article
 * repository, the favorites repository, a HomeStartPresenter, the pictures of the day repository
 * and the managed event bus manager. The providers are captured once. Each get() takes one value
 * from every provider and passes the values in constructor order, so the HomeStartPresenter that
 * goes in is whatever widgetProvider returns at that moment.
 */
package de.eltetro.news.home.start.presenter;

import dagger.internal.Factory;
import de.eltetro.news.data.articles.ArticleRepository;
import de.eltetro.news.data.bus.ManagedEventBusManager;
import de.eltetro.news.data.customization.WidgetListStore;
import de.eltetro.news.data.favorites.FavoritesRepository;
import de.eltetro.news.data.pictures_of_the_day.PicturesOfTheDayRepository;

import javax.inject.Provider;

public final class StartViewModelFactory implements Factory<StartPresenter> {
  private final Provider<WidgetListStore> customizationProvider;

  private final Provider<ArticleRepository> articlesProvider;

  private final Provider<FavoritesRepository> dataProvider;

  private final Provider<HomeStartPresenter> widgetProvider;

  private final Provider<PicturesOfTheDayRepository> picturesProvider;

  private final Provider<ManagedEventBusManager> chartProvider;

  /**
   * The asserts run only when assertions are enabled. Without them a null provider is stored and
   * fails on the first get().
   */
  public StartViewModelFactory(
      Provider<WidgetListStore> customizationProvider,
      Provider<ArticleRepository> articlesProvider,
      Provider<FavoritesRepository> dataProvider,
      Provider<HomeStartPresenter> widgetProvider,
      Provider<PicturesOfTheDayRepository> picturesProvider,
      Provider<ManagedEventBusManager> chartProvider) {
    assert customizationProvider != null;
    this.customizationProvider = customizationProvider;
    assert articlesProvider != null;
    this.articlesProvider = articlesProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert widgetProvider != null;
    this.widgetProvider = widgetProvider;
    assert picturesProvider != null;
    this.picturesProvider = picturesProvider;
    assert chartProvider != null;
    this.chartProvider = chartProvider;
  }

  /**
   * A new StartPresenter is built on every call. Its arguments are matched by position, so this
   * list must follow the order of the StartPresenter constructor. Two presenters share a
   * repository only if that provider is scoped to return the same object.
   */
  @Override
  public StartPresenter get() {
    return new StartPresenter(
        customizationProvider.get(),
        articlesProvider.get(),
        dataProvider.get(),
        widgetProvider.get(),
        picturesProvider.get(),
        chartProvider.get());
  }

  public static Factory<StartPresenter> create(
      Provider<WidgetListStore> customizationProvider,
      Provider<ArticleRepository> articlesProvider,
      Provider<FavoritesRepository> dataProvider,
      Provider<HomeStartPresenter> widgetProvider,
      Provider<PicturesOfTheDayRepository> picturesProvider,
      Provider<ManagedEventBusManager> chartProvider) {
    return new StartViewModelFactory(
        customizationProvider,
        articlesProvider,
        dataProvider,
        widgetProvider,
        picturesProvider,
        chartProvider);
  }
}
