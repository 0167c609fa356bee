/*
 * Fills the eight injectable fields of an existing SwipeArticlesActivity, using providers captured
 * at construction: its lifecycle delegators, presenter, ad and snackbar extensions, pager adapter
 * and product repository. The constructor and the static newInstance only store the providers.
 * injectMembers resolves each one once per call and assigns it directly to the activity's
 * non-private fields. Several fields are named differently from their providers, so check the
 * mapping in injectMembers when renaming either side.
 */
package de.eltetro.news.article.view;

import dagger.MembersInjector;

import de.eltetro.news.article.presenter.SwipeArticlesPresenter;
import de.eltetro.news.common.ads.view.InterstitialAdViewExtension;
import de.eltetro.news.common.android.ActivityMainLifecycleDelegator;
import de.eltetro.news.common.android.ExtraLifecycleDelegator;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.common.view.ViewPagerAdapter;
import de.eltetro.news.common.view.viewextension.SnackbarViewExtension;
import de.eltetro.news.data.mypass.MypassProductRepository;

import javax.inject.Provider;

public final class SwipeArticlesActivityMembersInjector implements MembersInjector<SwipeArticlesActivity> {
  /**
   * Supplies the ActivityMainLifecycleDelegator written to mainLifecycleDelegator, the first field
   * set during injection.
   */
  private final Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegatorProvider;

  private final Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider;

  private final Provider<SwipeArticlesPresenter> swipeArticlesPresenterProvider;

  private final Provider<InterstitialAdViewExtension> interstitialAdViewExtensionProvider;

  private final Provider<SnackbarViewExtension> snackbarViewExtensionProvider;

  /**
   * This provider yields a ViewPagerAdapter, which is stored in the activity's adapter field.
   */
  private final Provider<ViewPagerAdapter> commonViewExtensionProvider;

  private final Provider<SnackbarHelper> uiResolverProvider;

  /**
   * Yields a MypassProductRepository, which is stored in the activity's authenticator field.
   */
  private final Provider<MypassProductRepository> myPassSessionProvider;

  /**
   * Stores the eight providers without resolving any; the asserts reject null providers only when
   * assertions are enabled.
   */
  public SwipeArticlesActivityMembersInjector(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegatorProvider,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider,
      Provider<SwipeArticlesPresenter> swipeArticlesPresenterProvider,
      Provider<InterstitialAdViewExtension> interstitialAdViewExtensionProvider,
      Provider<SnackbarViewExtension> snackbarViewExtensionProvider,
      Provider<ViewPagerAdapter> commonViewExtensionProvider,
      Provider<SnackbarHelper> uiResolverProvider,
      Provider<MypassProductRepository> myPassSessionProvider) {
    assert activityMainLifecycleDelegatorProvider != null;
    this.activityMainLifecycleDelegatorProvider = activityMainLifecycleDelegatorProvider;
    assert extraLifecycleDelegatorProvider != null;
    this.extraLifecycleDelegatorProvider = extraLifecycleDelegatorProvider;
    assert swipeArticlesPresenterProvider != null;
    this.swipeArticlesPresenterProvider = swipeArticlesPresenterProvider;
    assert interstitialAdViewExtensionProvider != null;
    this.interstitialAdViewExtensionProvider = interstitialAdViewExtensionProvider;
    assert snackbarViewExtensionProvider != null;
    this.snackbarViewExtensionProvider = snackbarViewExtensionProvider;
    assert commonViewExtensionProvider != null;
    this.commonViewExtensionProvider = commonViewExtensionProvider;
    assert uiResolverProvider != null;
    this.uiResolverProvider = uiResolverProvider;
    assert myPassSessionProvider != null;
    this.myPassSessionProvider = myPassSessionProvider;
  }

  /**
   * Static shortcut around the constructor that returns the injector typed as
   * MembersInjector<SwipeArticlesActivity>.
   */
  public static MembersInjector<SwipeArticlesActivity> newInstance(
      Provider<ActivityMainLifecycleDelegator> activityMainLifecycleDelegatorProvider,
      Provider<ExtraLifecycleDelegator> extraLifecycleDelegatorProvider,
      Provider<SwipeArticlesPresenter> swipeArticlesPresenterProvider,
      Provider<InterstitialAdViewExtension> interstitialAdViewExtensionProvider,
      Provider<SnackbarViewExtension> snackbarViewExtensionProvider,
      Provider<ViewPagerAdapter> commonViewExtensionProvider,
      Provider<SnackbarHelper> uiResolverProvider,
      Provider<MypassProductRepository> myPassSessionProvider) {
    return new SwipeArticlesActivityMembersInjector(activityMainLifecycleDelegatorProvider, extraLifecycleDelegatorProvider, swipeArticlesPresenterProvider, interstitialAdViewExtensionProvider, snackbarViewExtensionProvider, commonViewExtensionProvider, uiResolverProvider, myPassSessionProvider);
  }

  /**
   * Resolves every provider once per call and overwrites the activity's fields, so a second
   * injection replaces them with the providers' current values.
   */
  @Override
  public void injectMembers(SwipeArticlesActivity instance) {
    // Rejects a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run from top to bottom; a provider that throws leaves the fields above it set
    // and those below unchanged.
    instance.mainLifecycleDelegator = activityMainLifecycleDelegatorProvider.get();
    instance.extraLifecycleDelegator = extraLifecycleDelegatorProvider.get();
    instance.presenter = swipeArticlesPresenterProvider.get();
    instance.interstitialAdViewExtension = interstitialAdViewExtensionProvider.get();
    instance.snackbarViewExtension = snackbarViewExtensionProvider.get();
    instance.adapter = commonViewExtensionProvider.get();
    instance.uiResolver = uiResolverProvider.get();
    instance.authenticator = myPassSessionProvider.get();
  }
}
