/*
 * Dagger factory that builds a SwipeArticlesPresenter in two steps. It first constructs the
 * presenter from nine providers, then hands the new object to the stored MembersInjector so that
 * field injection runs after construction. get returns that injected instance. Fields set by the
 * injector are therefore still unset while the presenter's constructor runs, and any code there
 * must not depend on them. The static create method is a typed shortcut to the constructor.
 */
package de.eltetro.news.article.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.article.TextSizeSelector;
import de.eltetro.news.article.widgets.video.presenter.VideoStateRepository;
import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.ads.AdConfig;
import de.eltetro.news.common.bus.DefaultEvent;
import de.eltetro.news.common.bus.DefaultEventBus;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.data.favorites.FavoritesRepository;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class SwipeArticlesPresenterFactory implements Factory<SwipeArticlesPresenter> {
  /**
   * Applied to each new presenter after its constructor returns, to fill its injectable fields.
   */
  private final MembersInjector<SwipeArticlesPresenter> membersInjector;

  private final Provider<DefaultEvent> adapterProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<DefaultEventBus> bookmarkProvider;

  private final Provider<ContentNavigator> userProvider;

  private final Provider<AdConfig> adsProvider;

  private final Provider<FavoritesRepository> dataProvider;

  /**
   * Supplies the TextSizeSelector that ArticleFactory builds from AppPreferences.
   */
  private final Provider<TextSizeSelector> articleProvider;

  private final Provider<VideoStateRepository> videoProvider;

  private final Provider<MultiTracker> toggleProvider;

  /**
   * The null checks are asserts and run only when assertions are enabled.
   */
  public SwipeArticlesPresenterFactory(MembersInjector<SwipeArticlesPresenter> membersInjector, Provider<DefaultEvent> adapterProvider, Provider<BaseActivity> activityProvider, Provider<DefaultEventBus> bookmarkProvider, Provider<ContentNavigator> userProvider, Provider<AdConfig> adsProvider, Provider<FavoritesRepository> dataProvider, Provider<TextSizeSelector> articleProvider, Provider<VideoStateRepository> videoProvider, Provider<MultiTracker> toggleProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert bookmarkProvider != null;
    this.bookmarkProvider = bookmarkProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert adsProvider != null;
    this.adsProvider = adsProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert articleProvider != null;
    this.articleProvider = articleProvider;
    assert videoProvider != null;
    this.videoProvider = videoProvider;
    assert toggleProvider != null;
    this.toggleProvider = toggleProvider;
  }

  @Override
  public SwipeArticlesPresenter get() {  
    // Constructor arguments are fetched in field order and must match the presenter's parameter
    // order. MembersInjectors.injectMembers runs the injector on the new object and returns that
    // same object, so a field set by both the constructor and the injector ends up with the
    // injector's value.
    return MembersInjectors.injectMembers(membersInjector, new SwipeArticlesPresenter(adapterProvider.get(), activityProvider.get(), bookmarkProvider.get(), userProvider.get(), adsProvider.get(), dataProvider.get(), articleProvider.get(), videoProvider.get(), toggleProvider.get()));
  }

  /**
   * Typed shortcut to the constructor; the members injector is passed first, followed by the nine
   * providers.
   */
  public static Factory<SwipeArticlesPresenter> create(MembersInjector<SwipeArticlesPresenter> membersInjector, Provider<DefaultEvent> adapterProvider, Provider<BaseActivity> activityProvider, Provider<DefaultEventBus> bookmarkProvider, Provider<ContentNavigator> userProvider, Provider<AdConfig> adsProvider, Provider<FavoritesRepository> dataProvider, Provider<TextSizeSelector> articleProvider, Provider<VideoStateRepository> videoProvider, Provider<MultiTracker> toggleProvider) {  
    return new SwipeArticlesPresenterFactory(membersInjector, adapterProvider, activityProvider, bookmarkProvider, userProvider, adsProvider, dataProvider, articleProvider, videoProvider, toggleProvider);
  }
}
