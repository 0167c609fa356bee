/*
 * Injects seven dependencies into an existing MediaCenterViewPage. They are its presenter, a
 * PartedRecyclerViewExtension, a WidgetAdapterPart for big article teasers, two error widgets for
 * critical network failures and timeouts, a SnackbarHelper and a WidgetResolution. The constructor
 * and create() only store providers. injectMembers reads each provider once per call and assigns
 * the value directly to a non-private field of the page, so the page must already be constructed.
 */
package de.eltetro.news.mediacenter.view;

import de.eltetro.news.common.errors.CriticalNetworkErrorWidget;
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.common.resolution.WidgetResolution;
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension;
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData;
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart;
import de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget;
import de.eltetro.news.mediacenter.presenter.MediaCenterViewPagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaCenterViewPageMembersInjector implements MembersInjector<MediaCenterViewPage> {

    private final Provider<MediaCenterViewPagePresenter> presenterProvider;

    private final Provider<PartedRecyclerViewExtension> recyclerViewExtensionProvider;

    /**
     * Typed on both the teaser data and the teaser widget, so it only accepts a provider for an
     * adapter part that pairs ArticleBigTeaserWidgetData with BigArticleTeaserWidget.
     */
    private final Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> adapterPartProvider;

    private final Provider<CriticalNetworkErrorWidget> criticalErrorProvider;

    private final Provider<NetworkTimeoutErrorWidget> timeoutErrorProvider;

    /**
     * Provides the SnackbarHelper stored in the page's uiResolver field.
     */
    private final Provider<SnackbarHelper> uiResolverProvider;

    /**
     * Provides the WidgetResolution stored in widgetErrorResolution.
     */
    private final Provider<WidgetResolution> widgetErrorResolutionProvider;

    public MediaCenterViewPageMembersInjector(
            Provider<MediaCenterViewPagePresenter> presenterProvider,
            Provider<PartedRecyclerViewExtension> recyclerViewExtensionProvider,
            Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> adapterPartProvider,
            Provider<CriticalNetworkErrorWidget> criticalErrorProvider,
            Provider<NetworkTimeoutErrorWidget> timeoutErrorProvider,
            Provider<SnackbarHelper> uiResolverProvider,
            Provider<WidgetResolution> widgetErrorResolutionProvider) {
      // With assertions disabled, these checks do nothing. A null provider then first shows up as
      // a NullPointerException inside injectMembers.
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
      assert recyclerViewExtensionProvider != null;
      this.recyclerViewExtensionProvider = recyclerViewExtensionProvider;
      assert adapterPartProvider != null;
      this.adapterPartProvider = adapterPartProvider;
      assert criticalErrorProvider != null;
      this.criticalErrorProvider = criticalErrorProvider;
      assert timeoutErrorProvider != null;
      this.timeoutErrorProvider = timeoutErrorProvider;
      assert uiResolverProvider != null;
      this.uiResolverProvider = uiResolverProvider;
      assert widgetErrorResolutionProvider != null;
      this.widgetErrorResolutionProvider = widgetErrorResolutionProvider;
    }

    /**
     * Forwards all seven providers in order to the constructor. Each parameter type differs, so a
     * misordered call would not compile.
     */
    public static MembersInjector<MediaCenterViewPage> create(
            Provider<MediaCenterViewPagePresenter> presenterProvider,
            Provider<PartedRecyclerViewExtension> recyclerViewExtensionProvider,
            Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> adapterPartProvider,
            Provider<CriticalNetworkErrorWidget> criticalErrorProvider,
            Provider<NetworkTimeoutErrorWidget> timeoutErrorProvider,
            Provider<SnackbarHelper> uiResolverProvider,
            Provider<WidgetResolution> widgetErrorResolutionProvider) {
        return new MediaCenterViewPageMembersInjector(
                presenterProvider,
                recyclerViewExtensionProvider,
                adapterPartProvider,
                criticalErrorProvider,
                timeoutErrorProvider,
                uiResolverProvider,
                widgetErrorResolutionProvider);
    }

    @Override
    public void injectMembers(MediaCenterViewPage instance) {
        // Rejects a null page before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in this order. A provider that throws leaves the earlier fields set and
        // the later ones unchanged.
        instance.presenter = presenterProvider.get();
        instance.partedRecyclerViewExtension = recyclerViewExtensionProvider.get();
        instance.articleBigWidgetAdapterPart = adapterPartProvider.get();
        // Each injectMembers call requests fresh values from the providers. Injecting the same
        // page twice therefore replaces every field with whatever the providers return at that
        // time.
        instance.criticalNetworkErrorWidget = criticalErrorProvider.get();
        instance.networkTimeoutErrorWidget = timeoutErrorProvider.get();
        instance.uiResolver = uiResolverProvider.get();
        instance.widgetErrorResolution = widgetErrorResolutionProvider.get();
    }
}
