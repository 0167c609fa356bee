/*
 * Maps an article teaser onto a content page view and uses contentLength as the reading time.
 */
package de.eltetro.news.tracking

import de.eltetro.news.data.articles.model.ArticleTeaser

class ArticlePageView(article: ArticleTeaser) : PageView(ScreenGroup.CONTENT, TrackingPageType.ARTICLE) {

    init {
        name = ScreenType.ARTICLE
        with(article) {
            escenicId = id
            this@ArticlePageView.headline = this.headline
            sectionName = section
            this@ArticlePageView.sectionPath = this.sectionPath
            datePublication = this.publicationDate
            dateLastModified = this.lastModified
            estimatedReadingTime = this.contentLength.toString()
        }
        // Computed after the copy so that sectionName is already set: section "Sport" gives
        // "article_Sport".
        category = "${level2}_${sectionName}"
    }
}
