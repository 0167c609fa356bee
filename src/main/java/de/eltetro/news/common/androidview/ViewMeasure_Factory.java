/*
 * Enum singleton factory producing a new ViewMeasure per get(); create() always returns INSTANCE.
 */
package de.eltetro.news.common.androidview;

import dagger.internal.Factory;

public enum ViewMeasure_Factory implements Factory<ViewMeasure> {
  INSTANCE;

  @Override
  public ViewMeasure get() {
    return new ViewMeasure();
  }

  public static Factory<ViewMeasure> create() {
    return INSTANCE;
  }
}
