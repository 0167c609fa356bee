/*
 * Enum singleton factory whose get() builds a new ActivityMainLifecycleDelegator with no
 * arguments, and whose create() always returns the shared INSTANCE.
 */
package de.eltetro.news.common.android;

import dagger.internal.Factory;

public enum ActivityMainLifecycleDelegator_Factory implements Factory<ActivityMainLifecycleDelegator> {
  INSTANCE;

  @Override
  public ActivityMainLifecycleDelegator get() {
    return new ActivityMainLifecycleDelegator();
  }

  public static Factory<ActivityMainLifecycleDelegator> create() {
    return INSTANCE;
  }
}
