/*
 * Creates a new ImageSizeSelector on each get() call, handing it the ManagedEventBusManager the
 * provider returns; create() is a static wrapper around the constructor.
 */
package de.eltetro.news.data.image;

import dagger.internal.Factory;

import de.eltetro.news.data.bus.ManagedEventBusManager;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ImageSizeSelector> {
  private final Provider<ManagedEventBusManager> repositoryProvider;

  public RepositoryFactory(Provider<ManagedEventBusManager> repositoryProvider) {
    // Checked only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImageSizeSelector get() {
    return new ImageSizeSelector(repositoryProvider.get());
  }

  public static Factory<ImageSizeSelector> create(Provider<ManagedEventBusManager> repositoryProvider) {
    return new RepositoryFactory(repositoryProvider);
  }
}
