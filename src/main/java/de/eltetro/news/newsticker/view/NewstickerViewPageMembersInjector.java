/*
 * Fills the ten injectable fields of an existing NewstickerViewPage from Dagger providers. These
 * fields include its presenter, a recycler view extension, error widgets, adapter parts and UI
 * helpers. The providers are stored once at construction and read on each injectMembers call, with
 * one get per field. The page must already exist, because this class never constructs it. Since it
 * only overwrites fields, calling injectMembers twice replaces every field with values from new
 * get calls.
 */
package de.eltetro.news.newsticker.view;

import android.content.res.Resources;

import de.eltetro.news.common.errors.CriticalNetworkErrorWidget;
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.common.resolution.WidgetResolution;
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension;
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData;
import de.eltetro.news.home.start.model.TitleWidgetData;
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart;
import de.eltetro.news.newsticker.presenter.NewstickerViewPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewstickerViewPageMembersInjector implements MembersInjector<NewstickerViewPage> {
  private final Provider<NewstickerViewPagePresenter> presenterProvider;

  private final Provider<PartedRecyclerViewExtension> recyclerViewExtensionProvider;

  private final Provider<CriticalNetworkErrorWidget> criticalErrorWidgetProvider;

  private final Provider<NetworkTimeoutErrorWidget> timeoutErrorWidgetProvider;

  /**
   * Adapter part typed on ArticleBigTeaserWidgetData and NewstickerTeaserWidget. These generic
   * parameters must match the page's field type exactly, or the assignment in injectMembers will
   * not compile.
   */
  private final Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, NewstickerTeaserWidget>> teaserAdapterPartProvider;

  /**
   * Second adapter part, typed on TitleWidgetData and NewstickerTitleWidget and assigned to the
   * page's yesterdayTitleAdapterPart field.
   */
  private final Provider<WidgetAdapterPart<TitleWidgetData, NewstickerTitleWidget>> yesterdayTitleAdapterPartProvider;

  /**
   * Typed as SnackbarHelper but stored in the page's uiResolver field. The uiResolutionProvider
   * below is a separate UiResolution dependency.
   */
  private final Provider<SnackbarHelper> uiResolverProvider;

  private final Provider<WidgetResolution> widgetErrorResolutionProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UiResolution> uiResolutionProvider;

  /**
   * Each provider is checked by an assert before it is stored. These checks run only with
   * assertions enabled; otherwise a null provider fails with a NullPointerException during
   * injectMembers.
   */
  public NewstickerViewPageMembersInjector(Provider<NewstickerViewPagePresenter> presenterProvider, Provider<PartedRecyclerViewExtension> recyclerViewExtensionProvider, Provider<CriticalNetworkErrorWidget> criticalErrorWidgetProvider, Provider<NetworkTimeoutErrorWidget> timeoutErrorWidgetProvider, Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, NewstickerTeaserWidget>> teaserAdapterPartProvider, Provider<WidgetAdapterPart<TitleWidgetData, NewstickerTitleWidget>> yesterdayTitleAdapterPartProvider, Provider<SnackbarHelper> uiResolverProvider, Provider<WidgetResolution> widgetErrorResolutionProvider, Provider<Resources> resourcesProvider, Provider<UiResolution> uiResolutionProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert recyclerViewExtensionProvider != null;
    this.recyclerViewExtensionProvider = recyclerViewExtensionProvider;
    assert criticalErrorWidgetProvider != null;
    this.criticalErrorWidgetProvider = criticalErrorWidgetProvider;
    assert timeoutErrorWidgetProvider != null;
    this.timeoutErrorWidgetProvider = timeoutErrorWidgetProvider;
    assert teaserAdapterPartProvider != null;
    this.teaserAdapterPartProvider = teaserAdapterPartProvider;
    assert yesterdayTitleAdapterPartProvider != null;
    this.yesterdayTitleAdapterPartProvider = yesterdayTitleAdapterPartProvider;
    assert uiResolverProvider != null;
    this.uiResolverProvider = uiResolverProvider;
    assert widgetErrorResolutionProvider != null;
    this.widgetErrorResolutionProvider = widgetErrorResolutionProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert uiResolutionProvider != null;
    this.uiResolutionProvider = uiResolutionProvider;
  }

  /**
   * Static factory that forwards its ten arguments to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<NewstickerViewPage> create(
      Provider<NewstickerViewPagePresenter> presenterProvider, Provider<PartedRecyclerViewExtension> recyclerViewExtensionProvider, Provider<CriticalNetworkErrorWidget> criticalErrorWidgetProvider, Provider<NetworkTimeoutErrorWidget> timeoutErrorWidgetProvider, Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, NewstickerTeaserWidget>> teaserAdapterPartProvider, Provider<WidgetAdapterPart<TitleWidgetData, NewstickerTitleWidget>> yesterdayTitleAdapterPartProvider, Provider<SnackbarHelper> uiResolverProvider, Provider<WidgetResolution> widgetErrorResolutionProvider, Provider<Resources> resourcesProvider, Provider<UiResolution> uiResolutionProvider) {  
      return new NewstickerViewPageMembersInjector(presenterProvider, recyclerViewExtensionProvider, criticalErrorWidgetProvider, timeoutErrorWidgetProvider, teaserAdapterPartProvider, yesterdayTitleAdapterPartProvider, uiResolverProvider, widgetErrorResolutionProvider, resourcesProvider, uiResolutionProvider);
  }

  @Override
  public void injectMembers(NewstickerViewPage instance) {  
    // A null page is rejected before any provider is touched, so no dependency is created for a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one provider get per field. If a provider throws,
    // the fields already assigned keep their new values and the remaining ones keep their previous
    // values.
    instance.presenter = presenterProvider.get();
    instance.partedRecyclerViewExtension = recyclerViewExtensionProvider.get();
    instance.criticalNetworkErrorWidget = criticalErrorWidgetProvider.get();
    instance.networkTimeoutErrorWidget = timeoutErrorWidgetProvider.get();
    instance.newstickerTeaserWidgetAdapterPart = teaserAdapterPartProvider.get();
    instance.yesterdayTitleAdapterPart = yesterdayTitleAdapterPartProvider.get();
    instance.uiResolver = uiResolverProvider.get();
    instance.widgetErrorResolution = widgetErrorResolutionProvider.get();
    instance.resources = resourcesProvider.get();
    instance.uiResolution = uiResolutionProvider.get();
  }
}
