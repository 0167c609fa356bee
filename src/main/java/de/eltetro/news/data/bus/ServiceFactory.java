/*
 * Builds a ManagedEventBusManager on each get() call. It first asks PARSER_BUSProvider for a
 * SingletonEventBus and passes that to the constructor. It then applies the stored MembersInjector
 * to the new object. Both collaborators arrive through the constructor or through create().
 */
package de.eltetro.news.data.bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ManagedEventBusManager> {
  private final MembersInjector<ManagedEventBusManager> managedBusManagerProvider;

  public ServiceFactory(MembersInjector<ManagedEventBusManager> managedBusManagerProvider,
      Provider<SingletonEventBus> PARSER_BUSProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // provider surfaces later as a NullPointerException in get().
    assert managedBusManagerProvider != null;
    this.managedBusManagerProvider = managedBusManagerProvider;
    assert PARSER_BUSProvider != null;
    this.PARSER_BUSProvider = PARSER_BUSProvider;
  }

  @Override
  public ManagedEventBusManager get() {
    return MembersInjectors.injectMembers(managedBusManagerProvider, new ManagedEventBusManager(PARSER_BUSProvider.get()));
  }

  /**
   * Declared below the constructor, but as a final field it is still assigned there before get()
   * can run.
   */
  private final Provider<SingletonEventBus> PARSER_BUSProvider;

  public static Factory<ManagedEventBusManager> create(MembersInjector<ManagedEventBusManager> managedBusManagerProvider,
      Provider<SingletonEventBus> PARSER_BUSProvider) {
    return new ServiceFactory(managedBusManagerProvider, PARSER_BUSProvider);
  }
}
