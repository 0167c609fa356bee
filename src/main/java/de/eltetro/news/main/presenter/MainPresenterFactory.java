/*
 * Assembles a MainPresenter from twelve collaborators, each pulled from its provider when get or
 * createInstance runs, and then applies the given MembersInjector to fill the fields the
 * constructor does not set. Building the factory only stores references; no provider is called
 * until a presenter is requested. The constructor, create and the call in createInstance match
 * values by position and generic type, so all three must list the collaborators in the same order.
 */
package de.eltetro.news.main.presenter;

import android.content.res.Resources;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.ads.AdConfig;
import de.eltetro.news.common.view.feedbackwidget.RatingDialogFactory;
import de.eltetro.news.common.view.feedbackwidget.RatingPrompter;
import de.eltetro.news.common.view.feedbackwidget.view.FeedbackWidget;
import de.eltetro.news.config.overlay.OverlayConfigProvider;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.link.InternalUrlNavigator;
import de.eltetro.news.tracking.MultiTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Applied to the presenter after its constructor returns; a MembersInjector such as
   * MainPresenterMembersInjector sets globalBus and busSubscriber this way.
   */
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  /**
   * Several field names here do not match what they yield. presenterHelperProvider gives a
   * MultiTracker and mainProvider a InternalUrlNavigator, so read the generic type, not the name.
   */
  private final Provider<ContentNavigator> commonProvider;

  /**
   * When this provider is backed by MainHelperFactory, each get builds a fresh
   * NavigationEventHandler.
   */
  private final Provider<NavigationEventHandler> mainHelperProvider;

  private final Provider<MultiTracker> presenterHelperProvider;

  private final Provider<MypassProductRepository> mypassProvider;

  private final Provider<InternalUrlNavigator> mainProvider;

  private final Provider<AdConfig> adsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Yields a RatingDialogFactory. It and the next two providers, a RatingPrompter and a
   * FeedbackWidget, are handed to the MainPresenter constructor side by side in this order.
   */
  private final Provider<RatingDialogFactory> feedbackPresenterProvider;

  private final Provider<RatingPrompter> feedbackViewProvider;

  private final Provider<FeedbackWidget> feedbackWidgetProvider;

  private final Provider<OverlayConfigProvider> overlayProvider;

  private final Provider<SchedulerProvider> dataProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<ContentNavigator> commonProvider,
      Provider<NavigationEventHandler> mainHelperProvider,
      Provider<MultiTracker> presenterHelperProvider,
      Provider<MypassProductRepository> mypassProvider,
      Provider<InternalUrlNavigator> mainProvider,
      Provider<AdConfig> adsProvider,
      Provider<Resources> resourcesProvider,
      Provider<RatingDialogFactory> feedbackPresenterProvider,
      Provider<RatingPrompter> feedbackViewProvider,
      Provider<FeedbackWidget> feedbackWidgetProvider,
      Provider<OverlayConfigProvider> overlayProvider,
      Provider<SchedulerProvider> dataProvider) {
    // These are asserts, not explicit checks: with assertions disabled a null provider is accepted
    // here and only fails on the first createInstance call.
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert mainHelperProvider != null;
    this.mainHelperProvider = mainHelperProvider;
    assert presenterHelperProvider != null;
    this.presenterHelperProvider = presenterHelperProvider;
    assert mypassProvider != null;
    this.mypassProvider = mypassProvider;
    assert mainProvider != null;
    this.mainProvider = mainProvider;
    assert adsProvider != null;
    this.adsProvider = adsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert feedbackPresenterProvider != null;
    this.feedbackPresenterProvider = feedbackPresenterProvider;
    assert feedbackViewProvider != null;
    this.feedbackViewProvider = feedbackViewProvider;
    assert feedbackWidgetProvider != null;
    this.feedbackWidgetProvider = feedbackWidgetProvider;
    assert overlayProvider != null;
    this.overlayProvider = overlayProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public MainPresenter get() {
    return createInstance();
  }

  public MainPresenter createInstance() {
    // Java evaluates the arguments left to right, so each provider is queried once per call in
    // that order. A provider that throws prevents the later ones from being called, and no
    // presenter is built. The injector then runs on the new presenter, and
    // MembersInjectors.injectMembers returns that same object.
    return MembersInjectors.injectMembers(mainPresenterMembersInjector,
        new MainPresenter(commonProvider.get(), mainHelperProvider.get(), presenterHelperProvider.get(), mypassProvider.get(), mainProvider.get(), adsProvider.get(), resourcesProvider.get(), feedbackPresenterProvider.get(), feedbackViewProvider.get(), feedbackWidgetProvider.get(), overlayProvider.get(), dataProvider.get()));
  }

  /**
   * A static entry point equivalent to the constructor; it wraps the same thirteen arguments in a
   * new factory.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<ContentNavigator> commonProvider,
      Provider<NavigationEventHandler> mainHelperProvider,
      Provider<MultiTracker> presenterHelperProvider,
      Provider<MypassProductRepository> mypassProvider,
      Provider<InternalUrlNavigator> mainProvider,
      Provider<AdConfig> adsProvider,
      Provider<Resources> resourcesProvider,
      Provider<RatingDialogFactory> feedbackPresenterProvider,
      Provider<RatingPrompter> feedbackViewProvider,
      Provider<FeedbackWidget> feedbackWidgetProvider,
      Provider<OverlayConfigProvider> overlayProvider,
      Provider<SchedulerProvider> dataProvider) {
    return new MainPresenterFactory(mainPresenterMembersInjector, commonProvider, mainHelperProvider, presenterHelperProvider, mypassProvider, mainProvider, adsProvider, resourcesProvider, feedbackPresenterProvider, feedbackViewProvider, feedbackWidgetProvider, overlayProvider, dataProvider);
  }
}
