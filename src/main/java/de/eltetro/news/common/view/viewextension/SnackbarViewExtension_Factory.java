/*
 * Creates SnackbarViewExtension objects for Dagger, passing the constructor the DefaultEventBus
 * obtained from the stored provider.
 */
package de.eltetro.news.common.view.viewextension;

import dagger.internal.Factory;

import de.eltetro.news.common.bus.DefaultEventBus;

import javax.inject.Provider;

public final class SnackbarViewExtension_Factory implements Factory<SnackbarViewExtension> {
  private final Provider<DefaultEventBus> arg0Provider;

  /**
   * The null check applies only with assertions enabled; create() is a shorthand for this
   * constructor.
   */
  public SnackbarViewExtension_Factory(Provider<DefaultEventBus> arg0Provider) {
    assert arg0Provider != null;
    this.arg0Provider = arg0Provider;
  }

  @Override
  public SnackbarViewExtension get() {
    return new SnackbarViewExtension(arg0Provider.get());
  }

  public static Factory<SnackbarViewExtension> create(Provider<DefaultEventBus> arg0Provider) {
    return new SnackbarViewExtension_Factory(arg0Provider);
  }
}
