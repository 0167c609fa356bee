package de.eltetro.news.common.resolution;

/**
 * Shared singleton; every get() still returns a new LoggingResolution.
 */
public enum ResolutionFactory implements b.a.a_2 {
  INSTANCE;

  @Override
  public Object get() {
    return createResolution();
  }

  public LoggingResolution createResolution() {
    return new LoggingResolution();
  }

  public static b.a.a_2<LoggingResolution> create() {
    return INSTANCE;
  }
}
