/*
 * Returns whatever AppModule.provideRxPermissions gives on each get(), turning a null result into
 * a NullPointerException via Preconditions.checkNotNull; the module alone decides whether
 * instances are reused.
 */
package de.eltetro.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tbruyelle.rxpermissions.RxPermissions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final AppModule module;

  public RxPermissionsFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(AppModule module) {
    return new RxPermissionsFactory(module);
  }
}
