/*
 * Builds MypassWebViewExtension objects for Dagger. It keeps three providers, and on each get call
 * it asks each one for a value and passes the three results to the MypassWebViewExtension
 * constructor.
 */
package de.eltetro.news.mypass.view;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.AppVersionInfo;
import de.eltetro.news.common.view.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MypassWebViewExtensionFactory implements Factory<MypassWebViewExtension> {
  private final Provider<ContentNavigator> resolverProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<AppVersionInfo> webViewHelperProvider;

  /**
   * The null checks are asserts, so they take effect only when assertions are enabled.
   */
  public MypassWebViewExtensionFactory(Provider<ContentNavigator> resolverProvider, Provider<BaseActivity> activityProvider, Provider<AppVersionInfo> webViewHelperProvider) {  
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert webViewHelperProvider != null;
    this.webViewHelperProvider = webViewHelperProvider;
  }

  @Override
  public MypassWebViewExtension get() {  
    // Each call constructs a new extension and caches nothing. The arguments go in the order
    // ContentNavigator, BaseActivity, AppVersionInfo, which the constructor call must keep.
    return new MypassWebViewExtension(resolverProvider.get(), activityProvider.get(), webViewHelperProvider.get());
  }

  public static Factory<MypassWebViewExtension> create(Provider<ContentNavigator> resolverProvider, Provider<BaseActivity> activityProvider, Provider<AppVersionInfo> webViewHelperProvider) {  
      return new MypassWebViewExtensionFactory(resolverProvider, activityProvider, webViewHelperProvider);
  }
}
