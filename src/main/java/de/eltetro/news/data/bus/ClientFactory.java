/*
 * Builds a new SingletonEventBus on each get() call and runs the stored MembersInjector over it
 * before handing it out; create() is a static shorthand for the constructor.
 */
package de.eltetro.news.data.bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClientFactory implements Factory<SingletonEventBus> {
  private final MembersInjector<SingletonEventBus> managedBusProvider;

  public ClientFactory(MembersInjector<SingletonEventBus> managedBusProvider) {
    assert managedBusProvider != null;
    this.managedBusProvider = managedBusProvider;
  }

  @Override
  public SingletonEventBus get() {
    // injectMembers returns the same instance it was given, so field injection has finished before
    // the caller receives the bus.
    return MembersInjectors.injectMembers(managedBusProvider, new SingletonEventBus());
  }

  public static Factory<SingletonEventBus> create(MembersInjector<SingletonEventBus> managedBusProvider) {
    return new ClientFactory(managedBusProvider);
  }
}
