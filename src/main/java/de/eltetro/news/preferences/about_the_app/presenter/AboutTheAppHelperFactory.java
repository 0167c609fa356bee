/*
 * Builds MypassResetClickCounter objects, each constructed with the WallClockTimeProvider taken
 * from the single wrapped provider. get and createInstance both return a new counter.
 */
package de.eltetro.news.preferences.about_the_app.presenter;

import de.eltetro.news.data.prefs.WallClockTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutTheAppHelperFactory implements Factory<MypassResetClickCounter> {
  private final Provider<WallClockTimeProvider> dataProvider;

  @Override
  public MypassResetClickCounter get() {
    return createInstance();
  }

  public AboutTheAppHelperFactory(Provider<WallClockTimeProvider> dataProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  /**
   * The time provider is fetched on every call, so counters share a clock instance only if that
   * provider is scoped.
   */
  public MypassResetClickCounter createInstance() {
    return new MypassResetClickCounter(dataProvider.get());
  }

  public static Factory<MypassResetClickCounter> create(
      Provider<WallClockTimeProvider> dataProvider) {
    return new AboutTheAppHelperFactory(dataProvider);
  }
}
