/*
 * Builds WeatherDrawableFactory objects from a context, a ColorResolver, a DpConverter and a
 * WeatherIcons source. Each get() resolves all four providers in constructor order and passes the
 * results to a new WeatherDrawableFactory, so nothing is created until get() is first called.
 */
package de.eltetro.news.home.widgets.weather;

import dagger.internal.Factory;

import de.eltetro.news.BaseContext;
import de.eltetro.news.common.android.ColorResolver;
import de.eltetro.news.common.android.DpConverter;

import javax.inject.Provider;

public final class WeatherModelFactory implements Factory<WeatherDrawableFactory> {
  private final Provider<BaseContext> baseContext;
  /**
   * The constructor and create() take arguments in the order baseContext, helper, utils, iconFont;
   * since their Provider types all differ, passing them in the wrong order fails to compile.
   */
  private final Provider<ColorResolver> helper;
  private final Provider<DpConverter> utils;
  private final Provider<WeatherIcons> iconFont;

  public WeatherModelFactory(
      Provider<BaseContext> baseContext,
      Provider<ColorResolver> helper,
      Provider<DpConverter> utils,
      Provider<WeatherIcons> iconFont) {
    assert baseContext != null;
    this.baseContext = baseContext;
    assert helper != null;
    this.helper = helper;
    assert utils != null;
    this.utils = utils;
    assert iconFont != null;
    this.iconFont = iconFont;
  }

  @Override
  public WeatherDrawableFactory get() {
    return new WeatherDrawableFactory(
        baseContext.get(), helper.get(), utils.get(), iconFont.get());
  }

  public static Factory<WeatherDrawableFactory> create(
      Provider<BaseContext> baseContext,
      Provider<ColorResolver> helper,
      Provider<DpConverter> utils,
      Provider<WeatherIcons> iconFont) {
    return new WeatherModelFactory(baseContext, helper, utils, iconFont);
  }
}
