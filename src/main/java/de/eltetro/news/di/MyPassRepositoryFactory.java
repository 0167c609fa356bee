/*
 * Assembles a MypassProductRepository by resolving five providers (rx manager, wall-clock time,
 * product validity cache, check-product validity cache and schedulers) and passing their results
 * to AppModule.provideMypassAuthenticator. Each get() resolves all five again and calls the module
 * again, and nothing is cached in this class. A null from the module is turned into a
 * NullPointerException. create only forwards to the constructor.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.prefs.WallClockTimeProvider;
import de.eltetro.news.data.mypass.MypassProductRepository;
import de.eltetro.news.data.mypass.MypassRxManager;
import de.eltetro.news.data.mypass.session.CheckProductValidityCache;
import de.eltetro.news.data.mypass.session.ProductValidityCache;

import javax.inject.Provider;

public final class MyPassRepositoryFactory implements Factory<MypassProductRepository> {
  private final AppModule appModule;

  private final Provider<MypassRxManager> mypassRxManagerProvider;

  private final Provider<WallClockTimeProvider> wallClockTimeProvider;

  private final Provider<ProductValidityCache> productValidityCacheProvider;

  private final Provider<CheckProductValidityCache> checkProductValidityCacheProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MyPassRepositoryFactory(
      AppModule appModule,
      Provider<MypassRxManager> mypassRxManagerProvider,
      Provider<WallClockTimeProvider> wallClockTimeProvider,
      Provider<ProductValidityCache> productValidityCacheProvider,
      Provider<CheckProductValidityCache> checkProductValidityCacheProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Each assert guards one argument, but only when assertions are enabled; with them off, a null
    // is stored silently and surfaces as a NullPointerException on get().
    assert appModule != null;
    this.appModule = appModule;
    assert mypassRxManagerProvider != null;
    this.mypassRxManagerProvider = mypassRxManagerProvider;
    assert wallClockTimeProvider != null;
    this.wallClockTimeProvider = wallClockTimeProvider;
    assert productValidityCacheProvider != null;
    this.productValidityCacheProvider = productValidityCacheProvider;
    assert checkProductValidityCacheProvider != null;
    this.checkProductValidityCacheProvider = checkProductValidityCacheProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MypassProductRepository get() {  
    // Arguments are evaluated left to right, so mypassRxManagerProvider is asked first and
    // schedulerProvider last; an exception from any provider skips the later ones and the module
    // call.
    return Preconditions.checkNotNull(
        appModule.provideMypassAuthenticator(mypassRxManagerProvider.get(), wallClockTimeProvider.get(), productValidityCacheProvider.get(), checkProductValidityCacheProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create performs no checks of its own and relies on the constructor's asserts.
   */
  public static Factory<MypassProductRepository> create(
      AppModule appModule,
      Provider<MypassRxManager> mypassRxManagerProvider,
      Provider<WallClockTimeProvider> wallClockTimeProvider,
      Provider<ProductValidityCache> productValidityCacheProvider,
      Provider<CheckProductValidityCache> checkProductValidityCacheProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    return new MyPassRepositoryFactory(appModule, mypassRxManagerProvider, wallClockTimeProvider, productValidityCacheProvider, checkProductValidityCacheProvider, schedulerProvider);
  }
}
