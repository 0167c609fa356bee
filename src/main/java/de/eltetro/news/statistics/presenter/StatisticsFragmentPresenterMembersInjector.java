/*
 * Writes three dependencies into a StatisticsFragmentPresenter: an ArticleStatistics into
 * statisticsRepository, a SchedulerProvider into schedulers and a MultiTracker into multiTracker.
 * The three providers are captured at construction and read in that fixed order on each
 * injectMembers call. create() and the constructor are interchangeable.
 */
package de.eltetro.news.statistics.presenter;

import dagger.MembersInjector;

import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.statistics.ArticleStatistics;
import de.eltetro.news.tracking.MultiTracker;

import javax.inject.Provider;

public final class StatisticsFragmentPresenterMembersInjector implements MembersInjector<StatisticsFragmentPresenter> {
  private final Provider<ArticleStatistics> statisticsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<MultiTracker> trackerProvider;

  /**
   * With assertions off, a null provider is accepted here and fails only with a
   * NullPointerException inside injectMembers().
   */
  public StatisticsFragmentPresenterMembersInjector(Provider<ArticleStatistics> statisticsRepositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<MultiTracker> trackerProvider) {  
    assert statisticsRepositoryProvider != null;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<StatisticsFragmentPresenter> create(Provider<ArticleStatistics> statisticsRepositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<MultiTracker> trackerProvider) {  
    return new StatisticsFragmentPresenterMembersInjector(statisticsRepositoryProvider, schedulersProvider, trackerProvider);
  }

  @Override
  public void injectMembers(StatisticsFragmentPresenter instance) {  
    // Checked before any provider is called, so a null instance causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a later provider throws, the fields already assigned stay set and the remaining ones keep
    // their previous values.
    instance.statisticsRepository = statisticsRepositoryProvider.get();
    instance.schedulers = schedulersProvider.get();
    // trackerProvider feeds the field named multiTracker; the presenter's field names, not the
    // provider names, are what the assignments depend on.
    instance.multiTracker = trackerProvider.get();
  }
}
