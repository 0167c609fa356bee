/*
 * Assigns eight dependencies to an existing SectionPresenter, reading each from its provider at
 * injection time. SectionPresenter's constructor takes no arguments, so when this injector is the
 * one given to SectionPresenterFactory, these fields carry all of the presenter's injected state.
 * Its providers, field names and order are the same as in SectionActivityPresenterMembersInjector.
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

/**
 * Holds providers rather than values, so building the injector requests nothing and every
 * injection asks again.
 */
public final class SectionPresenterMembersInjector implements MembersInjector<SectionPresenter> {
  private final Provider<ArticleRepository> articlesRepositoryProvider;
  private final Provider<SchedulerProvider> schedulersProvider;
  private final Provider<SectionViewRepository> sectionViewsRepositoryProvider;
  private final Provider<SectionBroadcaster> shortcutCreatorProvider;
  private final Provider<AdConfig> adsSettingsProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<SnackbarHelper> uiResolverProvider;
  private final Provider<ManagedEventBusManager> globalBusSubscriberProvider;

  /**
   * With assertions disabled the null checks do nothing, and a null provider is only noticed as a
   * NullPointerException once injectMembers calls it.
   */
  public SectionPresenterMembersInjector(Provider<ArticleRepository> articlesRepositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<SectionViewRepository> sectionViewsRepositoryProvider, Provider<SectionBroadcaster> shortcutCreatorProvider, Provider<AdConfig> adsSettingsProvider, Provider<Resources> resourcesProvider, Provider<SnackbarHelper> uiResolverProvider, Provider<ManagedEventBusManager> globalBusSubscriberProvider) {  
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
   * Thin wrapper over the constructor that exposes only the MembersInjector type.
   */
  public static MembersInjector<SectionPresenter> create(Provider<ArticleRepository> articlesRepositoryProvider, Provider<SchedulerProvider> schedulersProvider, Provider<SectionViewRepository> sectionViewsRepositoryProvider, Provider<SectionBroadcaster> shortcutCreatorProvider, Provider<AdConfig> adsSettingsProvider, Provider<Resources> resourcesProvider, Provider<SnackbarHelper> uiResolverProvider, Provider<ManagedEventBusManager> globalBusSubscriberProvider) {  
      return new SectionPresenterMembersInjector(articlesRepositoryProvider, schedulersProvider, sectionViewsRepositoryProvider, shortcutCreatorProvider, adsSettingsProvider, resourcesProvider, uiResolverProvider, globalBusSubscriberProvider);
  }

  @Override
  public void injectMembers(SectionPresenter instance) {
    // Rejecting null first means no provider is invoked for an invalid target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order and none is rolled back: if, say, adsSettingsProvider throws,
    // the first four fields are set and the last four keep their previous values. Each injection
    // makes one get() per provider, eight in all.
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
