/*
 * Sets eight fields on an existing SectionActivityPresenter: article and section view
 * repositories, schedulers, a SectionBroadcaster, ad settings, Resources, a SnackbarHelper and an
 * event bus manager. When it is the injector handed to SectionActivityPresenterFactory, it runs
 * right after the presenter is constructed with its MultiTracker, so these fields are filled
 * before the presenter leaves that factory. The field set and order match
 * SectionPresenterMembersInjector exactly.
 */
package de.eltetro.news.sections.presenter;

import android.content.res.Resources;

import de.eltetro.news.common.ads.AdConfig;
import de.eltetro.news.common.resolution.SnackbarHelper;
import de.eltetro.news.data.articles.ArticleRepository;
import de.eltetro.news.data.bus.ManagedEventBusManager;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.data.sections.SectionViewRepository;
import de.eltetro.news.sections.SectionBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionActivityPresenterMembersInjector implements MembersInjector<SectionActivityPresenter> {
  private final Provider<ArticleRepository> articlesRepositoryProvider;
  private final Provider<SchedulerProvider> schedulersProvider;
  private final Provider<SectionViewRepository> sectionViewsRepositoryProvider;
  /**
   * Supplies the SectionBroadcaster; ShortcutCreatorFactory is one source of such broadcasters,
   * each built from a BaseContext and an IntentFactory.
   */
  private final Provider<SectionBroadcaster> shortcutCreatorProvider;
  private final Provider<AdConfig> adsSettingsProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<SnackbarHelper> uiResolverProvider;
  private final Provider<ManagedEventBusManager> globalBusSubscriberProvider;

  /**
   * Only stores the eight providers; the asserts reject nulls only when assertions are enabled,
   * otherwise a null provider fails at the first injectMembers call.
   */
  public SectionActivityPresenterMembersInjector(Provider<ArticleRepository> articlesRepositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<SectionViewRepository> sectionViewsRepositoryProvider, Provider<SectionBroadcaster> shortcutCreatorProvider, Provider<AdConfig> adsSettingsProvider, Provider<Resources> resourcesProvider, Provider<SnackbarHelper> uiResolverProvider, Provider<ManagedEventBusManager> globalBusSubscriberProvider) {  
    assert articlesRepositoryProvider != null;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert sectionViewsRepositoryProvider != null;
    this.sectionViewsRepositoryProvider = sectionViewsRepositoryProvider;
    assert shortcutCreatorProvider != null;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
    assert adsSettingsProvider != null;
    this.adsSettingsProvider = adsSettingsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert uiResolverProvider != null;
    this.uiResolverProvider = uiResolverProvider;
    assert globalBusSubscriberProvider != null;
    this.globalBusSubscriberProvider = globalBusSubscriberProvider;
  }

  /**
   * Forwards its eight arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<SectionActivityPresenter> create(Provider<ArticleRepository> articlesRepositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<SectionViewRepository> sectionViewsRepositoryProvider, Provider<SectionBroadcaster> shortcutCreatorProvider, Provider<AdConfig> adsSettingsProvider, Provider<Resources> resourcesProvider, Provider<SnackbarHelper> uiResolverProvider, Provider<ManagedEventBusManager> globalBusSubscriberProvider) {  
      return new SectionActivityPresenterMembersInjector(articlesRepositoryProvider, schedulersProvider, sectionViewsRepositoryProvider, shortcutCreatorProvider, adsSettingsProvider, resourcesProvider, uiResolverProvider, globalBusSubscriberProvider);
  }

  @Override
  public void injectMembers(SectionActivityPresenter instance) {
    // Checked before any provider runs, so a null presenter requests no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() on every injection; whether instances are shared across
    // presenters is decided by the providers. Calls follow this order, so an exception stops
    // injection with earlier fields already assigned, e.g. a failing resourcesProvider leaves
    // resources, uiResolver and globalBusSubscriber unset while the first five are set.
    instance.articlesRepository = articlesRepositoryProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.sectionViewsRepository = sectionViewsRepositoryProvider.get();
    instance.shortcutCreator = shortcutCreatorProvider.get();
    instance.adsSettings = adsSettingsProvider.get();
    instance.resources = resourcesProvider.get();
    instance.uiResolver = uiResolverProvider.get();
    instance.globalBusSubscriber = globalBusSubscriberProvider.get();
  }
}
