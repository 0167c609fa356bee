/*
 * Enum singleton returning a new LoggingResolution, which needs no dependencies, from every get()
 * call.
 */
package de.eltetro.news.common.resolution;

import dagger.internal.Factory;

public enum ResolutionFactory implements Factory {
  INSTANCE;

  @Override
  public Object get() {
    return createResolution();
  }

  public LoggingResolution createResolution() {
    return new LoggingResolution();
  }

  public static Factory<LoggingResolution> create() {
    return INSTANCE;
  }
}
