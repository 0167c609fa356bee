/*
 * Supplies AuthorStatisticsWidgetPresenter objects to the injection graph through the Provider
 * contract. The three collaborators are fixed when the factory is built and are queried again on
 * each get(). Each call therefore yields a new presenter, built from whatever the two argument
 * providers return at that moment.
 */
package de.eltetro.news.statistics.author.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.common.ContentNavigator;
import de.eltetro.news.common.bus.DefaultEvent;

import javax.inject.Provider;

/**
 * Builds AuthorStatisticsWidgetPresenter through its constructor, then passes the new instance
 * with membersInjector to MembersInjectors.injectMembers and returns that result.
 */
public final class AuthorStatisticsWidgetPresenterFactory implements Factory<AuthorStatisticsWidgetPresenter> {
  private final MembersInjector<AuthorStatisticsWidgetPresenter> membersInjector;

  private final Provider<DefaultEvent> configProvider;

  private final Provider<ContentNavigator> schedulersProvider;

  /**
   * The null checks are assertions, so they run only when assertions are enabled; otherwise a null
   * provider is stored and fails only when get() dereferences it.
   */
  public AuthorStatisticsWidgetPresenterFactory(MembersInjector<AuthorStatisticsWidgetPresenter> membersInjector, Provider<DefaultEvent> configProvider, Provider<ContentNavigator> schedulersProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AuthorStatisticsWidgetPresenter get() {  
    // configProvider is read before schedulersProvider, in the constructor's parameter order.
    // Field injection runs only after the constructor returns, so the constructor cannot use any
    // field the injector sets.
    return MembersInjectors.injectMembers(
        membersInjector, new AuthorStatisticsWidgetPresenter(configProvider.get(), schedulersProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but returned as the Factory type.
   */
  public static Factory<AuthorStatisticsWidgetPresenter> create(MembersInjector<AuthorStatisticsWidgetPresenter> membersInjector, Provider<DefaultEvent> configProvider, Provider<ContentNavigator> schedulersProvider) {  
    return new AuthorStatisticsWidgetPresenterFactory(membersInjector, configProvider, schedulersProvider);
  }
}
