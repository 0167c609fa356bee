/*
 * Creates a SectionPresenter through its no-argument constructor and then hands it to the stored
 * MembersInjector, so every dependency reaches it through fields rather than the constructor.
 */
package de.eltetro.news.sections.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SectionPresenterFactory implements Factory<SectionPresenter> {
  private final MembersInjector<SectionPresenter> membersInjector;

  public SectionPresenterFactory(MembersInjector<SectionPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SectionPresenter get() {  
    // The returned presenter is the same object the injector just filled.
    return MembersInjectors.injectMembers(membersInjector, new SectionPresenter());
  }

  public static Factory<SectionPresenter> create(MembersInjector<SectionPresenter> membersInjector) {  
    return new SectionPresenterFactory(membersInjector);
  }
}
