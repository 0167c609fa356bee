/*
 * Supplies WeatherViewExtension objects, each built with an ArticleImageLoader resolved from the
 * held provider when get() is called; create() wraps a provider without resolving it.
 */
package de.eltetro.news.home.widgets.weather.view;

import dagger.internal.Factory;

import de.eltetro.news.common.view.context.ArticleImageLoader;

import javax.inject.Provider;

public final class WeatherViewExtensionFactory implements Factory<WeatherViewExtension> {
  private final Provider<ArticleImageLoader> helper;

  public WeatherViewExtensionFactory(Provider<ArticleImageLoader> helper) {
    assert helper != null;
    this.helper = helper;
  }

  @Override
  public WeatherViewExtension get() {
    return new WeatherViewExtension(helper.get());
  }

  public static Factory<WeatherViewExtension> create(Provider<ArticleImageLoader> helper) {
    return new WeatherViewExtensionFactory(helper);
  }
}
