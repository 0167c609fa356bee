/*
 * Dagger factory for MypassSessionRefresher. Each get() takes one MypassProductRepository from the
 * provider and passes it as the sole constructor argument.
 */
package de.eltetro.news.mypass;

import de.eltetro.news.data.mypass.MypassProductRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyPassFactory implements Factory<MypassSessionRefresher> {
  private final Provider<MypassProductRepository> dataProvider;

  public MyPassFactory(Provider<MypassProductRepository> dataProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public MypassSessionRefresher get() {
    return new MypassSessionRefresher(dataProvider.get());
  }

  public static Factory<MypassSessionRefresher> create(
      Provider<MypassProductRepository> dataProvider) {
    return new MyPassFactory(dataProvider);
  }
}
