/*
 * Supplies StatisticsFragmentPresenter objects to the injection graph by pairing a no-argument
 * constructor with a stored members injector, which is all the configuration this factory holds.
 */
package de.eltetro.news.statistics.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds StatisticsFragmentPresenter with no arguments and passes it with membersInjector to
 * MembersInjectors.injectMembers. Each get() constructs a new instance.
 */
public final class StatisticsFragmentPresenterFactory implements Factory<StatisticsFragmentPresenter> {
  private final MembersInjector<StatisticsFragmentPresenter> membersInjector;

  /**
   * Null is caught here only with assertions enabled.
   */
  public StatisticsFragmentPresenterFactory(MembersInjector<StatisticsFragmentPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StatisticsFragmentPresenter get() {  
    // Injection runs on the new object before it is returned, so callers receive the presenter
    // with the injector's fields already set unless the injector throws.
    return MembersInjectors.injectMembers(
        membersInjector, new StatisticsFragmentPresenter());
  }

  public static Factory<StatisticsFragmentPresenter> create(MembersInjector<StatisticsFragmentPresenter> membersInjector) {  
    return new StatisticsFragmentPresenterFactory(membersInjector);
  }
}
