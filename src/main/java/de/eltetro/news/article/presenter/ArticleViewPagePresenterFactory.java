/*
 * Dagger factory that builds a new ArticleViewPagePresenter on every get call from thirteen
 * providers. The constructor only stores the providers; no dependency is resolved until get runs,
 * and each get call resolves all thirteen again. The presenter therefore receives whatever each
 * binding yields at that moment, and any sharing between presenters comes from the providers
 * rather than from this class. The static create method is a typed shortcut to the constructor.
 */
package de.eltetro.news.article.presenter;

import dagger.internal.Factory;

import de.eltetro.news.common.bus.DefaultEvent;
import de.eltetro.news.common.view.BaseActivity;
import de.eltetro.news.data.articles.ArticleRepository;
import de.eltetro.news.data.articles.ArticleWidgetMapper;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.history.HistoryRepository;
import de.eltetro.news.data.position.SearchHistoryCache;
import de.eltetro.news.data.prefs2.AppUsageTracker;
import de.eltetro.news.data.statistics.ArticleStatistics;
import de.eltetro.news.data.taboola.TaboolaRepository;
import de.eltetro.news.factory2.TaboolaWidgetBuilder;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class ArticleViewPagePresenterFactory implements Factory<ArticleViewPagePresenter> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<SearchHistoryCache> bookmarkProvider;

  private final Provider<HistoryRepository> cacheProvider;

  private final Provider<ArticleStatistics> statisticsProvider;

  private final Provider<MultiTracker> toggleProvider;

  /**
   * Supplies a DefaultEvent; SwipeArticlesPresenterFactory takes the same type through its
   * adapterProvider.
   */
  private final Provider<DefaultEvent> adsProvider;

  private final Provider<SchedulerProvider> sessionProvider;

  private final Provider<ArticleRepository> articleProvider;

  private final Provider<ArticleWidgetMapper> pageProvider;

  private final Provider<TaboolaRepository> taboolaProvider;

  private final Provider<TaboolaWidgetBuilder> viewProvider;

  /**
   * Supplies the PaywallStateTracker, which MypassPresenterFactory builds from a
   * MypassProductRepository; the field name does not describe that type.
   */
  private final Provider<PaywallStateTracker> textSizeProvider;

  private final Provider<AppUsageTracker> configProvider;

  /**
   * Stores each provider after an assert-only null check, which runs only when assertions are
   * enabled; a null provider left in place fails at the first get call.
   */
  public ArticleViewPagePresenterFactory(Provider<BaseActivity> activityProvider, Provider<SearchHistoryCache> bookmarkProvider, Provider<HistoryRepository> cacheProvider, Provider<ArticleStatistics> statisticsProvider, Provider<MultiTracker> toggleProvider, Provider<DefaultEvent> adsProvider, Provider<SchedulerProvider> sessionProvider, Provider<ArticleRepository> articleProvider, Provider<ArticleWidgetMapper> pageProvider, Provider<TaboolaRepository> taboolaProvider, Provider<TaboolaWidgetBuilder> viewProvider, Provider<PaywallStateTracker> textSizeProvider, Provider<AppUsageTracker> configProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert bookmarkProvider != null;
    this.bookmarkProvider = bookmarkProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert statisticsProvider != null;
    this.statisticsProvider = statisticsProvider;
    assert toggleProvider != null;
    this.toggleProvider = toggleProvider;
    assert adsProvider != null;
    this.adsProvider = adsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert articleProvider != null;
    this.articleProvider = articleProvider;
    assert pageProvider != null;
    this.pageProvider = pageProvider;
    assert taboolaProvider != null;
    this.taboolaProvider = taboolaProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert textSizeProvider != null;
    this.textSizeProvider = textSizeProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  /**
   * Resolves the providers in field order and passes the results positionally, so this order must
   * match the presenter's constructor parameters. Names differ from the types they yield; for
   * example, sessionProvider gives a SchedulerProvider and cacheProvider a HistoryRepository, so
   * match by type when editing.
   */
  @Override
  public ArticleViewPagePresenter get() {  
    return new ArticleViewPagePresenter(activityProvider.get(), bookmarkProvider.get(), cacheProvider.get(), statisticsProvider.get(), toggleProvider.get(), adsProvider.get(), sessionProvider.get(), articleProvider.get(), pageProvider.get(), taboolaProvider.get(), viewProvider.get(), textSizeProvider.get(), configProvider.get());
  }

  /**
   * Every parameter has a distinct Provider type, so a reordered call fails to compile rather than
   * wiring the wrong object.
   */
  public static Factory<ArticleViewPagePresenter> create(Provider<BaseActivity> activityProvider, Provider<SearchHistoryCache> bookmarkProvider, Provider<HistoryRepository> cacheProvider, Provider<ArticleStatistics> statisticsProvider, Provider<MultiTracker> toggleProvider, Provider<DefaultEvent> adsProvider, Provider<SchedulerProvider> sessionProvider, Provider<ArticleRepository> articleProvider, Provider<ArticleWidgetMapper> pageProvider, Provider<TaboolaRepository> taboolaProvider, Provider<TaboolaWidgetBuilder> viewProvider, Provider<PaywallStateTracker> textSizeProvider, Provider<AppUsageTracker> configProvider) {  
    return new ArticleViewPagePresenterFactory(activityProvider, bookmarkProvider, cacheProvider, statisticsProvider, toggleProvider, adsProvider, sessionProvider, articleProvider, pageProvider, taboolaProvider, viewProvider, textSizeProvider, configProvider);
  }
}
