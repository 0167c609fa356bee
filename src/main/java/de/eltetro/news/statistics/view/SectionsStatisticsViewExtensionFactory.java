package de.eltetro.news.statistics.view;

/**
 * Creates SectionsStatisticsViewExtension with no arguments and passes it with membersInjector to
 * b.a.b_2.a on every get().
 */
public final class SectionsStatisticsViewExtensionFactory implements b.a.a_2<SectionsStatisticsViewExtension> {
  private final b.a_2<SectionsStatisticsViewExtension> membersInjector;

  public SectionsStatisticsViewExtensionFactory(b.a_2<SectionsStatisticsViewExtension> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SectionsStatisticsViewExtension get() {  
    return b.a.b_2.a(
        membersInjector, new SectionsStatisticsViewExtension());
  }

  public static b.a.a_2<SectionsStatisticsViewExtension> create(b.a_2<SectionsStatisticsViewExtension> membersInjector) {  
    return new SectionsStatisticsViewExtensionFactory(membersInjector);
  }
}
