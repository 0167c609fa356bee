/*
 * History list of article teasers, created with 20 passed to ArticleTeaserList and with its own
 * persistence strategy. Each read of history returns snapshot().
 */
package de.eltetro.news.data.history

import de.eltetro.news.data.articles.ArticleTeaserList
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.local.PersistenceStrategy
import javax.inject.Singleton

@Singleton
class HistoryRepository(persistenceStrategy: PersistenceStrategy<ArticleTeaser>)
	: ArticleTeaserList(20, persistenceStrategy) {

	val history: List<ArticleTeaser> get() = snapshot()
}
