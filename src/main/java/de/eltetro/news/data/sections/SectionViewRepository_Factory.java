/*
 * Supplies SectionViewRepository instances from a SectionViewDb provider, a SectionViewQueries
 * provider and a SchedulerProvider. Each get resolves the queries and scheduler objects but hands
 * over the SectionViewDb provider itself. This lets the repository obtain SectionViewDb objects on
 * demand.
 */
package de.eltetro.news.data.sections;

import dagger.internal.Factory;

import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.sections.model.SectionViewDb;

import javax.inject.Provider;

public final class SectionViewRepository_Factory implements Factory<SectionViewRepository> {
  private final Provider<SectionViewDb> viewDbProvider;

  private final Provider<SectionViewQueries> sectionListProvider;

  private final Provider<SchedulerProvider> daoProvider;

  public SectionViewRepository_Factory(
      Provider<SectionViewDb> viewDbProvider,
      Provider<SectionViewQueries> sectionListProvider,
      Provider<SchedulerProvider> daoProvider) {
    assert viewDbProvider != null;
    this.viewDbProvider = viewDbProvider;
    assert sectionListProvider != null;
    this.sectionListProvider = sectionListProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  @Override
  public SectionViewRepository get() {
    // Unlike the other two, viewDbProvider is passed unresolved. Replacing it with
    // viewDbProvider.get() would give the repository one fixed object instead of a source of them.
    return new SectionViewRepository(viewDbProvider, sectionListProvider.get(), daoProvider.get());
  }

  public static Factory<SectionViewRepository> create(
      Provider<SectionViewDb> viewDbProvider,
      Provider<SectionViewQueries> sectionListProvider,
      Provider<SchedulerProvider> daoProvider) {
    return new SectionViewRepository_Factory(viewDbProvider, sectionListProvider, daoProvider);
  }
}
