/*
 * Produces NewstickerViewPagePresenter objects in two steps. First, get constructs a presenter
 * from five provider values. It then hands the presenter to a MembersInjector so that any
 * injectable fields are filled before it is returned. The six collaborators are fixed at
 * construction, either directly or through the static create method, and are only read afterwards.
 */
package de.eltetro.news.newsticker.presenter;

import de.eltetro.news.data.articles.ArticleRepository;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.tracking.MultiTracker;
import de.eltetro.news.common.subscribers.Ticker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewstickerViewPagePresenterFactory implements Factory<NewstickerViewPagePresenter> {
  private final MembersInjector<NewstickerViewPagePresenter> newstickerViewPagePresenterMembersInjector;

  private final Provider<MultiTracker> dataSourceProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SchedulerProvider> articleDataSourceProvider;

  private final Provider<NewstickerWidgetDataProvider> presenterDependencyProvider;

  private final Provider<Ticker> imageLoaderProvider;

  /**
   * Each dependency is stored after an assert. With assertions disabled, a null slips through and
   * surfaces as a NullPointerException when get first uses it.
   */
  public NewstickerViewPagePresenterFactory(MembersInjector<NewstickerViewPagePresenter> newstickerViewPagePresenterMembersInjector, Provider<MultiTracker> dataSourceProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<SchedulerProvider> articleDataSourceProvider, Provider<NewstickerWidgetDataProvider> presenterDependencyProvider, Provider<Ticker> imageLoaderProvider) {  
    assert newstickerViewPagePresenterMembersInjector != null;
    this.newstickerViewPagePresenterMembersInjector = newstickerViewPagePresenterMembersInjector;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert articleRepositoryProvider != null;
    this.articleRepositoryProvider = articleRepositoryProvider;
    assert articleDataSourceProvider != null;
    this.articleDataSourceProvider = articleDataSourceProvider;
    assert presenterDependencyProvider != null;
    this.presenterDependencyProvider = presenterDependencyProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public NewstickerViewPagePresenter get() {  
    // The constructor arguments are taken in the order MultiTracker, ArticleRepository,
    // SchedulerProvider, NewstickerWidgetDataProvider, Ticker. MembersInjectors.injectMembers runs
    // the members injector on the new presenter and returns that same presenter, so field
    // injection always follows construction.
    return MembersInjectors.injectMembers(newstickerViewPagePresenterMembersInjector, new NewstickerViewPagePresenter(dataSourceProvider.get(), articleRepositoryProvider.get(), articleDataSourceProvider.get(), presenterDependencyProvider.get(), imageLoaderProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor; it adds no checks of its own.
   */
  public static Factory<NewstickerViewPagePresenter> create(MembersInjector<NewstickerViewPagePresenter> newstickerViewPagePresenterMembersInjector, Provider<MultiTracker> dataSourceProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<SchedulerProvider> articleDataSourceProvider, Provider<NewstickerWidgetDataProvider> presenterDependencyProvider, Provider<Ticker> imageLoaderProvider) {  
      return new NewstickerViewPagePresenterFactory(newstickerViewPagePresenterMembersInjector, dataSourceProvider, articleRepositoryProvider, articleDataSourceProvider, presenterDependencyProvider, imageLoaderProvider);
  }
}
