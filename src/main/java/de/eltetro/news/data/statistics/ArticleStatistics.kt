/*
 * Records which articles the user reads and derives reading statistics from those records in the
 * local database through DBFlow. saveArticle writes three things: a read-article row, one read row
 * per author, and an author row carrying a freshly counted number of recent reads. loadTopSections
 * groups the read-article rows by section, and loadTopAuthors returns the authors with the highest
 * stored counts. No scheduler is set here, so queries and writes run on whichever thread calls or
 * subscribes.
 */
package de.eltetro.news.data.statistics

import com.raizlabs.android.dbflow.sql.language.Method.count
import com.raizlabs.android.dbflow.sql.language.NameAlias
import com.raizlabs.android.dbflow.sql.language.SQLite

import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.articles.model.Author
import de.eltetro.news.data.articles.model.extensions.authors
import de.eltetro.news.data.articles.model.extensions.id
import de.eltetro.news.data.articles.model.extensions.imageUrl
import de.eltetro.news.data.articles.model.extensions.teaser
import de.eltetro.news.data.statistics.model.DbAuthor
import de.eltetro.news.data.statistics.model.DbAuthor_Table
import de.eltetro.news.data.statistics.model.ReadArticle
import de.eltetro.news.data.statistics.model.ReadArticle_Table
import de.eltetro.news.data.statistics.model.ReadArticlesByAuthor
import de.eltetro.news.data.statistics.model.ReadArticlesByAuthor_Table
import de.eltetro.news.data.statistics.model.TopSection

import rx.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticleStatistics @Inject constructor() {

    /**
     * The rows are written inside doOnNext, so nothing is saved until the returned Observable is
     * subscribed, and each further subscription saves again. Author reads are recorded before
     * authors are saved so that the per-author rows for this read already exist when saveAuthors
     * counts them.
     */
    fun saveArticle(article: ArticleContent): Observable<ArticleContent> =
            Observable.just(article)
                    .doOnNext {
                        // An article without a teaser gets no ReadArticle row, though its author
                        // rows are still written.
                        it.teaser?.let { ReadArticle(it).save() }
                        recordAuthorReads(it)
                        saveAuthors(it.authors)
                    }

    /**
     * Observable.just receives an already built list, so the section query runs at once on the
     * calling thread, not on subscription.
     */
    fun loadTopSections(numberOfSections: Int): Observable<List<TopSection>> =
            Observable.just(buildTopSections(numberOfSections))

    /**
     * Sorted descending (the false flag) by numberOfArticlesRead and capped at AUTHOR_LIMIT. The
     * list is only queried when subscribed, and it is emitted one Author at a time rather than as
     * one list.
     */
    fun loadTopAuthors(): Observable<Author> =
            Observable.just(SQLite.select().from(DbAuthor::class.java)
                    .orderBy(DbAuthor_Table.numberOfArticlesRead, false)
                    .limit(AUTHOR_LIMIT))
                    .flatMap { Observable.from(it.queryList()) }
                    .map { it.toAuthor() }

    private fun buildTopSections(numberOfSections: Int): List<TopSection> {
        val totalArticles = (SQLite.selectCountOf(ReadArticle_Table.articleId).from(ReadArticle::class.java).count()).toInt()
        // With no reads yet this returns an empty list, which also keeps the loop below from
        // dividing by zero.
        if (totalArticles == 0) {
            return emptyList()
        } else {

            // The aliases let each result row map onto TopSection's name and percentage fields.
            // Each row holds the section id and how many read rows it has, largest count first,
            // with at most numberOfSections groups.
            val topSections = SQLite.select(ReadArticle_Table.sectionId.`as`("name"), count(ReadArticle_Table.sectionId).`as`("percentage"))
                    .from(ReadArticle::class.java)
                    .groupBy(NameAlias.builder("name").build())
                    .orderBy(NameAlias.builder("percentage").build(), false)
                    .limit(numberOfSections)
                    .queryCustomList(TopSection::class.java)

            // turn the per-section counts into shares of all read articles
            for (topSection in topSections) {
                topSection.percentage = topSection.percentage / totalArticles
            }

            return topSections
        }
    }

    private fun recordAuthorReads(article: ArticleContent) {
        val articleId = article.id
        // Taken once so that every row written for this article carries the same timestamp.
        val now = System.currentTimeMillis()
        // A null author list writes nothing.
        article.authors?.let {
            for (author in it) {
                ReadArticlesByAuthor(articleId,
                        author.id,
                        now).save()
            }
        }
    }

    private fun saveAuthors(authors: List<Author>?) {
        authors?.let {
            for (author in it) {
                // The author row is written again on every read of one of their articles, with the
                // count recomputed at that moment.
                DbAuthor(author.id,
                        author.name,
                        author.position,
                        author.url,
                        author.imageUrl,
                        countRecentArticlesByAuthor(author.id)).save()
            }
        }
    }

    private fun countRecentArticlesByAuthor(authorId: String): Int {
        val now = System.currentTimeMillis()
        // The cutoff lies MAX_AGE_MILLIS, that is 90 days, before the current time.
        val cutoff = now - MAX_AGE_MILLIS

        SQLite.selectCountOf().from(ReadArticle::class.java)
        val countRecentArticlesByAuthor = SQLite.selectCountOf().from(ReadArticlesByAuthor::class.java)
                .where(ReadArticlesByAuthor_Table.authorId.eq(authorId))
                .and(ReadArticle_Table.readTimestamp.greaterThan(cutoff)).count().toInt()
        return countRecentArticlesByAuthor
    }

    companion object {
        /**
         * The 60L makes the product a Long: 60 * 60 * 1000 * 24 * 90 = 7,776,000,000 ms, which is
         * 90 days and would not fit in an Int (max about 2.1 billion).
         */
        const val MAX_AGE_MILLIS = 60L * 60 * 1000 * 24 * 90
        const val AUTHOR_LIMIT = 6
    }
}
