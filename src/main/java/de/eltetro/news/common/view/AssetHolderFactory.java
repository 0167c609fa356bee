package de.eltetro.news.common.view;

public final class AssetHolderFactory implements b.a.a_2 {
  private final b.a_2<TypefaceLoader> membersInjector;

  @Override
  public Object get() {
    return createAssetHolder();
  }

  public AssetHolderFactory(b.a_2<TypefaceLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * TypefaceLoader is built with a no-argument constructor, so any dependencies must come from the
   * given membersInjector.
   */
  public TypefaceLoader createAssetHolder() {
    return b.a.b_2.a(
        membersInjector, new TypefaceLoader());
  }

  public static b.a.a_2<TypefaceLoader> create(
      b.a_2<TypefaceLoader> membersInjector) {
    return new AssetHolderFactory(membersInjector);
  }
}
