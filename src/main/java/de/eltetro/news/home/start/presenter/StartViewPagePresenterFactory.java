/*
 * Builds StartViewPagePresenter instances from ten providers: the multi tracker, a StartPresenter,
 * the managed event bus manager, the widget list store, the ad config, a default event bus, a
 * default event, Android Resources, the scheduler provider and the session tracker. The providers
 * are captured once by the constructor or by create. Each get() takes one value from every
 * provider and passes them in constructor order. The widget list store and event bus manager types
 * are also StartPresenter inputs, as StartViewModelFactory shows. Whether the page presenter and
 * its StartPresenter get the same instances depends on how those providers are scoped.
 */
package de.eltetro.news.home.start.presenter;

import android.content.res.Resources;

import dagger.internal.Factory;
import de.eltetro.news.SessionTracker;
import de.eltetro.news.common.ads.AdConfig;
import de.eltetro.news.common.bus.DefaultEvent;
import de.eltetro.news.common.bus.DefaultEventBus;
import de.eltetro.news.data.bus.ManagedEventBusManager;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.customization.WidgetListStore;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class StartViewPagePresenterFactory implements Factory<StartViewPagePresenter> {
  private final Provider<MultiTracker> resolutionProvider;

  private final Provider<StartPresenter> modelProvider;

  private final Provider<ManagedEventBusManager> chartProvider;

  private final Provider<WidgetListStore> customizationProvider;

  private final Provider<AdConfig> adsProvider;

  private final Provider<DefaultEventBus> colorProvider;

  /**
   * The DefaultEvent comes from its own provider, separate from the DefaultEventBus one. Both are
   * fetched again on every get().
   */
  private final Provider<DefaultEvent> colorPaletteProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SchedulerProvider> settingsProvider;

  private final Provider<SessionTracker> appProvider;

  /**
   * Each assert is checked only when assertions are enabled. Otherwise a null provider is kept and
   * fails at the first get().
   */
  public StartViewPagePresenterFactory(
      Provider<MultiTracker> resolutionProvider,
      Provider<StartPresenter> modelProvider,
      Provider<ManagedEventBusManager> chartProvider,
      Provider<WidgetListStore> customizationProvider,
      Provider<AdConfig> adsProvider,
      Provider<DefaultEventBus> colorProvider,
      Provider<DefaultEvent> colorPaletteProvider,
      Provider<Resources> resourcesProvider,
      Provider<SchedulerProvider> settingsProvider,
      Provider<SessionTracker> appProvider) {
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert chartProvider != null;
    this.chartProvider = chartProvider;
    assert customizationProvider != null;
    this.customizationProvider = customizationProvider;
    assert adsProvider != null;
    this.adsProvider = adsProvider;
    assert colorProvider != null;
    this.colorProvider = colorProvider;
    assert colorPaletteProvider != null;
    this.colorPaletteProvider = colorPaletteProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  /**
   * Builds a new page presenter on each call. The StartPresenter inside it is whatever
   * modelProvider returns at that moment. The ten values are matched by position, so this list
   * must follow the presenter constructor's parameter order.
   */
  @Override
  public StartViewPagePresenter get() {
    return new StartViewPagePresenter(
        resolutionProvider.get(),
        modelProvider.get(),
        chartProvider.get(),
        customizationProvider.get(),
        adsProvider.get(),
        colorProvider.get(),
        colorPaletteProvider.get(),
        resourcesProvider.get(),
        settingsProvider.get(),
        appProvider.get());
  }

  /**
   * Static entry point that returns a new factory as the Factory interface. It behaves the same as
   * the constructor.
   */
  public static Factory<StartViewPagePresenter> create(
      Provider<MultiTracker> resolutionProvider,
      Provider<StartPresenter> modelProvider,
      Provider<ManagedEventBusManager> chartProvider,
      Provider<WidgetListStore> customizationProvider,
      Provider<AdConfig> adsProvider,
      Provider<DefaultEventBus> colorProvider,
      Provider<DefaultEvent> colorPaletteProvider,
      Provider<Resources> resourcesProvider,
      Provider<SchedulerProvider> settingsProvider,
      Provider<SessionTracker> appProvider) {
    return new StartViewPagePresenterFactory(
        resolutionProvider,
        modelProvider,
        chartProvider,
        customizationProvider,
        adsProvider,
        colorProvider,
        colorPaletteProvider,
        resourcesProvider,
        settingsProvider,
        appProvider);
  }
}
