/*
 * Fills the injectable fields of an already created MainScreenActivity from ten providers, for use
 * by Dagger. The static create and the constructor only store the providers. All lookups happen in
 * injectMembers, which asks each provider once per call and writes the result straight into a
 * field of the activity. So the activity must exist before injection, and its target fields cannot
 * be private, since this class assigns them directly from the same package.
 */
package de.eltetro.news.main.view;

import de.eltetro.news.common.ads.view.InterstitialAdViewExtension;
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.resolution.UiResolution;
import de.eltetro.news.common.view.viewextension.SnackbarViewExtension;
import de.eltetro.news.data.position.SearchHistoryCache;
import de.eltetro.news.main.presenter.MainPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainScreenActivityMembersInjector implements MembersInjector<MainScreenActivity> {

    private final Provider<ActivityMainLifecycleDelegator> activityLifecycleDelegator;

    private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegator;

    private final Provider<NavigationDrawerViewExtension> navigationDrawerViewExtension;

    private final Provider<SnackbarViewExtension> snackbarViewExtension;

    private final Provider<MainPresenter> presenter;

    private final Provider<UiResolution> resolution;

    /**
     * Supplies a SearchHistoryCache, which injectMembers stores in the activity's
     * articlePositionRepository field.
     */
    private final Provider<SearchHistoryCache> dataStore;

    private final Provider<InterstitialAdViewExtension> interstitialAdViewExtension;

    /**
     * Its result lands in the activity's searchArticleView field.
     */
    private final Provider<SearchArticleDialogViewExtension> searchArticleDialogViewExtension;

    private final Provider<BetaViewExtension> betaViewExtension;

    public MainScreenActivityMembersInjector(
            Provider<ActivityMainLifecycleDelegator> activityLifecycleDelegator,
            Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
            Provider<NavigationDrawerViewExtension> navigationDrawerViewExtension,
            Provider<SnackbarViewExtension> snackbarViewExtension,
            Provider<MainPresenter> presenter,
            Provider<UiResolution> resolution,
            Provider<SearchHistoryCache> dataStore,
            Provider<InterstitialAdViewExtension> interstitialAdViewExtension,
            Provider<SearchArticleDialogViewExtension> searchArticleDialogViewExtension,
            Provider<BetaViewExtension> betaViewExtension) {
      // These checks only run when assertions are enabled at runtime. With them off, a null
      // provider is kept and surfaces as a NullPointerException on the first injectMembers call
      // instead of here.
      assert activityLifecycleDelegator != null;
      this.activityLifecycleDelegator = activityLifecycleDelegator;
      assert extraLifecycleDelegator != null;
      this.extraLifecycleDelegator = extraLifecycleDelegator;
      assert navigationDrawerViewExtension != null;
      this.navigationDrawerViewExtension = navigationDrawerViewExtension;
      assert snackbarViewExtension != null;
      this.snackbarViewExtension = snackbarViewExtension;
      assert presenter != null;
      this.presenter = presenter;
      assert resolution != null;
      this.resolution = resolution;
      assert dataStore != null;
      this.dataStore = dataStore;
      assert interstitialAdViewExtension != null;
      this.interstitialAdViewExtension = interstitialAdViewExtension;
      assert searchArticleDialogViewExtension != null;
      this.searchArticleDialogViewExtension = searchArticleDialogViewExtension;
      assert betaViewExtension != null;
      this.betaViewExtension = betaViewExtension;
    }

    /**
     * Forwards its ten providers unchanged and in the same order to the constructor. All ten
     * parameter types differ, so a call with two arguments swapped fails to compile rather than
     * wiring a field wrongly.
     */
    public static MembersInjector<MainScreenActivity> create(
            Provider<ActivityMainLifecycleDelegator> activityLifecycleDelegator,
            Provider<ExtraLifecycleDelegator> extraLifecycleDelegator,
            Provider<NavigationDrawerViewExtension> navigationDrawerViewExtension,
            Provider<SnackbarViewExtension> snackbarViewExtension,
            Provider<MainPresenter> presenter,
            Provider<UiResolution> resolution,
            Provider<SearchHistoryCache> dataStore,
            Provider<InterstitialAdViewExtension> interstitialAdViewExtension,
            Provider<SearchArticleDialogViewExtension> searchArticleDialogViewExtension,
            Provider<BetaViewExtension> betaViewExtension) {
        return new MainScreenActivityMembersInjector(
                activityLifecycleDelegator,
                extraLifecycleDelegator,
                navigationDrawerViewExtension,
                snackbarViewExtension,
                presenter,
                resolution,
                dataStore,
                interstitialAdViewExtension,
                searchArticleDialogViewExtension,
                betaViewExtension);
    }

    @Override
    public void injectMembers(MainScreenActivity instance) {
        // Checked before any provider is touched, so a null target throws without creating any
        // dependency.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set one by one in this order. If a provider throws partway, the fields
        // already assigned keep their new values and the rest keep their old ones.
        instance.mainLifecycleDelegator = activityLifecycleDelegator.get();
        instance.extraLifecycleDelegator = extraLifecycleDelegator.get();
        instance.drawerExtension = navigationDrawerViewExtension.get();
        instance.snackbarsViewExtension = snackbarViewExtension.get();
        // Whether repeated injectMembers calls get the same presenter or a new one depends on how
        // the passed provider is bound, not on this class.
        instance.presenter = presenter.get();
        instance.uiResolution = resolution.get();
        instance.articlePositionRepository = dataStore.get();
        instance.interstitialAdViewExtension = interstitialAdViewExtension.get();
        instance.searchArticleView = searchArticleDialogViewExtension.get();
        instance.betaViewExtension = betaViewExtension.get();
    }
}
