package de.eltetro.news.common.view;

public final class ViewHelperFactory implements b.a.a_2 {
  private final b.a_2<TypefaceManager> membersInjector;

  @Override
  public Object get() {
    return createViewHelper();
  }

  public ViewHelperFactory(b.a_2<TypefaceManager> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * TypefaceManager is built with a no-argument constructor, so its dependencies must come from
   * the given membersInjector.
   */
  public TypefaceManager createViewHelper() {
    return b.a.b_2.a(
        membersInjector, new TypefaceManager());
  }

  public static b.a.a_2<TypefaceManager> create(
      b.a_2<TypefaceManager> membersInjector) {
    return new ViewHelperFactory(membersInjector);
  }
}
