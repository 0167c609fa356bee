/*
 * Keeps a bounded list of teasers in which equal ids mean the same entry, and stores added teasers
 * as copies.
 */
package de.eltetro.news.data.articles

import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.local.BoundedCache
import de.eltetro.news.data.local.PersistenceStrategy

open class ArticleTeaserList(
        capacity: Int = ArticleTeaserList.defaultCapacity,
        persistenceStrategy: PersistenceStrategy<ArticleTeaser>
) : BoundedCache<ArticleTeaser>(capacity, persistenceStrategy) {

    companion object {
        const val defaultCapacity = 50
    }

    override fun matches(item1: ArticleTeaser, item2: ArticleTeaser) = item1.id == item2.id

    /**
     * Copying keeps later in-place changes to the caller's teaser, such as favorite flags, out of
     * the stored entry.
     */
    override fun addIfAbsent(item: ArticleTeaser) {
        super.addIfAbsent(item.copy())
    }
}
