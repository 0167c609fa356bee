/*
 * Callback the image widget uses to ask a handler, such as ArticleImagePresenter, to open a
 * gallery at one image.
 */
package de.eltetro.news.article.widgets.image.view

import de.eltetro.news.data.articles.model.ArticleImage

interface ArticleImageEvents {

    fun openGallery(initialImageIndex: Int,
                    images: List<ArticleImage>,
                    galleryTitle: String,
                    sectionName: String?,
                    articleUrl: String?)
}
