/*
 * Builds DefaultEventBus objects for dependency injection. Each get() takes one DefaultEvent from
 * the stored provider, passes it to the bus constructor, then runs the members injector on the new
 * bus. create() forwards both arguments to the constructor.
 */
package de.eltetro.news.common.bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PagesRepository_Factory implements Factory<DefaultEventBus> {
  private final MembersInjector<DefaultEventBus> membersInjector;

  private final Provider<DefaultEvent> cacheProvider;

  public PagesRepository_Factory(
      MembersInjector<DefaultEventBus> membersInjector,
      Provider<DefaultEvent> cacheProvider) {
    // These checks guard against null only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DefaultEventBus get() {
    // A DefaultEvent is fetched on every call, so whether buses share one event depends on how
    // that provider is bound; member injection follows construction.
    return MembersInjectors.injectMembers(
        membersInjector, new DefaultEventBus(cacheProvider.get()));
  }

  public static Factory<DefaultEventBus> create(
      MembersInjector<DefaultEventBus> membersInjector,
      Provider<DefaultEvent> cacheProvider) {
    return new PagesRepository_Factory(membersInjector, cacheProvider);
  }
}
