package de.eltetro.news.common.view.context;

/**
 * Shared singleton; each get() returns a new GlideImageLoader.
 */
public enum ContextViewFactory implements b.a.a_2 {
  INSTANCE;

  @Override
  public Object get() {
    return createContextView();
  }

  public GlideImageLoader createContextView() {
    return new GlideImageLoader();
  }

  public static b.a.a_2<GlideImageLoader> create() {
    return INSTANCE;
  }
}
