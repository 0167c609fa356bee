/*
 * Injects five dependencies into an existing ApplicationPreferencesFragment, among them the two
 * presenters for general and push preferences. Nothing is resolved when the injector is built;
 * each injectMembers call asks every provider anew, so whether two fragments share a presenter
 * depends only on how those providers are bound.
 */
package de.eltetro.news.preferences.view;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.tracking.MultiTracker;
import de.eltetro.news.preferences.presenter.ApplicationPreferencesPresenter;
import de.eltetro.news.preferences.push.presenter.PushPreferencesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationPreferencesFragmentMembersInjector implements MembersInjector<ApplicationPreferencesFragment> {
  private final Provider<MultiTracker> appServicesProvider;
  private final Provider<ApplicationPreferencesPresenter> applicationPreferencesPresenterProvider;
  private final Provider<PushPreferencesPresenter> pushPreferencesPresenterProvider;
  private final Provider<UiResolution> screenResolverProvider;
  private final Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider;

  /**
   * Assertions guard against null providers only when enabled at runtime; with them off a null
   * slips through and breaks the first injection.
   */
  public ApplicationPreferencesFragmentMembersInjector(Provider<MultiTracker> appServicesProvider, Provider<ApplicationPreferencesPresenter> applicationPreferencesPresenterProvider, Provider<PushPreferencesPresenter> pushPreferencesPresenterProvider, Provider<UiResolution> screenResolverProvider, Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider) {  
    assert appServicesProvider != null;
    this.appServicesProvider = appServicesProvider;
    assert applicationPreferencesPresenterProvider != null;
    this.applicationPreferencesPresenterProvider = applicationPreferencesPresenterProvider;
    assert pushPreferencesPresenterProvider != null;
    this.pushPreferencesPresenterProvider = pushPreferencesPresenterProvider;
    assert screenResolverProvider != null;
    this.screenResolverProvider = screenResolverProvider;
    assert mainLifecycleDelegatorProvider != null;
    this.mainLifecycleDelegatorProvider = mainLifecycleDelegatorProvider;
  }

  /**
   * Same as calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ApplicationPreferencesFragment> create(Provider<MultiTracker> appServicesProvider, Provider<ApplicationPreferencesPresenter> applicationPreferencesPresenterProvider, Provider<PushPreferencesPresenter> pushPreferencesPresenterProvider, Provider<UiResolution> screenResolverProvider, Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider) {  
      return new ApplicationPreferencesFragmentMembersInjector(appServicesProvider, applicationPreferencesPresenterProvider, pushPreferencesPresenterProvider, screenResolverProvider, mainLifecycleDelegatorProvider);
  }

  @Override
  public void injectMembers(ApplicationPreferencesFragment instance) {
    // Throws before any get(), so a null fragment never triggers creation of presenters or other
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order; an exception from a later provider leaves earlier
    // fields assigned. The MultiTracker from appServicesProvider goes into multiTracker and the
    // UiResolution from screenResolverProvider into uiResolution.
    instance.multiTracker = appServicesProvider.get();
    instance.presenter = applicationPreferencesPresenterProvider.get();
    instance.pushPreferencesPresenter = pushPreferencesPresenterProvider.get();
    instance.uiResolution = screenResolverProvider.get();
    instance.mainLifecycleDelegator = mainLifecycleDelegatorProvider.get();
  }
}
