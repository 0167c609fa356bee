/*
 * Builds a SectionActivityPresenter by passing a MultiTracker to its constructor and then letting
 * the stored MembersInjector set its other fields; SectionActivityPresenterMembersInjector is one
 * such injector, filling eight fields from providers.
 */
package de.eltetro.news.sections.presenter;

import de.eltetro.news.tracking.MultiTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SectionActivityPresenterFactory implements Factory<SectionActivityPresenter> {
  private final MembersInjector<SectionActivityPresenter> membersInjector;
  private final Provider<MultiTracker> appServicesProvider;

  public SectionActivityPresenterFactory(MembersInjector<SectionActivityPresenter> membersInjector, Provider<MultiTracker> appServicesProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appServicesProvider != null;
    this.appServicesProvider = appServicesProvider;
  }

  @Override
  public SectionActivityPresenter get() {  
    // Constructor injection comes first and member injection second, and the presenter is returned
    // only after both, so callers never see it with its injected fields still unassigned by this
    // step.
    return MembersInjectors.injectMembers(membersInjector, new SectionActivityPresenter(appServicesProvider.get()));
  }

  public static Factory<SectionActivityPresenter> create(MembersInjector<SectionActivityPresenter> membersInjector, Provider<MultiTracker> appServicesProvider) {  
    return new SectionActivityPresenterFactory(membersInjector, appServicesProvider);
  }
}
