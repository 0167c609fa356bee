/*
 * Keeps favorite article teasers in a persisted teaser list and posts an ArticleTeaserHolder on
 * the global bus after each add or removal, so other components learn of the change. markFavorites
 * copies membership onto teasers loaded elsewhere.
 */
package de.eltetro.news.data.favorites

import de.eltetro.news.data.ArticleTeaserHolder
import de.eltetro.news.data.articles.ArticleTeaserList
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.bus.SingletonEventBus
import de.eltetro.news.data.local.PersistenceStrategy
import javax.inject.Singleton

@Singleton
class FavoritesRepository(persistenceStrategy: PersistenceStrategy<ArticleTeaser>, private val globalBus: SingletonEventBus)
	: ArticleTeaserList(persistenceStrategy = persistenceStrategy) {

	/**
	 * Posting after addIfAbsent means listeners already see the teaser in the list.
	 */
	fun addFavorite(item: ArticleTeaser) {
		addIfAbsent(item)
		globalBus.post(ArticleTeaserHolder(item))
	}

	/**
	 * Overriding the parent's method, rather than only wrapping it in removeFavorite, means the
	 * bus post also happens when callers use removeMatching directly.
	 */
	override fun removeMatching(item: ArticleTeaser) {
		super.removeMatching(item)
		globalBus.post(ArticleTeaserHolder(item))
	}

	fun removeFavorite(item: ArticleTeaser) = removeMatching(item)

	val favorites: List<ArticleTeaser> get() = snapshot()

	fun markFavorites(articles: List<ArticleTeaser>) {
        for (t in articles) {
            // Assigns true or false every time, so a flag left set from an earlier check is also
            // cleared.
            t.favorite = contains(t)
        }
    }
}
