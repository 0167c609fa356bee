/*
 * Generic factory that creates a new LoginPruneStrategy on each get() call, passing it a
 * MypassProductRepository drawn from the stored provider at that moment; K and V only flow through
 * to the result type.
 */
package de.eltetro.news.data.cache;

import dagger.internal.Factory;

import de.eltetro.news.data.mypass.MypassProductRepository;

import javax.inject.Provider;

public final class CacheFactory<K, V> implements Factory<LoginPruneStrategy<K, V>> {

  private final Provider<MypassProductRepository> sourceProvider;

  public CacheFactory(Provider<MypassProductRepository> sourceProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LoginPruneStrategy<K, V> get() {
    return new LoginPruneStrategy<K, V>(sourceProvider.get());
  }

  public static <K, V> Factory<LoginPruneStrategy<K, V>> create(Provider<MypassProductRepository> sourceProvider) {
    return new CacheFactory<K, V>(sourceProvider);
  }
}
