/*
 * Creates WebViewViewExtension objects from one InfoView provider and resolves it again on each
 * get() or createExtension() call; newInstance wraps the constructor and returns a typed factory.
 */
package de.eltetro.news.article.view;

import dagger.internal.Factory;

import de.eltetro.news.common.view.info.InfoView;

import javax.inject.Provider;

public final class WebViewViewExtensionFactory implements Factory {
  private final Provider<InfoView> webViewHostProvider;

  @Override
  public Object get() {
    return createExtension();
  }

  public WebViewViewExtensionFactory(Provider<InfoView> webViewHostProvider) {
    assert webViewHostProvider != null;
    this.webViewHostProvider = webViewHostProvider;
  }

  /**
   * Each call asks the provider again, so two calls give two separate extensions.
   */
  public WebViewViewExtension createExtension() {
    return new WebViewViewExtension(webViewHostProvider.get());
  }

  public static Factory<WebViewViewExtension> newInstance(Provider<InfoView> webViewHostProvider) {
    return new WebViewViewExtensionFactory(webViewHostProvider);
  }
}
