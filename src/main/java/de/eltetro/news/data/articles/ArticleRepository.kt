/*
 * Serves article teasers, sections, single articles and fixed lists by routing each request either
 * to local history and favorites or through a keyed cache fed by the webservice. Most cache-backed
 * paths then set each teaser's favorite flag from the favorites repository before emitting; the
 * newsticker and media center paths do not. Cache keys are the section id for section and
 * Welt-plus lists, and the companion constants for the other fixed lists.
 */
package de.eltetro.news.data.articles

import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.extensions.teaser
import de.eltetro.news.data.favorites.FavoritesRepository
import de.eltetro.news.data.history.HistoryRepository
import de.eltetro.news.data.sections.model.CuratedSection
import de.eltetro.news.data.sections.model.Section
import de.eltetro.news.data.sections.model.SectionIds
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticleRepository @Inject constructor(
  private val articlesWebservice: ArticlesWebservice,
  private val articleCache: ArticleContentCache,
  private val articleListCache: TeaserCache,
  private val favoritesRepository: FavoritesRepository,
  private val historyRepository: HistoryRepository
) {

  /**
   * Cache keys for lists that have no section id of their own.
   */
  companion object {
    public val newstickerListKey = "NEWSTICKER_LIST"
    public val mediaCenterListKey = "MEDIA_CENTER_LIST"
    public val topNewsKey = "TOP_NEWS"
  }

  /**
   * Virtual section ids are checked first, and any other id is treated as a real section fetched
   * with the requested count; for example, VIRTUAL_SECTION_FAVORITE returns favorites and ignores
   * numberOfArticles and forceRefresh.
   */
  fun getArticleTeasers(sectionId: String, numberOfArticles: Int, forceRefresh: Boolean): Observable<List<ArticleTeaser>> {
    return if (sectionId == SectionIds.VIRTUAL_SECTION_HISTORY) {
      getHistoryItems()
    } else if (sectionId == SectionIds.VIRTUAL_SECTION_FAVORITE) {
      getFavoriteItems()
    } else if (sectionId == SectionIds.VIRTUAL_SECTION_WELTPLUS) {
      getWeltPlusArticles(forceRefresh, numberOfArticles)
    } else {
      getSectionArticles(forceRefresh, sectionId, numberOfArticles)
    }
  }

  /**
   * Any error from the teaser stream is turned into an empty list, so subscribers get a Section
   * with no teasers instead of an error.
   */
  fun getSection(sectionId: String, numberOfArticles: Int, forceRefresh: Boolean): Observable<Section> {
    return getArticleTeasers(sectionId, numberOfArticles, forceRefresh)
      .onErrorReturn { emptyList() }
      .map { it ->
        Section(
      sectionId,
      it
    )
      }
  }

  fun getCuratedSection(sectionId: String, forceRefresh: Boolean): Observable<CuratedSection> {
    return articleListCache.get(sectionId, articlesWebservice.getCuratedSectionArticles(sectionId), forceRefresh)
      .map { teasers ->
        teasers.forEach { teaser -> teaser.favorite = favoritesRepository.contains(teaser) }

        CuratedSection(
          sectionId,
          teasers
        )
      }
  }

  fun getNewsTicker(forceRefresh: Boolean) = articleListCache.get(newstickerListKey, articlesWebservice.getNewstickerArticles(), forceRefresh)

  fun getTopNews(forceRefresh: Boolean) =
    articleListCache
      .get(topNewsKey, articlesWebservice.getTopNewsArticles(), forceRefresh)
      .map { teasers ->
        teasers.forEach { it.favorite = favoritesRepository.contains(it) }
        teasers
      }

  /**
   * The content's teaser is optional, and its favorite flag is updated only when it is present.
   */
  fun getArticle(articleId: String, forceRefresh: Boolean): Observable<ArticleContent> {
      return articleCache.get(articleId, articlesWebservice.getArticleContent2(articleId), forceRefresh)
        .map {
          val teaser = it.teaser
          if (teaser != null) {
            teaser.favorite = favoritesRepository.contains(teaser)
          }
          it
        }
  }

  fun getMediaCenter(forceRefresh: Boolean) = articleListCache.get(mediaCenterListKey, articlesWebservice.getMediaCenterArticles(), forceRefresh)

  /**
   * The list is read and reversed when this method is called, not on subscription, so the
   * Observable emits that snapshot with the stored list's last entry first.
   */
  private fun getHistoryItems(): Observable<List<ArticleTeaser>> {
    return Observable.just(historyRepository.history.reversed())
  }

  private fun getFavoriteItems(): Observable<List<ArticleTeaser>> {
    return Observable.just(favoritesRepository.favorites.reversed())
  }

  private fun getWeltPlusArticles(forceRefresh: Boolean, numberOfArticles: Int): Observable<List<ArticleTeaser>> {
    return articleListCache.get(SectionIds.VIRTUAL_SECTION_WELTPLUS,
      articlesWebservice.getWeltPlusArticles(numberOfArticles), forceRefresh)
      .map { teasers ->
        teasers.forEach { teaser -> teaser.favorite = favoritesRepository.contains(teaser) }

        teasers
      }
  }

  private fun getSectionArticles(forceRefresh: Boolean, sectionId: String, numberOfArticles: Int) =
    articleListCache.get(sectionId, articlesWebservice.getSectionArticles(sectionId, numberOfArticles),
      forceRefresh).map { teasers ->
      teasers.forEach { teaser -> teaser.favorite = favoritesRepository.contains(teaser) }

      teasers
    }
}
