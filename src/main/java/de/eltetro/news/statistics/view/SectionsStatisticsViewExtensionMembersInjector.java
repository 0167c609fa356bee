/*
 * Assigns an Android Resources object to the res field of a SectionsStatisticsViewExtension,
 * taking it from resourcesProvider on each injection.
 */
package de.eltetro.news.statistics.view;

import dagger.MembersInjector;

import android.content.res.Resources;

import javax.inject.Provider;

public final class SectionsStatisticsViewExtensionMembersInjector implements MembersInjector<SectionsStatisticsViewExtension> {
  private final Provider<Resources> resourcesProvider;

  /**
   * This null check is active only when assertions are enabled.
   */
  public SectionsStatisticsViewExtensionMembersInjector(Provider<Resources> resourcesProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SectionsStatisticsViewExtension> create(Provider<Resources> resourcesProvider) {  
    return new SectionsStatisticsViewExtensionMembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SectionsStatisticsViewExtension instance) {  
    // A null instance is refused before any Resources value is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any existing value; res must be accessible from this package for the direct
    // assignment.
    instance.res = resourcesProvider.get();
  }
}
