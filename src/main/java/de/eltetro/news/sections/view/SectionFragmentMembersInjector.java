/*
 * Fills the dependency fields of a SectionFragment from eleven Dagger providers. The providers
 * arrive once, through the constructor or create, and are kept in final fields. Every
 * injectMembers call asks each of them for a value and writes it directly into a field of the
 * fragment. Besides the recycler adapter parts, the presenter and the error widgets, the fragment
 * also receives a BaseActivity through its activity field, so the provider behind it must be able
 * to supply one at injection time.
 */
package de.eltetro.news.sections.view;

import dagger.MembersInjector;
import de.eltetro.news.common.ads.view.BannerAdWidget;
import de.eltetro.news.common.errors.CriticalNetworkErrorWidget;
import de.eltetro.news.common.errors.NetworkTimeoutErrorWidget;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.common.resolution.WidgetResolution;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.common.view.dialogwidget.DialogWidgetAdapter;
import de.eltetro.news.common.view.dialogwidget.model.DialogItemData;
import de.eltetro.news.common.view.viewextension.PartedRecyclerViewExtension;
import de.eltetro.news.data.articles.model.AdData;
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData;
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData;
import de.eltetro.news.home.widgets.recyclerview.WidgetAdapterPart;
import de.eltetro.news.home.widgets.teaser.BigArticleTeaserWidget;
import de.eltetro.news.home.widgets.teaser.SmallArticleTeaserWidget;
import de.eltetro.news.sections.presenter.SectionPresenter;

import javax.inject.Provider;

/**
 * Immutable after construction, so one instance may inject many fragments. Each injection calls
 * the providers again.
 */
public final class SectionFragmentMembersInjector implements MembersInjector<SectionFragment> {
    /**
     * Several provider fields carry names that differ from the fragment fields they feed. For
     * instance, resolver fills resolutionHelper and screenResolver fills widgetErrorResolution.
     */
    private final Provider<PartedRecyclerViewExtension> partedRecyclerViewExtension;
    private final Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>> smallTeaserAdapterPart;
    private final Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> bigTeaserAdapterPart;
    private final Provider<WidgetAdapterPart<DialogItemData, DialogWidgetAdapter>> dialogAdapterPart;
    private final Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adAdapterPart;
    private final Provider<SectionPresenter> sectionPresenter;
    /**
     * Supplies the BaseActivity assigned to the fragment's activity field.
     */
    private final Provider<BaseActivity> baseActivity;
    private final Provider<SnackbarHelper> resolver;
    private final Provider<CriticalNetworkErrorWidget> errorReporter;
    private final Provider<NetworkTimeoutErrorWidget> errorLogger;
    private final Provider<WidgetResolution> screenResolver;

    /**
     * Only stores the providers; none is called here. The parameter order must stay in step with
     * create, which passes its arguments through unchanged.
     */
    public SectionFragmentMembersInjector(Provider<PartedRecyclerViewExtension> partedRecyclerViewExtension, Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>> smallTeaserAdapterPart, Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> bigTeaserAdapterPart, Provider<WidgetAdapterPart<DialogItemData, DialogWidgetAdapter>> dialogAdapterPart, Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adAdapterPart, Provider<SectionPresenter> sectionPresenter, Provider<BaseActivity> baseActivity, Provider<SnackbarHelper> resolver, Provider<CriticalNetworkErrorWidget> errorReporter, Provider<NetworkTimeoutErrorWidget> errorLogger, Provider<WidgetResolution> screenResolver) {
        // Null checks apply only with assertions enabled. Otherwise a null provider fails later
        // with a NullPointerException when injectMembers calls get() on it.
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
        assert sectionPresenter != null;
        this.sectionPresenter = sectionPresenter;
        assert baseActivity != null;
        this.baseActivity = baseActivity;
        assert resolver != null;
        this.resolver = resolver;
        assert errorReporter != null;
        this.errorReporter = errorReporter;
        assert errorLogger != null;
        this.errorLogger = errorLogger;
        assert screenResolver != null;
        this.screenResolver = screenResolver;
    }

    /**
     * Static factory that forwards to the constructor and exposes the result as a MembersInjector.
     */
    public static MembersInjector<SectionFragment> create(
            Provider<PartedRecyclerViewExtension> partedRecyclerViewExtension, Provider<WidgetAdapterPart<ArticleSmallTeaserWidgetData, SmallArticleTeaserWidget>> smallTeaserAdapterPart, Provider<WidgetAdapterPart<ArticleBigTeaserWidgetData, BigArticleTeaserWidget>> bigTeaserAdapterPart, Provider<WidgetAdapterPart<DialogItemData, DialogWidgetAdapter>> dialogAdapterPart, Provider<WidgetAdapterPart<AdData, BannerAdWidget>> adAdapterPart, Provider<SectionPresenter> sectionPresenter, Provider<BaseActivity> baseActivity, Provider<SnackbarHelper> resolver, Provider<CriticalNetworkErrorWidget> errorReporter, Provider<NetworkTimeoutErrorWidget> errorLogger, Provider<WidgetResolution> screenResolver) {
        return new SectionFragmentMembersInjector(partedRecyclerViewExtension, smallTeaserAdapterPart, bigTeaserAdapterPart, dialogAdapterPart, adAdapterPart, sectionPresenter, baseActivity, resolver, errorReporter, errorLogger, screenResolver);
    }

    /**
     * Writes eleven dependencies into the fragment, making one get() call per provider per
     * injection.
     */
    @Override
    public void injectMembers(SectionFragment instance) {
        // Rejects a null fragment before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned in order. A throwing provider leaves the earlier fields set and
            // the later ones untouched.
            instance.partedRecyclerViewExtension = partedRecyclerViewExtension.get();
            instance.articleSmallWidgetAdapterPart = smallTeaserAdapterPart.get();
            instance.articleBigWidgetAdapterPart = bigTeaserAdapterPart.get();
            instance.dialogItemAdapterPart = dialogAdapterPart.get();
            instance.AdAdapterPart = adAdapterPart.get();
            instance.presenter = sectionPresenter.get();
            instance.activity = baseActivity.get();
            instance.resolutionHelper = resolver.get();
            instance.errorView = errorReporter.get();
            // errorViewFeature receives the NetworkTimeoutErrorWidget from the provider stored as
            // errorLogger.
            instance.errorViewFeature = errorLogger.get();
            instance.widgetErrorResolution = screenResolver.get();
        }
    }
}
