/*
 * Produces SectionStatisticsWidgetPresenter objects when the injection graph requests them,
 * delegating every field assignment to the stored members injector, which is the factory's only
 * state.
 */
package de.eltetro.news.statistics.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds SectionStatisticsWidgetPresenter with no arguments, so any dependencies reach it only
 * through membersInjector, passed with the instance to MembersInjectors.injectMembers.
 */
public final class SectionStatisticsWidgetPresenterFactory implements Factory<SectionStatisticsWidgetPresenter> {
  private final MembersInjector<SectionStatisticsWidgetPresenter> membersInjector;

  /**
   * This null check runs only when assertions are enabled.
   */
  public SectionStatisticsWidgetPresenterFactory(MembersInjector<SectionStatisticsWidgetPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SectionStatisticsWidgetPresenter get() {  
    // A new presenter is built on each call. It has no injected values until the injector has run,
    // so nothing the injector sets is available inside its constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new SectionStatisticsWidgetPresenter());
  }

  public static Factory<SectionStatisticsWidgetPresenter> create(MembersInjector<SectionStatisticsWidgetPresenter> membersInjector) {  
    return new SectionStatisticsWidgetPresenterFactory(membersInjector);
  }
}
