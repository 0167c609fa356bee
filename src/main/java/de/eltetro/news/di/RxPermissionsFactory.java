package de.eltetro.news.di;

import com.tbruyelle.rxpermissions.b_2;

/**
 * Takes no providers. Each get() asks AppModule.provideRxPermissions again, with nothing cached
 * here.
 */
public final class RxPermissionsFactory implements b.a.a_2<b_2> {
  private final AppModule module;

  public RxPermissionsFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public b_2 get() {
    return b.a.c_2.a(module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.a_2<b_2> create(AppModule module) {
    return new RxPermissionsFactory(module);
  }
}
