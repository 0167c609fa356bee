/*
 * Hands out SectionsStatisticsViewExtension objects for injection. Construction takes no
 * arguments, and the stored members injector supplies whatever fields the extension needs.
 */
package de.eltetro.news.statistics.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates SectionsStatisticsViewExtension with no arguments and passes it with membersInjector to
 * MembersInjectors.injectMembers on every get().
 */
public final class SectionsStatisticsViewExtensionFactory implements Factory<SectionsStatisticsViewExtension> {
  private final MembersInjector<SectionsStatisticsViewExtension> membersInjector;

  /**
   * This null guard is an assertion only; with assertions off a null injector is stored and fails
   * in get().
   */
  public SectionsStatisticsViewExtensionFactory(MembersInjector<SectionsStatisticsViewExtension> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SectionsStatisticsViewExtension get() {  
    // Each call builds a separate extension, and nothing is shared between calls unless the
    // injector's providers return shared objects.
    return MembersInjectors.injectMembers(
        membersInjector, new SectionsStatisticsViewExtension());
  }

  public static Factory<SectionsStatisticsViewExtension> create(MembersInjector<SectionsStatisticsViewExtension> membersInjector) {  
    return new SectionsStatisticsViewExtensionFactory(membersInjector);
  }
}
