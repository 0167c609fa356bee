package de.eltetro.news.statistics.view;

/**
 * Builds StatisticsSpanHolder with no arguments and passes it with membersInjector to b.a.b_2.a on
 * every get().
 */
public final class StatisticsViewFactory implements b.a.a_2<StatisticsSpanHolder> {
  private final b.a_2<StatisticsSpanHolder> membersInjector;

  public StatisticsViewFactory(b.a_2<StatisticsSpanHolder> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StatisticsSpanHolder get() {  
    return b.a.b_2.a(
        membersInjector, new StatisticsSpanHolder());
  }

  public static b.a.a_2<StatisticsSpanHolder> create(b.a_2<StatisticsSpanHolder> membersInjector) {  
    return new StatisticsViewFactory(membersInjector);
  }
}
