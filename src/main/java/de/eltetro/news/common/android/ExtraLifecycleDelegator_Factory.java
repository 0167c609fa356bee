/*
 * Enum singleton factory giving a new ExtraLifecycleDelegator per get(); create() always returns
 * the shared INSTANCE.
 */
package de.eltetro.news.common.android;

import dagger.internal.Factory;

public enum ExtraLifecycleDelegator_Factory implements Factory<ExtraLifecycleDelegator> {
  INSTANCE;

  @Override
  public ExtraLifecycleDelegator get() {
    return new ExtraLifecycleDelegator();
  }

  public static Factory<ExtraLifecycleDelegator> create() {
    return INSTANCE;
  }
}
