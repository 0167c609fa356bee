package de.eltetro.news.common.view;

/**
 * Shared singleton; get() builds a new TypefaceCache each time, so nothing is shared.
 */
public enum ContentViewFactory implements b.a.a_2 {
  INSTANCE;

  @Override
  public Object get() {
    return createContentView();
  }

  public TypefaceCache createContentView() {
    return new TypefaceCache();
  }

  public static b.a.a_2<TypefaceCache> create() {
    return INSTANCE;
  }
}
