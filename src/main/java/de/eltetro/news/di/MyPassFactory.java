/*
 * Supplies MypassRxManager by delegating to AppModule.provideRxMypass with a MyPassSdk, a
 * DeviceIdProvider and a Gson, each taken from its provider on every get(). The module's result
 * passes through Preconditions.checkNotNull, so a null from the module becomes a
 * NullPointerException carrying the shown message instead of reaching the caller.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import de.altaro.android.core.MyPassSdk;
import de.eltetro.news.data.mypass.DeviceIdProvider;
import de.eltetro.news.data.mypass.MypassRxManager;

import javax.inject.Provider;

public final class MyPassFactory implements Factory<MypassRxManager> {
  private final AppModule module;

  private final Provider<MyPassSdk> mypassProvider;

  /**
   * Despite its name, repositoryProvider supplies the DeviceIdProvider.
   */
  private final Provider<DeviceIdProvider> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  public MyPassFactory(
      AppModule module,
      Provider<MyPassSdk> mypassProvider,
      Provider<DeviceIdProvider> repositoryProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert mypassProvider != null;
    this.mypassProvider = mypassProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MypassRxManager get() {
    // Arguments are evaluated left to right, SDK, device id provider and then Gson, before the
    // module method runs.
    return Preconditions.checkNotNull(
        module.provideRxMypass(mypassProvider.get(), repositoryProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MypassRxManager> create(
      AppModule module,
      Provider<MyPassSdk> mypassProvider,
      Provider<DeviceIdProvider> repositoryProvider,
      Provider<Gson> gsonProvider) {
    return new MyPassFactory(module, mypassProvider, repositoryProvider, gsonProvider);
  }
}
