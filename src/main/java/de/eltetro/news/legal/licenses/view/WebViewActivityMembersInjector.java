/*
 * Fills the injectable fields of an existing WebViewActivity with two lifecycle delegators, a
 * WebViewViewExtension and a NetworkTimeoutErrorViewExtension. The constructor or the static
 * create method only stores the provider references. Values are fetched only when injectMembers
 * runs, with one get per provider per call.
 */
package de.eltetro.news.legal.licenses.view;

import de.eltetro.news.article.view.WebViewViewExtension;
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.errors.NetworkTimeoutErrorViewExtension;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider;

  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider;

  private final Provider<WebViewViewExtension> webViewExtensionProvider;

  private final Provider<NetworkTimeoutErrorViewExtension> timeoutExtensionProvider;

  public WebViewActivityMembersInjector(
      Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider,
      Provider<WebViewViewExtension> webViewExtensionProvider,
      Provider<NetworkTimeoutErrorViewExtension> timeoutExtensionProvider) {
    // The null checks are asserts, so they only fire with assertions enabled; otherwise a null
    // provider surfaces as a NullPointerException inside injectMembers.
    assert mainLifecycleDelegatorProvider != null;
    this.mainLifecycleDelegatorProvider = mainLifecycleDelegatorProvider;
    assert extraLifecycleDelegatorProvider != null;
    this.extraLifecycleDelegatorProvider = extraLifecycleDelegatorProvider;
    assert webViewExtensionProvider != null;
    this.webViewExtensionProvider = webViewExtensionProvider;
    assert timeoutExtensionProvider != null;
    this.timeoutExtensionProvider = timeoutExtensionProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<ActivityMainLifecycleDelegator> mainLifecycleDelegatorProvider,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider,
      Provider<WebViewViewExtension> webViewExtensionProvider,
      Provider<NetworkTimeoutErrorViewExtension> timeoutExtensionProvider) {
    return new WebViewActivityMembersInjector(mainLifecycleDelegatorProvider, extraLifecycleDelegatorProvider, webViewExtensionProvider, timeoutExtensionProvider);
  }

  /**
   * Meant to run after the activity is instantiated and before its code reads these fields. A null
   * instance is refused with a NullPointerException. The assignments follow the order shown, so a
   * provider that throws leaves every later field null.
   */
  @Override public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainLifecycleDelegator = mainLifecycleDelegatorProvider.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegatorProvider.get();
    instance.webViewExtension = webViewExtensionProvider.get();
    instance.networkTimeoutErrorViewExtension = timeoutExtensionProvider.get();
  }
}
