/*
 * Builds GenericRecyclerViewAdapter instances for the dependency graph: get() creates the adapter
 * with its no-argument constructor, then hands it to the stored MembersInjector, which fills its
 * injected members before the object is returned.
 */
package de.eltetro.news.home.widgets.recyclerview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GenericRecyclerViewAdapter_Factory
    implements Factory<GenericRecyclerViewAdapter> {
  private final MembersInjector<GenericRecyclerViewAdapter>
      genericRecyclerViewAdapterMembersInjector;

  public GenericRecyclerViewAdapter_Factory(
      MembersInjector<GenericRecyclerViewAdapter>
          genericRecyclerViewAdapterMembersInjector) {
    // The assert only runs when Java assertions are enabled; otherwise a null injector is stored
    // and fails later inside get().
    assert genericRecyclerViewAdapterMembersInjector != null;
    this.genericRecyclerViewAdapterMembersInjector =
        genericRecyclerViewAdapterMembersInjector;
  }

  @Override
  public GenericRecyclerViewAdapter get() {
    return MembersInjectors.injectMembers(
        genericRecyclerViewAdapterMembersInjector,
        new GenericRecyclerViewAdapter());
  }

  public static Factory<GenericRecyclerViewAdapter> create(MembersInjector<GenericRecyclerViewAdapter>
          genericRecyclerViewAdapterMembersInjector) {
    return new GenericRecyclerViewAdapter_Factory(genericRecyclerViewAdapterMembersInjector);
  }
}
