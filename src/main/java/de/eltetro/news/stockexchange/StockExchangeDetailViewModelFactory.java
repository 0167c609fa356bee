/*
 * Supplies WeatherWidgetProvider objects through one enum constant; get delegates to
 * createDetailViewModel, which builds a new, dependency-free object on every call.
 */
package de.eltetro.news.stockexchange;

import dagger.internal.Factory;

public enum StockExchangeDetailViewModelFactory implements Factory<WeatherWidgetProvider> {
    INSTANCE;

    @Override
    public WeatherWidgetProvider get() {
        return createDetailViewModel();
    }

    public WeatherWidgetProvider createDetailViewModel() {
        return new WeatherWidgetProvider();
    }

    public static Factory<WeatherWidgetProvider> getInstance() {
        return INSTANCE;
    }

}
