/*
 * Lets the injection graph obtain AuthorStatisticsWidgetExtension objects, whose constructor takes
 * no arguments, so anything it needs must come through field injection.
 */
package de.eltetro.news.statistics.author.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates AuthorStatisticsWidgetExtension with its no-argument constructor and passes it with
 * membersInjector to MembersInjectors.injectMembers on every get().
 */
public final class AuthorStatisticsWidgetExtensionFactory implements Factory<AuthorStatisticsWidgetExtension> {
  private final MembersInjector<AuthorStatisticsWidgetExtension> membersInjector;

  /**
   * Null is rejected here only when assertions are enabled.
   */
  public AuthorStatisticsWidgetExtensionFactory(MembersInjector<AuthorStatisticsWidgetExtension> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AuthorStatisticsWidgetExtension get() {  
    // Nothing is cached, so every call yields a distinct extension, and whatever membersInjector
    // sets is in place before the object is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new AuthorStatisticsWidgetExtension());
  }

  public static Factory<AuthorStatisticsWidgetExtension> create(MembersInjector<AuthorStatisticsWidgetExtension> membersInjector) {  
    return new AuthorStatisticsWidgetExtensionFactory(membersInjector);
  }
}
