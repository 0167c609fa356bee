/*
 * Builds DefaultEvent objects with a no-argument constructor and then fills their injectable
 * members through the stored members injector. create() wraps that injector in a new factory.
 */
package de.eltetro.news.common.bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PageStore_Factory implements Factory<DefaultEvent> {
  private final MembersInjector<DefaultEvent> membersInjector;

  public PageStore_Factory(MembersInjector<DefaultEvent> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DefaultEvent get() {
    // Injection runs after construction, so any members the injector sets are unavailable while
    // DefaultEvent's constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new DefaultEvent());
  }

  public static Factory<DefaultEvent> create(MembersInjector<DefaultEvent> membersInjector) {
    return new PageStore_Factory(membersInjector);
  }
}
