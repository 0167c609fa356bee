package de.eltetro.news.main.presenter;

import dagger.internal.Factory;

/**
 * Singleton factory, implemented as an enum, that creates a new {@link SectionIdMapper}
 * with its no-argument constructor.
 */
public enum EmptyPresenterFactory implements Factory<SectionIdMapper> {
  INSTANCE;

  @Override
  public SectionIdMapper get() {
    return createInstance();
  }

  /**
   * The enum constant is shared, but each call returns a fresh SectionIdMapper.
   */
  public SectionIdMapper createInstance() {
    return new SectionIdMapper();
  }

  public static Factory<SectionIdMapper> getInstance() {
    return INSTANCE;
  }
}
