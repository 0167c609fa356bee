/*
 * Wraps the news API service so each list call passes the image size from the size selector, plus
 * a page size where asked, and maps the response to its article list. Article content is fetched
 * in two steps: first the SSO id from the product repository, then the content request carrying
 * that id and the current session code and key.
 */
package de.eltetro.news.data.articles

import de.eltetro.news.data.api.WeltNewsApiService
import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.image.ImageSizeSelector
import de.eltetro.news.data.mypass.MypassProductRepository
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Calls the correct webservice end points.
 */
@Singleton
class ArticlesWebservice @Inject constructor(
  private val weltNewsApiService: WeltNewsApiService,
  private val deviceTypeProvider: ImageSizeSelector,
  private val authenticator: MypassProductRepository
) {

  /**
   * Page sizes default to 20 and live in the companion, so all instances share them.
   */
  companion object {
    private const val defaultPageSize = 20

    private var mediaCenterPageSize = defaultPageSize;
    private var newstickerPageSize = defaultPageSize;
  }

  fun getSectionArticles(sectionId: String, pageSize: Int) = weltNewsApiService
    .getSectionArticles(sectionId, deviceTypeProvider.size, pageSize).map { it.articles }

  fun getCuratedSectionArticles(sectionId: String) = weltNewsApiService
    .getCuratedSectionArticles(sectionId, deviceTypeProvider.size).map { it.articles }

  fun getNewstickerArticles(pageSize: Int = mediaCenterPageSize) = weltNewsApiService
    .getNewsTickerArticles(deviceTypeProvider.size, pageSize).map { it.articles }

  fun getTopNewsArticles() = weltNewsApiService
    .getTopNewsArticles(deviceTypeProvider.size).map { it.articles }

  /**
   * The session code and key are read only once the SSO id is emitted, and a null session code is
   * sent as an empty string.
   */
  fun getArticleContent2(articleId: String): Observable<ArticleContent> =  authenticator.fetchSsoId()
    .flatMap { ssoId -> weltNewsApiService.getArticleContent(articleId, deviceTypeProvider.size, authenticator.getSessionCode() ?: "", ssoId, authenticator.getSessionKey()) }

  fun getMediaCenterArticles(pageSize: Int = newstickerPageSize) = weltNewsApiService
    .getMediaCenter(deviceTypeProvider.size, pageSize).map { it.articles }

  fun getWeltPlusArticles(pageSize: Int) = weltNewsApiService
    .getWeltPlusArticles(deviceTypeProvider.size, pageSize).map { it.articles }

}
