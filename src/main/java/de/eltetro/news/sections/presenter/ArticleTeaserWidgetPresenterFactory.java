/*
 * Produces an ArticleTeaserWidgetPresenter in two steps: the FavoritesRepository goes in through
 * the constructor, then the stored MembersInjector fills the presenter's remaining fields. Both
 * inputs are fixed at construction and used afresh on each get().
 */
package de.eltetro.news.sections.presenter;

import de.eltetro.news.data.favorites.FavoritesRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleTeaserWidgetPresenterFactory implements Factory<ArticleTeaserWidgetPresenter> {
  private final MembersInjector<ArticleTeaserWidgetPresenter> membersInjector;
  private final Provider<FavoritesRepository> teaserDataSourceProvider;

  public ArticleTeaserWidgetPresenterFactory(MembersInjector<ArticleTeaserWidgetPresenter> membersInjector, Provider<FavoritesRepository> teaserDataSourceProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert teaserDataSourceProvider != null;
    this.teaserDataSourceProvider = teaserDataSourceProvider;
  }

  @Override
  public ArticleTeaserWidgetPresenter get() {  
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // object, so callers only receive it after member injection has run.
    return MembersInjectors.injectMembers(membersInjector, new ArticleTeaserWidgetPresenter(teaserDataSourceProvider.get()));
  }

  public static Factory<ArticleTeaserWidgetPresenter> create(MembersInjector<ArticleTeaserWidgetPresenter> membersInjector, Provider<FavoritesRepository> teaserDataSourceProvider) {  
    return new ArticleTeaserWidgetPresenterFactory(membersInjector, teaserDataSourceProvider);
  }
}
