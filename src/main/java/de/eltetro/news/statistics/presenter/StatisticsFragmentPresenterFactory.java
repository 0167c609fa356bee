package de.eltetro.news.statistics.presenter;

/**
 * Builds StatisticsFragmentPresenter with no arguments and passes it with membersInjector to
 * b.a.b_2.a. Each get() constructs a new instance.
 */
public final class StatisticsFragmentPresenterFactory implements b.a.a_2<StatisticsFragmentPresenter> {
  private final b.a_2<StatisticsFragmentPresenter> membersInjector;

  public StatisticsFragmentPresenterFactory(b.a_2<StatisticsFragmentPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StatisticsFragmentPresenter get() {  
    return b.a.b_2.a(
        membersInjector, new StatisticsFragmentPresenter());
  }

  public static b.a.a_2<StatisticsFragmentPresenter> create(b.a_2<StatisticsFragmentPresenter> membersInjector) {  
    return new StatisticsFragmentPresenterFactory(membersInjector);
  }
}
