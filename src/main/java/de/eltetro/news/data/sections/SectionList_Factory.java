/*
 * A stateless single-constant enum factory: get builds a new SectionViewQueries each time, and
 * create always returns INSTANCE.
 */
package de.eltetro.news.data.sections;

import dagger.internal.Factory;

public enum SectionList_Factory implements Factory<SectionViewQueries> {
  INSTANCE;

  @Override
  public SectionViewQueries get() {
    return new SectionViewQueries();
  }

  public static Factory<SectionViewQueries> create() {
    return INSTANCE;
  }
}
