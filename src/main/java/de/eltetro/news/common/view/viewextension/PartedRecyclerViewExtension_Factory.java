/*
 * Creates PartedRecyclerViewExtension objects for Dagger by calling its constructor with the
 * PartedRecyclerViewAdapter taken from the stored provider, with no field-injection step.
 */
package de.eltetro.news.common.view.viewextension;

import dagger.internal.Factory;

import de.eltetro.news.home.widgets.recyclerview.PartedRecyclerViewAdapter;

import javax.inject.Provider;

public final class PartedRecyclerViewExtension_Factory implements Factory<PartedRecyclerViewExtension> {
  private final Provider<PartedRecyclerViewAdapter> arg0Provider;

  public PartedRecyclerViewExtension_Factory(Provider<PartedRecyclerViewAdapter> arg0Provider) {
    assert arg0Provider != null;
    this.arg0Provider = arg0Provider;
  }

  @Override
  public PartedRecyclerViewExtension get() {
    // A new extension is built on each call, but whether the adapter is shared depends on the
    // provider.
    return new PartedRecyclerViewExtension(arg0Provider.get());
  }

  public static Factory<PartedRecyclerViewExtension> create(Provider<PartedRecyclerViewAdapter> arg0Provider) {
    return new PartedRecyclerViewExtension_Factory(arg0Provider);
  }
}
