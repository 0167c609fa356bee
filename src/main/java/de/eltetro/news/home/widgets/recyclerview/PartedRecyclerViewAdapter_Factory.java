/*
 * Creates PartedRecyclerViewAdapter objects: get() asks the BaseContext provider for a context,
 * passes it to the adapter's constructor, and then runs the members injector on the new adapter,
 * so constructor injection happens before member injection. create() is a static shortcut to the
 * constructor.
 */
package de.eltetro.news.home.widgets.recyclerview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.eltetro.news.BaseContext;

import javax.inject.Provider;

public final class PartedRecyclerViewAdapter_Factory
    implements Factory<PartedRecyclerViewAdapter> {
  private final MembersInjector<PartedRecyclerViewAdapter>
      partedRecyclerViewAdapterMembersInjector;
  private final Provider<BaseContext> baseContextProvider;

  public PartedRecyclerViewAdapter_Factory(
     MembersInjector<PartedRecyclerViewAdapter>
          partedRecyclerViewAdapterMembersInjector,
     Provider<BaseContext> baseContextProvider) {
    assert partedRecyclerViewAdapterMembersInjector != null;
    this.partedRecyclerViewAdapterMembersInjector =
        partedRecyclerViewAdapterMembersInjector;
    assert baseContextProvider != null;
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public PartedRecyclerViewAdapter get() {
    // A new adapter is built on every call; whether adapters share one context depends on how the
    // context provider is scoped.
    return MembersInjectors.injectMembers(
        partedRecyclerViewAdapterMembersInjector,
        new PartedRecyclerViewAdapter(baseContextProvider.get()));
  }

  public static Factory<PartedRecyclerViewAdapter> create(MembersInjector<PartedRecyclerViewAdapter>
      partedRecyclerViewAdapterMembersInjector,
      javax.inject.Provider<de.eltetro.news.BaseContext> baseContextProvider) {
    return new PartedRecyclerViewAdapter_Factory(
        partedRecyclerViewAdapterMembersInjector, baseContextProvider);
  }
}
