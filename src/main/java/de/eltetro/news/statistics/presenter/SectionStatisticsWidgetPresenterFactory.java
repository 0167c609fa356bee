package de.eltetro.news.statistics.presenter;

/**
 * Builds SectionStatisticsWidgetPresenter with no arguments, so any dependencies reach it only
 * through membersInjector, passed with the instance to b.a.b_2.a.
 */
public final class SectionStatisticsWidgetPresenterFactory implements b.a.a_2<SectionStatisticsWidgetPresenter> {
  private final b.a_2<SectionStatisticsWidgetPresenter> membersInjector;

  public SectionStatisticsWidgetPresenterFactory(b.a_2<SectionStatisticsWidgetPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SectionStatisticsWidgetPresenter get() {  
    return b.a.b_2.a(
        membersInjector, new SectionStatisticsWidgetPresenter());
  }

  public static b.a.a_2<SectionStatisticsWidgetPresenter> create(b.a_2<SectionStatisticsWidgetPresenter> membersInjector) {  
    return new SectionStatisticsWidgetPresenterFactory(membersInjector);
  }
}
