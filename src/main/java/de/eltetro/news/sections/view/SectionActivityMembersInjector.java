/*
 * Fills the dependency fields of a SectionActivity from fourteen Dagger providers. The providers
 * are handed in once, through the constructor or the static create method, and kept in final
 * fields. Each later call to injectMembers asks every provider for a value and writes it straight
 * into a field of the given activity. Those activity fields must therefore be reachable from this
 * package, and the activity must already exist before injection, since nothing here constructs it.
 */
package de.eltetro.news.sections.view;

import dagger.MembersInjector;
import de.eltetro.news.common.ads.view.BannerAdWidget;
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget;
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.common.resolution.WidgetResolution;
import de.eltetro.news.common.view.dialogwidget.DialogWidgetAdapter;
import de.eltetro.news.common.view.dialogwidget.model.DialogItemData;
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension;
import de.eltetro.news.data.articles.model.AdData;
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData;
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData;
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart;
import de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget;
import de.eltetro.news.home.widgets.teaser.SmallArticleTeaserWidget;
import de.eltetro.news.main.presenter.NavigationEventHandler;
import de.eltetro.news.sections.empty.SectionEmptyWidgetData;
import de.eltetro.news.sections.presenter.SectionActivityPresenter;

import javax.inject.Provider;

/**
 * Holds no mutable state after construction, so one instance can inject any number of
 * SectionActivity objects. Each injection calls the providers again, so whether two activities
 * share an object is decided by the provider's binding, not by this class.
 */
public final class SectionActivityMembersInjector implements MembersInjector<SectionActivity> {
    /**
     * Each provider field feeds exactly one activity field in injectMembers. Several target fields
     * are named differently from the provider feeding them, so follow the assignments there when
     * tracing a dependency.
     */
    private final Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator;
    private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegator;
    private final Provider<PartedRecyclerViewExtension> partedRecyclerViewExtension;
    private final Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>> smallTeaserAdapterPart;
    private final Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> bigTeaserAdapterPart;
    private final Provider<WidgetAdapterPart<DialogItemData, DialogWidgetAdapter>> dialogAdapterPart;
    private final Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adAdapterPart;
    private final Provider<WidgetAdapterPart<SectionEmptyWidgetData, SectionEmptyWidget>> sectionAdapterPart;
    /**
     * errorReporter and errorLogger supply the two error widgets, which end up in errorView and
     * widgetErrorView respectively.
     */
    private final Provider<CriticalNetworkErrorWidget> errorReporter;
    private final Provider<NetworkTimeoutErrorWidget> errorLogger;
    private final Provider<WidgetResolution> resolutionHelper;
    private final Provider<SectionActivityPresenter> sectionPresenter;
    private final Provider<NavigationEventHandler> mainPresenter;
    private final Provider<SnackbarHelper> resolver;

    /**
     * Stores the providers without calling them, so no dependency is created until injectMembers
     * runs. The argument order must match create and the field list.
     */
    public SectionActivityMembersInjector(Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator,
                                          Provider<ExtraLifecycleDelegator> extraLifecycleDelegator, Provider<PartedRecyclerViewExtension> partedRecyclerViewExtension, Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>> smallTeaserAdapterPart, Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> bigTeaserAdapterPart, Provider<WidgetAdapterPart<DialogItemData, DialogWidgetAdapter>> dialogAdapterPart, Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adAdapterPart, Provider<WidgetAdapterPart<SectionEmptyWidgetData, SectionEmptyWidget>> sectionAdapterPart, Provider<CriticalNetworkErrorWidget> errorReporter, Provider<NetworkTimeoutErrorWidget> errorLogger, Provider<WidgetResolution> resolutionHelper, Provider<SectionActivityPresenter> sectionPresenter, Provider<NavigationEventHandler> mainPresenter, Provider<SnackbarHelper> resolver) {
        // These checks run only when Java assertions are enabled. With them off, a null provider
        // is stored and the failure surfaces later as a NullPointerException inside injectMembers.
        assert activityMainLifecycleDelegator != null;
        this.activityMainLifecycleDelegator = activityMainLifecycleDelegator;
        assert extraLifecycleDelegator != null;
        this.extraLifecycleDelegator = extraLifecycleDelegator;
        assert partedRecyclerViewExtension != null;
        this.partedRecyclerViewExtension = partedRecyclerViewExtension;
        assert smallTeaserAdapterPart != null;
        this.smallTeaserAdapterPart = smallTeaserAdapterPart;
        assert bigTeaserAdapterPart != null;
        this.bigTeaserAdapterPart = bigTeaserAdapterPart;
        assert dialogAdapterPart != null;
        this.dialogAdapterPart = dialogAdapterPart;
        assert adAdapterPart != null;
        this.adAdapterPart = adAdapterPart;
        assert sectionAdapterPart != null;
        this.sectionAdapterPart = sectionAdapterPart;
        assert errorReporter != null;
        this.errorReporter = errorReporter;
        assert errorLogger != null;
        this.errorLogger = errorLogger;
        assert resolutionHelper != null;
        this.resolutionHelper = resolutionHelper;
        assert sectionPresenter != null;
        this.sectionPresenter = sectionPresenter;
        assert mainPresenter != null;
        this.mainPresenter = mainPresenter;
        assert resolver != null;
        this.resolver = resolver;
    }

    /**
     * Static entry point that only forwards to the constructor. It returns the result under the
     * MembersInjector interface, so callers do not depend on this class.
     */
    public static MembersInjector<SectionActivity> create(
            Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegator, Provider<ExtraLifecycleDelegator> extraLifecycleDelegator, Provider<PartedRecyclerViewExtension> partedRecyclerViewExtension, Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>> smallTeaserAdapterPart, Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> bigTeaserAdapterPart, Provider<WidgetAdapterPart<DialogItemData, DialogWidgetAdapter>> dialogAdapterPart, Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adAdapterPart, Provider<WidgetAdapterPart<SectionEmptyWidgetData, SectionEmptyWidget>> sectionAdapterPart, Provider<CriticalNetworkErrorWidget> errorReporter, Provider<NetworkTimeoutErrorWidget> errorLogger, Provider<WidgetResolution> resolutionHelper, Provider<SectionActivityPresenter> sectionPresenter, Provider<NavigationEventHandler> mainPresenter, Provider<SnackbarHelper> resolver) {
        return new SectionActivityMembersInjector(activityMainLifecycleDelegator, extraLifecycleDelegator, partedRecyclerViewExtension, smallTeaserAdapterPart, bigTeaserAdapterPart, dialogAdapterPart, adAdapterPart, sectionAdapterPart, errorReporter, errorLogger, resolutionHelper, sectionPresenter, mainPresenter, resolver);
    }

    /**
     * Assigns all fourteen dependencies to the given activity, calling get() once on each provider
     * per injection.
     */
    @Override
    public void injectMembers(SectionActivity instance) {
        // A null target is rejected up front with a NullPointerException carrying a message,
        // before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Assignments run top to bottom. If one provider's get() throws, the fields already
            // set keep their new values and the remaining ones stay as they were, so a partly
            // injected activity is possible.
            instance.mainLifecycleDelegator = activityMainLifecycleDelegator.get();
            instance.extraLifecycleDelegator = extraLifecycleDelegator.get();
            instance.partedRecyclerViewExtension = partedRecyclerViewExtension.get();
            instance.articleSmallWidgetAdapterPart = smallTeaserAdapterPart.get();
            instance.articleBigWidgetAdapterPart = bigTeaserAdapterPart.get();
            instance.dialogItemAdapterPart = dialogAdapterPart.get();
            instance.AdAdapterPart = adAdapterPart.get();
            instance.emptyWidgetAdapterPart = sectionAdapterPart.get();
            instance.errorView = errorReporter.get();
            instance.widgetErrorView = errorLogger.get();
            instance.widgetErrorResolution = resolutionHelper.get();
            // presenter receives a SectionActivityPresenter, while navigationEventHandler on the
            // next line is fed from the provider stored as mainPresenter.
            instance.presenter = sectionPresenter.get();
            instance.navigationEventHandler = mainPresenter.get();
            instance.resolutionHandler = resolver.get();
        }
    }
}
