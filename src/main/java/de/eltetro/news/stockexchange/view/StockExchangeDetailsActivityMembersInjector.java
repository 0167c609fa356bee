/*
 * Injects an activity's collaborators: two lifecycle delegators, a presenter and a view extension,
 * each taken from its own provider at injection time. The constructor only stores the providers,
 * with null checks that run only when Java assertions are enabled, and create is a static shortcut
 * to that constructor. StockExchangePresenterFactory and StockExchangeDetailViewExtensionFactory
 * implement Factory for the presenter and view extension types, so they can fill those provider
 * slots; each injection then builds fresh objects that have already gone through their own member
 * injection.
 */
package de.eltetro.news.stockexchange.view;

import dagger.MembersInjector;
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.stockexchange.presenter.StockExchangePresenter;

import javax.inject.Provider;

public final class StockExchangeDetailsActivityMembersInjector
        implements MembersInjector<StockExchangeDetailsActivity> {
    private final Provider<ActivityMainLifecycleDelegator> activityLifecycleProvider;
    private final Provider<ExtraLifecycleDelegator> extraLifecycleProvider;
    private final Provider<StockExchangePresenter> presenterProvider;
    private final Provider<StockExchangeDetailViewExtension> viewExtensionProvider;

    public StockExchangeDetailsActivityMembersInjector(
            Provider<ActivityMainLifecycleDelegator> activityLifecycleProvider,
            Provider<ExtraLifecycleDelegator> extraLifecycleProvider,
            Provider<StockExchangePresenter> presenterProvider,
            Provider<StockExchangeDetailViewExtension> viewExtensionProvider) {
        assert activityLifecycleProvider != null;
        this.activityLifecycleProvider = activityLifecycleProvider;
        assert extraLifecycleProvider != null;
        this.extraLifecycleProvider = extraLifecycleProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert viewExtensionProvider != null;
        this.viewExtensionProvider = viewExtensionProvider;
    }

    public static MembersInjector<StockExchangeDetailsActivity> create(
            Provider<ActivityMainLifecycleDelegator> activityLifecycleProvider,
            Provider<ExtraLifecycleDelegator> extraLifecycleProvider,
            Provider<StockExchangePresenter> presenterProvider,
            Provider<StockExchangeDetailViewExtension> viewExtensionProvider) {
        return new StockExchangeDetailsActivityMembersInjector(
                activityLifecycleProvider, extraLifecycleProvider, presenterProvider, viewExtensionProvider);
    }

    @Override
    public void injectMembers(StockExchangeDetailsActivity instance) {
        // The null check comes first so a missing activity reference fails with a clear message
        // and no provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in provider order: delegators first, then presenter, then view
        // extension; a provider that throws leaves the later fields unset.
        instance.mainLifecycleDelegator = activityLifecycleProvider.get();
        instance.extraLifecycleDelegator = extraLifecycleProvider.get();
        instance.presenter = presenterProvider.get();
        instance.viewExtension = viewExtensionProvider.get();
    }
}
