/*
 * Builds TaboolaPlacementWidgetPresenter objects for dependency injection. Each get() takes a
 * ContentNavigator from the stored provider, constructs the presenter with it, and passes the
 * result through the members injector before returning it. create() forwards its two arguments to
 * the constructor.
 */
package de.eltetro.news.common.ads.presenter;

import de.eltetro.news.common.ContentNavigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaboolaPlacementWidgetPresenter_Factory
    implements Factory<TaboolaPlacementWidgetPresenter> {
  private final MembersInjector<TaboolaPlacementWidgetPresenter> membersInjector;

  private final Provider<ContentNavigator> configProvider;

  public TaboolaPlacementWidgetPresenter_Factory(
      MembersInjector<TaboolaPlacementWidgetPresenter> membersInjector,
      Provider<ContentNavigator> configProvider) {
    // The asserts reject null only when assertions are enabled, so a null argument is otherwise
    // kept and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public TaboolaPlacementWidgetPresenter get() {
    // Every call builds a new presenter, and injected members are set after the constructor
    // returns, never before.
    return MembersInjectors.injectMembers(
        membersInjector, new TaboolaPlacementWidgetPresenter(configProvider.get()));
  }

  public static Factory<TaboolaPlacementWidgetPresenter> create(
      MembersInjector<TaboolaPlacementWidgetPresenter> membersInjector,
      Provider<ContentNavigator> configProvider) {
    return new TaboolaPlacementWidgetPresenter_Factory(membersInjector, configProvider);
  }
}
