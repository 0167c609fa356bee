/*
 * Enum singleton whose get() builds a new ItemTouchHelperFactory each time, using its no-argument
 * constructor and no injection.
 */
package de.eltetro.news.common.view;

import dagger.internal.Factory;

public enum BaseViewFactory implements Factory {
  INSTANCE;

  @Override
  public Object get() {
    return createBaseView();
  }

  public ItemTouchHelperFactory createBaseView() {
    return new ItemTouchHelperFactory();
  }

  public static Factory<ItemTouchHelperFactory> create() {
    return INSTANCE;
  }
}
