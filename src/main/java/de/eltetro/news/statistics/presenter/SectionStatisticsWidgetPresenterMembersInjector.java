/*
 * Sets the statsRepository and schedulers fields of a SectionStatisticsWidgetPresenter from two
 * providers. Both providers are held for the injector's lifetime and queried on every
 * injectMembers call, so each injection receives whatever they return at that moment.
 */
package de.eltetro.news.statistics.presenter;

import dagger.MembersInjector;

import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.statistics.ArticleStatistics;

import javax.inject.Provider;

public final class SectionStatisticsWidgetPresenterMembersInjector implements MembersInjector<SectionStatisticsWidgetPresenter> {
  /**
   * Source of the ArticleStatistics value written to statsRepository.
   */
  private final Provider<ArticleStatistics> statsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  /**
   * These asserts run only when assertions are enabled; otherwise a null provider fails only in
   * injectMembers().
   */
  public SectionStatisticsWidgetPresenterMembersInjector(Provider<ArticleStatistics> statsRepositoryProvider, Provider<SchedulerProvider> schedulersProvider) {  
    assert statsRepositoryProvider != null;
    this.statsRepositoryProvider = statsRepositoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Same as the constructor, including its assertion behaviour.
   */
  public static MembersInjector<SectionStatisticsWidgetPresenter> create(Provider<ArticleStatistics> statsRepositoryProvider, Provider<SchedulerProvider> schedulersProvider) {  
    return new SectionStatisticsWidgetPresenterMembersInjector(statsRepositoryProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(SectionStatisticsWidgetPresenter instance) {  
    // Thrown before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order is fixed: statsRepository first, then schedulers. A failure in
    // schedulersProvider leaves statsRepository already set. Both fields must be writable from
    // this package.
    instance.statsRepository = statsRepositoryProvider.get();
    instance.schedulers = schedulersProvider.get();
  }
}
