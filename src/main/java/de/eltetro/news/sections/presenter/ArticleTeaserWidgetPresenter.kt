/*
 * Toggles an article teaser's favorite flag, saves the change through the favorites repository and
 * reports it through a snackbar listener. The flag is flipped on the passed object itself before
 * the repository call, so the caller's teaser shows the new state. viewExtension must be assigned
 * before the first toggle, or reading the lateinit property throws. Only the unfavorite snackbar
 * receives the article.
 */
package de.eltetro.news.sections.presenter

import de.eltetro.news.common.presenter.BasePresenter
import de.eltetro.news.common.presenter.PresenterView
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.favorites.FavoritesRepository
import de.eltetro.news.sections.viewmodel.ArticleTeaserEventsDelegate
import de.eltetro.news.sections.viewmodel.FavoriteSnackbarListener

import javax.inject.Inject

class ArticleTeaserWidgetPresenter @Inject constructor(private val favoritesRepository: FavoritesRepository) : BasePresenter<PresenterView>(), ArticleTeaserEventsDelegate {

    lateinit var viewExtension: FavoriteSnackbarListener

    override fun onArticleFavoriteChange(article: ArticleTeaser) {
        if (article.favorite) {
            article.favorite = false
            favoritesRepository.removeFavorite(article)
            viewExtension.showUnfavoritedSnackbar(article)
        } else {
            article.favorite = true
            favoritesRepository.addFavorite(article)
            viewExtension.showFavoritedSnackbar()
        }
    }
}
