/*
 * Enum singleton returning a fresh TypefaceCache per get() call, so callers never share a cache
 * through this factory alone.
 */
package de.eltetro.news.common.view;

import dagger.internal.Factory;

public enum ContentViewFactory implements Factory {
  INSTANCE;

  @Override
  public Object get() {
    return createContentView();
  }

  public TypefaceCache createContentView() {
    return new TypefaceCache();
  }

  public static Factory<TypefaceCache> create() {
    return INSTANCE;
  }
}
