/*
 * Enum singleton that builds a new GlideImageLoader with no arguments on every get() call.
 * create() always returns that single instance.
 */
package de.eltetro.news.common.view.context;

import dagger.internal.Factory;

public enum ContextViewFactory implements Factory {
  INSTANCE;

  @Override
  public Object get() {
    return createContextView();
  }

  public GlideImageLoader createContextView() {
    return new GlideImageLoader();
  }

  public static Factory<GlideImageLoader> create() {
    return INSTANCE;
  }
}
