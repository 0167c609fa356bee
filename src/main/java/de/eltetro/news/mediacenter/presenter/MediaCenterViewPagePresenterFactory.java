/*
 * Builds a MediaCenterViewPagePresenter in two steps. First, get() calls the constructor with a
 * MultiTracker, an ArticleRepository, a MediaCenterDataProvider and a SchedulerProvider taken from
 * the providers. Then it runs the held MembersInjector on the new object to fill any members
 * marked for injection. The presenter is returned only after both steps, so callers never receive
 * it with its injected members still unset.
 */
package de.eltetro.news.mediacenter.presenter;

import de.eltetro.news.data.articles.ArticleRepository;
import de.eltetro.news.data.bus.SchedulerProvider;
import de.eltetro.news.tracking.MultiTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MediaCenterViewPagePresenterFactory implements Factory<MediaCenterViewPagePresenter> {
  private final MembersInjector<MediaCenterViewPagePresenter> membersInjector;
  /**
   * Supplies the MultiTracker, the first constructor argument.
   */
  private final Provider<MultiTracker> repository;
  private final Provider<ArticleRepository> articleRepository;
  private final Provider<MediaCenterDataProvider> adapterProvider;
  /**
   * Supplies the SchedulerProvider, the last constructor argument.
   */
  private final Provider<SchedulerProvider> settings;

  public MediaCenterViewPagePresenterFactory(
      MembersInjector<MediaCenterViewPagePresenter> membersInjector,
      Provider<MultiTracker> repository,
      Provider<ArticleRepository> articleRepository,
      Provider<MediaCenterDataProvider> adapterProvider,
      Provider<SchedulerProvider> settings) {
    // Like the providers, the injector is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repository != null;
    this.repository = repository;
    assert articleRepository != null;
    this.articleRepository = articleRepository;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert settings != null;
    this.settings = settings;
  }

  @Override
  public MediaCenterViewPagePresenter get() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance, which becomes the result.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MediaCenterViewPagePresenter(
            repository.get(), articleRepository.get(), adapterProvider.get(), settings.get()));
  }

  public static Factory<MediaCenterViewPagePresenter> create(
      MembersInjector<MediaCenterViewPagePresenter> membersInjector,
      Provider<MultiTracker> repository,
      Provider<ArticleRepository> articleRepository,
      Provider<MediaCenterDataProvider> adapterProvider,
      Provider<SchedulerProvider> settings) {
    return new MediaCenterViewPagePresenterFactory(
        membersInjector, repository, articleRepository, adapterProvider, settings);
  }
}
