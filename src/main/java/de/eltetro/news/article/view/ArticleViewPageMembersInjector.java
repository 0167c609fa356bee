/*
 * Fills the injectable fields of an ArticleViewPage that already exists, using seven providers.
 * The constructor or newInstance captures the providers, and each later injectMembers call asks
 * every provider for one value and writes it straight into a field of the page. Because the
 * assignments come from another class, those fields cannot be private to ArticleViewPage.
 */
package de.eltetro.news.article.view;

import dagger.MembersInjector;

import de.eltetro.news.article.presenter.ArticleViewPagePresenter;
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget;
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget;
import de.eltetro.news.common.resolution.LoggingResolution;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.common.resolution.WidgetResolution;

import javax.inject.Provider;

public final class ArticleViewPageMembersInjector implements MembersInjector<ArticleViewPage> {
  private final Provider<ArticleViewPagePresenter> presenterProvider;

  private final Provider<ArticleViewPageExtension> articleViewPageExtensionProvider;

  private final Provider<CriticalNetworkErrorWidget> criticalNetworkErrorWidgetProvider;

  private final Provider<NetworkTimeoutErrorWidget> networkTimeoutErrorWidgetProvider;

  private final Provider<WidgetResolution> widgetErrorResolutionProvider;

  private final Provider<LoggingResolution> loggingResolutionProvider;

  /**
   * Supplies a SnackbarHelper, which is written to the page's uiResolver field, not to a field
   * named after its type.
   */
  private final Provider<SnackbarHelper> uiResolverProvider;

  /**
   * Stores the seven providers without calling them; each assert is checked only when assertions
   * are enabled.
   */
  public ArticleViewPageMembersInjector(
      Provider<ArticleViewPagePresenter> presenterProvider,
      Provider<ArticleViewPageExtension> articleViewPageExtensionProvider,
      Provider<CriticalNetworkErrorWidget> criticalNetworkErrorWidgetProvider,
      Provider<NetworkTimeoutErrorWidget> networkTimeoutErrorWidgetProvider,
      Provider<WidgetResolution> widgetErrorResolutionProvider,
      Provider<LoggingResolution> loggingResolutionProvider,
      Provider<SnackbarHelper> uiResolverProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert articleViewPageExtensionProvider != null;
    this.articleViewPageExtensionProvider = articleViewPageExtensionProvider;
    assert criticalNetworkErrorWidgetProvider != null;
    this.criticalNetworkErrorWidgetProvider = criticalNetworkErrorWidgetProvider;
    assert networkTimeoutErrorWidgetProvider != null;
    this.networkTimeoutErrorWidgetProvider = networkTimeoutErrorWidgetProvider;
    assert widgetErrorResolutionProvider != null;
    this.widgetErrorResolutionProvider = widgetErrorResolutionProvider;
    assert loggingResolutionProvider != null;
    this.loggingResolutionProvider = loggingResolutionProvider;
    assert uiResolverProvider != null;
    this.uiResolverProvider = uiResolverProvider;
  }

  /**
   * Static shortcut around the constructor that returns the injector typed as
   * MembersInjector<ArticleViewPage>.
   */
  public static MembersInjector<ArticleViewPage> newInstance(
      Provider<ArticleViewPagePresenter> presenterProvider,
      Provider<ArticleViewPageExtension> articleViewPageExtensionProvider,
      Provider<CriticalNetworkErrorWidget> criticalNetworkErrorWidgetProvider,
      Provider<NetworkTimeoutErrorWidget> networkTimeoutErrorWidgetProvider,
      Provider<WidgetResolution> widgetErrorResolutionProvider,
      Provider<LoggingResolution> loggingResolutionProvider,
      Provider<SnackbarHelper> uiResolverProvider) {
    return new ArticleViewPageMembersInjector(presenterProvider, articleViewPageExtensionProvider, criticalNetworkErrorWidgetProvider, networkTimeoutErrorWidgetProvider, widgetErrorResolutionProvider, loggingResolutionProvider, uiResolverProvider);
  }

  /**
   * Each call requests one value from every provider and overwrites the page's fields, so
   * injecting the same page twice replaces them with whatever the providers yield the second time.
   */
  @Override
  public void injectMembers(ArticleViewPage instance) {
    // The null check comes first, so a null page fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order; if one provider throws, the fields above it are
    // already set and the ones below keep their previous values.
    instance.presenter = presenterProvider.get();
    instance.articleViewPageExtension = articleViewPageExtensionProvider.get();
    instance.criticalNetworkErrorWidget = criticalNetworkErrorWidgetProvider.get();
    instance.networkTimeoutErrorWidget = networkTimeoutErrorWidgetProvider.get();
    instance.widgetErrorResolution = widgetErrorResolutionProvider.get();
    instance.loggingResolution = loggingResolutionProvider.get();
    instance.uiResolver = uiResolverProvider.get();
  }
}
