/*
 * Supplies SectionViewDb objects made with the no-argument constructor, so name is null, viewCount
 * is 0 and noteHandled is false when member injection runs on them.
 */
package de.eltetro.news.data.sections.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SectionViewDb_Factory implements Factory<SectionViewDb> {
  private final MembersInjector<SectionViewDb> sectionViewDbMembersInjector;

  public SectionViewDb_Factory(MembersInjector<SectionViewDb> sectionViewDbMembersInjector) {
    assert sectionViewDbMembersInjector != null;
    this.sectionViewDbMembersInjector = sectionViewDbMembersInjector;
  }

  @Override
  public SectionViewDb get() {
    // injectMembers applies injection to the new row and returns that same object.
    return MembersInjectors.injectMembers(sectionViewDbMembersInjector, new SectionViewDb());
  }

  public static Factory<SectionViewDb> create(MembersInjector<SectionViewDb> sectionViewDbMembersInjector) {
    return new SectionViewDb_Factory(sectionViewDbMembersInjector);
  }
}
