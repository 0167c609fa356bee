/*
 * A single-constant enum factory with no dependencies: create returns INSTANCE, and each get
 * constructs a new ArticleStatistics.
 */
package de.eltetro.news.data.statistics;

import dagger.internal.Factory;

public enum StatisticsTracker_Factory implements Factory<ArticleStatistics> {
  INSTANCE;

  @Override
  public ArticleStatistics get() {
    return new ArticleStatistics();
  }

  public static Factory<ArticleStatistics> create() {
    return INSTANCE;
  }
}
