/*
 * Builds HomeStartPresenter instances from nine sources: the pictures of the day data factory, the
 * stock exchange and weather widget providers, the section, curated and favorite widget factories,
 * the title widget data provider, a TopNewsWidgetFactory and the favorites repository. The
 * providers are stored once. Each get() takes one value from every provider and passes the values
 * by position. StartViewExtensionFactory can build TopNewsWidgetFactory as a new instance on each
 * call, and FavoritesRepository is also an input to StartPresenter and ProfileViewPagePresenter.
 */
package de.eltetro.news.home.start.presenter;

import dagger.internal.Factory;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidgetDataProvider;
import de.eltetro.news.data.favorites.FavoritesRepository;
import de.eltetro.news.home.widgets.pictures_of_the_day.PicturesOfTheDayDataFactory;
import de.eltetro.news.sections.CuratedWidgetFactory;
import de.eltetro.news.sections.FavoriteWidgetFactory;
import de.eltetro.news.sections.SectionWidgetFactory;
import de.eltetro.news.stockexchange.StockExchangeWidgetProvider;
import de.eltetro.news.stockexchange.WeatherWidgetProvider;

import javax.inject.Provider;

public final class StartWidgetFactory implements Factory<HomeStartPresenter> {
  private final Provider<PicturesOfTheDayDataFactory> pictureWidgetProvider;

  private final Provider<StockExchangeWidgetProvider> stockProvider;

  private final Provider<WeatherWidgetProvider> stockChartProvider;

  private final Provider<SectionWidgetFactory> resolutionProvider;

  private final Provider<CuratedWidgetFactory> sectionProvider;

  private final Provider<TitleWidgetDataProvider> titleDataProvider;

  private final Provider<FavoriteWidgetFactory> sectionDataProvider;

  private final Provider<TopNewsWidgetFactory> extensionProvider;

  private final Provider<FavoritesRepository> dataProvider;

  /**
   * The asserts are checked only when assertions are enabled. Without them a null provider is
   * stored and the failure happens later, at get().
   */
  public StartWidgetFactory(
      Provider<PicturesOfTheDayDataFactory> pictureWidgetProvider,
      Provider<StockExchangeWidgetProvider> stockProvider,
      Provider<WeatherWidgetProvider> stockChartProvider,
      Provider<SectionWidgetFactory> resolutionProvider,
      Provider<CuratedWidgetFactory> sectionProvider,
      Provider<TitleWidgetDataProvider> titleDataProvider,
      Provider<FavoriteWidgetFactory> sectionDataProvider,
      Provider<TopNewsWidgetFactory> extensionProvider,
      Provider<FavoritesRepository> dataProvider) {
    assert pictureWidgetProvider != null;
    this.pictureWidgetProvider = pictureWidgetProvider;
    assert stockProvider != null;
    this.stockProvider = stockProvider;
    assert stockChartProvider != null;
    this.stockChartProvider = stockChartProvider;
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
    assert sectionProvider != null;
    this.sectionProvider = sectionProvider;
    assert titleDataProvider != null;
    this.titleDataProvider = titleDataProvider;
    assert sectionDataProvider != null;
    this.sectionDataProvider = sectionDataProvider;
    assert extensionProvider != null;
    this.extensionProvider = extensionProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  /**
   * Every call asks all nine providers again and builds a new presenter. Two HomeStartPresenters
   * share a dependency only if that provider is scoped to return the same object. The arguments
   * are matched by position, so this order must follow the HomeStartPresenter constructor.
   */
  @Override
  public HomeStartPresenter get() {
    return new HomeStartPresenter(
        pictureWidgetProvider.get(),
        stockProvider.get(),
        stockChartProvider.get(),
        resolutionProvider.get(),
        sectionProvider.get(),
        titleDataProvider.get(),
        sectionDataProvider.get(),
        extensionProvider.get(),
        dataProvider.get());
  }

  /**
   * Wraps the nine providers in a new factory and returns it as the Factory interface. No factory
   * is reused between calls to create.
   */
  public static Factory<HomeStartPresenter> create(
      Provider<PicturesOfTheDayDataFactory> pictureWidgetProvider,
      Provider<StockExchangeWidgetProvider> stockProvider,
      Provider<WeatherWidgetProvider> stockChartProvider,
      Provider<SectionWidgetFactory> resolutionProvider,
      Provider<CuratedWidgetFactory> sectionProvider,
      Provider<TitleWidgetDataProvider> titleDataProvider,
      Provider<FavoriteWidgetFactory> sectionDataProvider,
      Provider<TopNewsWidgetFactory> extensionProvider,
      Provider<FavoritesRepository> dataProvider) {
    return new StartWidgetFactory(
        pictureWidgetProvider,
        stockProvider,
        stockChartProvider,
        resolutionProvider,
        sectionProvider,
        titleDataProvider,
        sectionDataProvider,
        extensionProvider,
        dataProvider);
  }
}
