/*
 * Sets the baseContext field of a StatisticsSpanHolder from contextProvider whenever injectMembers
 * is called.
 */
package de.eltetro.news.statistics.view;

import dagger.MembersInjector;

import de.eltetro.news.BaseContext;

import javax.inject.Provider;

public final class StatisticsViewMembersInjector implements MembersInjector<StatisticsSpanHolder> {
  private final Provider<BaseContext> contextProvider;

  public StatisticsViewMembersInjector(Provider<BaseContext> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<StatisticsSpanHolder> create(Provider<BaseContext> contextProvider) {  
    return new StatisticsViewMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(StatisticsSpanHolder instance) {  
    // Checked first, so contextProvider is not called for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so repeated injection replaces the previous BaseContext.
    instance.baseContext = contextProvider.get();
  }
}
