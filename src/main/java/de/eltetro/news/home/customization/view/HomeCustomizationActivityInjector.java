/*
 * Injects five fields of an existing HomeCustomizationActivity: an ActivityMainLifecycleDelegator,
 * an ExtraLifecycleDelegator, the HomeCustomizationPresenter, the CustomizedWidgetsViewExtension
 * and a UiResolution. Construction and injection are separate steps, so the activity holds these
 * values only after injectMembers has run. The static create(...) builds instances of this
 * injector.
 */
package de.eltetro.news.home.customization.view;

import dagger.MembersInjector;

public final class HomeCustomizationActivityInjector implements MembersInjector<de.eltetro.news.home.customization.view.HomeCustomizationActivity> {  
  private final javax.inject.Provider<de.eltetro.news.common.android.ActivityMainLifecycleDelegator> activityMainLifecycleDelegatorProvider;
  private final javax.inject.Provider<de.eltetro.news.common.android.ExtraLifecycleDelegator> extraLifecycleDelegatorProvider;
  private final javax.inject.Provider<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> presenterProvider;
  private final javax.inject.Provider<de.eltetro.news.home.customization.view.CustomizedWidgetsViewExtension> viewExtensionProvider;
  private final javax.inject.Provider<de.eltetro.news.common.resolution.UiResolution> resolutionProvider;
  
  public HomeCustomizationActivityInjector(javax.inject.Provider<de.eltetro.news.common.android.ActivityMainLifecycleDelegator> activityMainLifecycleDelegatorProvider, javax.inject.Provider<de.eltetro.news.common.android.ExtraLifecycleDelegator> extraLifecycleDelegatorProvider, javax.inject.Provider<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> presenterProvider, javax.inject.Provider<de.eltetro.news.home.customization.view.CustomizedWidgetsViewExtension> viewExtensionProvider, javax.inject.Provider<de.eltetro.news.common.resolution.UiResolution> resolutionProvider) {  
    // The constructor asserts take effect only when assertions are enabled, so a null provider may
    // pass here and fail on the first injectMembers.
    assert activityMainLifecycleDelegatorProvider != null;
    this.activityMainLifecycleDelegatorProvider = activityMainLifecycleDelegatorProvider;
    assert extraLifecycleDelegatorProvider != null;
    this.extraLifecycleDelegatorProvider = extraLifecycleDelegatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewExtensionProvider != null;
    this.viewExtensionProvider = viewExtensionProvider;
    assert resolutionProvider != null;
    this.resolutionProvider = resolutionProvider;
  }
  
  public static MembersInjector<de.eltetro.news.home.customization.view.HomeCustomizationActivity> create(javax.inject.Provider<de.eltetro.news.common.android.ActivityMainLifecycleDelegator> activityMainLifecycleDelegatorProvider, javax.inject.Provider<de.eltetro.news.common.android.ExtraLifecycleDelegator> extraLifecycleDelegatorProvider, javax.inject.Provider<de.eltetro.news.home.customization.presenter.HomeCustomizationPresenter> presenterProvider, javax.inject.Provider<de.eltetro.news.home.customization.view.CustomizedWidgetsViewExtension> viewExtensionProvider, javax.inject.Provider<de.eltetro.news.common.resolution.UiResolution> resolutionProvider) {  
    return new HomeCustomizationActivityInjector(activityMainLifecycleDelegatorProvider, extraLifecycleDelegatorProvider, presenterProvider, viewExtensionProvider, resolutionProvider);
  }
  
  @Override
  public void injectMembers(de.eltetro.news.home.customization.view.HomeCustomizationActivity instance) {  
    // This check runs regardless of assertion settings, so a null activity fails before any
    // provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls its provider again, so a second injectMembers call replaces all five
    // fields. If one provider throws, the earlier fields keep their new values and the later ones
    // stay as they were.
    instance.mainLifecycleDelegator = activityMainLifecycleDelegatorProvider.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegatorProvider.get();
    // presenterProvider and viewExtensionProvider supply whole objects; whether the activity gets
    // a shared or a new presenter on each injection depends only on that provider.
    instance.presenter = presenterProvider.get();
    instance.customizedWidgetsViewExtension = viewExtensionProvider.get();
    instance.uiResolution = resolutionProvider.get();
  }
}
