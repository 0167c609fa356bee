/*
 * Fills the injectable fields of a LoginActivity with objects taken from five Dagger providers. A
 * caller first builds the injector through create or the constructor, then calls injectMembers on
 * each activity instance. The injector keeps only the providers, so one injector can serve many
 * activities. Each call to injectMembers asks every provider again, and the bindings behind those
 * providers decide whether the objects are fresh or shared.
 */
package de.eltetro.news.mypass.login.view;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.mypass.login.LoginPresenter;
import de.eltetro.news.mypass.view.MypassWebViewExtension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator;
  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegator;
  private final Provider<MypassWebViewExtension> mypassWebViewExtension;
  private final Provider<UiResolution> resolution;
  private final Provider<LoginPresenter> loginPresenter;

  public LoginActivityMembersInjector(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
      Provider<MypassWebViewExtension> mypassWebViewExtension,
      Provider<UiResolution> resolution,
      Provider<LoginPresenter> loginPresenter) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and the failure appears only when injectMembers calls get on it.
    assert activityMainLifecycleDelegator != null;
    this.activityMainLifecycleDelegator = activityMainLifecycleDelegator;
    assert extraLifecycleDelegator != null;
    this.extraLifecycleDelegator = extraLifecycleDelegator;
    assert mypassWebViewExtension != null;
    this.mypassWebViewExtension = mypassWebViewExtension;
    assert resolution != null;
    this.resolution = resolution;
    assert loginPresenter != null;
    this.loginPresenter = loginPresenter;
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks of its own.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
      Provider<MypassWebViewExtension> mypassWebViewExtension,
      Provider<UiResolution> resolution,
      Provider<LoginPresenter> loginPresenter) {    return new LoginActivityMembersInjector(activityMainLifecycleDelegator, extraLifecycleDelegator, mypassWebViewExtension, resolution, loginPresenter);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is rejected before any provider is asked, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, fields assigned before it stay set and
    // the rest keep their old values. The provider activityMainLifecycleDelegator fills the
    // activity field mainLifecycleDelegator.
    instance.mainLifecycleDelegator = activityMainLifecycleDelegator.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegator.get();
    instance.mypassWebViewExtension = mypassWebViewExtension.get();
    instance.resolution = resolution.get();
    instance.loginPresenter = loginPresenter.get();
  }
}
