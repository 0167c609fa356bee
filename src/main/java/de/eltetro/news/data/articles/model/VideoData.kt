/*
 * Article video with section info; uniqueId is articleId followed by widgetReferenceId, fixed at
 * construction.
 */
package de.eltetro.news.data.articles.model

data class VideoData(
    val articleVideo: ArticleVideo = ArticleVideo(),
    val sectionName: String = "",
    val sectionPath: String = "",
    val articleId: String = ""
) {
    val uniqueId: String = articleId + articleVideo.widgetReferenceId
}
