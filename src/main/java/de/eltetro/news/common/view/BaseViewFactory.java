package de.eltetro.news.common.view;

/**
 * Shared singleton; each get() returns a new ItemTouchHelperFactory instance.
 */
public enum BaseViewFactory implements b.a.a_2 {
  INSTANCE;

  @Override
  public Object get() {
    return createBaseView();
  }

  public ItemTouchHelperFactory createBaseView() {
    return new ItemTouchHelperFactory();
  }

  public static b.a.a_2<ItemTouchHelperFactory> create() {
    return INSTANCE;
  }
}
