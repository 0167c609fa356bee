/*
 * Creates a TypefaceLoader with its no-argument constructor, so any dependencies it has here reach
 * it only through the members injector applied right after construction.
 */
package de.eltetro.news.common.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AssetHolderFactory implements Factory {
  private final MembersInjector<TypefaceLoader> membersInjector;

  @Override
  public Object get() {
    return createAssetHolder();
  }

  public AssetHolderFactory(MembersInjector<TypefaceLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public TypefaceLoader createAssetHolder() {
    // With AssetHolderMembersInjector as the injector, this call is what sets the loader's assets
    // field. Without it that field would keep its default.
    return MembersInjectors.injectMembers(
        membersInjector, new TypefaceLoader());
  }

  public static Factory<TypefaceLoader> create(
      MembersInjector<TypefaceLoader> membersInjector) {
    return new AssetHolderFactory(membersInjector);
  }
}
