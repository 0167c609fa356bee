/*
 * Creates a new HomeViewExtension on each get() or createExtension() call. The ViewPagerAdapter
 * from activityProvider is passed first and the DefaultEvent from dependencyProvider second.
 */
package de.eltetro.news.home.view;

import dagger.internal.Factory;

import de.eltetro.news.common.bus.DefaultEvent;
import de.eltetro.news.common.view.ViewPagerAdapter;

import javax.inject.Provider;

public final class HomeViewExtensionFactory implements Factory {
  private final Provider<ViewPagerAdapter> activityProvider;

  private final Provider<DefaultEvent> dependencyProvider;

  @Override
  public Object get() {
    return createExtension();
  }
  public HomeViewExtensionFactory(
      Provider<ViewPagerAdapter> activityProvider,
      Provider<DefaultEvent> dependencyProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Unlike the two view factories, no members injector runs here, so the extension receives only
   * what its constructor takes. Java evaluates activityProvider.get() before
   * dependencyProvider.get().
   */
  public HomeViewExtension createExtension() {
    return new HomeViewExtension(activityProvider.get(), dependencyProvider.get());
  }

  public static Factory<HomeViewExtension> create(
      Provider<ViewPagerAdapter> activityProvider,
      Provider<DefaultEvent> dependencyProvider) {
    return new HomeViewExtensionFactory(activityProvider, dependencyProvider);
  }
}
