/*
 * Gets a FavoritesRepository from StorageModule.provideFavoritesRepository, giving it a
 * SingletonEventBus and an ArticleTeaserPreferences drawn from the providers.
 * ArticleTeaserPreferences is also the input ArticleRepositoryModuleFactory uses, so that
 * provider's behaviour decides whether both repositories receive the same instance.
 */
package de.eltetro.news.data.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.eltetro.news.data.articles.ArticleTeaserPreferences;
import de.eltetro.news.data.bus.SingletonEventBus;
import de.eltetro.news.data.favorites.FavoritesRepository;

import javax.inject.Provider;

public final class ParserModuleFactory implements Factory<FavoritesRepository> {
  private final StorageModule module;

  /**
   * Supplies the event bus passed as the first argument to the module method.
   */
  private final Provider<SingletonEventBus> parserProvider;

  private final Provider<ArticleTeaserPreferences> articleRepositoryProvider;

  public ParserModuleFactory(StorageModule module,
      Provider<SingletonEventBus> parserProvider,
      Provider<ArticleTeaserPreferences> articleRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert parserProvider != null;
    this.parserProvider = parserProvider;
    assert articleRepositoryProvider != null;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Arguments are evaluated left to right, so the bus is requested before the preferences; a
    // null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFavoritesRepository(parserProvider.get(), articleRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesRepository> create(StorageModule module,
      Provider<SingletonEventBus> parserProvider,
      Provider<ArticleTeaserPreferences> articleRepositoryProvider) {
    return new ParserModuleFactory(module, parserProvider, articleRepositoryProvider);
  }
}
