/*
 * Performs field injection for StartViewPage as a Dagger MembersInjector. The constructor stores
 * nineteen providers, and the static create() simply forwards to it; injectMembers() later pulls
 * one object from each provider into the matching page field. The providers fall into three
 * groups, in the same order in the parameter list, the fields and the assignments. First come five
 * for the presenter, the tracker, the recycler view extension and the two network error widgets.
 * Then come twelve WidgetAdapterPart providers, one per pairing of widget data and widget view,
 * and last two for the snackbar helper and the widget resolution.
 */
package de.eltetro.news.home.start.view;

import dagger.MembersInjector;

import de.eltetro.news.common.ads.model.SmallAdData;
import de.eltetro.news.common.ads.view.BannerAdWidget;
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget;
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.common.resolution.WidgetResolution;
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension;
import de.eltetro.news.common.view.widget.titlewidget.DarkTitleWidget;
import de.eltetro.news.common.view.widget.titlewidget.TitleWidget;
import de.eltetro.news.data.articles.model.AdData;
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData;
import de.eltetro.news.home.start.model.ArticleHeroTeaserWidgetData;
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData;
import de.eltetro.news.home.start.model.ButtonWidgetData;
import de.eltetro.news.home.start.model.DarkTitleWidgetData;
import de.eltetro.news.home.start.model.PicturesOfTheDayWidgetData;
import de.eltetro.news.home.start.model.SeparatorWidgetData;
import de.eltetro.news.home.start.model.StockExchangeWidgetData;
import de.eltetro.news.home.start.model.TitleWidgetData;
import de.eltetro.news.home.start.model.WeatherWidgetData;
import de.eltetro.news.home.start.presenter.StartViewPagePresenter;
import de.eltetro.news.home.widgets.pictures_of_the_day.view.PicturesOfTheDayWidgetView;
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart;
import de.eltetro.news.home.widgets.stockexchange.view.StockExchangeWidget;
import de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget;
import de.eltetro.news.home.widgets.teaser.HeroArticleTeaserWidget;
import de.eltetro.news.home.widgets.teaser.SmallArticleTeaserWidget;
import de.eltetro.news.home.widgets.weather.view.WeatherWidget;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

/**
 * Fills the fields of a StartViewPage from nineteen providers. Nothing is resolved at
 * construction; every object comes from get() inside injectMembers(). The fields are written directly, so each
 * target field in StartViewPage must stay non-private and keep its name and type. A rename there
 * must be mirrored in injectMembers().
 */
public final class StartViewPageMembersInjector implements MembersInjector<StartViewPage> {
  /**
   * Source for instance.presenter. get() is called afresh on every injection, so whether repeated
   * injections yield the same presenter depends on how this provider was built.
   */
  private final Provider<StartViewPagePresenter> presenterProvider;

  private final Provider<MultiTracker> multiTrackerProvider;

  private final Provider<PartedRecyclerViewExtension> partedRecyclerViewExtensionProvider;

  /**
   * The two error widget providers have distinct types, so each injection hands the page one
   * NetworkTimeoutErrorWidget and one CriticalNetworkErrorWidget.
   */
  private final Provider<NetworkTimeoutErrorWidget> networkTimeoutErrorWidgetProvider;

  private final Provider<CriticalNetworkErrorWidget> criticalNetworkErrorWidgetProvider;

  /**
   * First of the twelve adapter-part providers. Each WidgetAdapterPart type pairs a data model
   * class with the widget that shows it, here TitleWidgetData with TitleWidget. Java generics are
   * invariant, so a part with any other pairing will not compile against this field or the page
   * field it feeds.
   */
  private final Provider<WidgetAdapterPart<TitleWidgetData, TitleWidget>> titleWidgetAdapterPartProvider;

  /**
   * The dark title has its own data type and its own part, separate from the plain title part
   * above.
   */
  private final Provider<WidgetAdapterPart<DarkTitleWidgetData, DarkTitleWidget>> darkTitleWidgetAdapterPartProvider;

  private final Provider<WidgetAdapterPart<PicturesOfTheDayWidgetData, PicturesOfTheDayWidgetView>> picturesOfTheDayWidgetAdapterPartProvider;

  /**
   * The weather and stock parts sit between the pictures part and the article teasers, in the
   * field order and in the assignment order alike.
   */
  private final Provider<WidgetAdapterPart<WeatherWidgetData, WeatherWidget>> weatherWidgetAdapterPartProvider;

  /**
   * The name says stock, but the type is StockExchangeWidgetData with StockExchangeWidget; its
   * value goes to instance.stockWidgetAdapterPart.
   */
  private final Provider<WidgetAdapterPart<StockExchangeWidgetData, StockExchangeWidget>> stockWidgetAdapterPartProvider;

  /**
   * The three article teaser parts (hero, big and small) each have their own data class and their
   * own teaser widget.
   */
  private final Provider<WidgetAdapterPart<ArticleHeroTeaserWidgetData, HeroArticleTeaserWidget>> articleHeroWidgetAdapterPartProvider;

  private final Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> articleBigWidgetAdapterPartProvider;

  private final Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>> articleSmallWidgetAdapterPartProvider;

  /**
   * ButtonWidgetView is the same view type that StartViewFactory constructs from a LayoutInflater
   * and a DefaultEvent.
   */
  private final Provider<WidgetAdapterPart<ButtonWidgetData, ButtonWidgetView>> buttonWidgetAdapterPartProvider;

  /**
   * This part and the next both display through BannerAdWidget and differ only in their data type,
   * SmallAdData here and AdData below. That data type alone keeps them apart at compile time.
   */
  private final Provider<WidgetAdapterPart<SmallAdData, BannerAdWidget>> adTopWidgetAdapterPartProvider;

  private final Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adWidgetAdapterPartProvider;

  /**
   * SeparatorWidgetView is the view type that SectionViewFactory builds. This is the last of the
   * twelve adapter parts.
   */
  private final Provider<WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>> separatorWidgetAdapterPartProvider;

  /**
   * Typed as SnackbarHelper, but its value is written to the page's uiResolver field.
   */
  private final Provider<SnackbarHelper> uiResolverProvider;

  /**
   * The last provider stored and the last one queried; its value goes to
   * instance.widgetErrorResolution.
   */
  private final Provider<WidgetResolution> widgetErrorResolutionProvider;

  /**
   * The parameters follow the field order and the assignment order in injectMembers(). Every
   * parameter has a different generic type, so passing two of them in swapped positions fails to
   * compile instead of injecting the wrong object.
   */
  public StartViewPageMembersInjector(
      Provider<StartViewPagePresenter> presenterProvider,
      Provider<MultiTracker> multiTrackerProvider,
      Provider<PartedRecyclerViewExtension> partedRecyclerViewExtensionProvider,
      Provider<NetworkTimeoutErrorWidget> networkTimeoutErrorWidgetProvider,
      Provider<CriticalNetworkErrorWidget> criticalNetworkErrorWidgetProvider,
      Provider<WidgetAdapterPart<TitleWidgetData, TitleWidget>> titleWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<DarkTitleWidgetData, DarkTitleWidget>> darkTitleWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<PicturesOfTheDayWidgetData, PicturesOfTheDayWidgetView>> picturesOfTheDayWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<WeatherWidgetData, WeatherWidget>> weatherWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<StockExchangeWidgetData, StockExchangeWidget>> stockWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<ArticleHeroTeaserWidgetData, HeroArticleTeaserWidget>> articleHeroWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> articleBigWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>> articleSmallWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<ButtonWidgetData, ButtonWidgetView>> buttonWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<SmallAdData, BannerAdWidget>> adTopWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>> separatorWidgetAdapterPartProvider,
      Provider<SnackbarHelper> uiResolverProvider,
      Provider<WidgetResolution> widgetErrorResolutionProvider) {
    // These asserts run only when the VM has assertions enabled. Otherwise a null provider is
    // stored silently. It then surfaces as a NullPointerException during injectMembers(), after the fields
    // before it have already been written.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert multiTrackerProvider != null;
    this.multiTrackerProvider = multiTrackerProvider;
    assert partedRecyclerViewExtensionProvider != null;
    this.partedRecyclerViewExtensionProvider = partedRecyclerViewExtensionProvider;
    assert networkTimeoutErrorWidgetProvider != null;
    this.networkTimeoutErrorWidgetProvider = networkTimeoutErrorWidgetProvider;
    assert criticalNetworkErrorWidgetProvider != null;
    this.criticalNetworkErrorWidgetProvider = criticalNetworkErrorWidgetProvider;
    assert titleWidgetAdapterPartProvider != null;
    this.titleWidgetAdapterPartProvider = titleWidgetAdapterPartProvider;
    assert darkTitleWidgetAdapterPartProvider != null;
    this.darkTitleWidgetAdapterPartProvider = darkTitleWidgetAdapterPartProvider;
    assert picturesOfTheDayWidgetAdapterPartProvider != null;
    this.picturesOfTheDayWidgetAdapterPartProvider = picturesOfTheDayWidgetAdapterPartProvider;
    assert weatherWidgetAdapterPartProvider != null;
    this.weatherWidgetAdapterPartProvider = weatherWidgetAdapterPartProvider;
    assert stockWidgetAdapterPartProvider != null;
    this.stockWidgetAdapterPartProvider = stockWidgetAdapterPartProvider;
    assert articleHeroWidgetAdapterPartProvider != null;
    this.articleHeroWidgetAdapterPartProvider = articleHeroWidgetAdapterPartProvider;
    assert articleBigWidgetAdapterPartProvider != null;
    this.articleBigWidgetAdapterPartProvider = articleBigWidgetAdapterPartProvider;
    assert articleSmallWidgetAdapterPartProvider != null;
    this.articleSmallWidgetAdapterPartProvider = articleSmallWidgetAdapterPartProvider;
    assert buttonWidgetAdapterPartProvider != null;
    this.buttonWidgetAdapterPartProvider = buttonWidgetAdapterPartProvider;
    assert adTopWidgetAdapterPartProvider != null;
    this.adTopWidgetAdapterPartProvider = adTopWidgetAdapterPartProvider;
    assert adWidgetAdapterPartProvider != null;
    this.adWidgetAdapterPartProvider = adWidgetAdapterPartProvider;
    assert separatorWidgetAdapterPartProvider != null;
    this.separatorWidgetAdapterPartProvider = separatorWidgetAdapterPartProvider;
    assert uiResolverProvider != null;
    this.uiResolverProvider = uiResolverProvider;
    assert widgetErrorResolutionProvider != null;
    this.widgetErrorResolutionProvider = widgetErrorResolutionProvider;
  }

  /**
   * Static counterpart of the constructor that returns the object as the
   * MembersInjector<StartViewPage> interface. Its parameter list must stay identical to the
   * constructor's whenever a dependency is added or removed.
   */
  public static MembersInjector<StartViewPage> create(
      Provider<StartViewPagePresenter> presenterProvider,
      Provider<MultiTracker> multiTrackerProvider,
      Provider<PartedRecyclerViewExtension> partedRecyclerViewExtensionProvider,
      Provider<NetworkTimeoutErrorWidget> networkTimeoutErrorWidgetProvider,
      Provider<CriticalNetworkErrorWidget> criticalNetworkErrorWidgetProvider,
      Provider<WidgetAdapterPart<TitleWidgetData, TitleWidget>> titleWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<DarkTitleWidgetData, DarkTitleWidget>> darkTitleWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<PicturesOfTheDayWidgetData, PicturesOfTheDayWidgetView>> picturesOfTheDayWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<WeatherWidgetData, WeatherWidget>> weatherWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<StockExchangeWidgetData, StockExchangeWidget>> stockWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<ArticleHeroTeaserWidgetData, HeroArticleTeaserWidget>> articleHeroWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> articleBigWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>> articleSmallWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<ButtonWidgetData, ButtonWidgetView>> buttonWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<SmallAdData, BannerAdWidget>> adTopWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adWidgetAdapterPartProvider,
      Provider<WidgetAdapterPart<SeparatorWidgetData, SeparatorWidgetView>> separatorWidgetAdapterPartProvider,
      Provider<SnackbarHelper> uiResolverProvider,
      Provider<WidgetResolution> widgetErrorResolutionProvider) {
    // Arguments are forwarded by position, so a new dependency must take the same slot in both
    // parameter lists and in this call.
    return new StartViewPageMembersInjector(presenterProvider, multiTrackerProvider, partedRecyclerViewExtensionProvider, networkTimeoutErrorWidgetProvider, criticalNetworkErrorWidgetProvider, titleWidgetAdapterPartProvider, darkTitleWidgetAdapterPartProvider, picturesOfTheDayWidgetAdapterPartProvider, weatherWidgetAdapterPartProvider, stockWidgetAdapterPartProvider, articleHeroWidgetAdapterPartProvider, articleBigWidgetAdapterPartProvider, articleSmallWidgetAdapterPartProvider, buttonWidgetAdapterPartProvider, adTopWidgetAdapterPartProvider, adWidgetAdapterPartProvider, separatorWidgetAdapterPartProvider, uiResolverProvider, widgetErrorResolutionProvider);
  }

  /**
   * The single MembersInjector method. It works by writing into the fields of the page it is given
   * rather than by returning a new object.
   */
  @Override
  public void injectMembers(StartViewPage instance) {
    // The null check runs before any provider is touched, so a null page fails with a
    // NullPointerException without a single get() being called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers() call invokes every provider's get() once, in this field order. Calling injectMembers() again on
    // the same page overwrites all nineteen fields with what the providers return at that moment.
    // If one get() throws, the fields above it keep their new values and those below keep their
    // old ones.
    instance.presenter = presenterProvider.get();
    instance.multiTracker = multiTrackerProvider.get();
    // The extension and both error widgets are in place before any adapter part below is assigned.
    instance.partedRecyclerViewExtension = partedRecyclerViewExtensionProvider.get();
    instance.networkTimeoutErrorWidget = networkTimeoutErrorWidgetProvider.get();
    instance.criticalNetworkErrorWidget = criticalNetworkErrorWidgetProvider.get();
    // From here the twelve adapter parts are assigned in the same order as their fields, starting
    // with the title parts and ending with the separator part.
    instance.titleWidgetAdapterPart = titleWidgetAdapterPartProvider.get();
    instance.darkTitleWidgetAdapterPart = darkTitleWidgetAdapterPartProvider.get();
    instance.picturesOfTheDayWidgetAdapterPart = picturesOfTheDayWidgetAdapterPartProvider.get();
    instance.weatherWidgetAdapterPart = weatherWidgetAdapterPartProvider.get();
    instance.stockWidgetAdapterPart = stockWidgetAdapterPartProvider.get();
    instance.articleHeroWidgetAdapterPart = articleHeroWidgetAdapterPartProvider.get();
    instance.articleBigWidgetAdapterPart = articleBigWidgetAdapterPartProvider.get();
    instance.articleSmallWidgetAdapterPart = articleSmallWidgetAdapterPartProvider.get();
    instance.buttonWidgetAdapterPart = buttonWidgetAdapterPartProvider.get();
    instance.adTopWidgetAdapterPart = adTopWidgetAdapterPartProvider.get();
    instance.adWidgetAdapterPart = adWidgetAdapterPartProvider.get();
    instance.separatorWidgetAdapterPart = separatorWidgetAdapterPartProvider.get();
    // The snackbar helper and the widget resolution are written last, after every adapter part has
    // been set.
    instance.uiResolver = uiResolverProvider.get();
    instance.widgetErrorResolution = widgetErrorResolutionProvider.get();
  }
}
