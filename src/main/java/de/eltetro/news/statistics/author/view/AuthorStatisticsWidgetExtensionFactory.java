package de.eltetro.news.statistics.author.view;

/**
 * Creates AuthorStatisticsWidgetExtension with its no-argument constructor and passes it with
 * membersInjector to b.a.b_2.a on every get().
 */
public final class AuthorStatisticsWidgetExtensionFactory implements b.a.a_2<AuthorStatisticsWidgetExtension> {
  private final b.a_2<AuthorStatisticsWidgetExtension> membersInjector;

  public AuthorStatisticsWidgetExtensionFactory(b.a_2<AuthorStatisticsWidgetExtension> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AuthorStatisticsWidgetExtension get() {  
    return b.a.b_2.a(
        membersInjector, new AuthorStatisticsWidgetExtension());
  }

  public static b.a.a_2<AuthorStatisticsWidgetExtension> create(b.a_2<AuthorStatisticsWidgetExtension> membersInjector) {  
    return new AuthorStatisticsWidgetExtensionFactory(membersInjector);
  }
}
