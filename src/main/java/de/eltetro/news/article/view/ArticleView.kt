/*
 * Presenter-facing contract for the article screen: favorite and share toolbar state, plus notices
 * for favorite changes and missing share targets.
 */
package de.eltetro.news.article.view

import de.eltetro.news.common.presenter.PresenterView

interface ArticleView : PresenterView {
    fun setFavorite(favorite: Boolean)

    fun setShareVisible(visible: Boolean)

    fun onArticleAddedToFavorites()

    fun onArticleRemovedFromFavorites()

    fun onNoShareActivityFound()
}
