/*
 * Provides StatisticsSpanHolder objects to the injection graph. Each holder is built with no
 * constructor arguments and completed by the stored members injector.
 */
package de.eltetro.news.statistics.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds StatisticsSpanHolder with no arguments and passes it with membersInjector to MembersInjectors.injectMembers on
 * every get().
 */
public final class StatisticsViewFactory implements Factory<StatisticsSpanHolder> {
  private final MembersInjector<StatisticsSpanHolder> membersInjector;

  /**
   * A null injector is caught here only when assertions are enabled.
   */
  public StatisticsViewFactory(MembersInjector<StatisticsSpanHolder> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StatisticsSpanHolder get() {  
    // A new holder is built on each call and populated before it is returned; nothing is cached in
    // this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new StatisticsSpanHolder());
  }

  public static Factory<StatisticsSpanHolder> create(MembersInjector<StatisticsSpanHolder> membersInjector) {  
    return new StatisticsViewFactory(membersInjector);
  }
}
