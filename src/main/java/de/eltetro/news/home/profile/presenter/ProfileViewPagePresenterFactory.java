/*
 * Builds ProfileViewPagePresenter instances from eight providers, one for each constructor
 * argument: the favorites and history repositories, the section widget data provider, the managed
 * event bus manager, the multi tracker, the mypass product repository, the UI resolution and the
 * scheduler provider. The providers are captured once, either by the constructor or by create.
 * Each get() call then takes one value from every provider and passes the values to the presenter
 * in order. The factory keeps no other state, so what it returns depends only on what the
 * providers return.
 */
package de.eltetro.news.home.profile.presenter;

import dagger.internal.Factory;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.data.bus.ManagedEventBusManager;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.favorites.FavoritesRepository;
import de.eltetro.news.data.history.HistoryRepository;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.home.profile.SectionWidgetDataProvider;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class ProfileViewPagePresenterFactory implements Factory<ProfileViewPagePresenter> {
  private final Provider<FavoritesRepository> dataProvider;

  private final Provider<HistoryRepository> sourceProvider;

  private final Provider<SectionWidgetDataProvider> profileProvider;

  private final Provider<ManagedEventBusManager> sectionProvider;

  private final Provider<MultiTracker> resolutionProvider;

  private final Provider<MypassProductRepository> userProvider;

  private final Provider<UiResolution> resourceProvider;

  private final Provider<SchedulerProvider> settingsProvider;

  /**
   * Each assert is checked only when assertions are enabled. Without them a null provider is
   * stored as it is, and the NullPointerException appears at the first get() instead of here.
   */
  public ProfileViewPagePresenterFactory(
      Provider<FavoritesRepository> dataProvider,
      Provider<HistoryRepository> sourceProvider,
      Provider<SectionWidgetDataProvider> profileProvider,
      Provider<ManagedEventBusManager> sectionProvider,
      Provider<MultiTracker> resolutionProvider,
      Provider<MypassProductRepository> userProvider,
      Provider<UiResolution> resourceProvider,
      Provider<SchedulerProvider> settingsProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert sectionProvider != null;
    this.sectionProvider = sectionProvider;
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Every call asks each provider again and builds a new presenter. Whether two presenters share a
   * repository or tracker depends on how that provider is scoped, not on this factory. The values
   * are passed by position, so this list must follow the presenter constructor's parameter order.
   */
  @Override
  public ProfileViewPagePresenter get() {
    return new ProfileViewPagePresenter(
        dataProvider.get(),
        sourceProvider.get(),
        profileProvider.get(),
        sectionProvider.get(),
        resolutionProvider.get(),
        userProvider.get(),
        resourceProvider.get(),
        settingsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the result as the Factory
   * interface, so callers need not name the concrete class.
   */
  public static Factory<ProfileViewPagePresenter> create(
      Provider<FavoritesRepository> dataProvider,
      Provider<HistoryRepository> sourceProvider,
      Provider<SectionWidgetDataProvider> profileProvider,
      Provider<ManagedEventBusManager> sectionProvider,
      Provider<MultiTracker> resolutionProvider,
      Provider<MypassProductRepository> userProvider,
      Provider<UiResolution> resourceProvider,
      Provider<SchedulerProvider> settingsProvider) {
    return new ProfileViewPagePresenterFactory(
        dataProvider,
        sourceProvider,
        profileProvider,
        sectionProvider,
        resolutionProvider,
        userProvider,
        resourceProvider,
        settingsProvider);
  }
}
