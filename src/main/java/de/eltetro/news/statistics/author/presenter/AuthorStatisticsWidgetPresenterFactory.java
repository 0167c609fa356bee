package de.eltetro.news.statistics.author.presenter;

import b.a.b_2;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.bus.DefaultEvent;

import javax.inject.Provider;

/**
 * Builds AuthorStatisticsWidgetPresenter through its constructor, then passes the new instance
 * with membersInjector to b_2.a and returns that result.
 */
public final class AuthorStatisticsWidgetPresenterFactory implements b.a.a_2<AuthorStatisticsWidgetPresenter> {
  private final b.a_2<AuthorStatisticsWidgetPresenter> membersInjector;

  private final Provider<DefaultEvent> configProvider;

  private final Provider<ContentNavigator> schedulersProvider;

  /**
   * The DefaultEvent comes from configProvider and the ContentNavigator from schedulersProvider,
   * in the order the presenter constructor takes them.
   */
  public AuthorStatisticsWidgetPresenterFactory(b.a_2<AuthorStatisticsWidgetPresenter> membersInjector, Provider<DefaultEvent> configProvider, Provider<ContentNavigator> schedulersProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AuthorStatisticsWidgetPresenter get() {  
    // Both providers are asked on every call, DefaultEvent first, and nothing is cached here.
    return b_2.a(
        membersInjector, new AuthorStatisticsWidgetPresenter(configProvider.get(), schedulersProvider.get()));
  }

  public static b.a.a_2<AuthorStatisticsWidgetPresenter> create(b.a_2<AuthorStatisticsWidgetPresenter> membersInjector, Provider<DefaultEvent> configProvider, Provider<ContentNavigator> schedulersProvider) {  
    return new AuthorStatisticsWidgetPresenterFactory(membersInjector, configProvider, schedulersProvider);
  }
}
