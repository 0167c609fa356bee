/*
 * Builds TaboolaHeadlineWidgetPresenter objects for dependency injection. The constructor stores a
 * members injector and two providers, one for Resources and one for ContentNavigator. Each get()
 * takes one value from each provider, passes both to the presenter's constructor, then runs the
 * members injector on the new object before returning it. create() is a static shortcut that
 * forwards the same three arguments to the constructor.
 */
package de.eltetro.news.common.ads.presenter;

import android.content.res.Resources;

import de.eltetro.news.common.ContentNavigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaboolaHeadlineWidgetPresenter_Factory implements Factory<TaboolaHeadlineWidgetPresenter> {
  private final MembersInjector<TaboolaHeadlineWidgetPresenter> membersInjector;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ContentNavigator> configProvider;

  public TaboolaHeadlineWidgetPresenter_Factory(
      MembersInjector<TaboolaHeadlineWidgetPresenter> membersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ContentNavigator> configProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and only fails once get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public TaboolaHeadlineWidgetPresenter get() {
    // Java evaluates the arguments left to right, so Resources is fetched before ContentNavigator.
    // Member injection runs only after construction, so any fields it fills are still unset while
    // the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TaboolaHeadlineWidgetPresenter(resourcesProvider.get(), configProvider.get()));
  }

  public static Factory<TaboolaHeadlineWidgetPresenter> create(
      MembersInjector<TaboolaHeadlineWidgetPresenter> membersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ContentNavigator> configProvider) {
    return new TaboolaHeadlineWidgetPresenter_Factory(
        membersInjector, resourcesProvider, configProvider);
  }
}
