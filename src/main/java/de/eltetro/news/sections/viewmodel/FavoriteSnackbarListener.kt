/*
 * Callbacks for showing snackbars after an article is favorited or unfavorited.
 */
package de.eltetro.news.sections.viewmodel

import de.eltetro.news.data.articles.model.ArticleTeaser

interface FavoriteSnackbarListener {
    fun showFavoritedSnackbar()
    fun showUnfavoritedSnackbar(article: ArticleTeaser)
}
