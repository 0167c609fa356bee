/*
 * Fills the five injectable fields of an existing RegisterActivity from Dagger providers. The
 * providers are captured once, through the constructor or the static create method, and each
 * injectMembers call pulls one value from every provider and assigns it to the matching field. The
 * activity must already be built before injection, because this class only sets fields and never
 * constructs it.
 */
package de.eltetro.news.mypass.register.view;

import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.mypass.register.RegisterPresenter;
import de.eltetro.news.mypass.view.MypassWebViewExtension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ActivityMainLifecycleDelegator> lifecycleDelegatorProvider;

  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider;

  private final Provider<MypassWebViewExtension> webViewExtensionProvider;

  private final Provider<UiResolution> uiResolutionProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  /**
   * The assert checks run only when the JVM has assertions enabled. With them off, a null provider
   * is stored and fails later with a NullPointerException on the first injectMembers call.
   */
  public RegisterActivityMembersInjector(Provider<ActivityMainLifecycleDelegator> lifecycleDelegatorProvider, Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider, Provider<MypassWebViewExtension> webViewExtensionProvider, Provider<UiResolution> uiResolutionProvider, Provider<RegisterPresenter> presenterProvider) {  
    assert lifecycleDelegatorProvider != null;
    this.lifecycleDelegatorProvider = lifecycleDelegatorProvider;
    assert extraLifecycleDelegatorProvider != null;
    this.extraLifecycleDelegatorProvider = extraLifecycleDelegatorProvider;
    assert webViewExtensionProvider != null;
    this.webViewExtensionProvider = webViewExtensionProvider;
    assert uiResolutionProvider != null;
    this.uiResolutionProvider = uiResolutionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that passes its five arguments to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<ActivityMainLifecycleDelegator> lifecycleDelegatorProvider, Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider, Provider<MypassWebViewExtension> webViewExtensionProvider, Provider<UiResolution> uiResolutionProvider, Provider<RegisterPresenter> presenterProvider) {  
      return new RegisterActivityMembersInjector(lifecycleDelegatorProvider, extraLifecycleDelegatorProvider, webViewExtensionProvider, uiResolutionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, with one get per field. Whether each get returns a
    // fresh or a shared object depends on how that provider is bound.
    instance.mainLifecycleDelegator = lifecycleDelegatorProvider.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegatorProvider.get();
    instance.webViewExtension = webViewExtensionProvider.get();
    instance.uiResolution = uiResolutionProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
