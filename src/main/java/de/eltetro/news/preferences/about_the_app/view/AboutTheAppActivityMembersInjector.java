/*
 * Sets the five injected fields of an AboutTheAppActivity: the main and extra lifecycle
 * delegators, the presenter, the view extension and the UI resolution. The activity is created by
 * Android rather than through a constructor, so it gets its dependencies through these fields once
 * it exists. injectMembers must run before the activity reads any of them.
 */
package de.eltetro.news.preferences.about_the_app.view;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.preferences.about_the_app.presenter.AboutTheAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutTheAppActivityMembersInjector implements MembersInjector<AboutTheAppActivity> {
  private final Provider<ActivityMainLifecycleDelegator> lifecycleDelegatorProvider;

  private final Provider<ExtraLifecycleDelegator> extraDelegatorProvider;

  private final Provider<AboutTheAppPresenter> presenterProvider;

  private final Provider<AboutTheAppViewExtension> viewExtensionProvider;

  private final Provider<UiResolution> resolutionProvider;

  /**
   * Any provider may be null unless Java assertions are enabled. A null one would then fail only
   * inside injectMembers, after earlier fields have been set.
   */
  public AboutTheAppActivityMembersInjector(
      Provider<ActivityMainLifecycleDelegator> lifecycleDelegatorProvider,
      Provider<ExtraLifecycleDelegator> extraDelegatorProvider,
      Provider<AboutTheAppPresenter> presenterProvider,
      Provider<AboutTheAppViewExtension> viewExtensionProvider,
      Provider<UiResolution> resolutionProvider) {
    assert lifecycleDelegatorProvider != null;
    this.lifecycleDelegatorProvider = lifecycleDelegatorProvider;
    assert extraDelegatorProvider != null;
    this.extraDelegatorProvider = extraDelegatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewExtensionProvider != null;
    this.viewExtensionProvider = viewExtensionProvider;
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
  }

  public static MembersInjector<AboutTheAppActivity> create(
      Provider<ActivityMainLifecycleDelegator> lifecycleDelegatorProvider,
      Provider<ExtraLifecycleDelegator> extraDelegatorProvider,
      Provider<AboutTheAppPresenter> presenterProvider,
      Provider<AboutTheAppViewExtension> viewExtensionProvider,
      Provider<UiResolution> resolutionProvider) {
    return new AboutTheAppActivityMembersInjector(
        lifecycleDelegatorProvider,
        extraDelegatorProvider,
        presenterProvider,
        viewExtensionProvider,
        resolutionProvider);
  }

  /**
   * A null activity is always rejected, whatever the assertion setting.
   */
  @Override
  public void injectMembers(AboutTheAppActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one by one in this order. If a provider throws, the fields before it stay set
    // and the later ones stay unset.
    instance.mainLifecycleDelegator = lifecycleDelegatorProvider.get();
    instance.extraLifecycleDelegator = extraDelegatorProvider.get();
    // Through presenterProvider, each injection gets whatever AboutTheAppPresenter that provider
    // returns. If it is backed by AboutTheAppPresenterFactory, that presenter is new and already
    // has its own members injected.
    instance.presenter = presenterProvider.get();
    instance.viewExtension = viewExtensionProvider.get();
    instance.uiResolution = resolutionProvider.get();
  }
}
