/*
 * Creates an InfoView with its no-argument constructor and applies the members injector, so the
 * view's dependencies arrive only through field injection.
 */
package de.eltetro.news.common.view.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InfoViewFactory implements Factory {
  private final MembersInjector<InfoView> membersInjector;

  @Override
  public Object get() {
    return createInfoView();
  }

  public InfoViewFactory(MembersInjector<InfoView> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public InfoView createInfoView() {
    // injectMembers returns the same InfoView after injection, and a new view is built for every
    // call.
    return MembersInjectors.injectMembers(
        membersInjector, new InfoView());
  }

  public static Factory<InfoView> create(
      MembersInjector<InfoView> membersInjector) {
    return new InfoViewFactory(membersInjector);
  }
}
