/*
 * Enum singleton factory producing a fresh ActivityStateTracker on each get(), while create()
 * always returns the shared INSTANCE.
 */
package de.eltetro.news.common.android;

import dagger.internal.Factory;

public enum AndroidCallbacks_Factory implements Factory<ActivityStateTracker> {
  INSTANCE;

  @Override
  public ActivityStateTracker get() {
    return new ActivityStateTracker();
  }

  public static Factory<ActivityStateTracker> create() {
    return INSTANCE;
  }
}
