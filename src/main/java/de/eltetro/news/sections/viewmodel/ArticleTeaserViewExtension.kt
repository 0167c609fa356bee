/*
 * Binds one article teaser to its row views and reports the user's actions on it. setViews hands
 * over the image and checkbox views, then setArticle fills the observable fields for data binding,
 * picks the flag icon, loads the teaser image and sets the annotation icon. Favorite toggles go to
 * eventsDelegate, and row clicks post a navigation event on the activity bus carrying the article
 * and its section's article ids. The snackbar callbacks show favorite messages, and their undo
 * action reports the favorite change for the same article again.
 */
package de.eltetro.news.sections.viewmodel

import android.content.res.Resources
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView

import de.axelspringer.weltmobil.R
import de.eltetro.news.article.presenter.PublicationDateFormatter
import de.eltetro.news.common.androidview.VectorDrawableProvider
import de.eltetro.news.common.bus.DefaultEvent
import de.eltetro.news.common.events.ArticleNavigationEvent
import de.eltetro.news.common.resolution.SnackbarHelper
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.TeaserSize
import de.eltetro.news.data.articles.model.TeaserType
import de.eltetro.news.data.articles.model.extensions.publicationTimestamp

import javax.inject.Inject

class ArticleTeaserViewExtension @Inject constructor(
        private val imageLoader: ArticleImageLoader,
        private val activityBus: DefaultEvent,
        private val vectorDrawableProvider: VectorDrawableProvider,
        private val publicationDateFormatter: PublicationDateFormatter,
        private val resources: Resources,
        private val uiResolver: SnackbarHelper)
    : EventsDelegatingViewExtension<ArticleTeaserEventsDelegate>
        , FavoriteSnackbarListener {

    lateinit private var ivTeaser: ImageView
    private var ivAnnotation : ImageView? = null
    lateinit private var cbFavorite: CheckBox
    /**
     * Set only in setArticle, so calling handleOnClick before any article is bound throws on this
     * lateinit field.
     */
    lateinit private var sectionArticleIds: List<String>

    /**
     * Stays an empty teaser until setArticle replaces it.
     */
    private var article: ArticleTeaser = ArticleTeaser()
    private var teaserSize: TeaserSize = TeaserSize.SMALL

    val title = ObservableField<String>()
    val isFavorite = ObservableBoolean(false)

    val topic = ObservableField<String>()
    val intro = ObservableField<String>()
    val detail = ObservableField<String>()

    val showFavorite = ObservableBoolean(false)

    override var eventsDelegate: ArticleTeaserEventsDelegate? = null

    val flagImage = ObservableInt(0)

    var hasFlag: ObservableBoolean = ObservableBoolean(false)

    fun setViews(ivTeaser: ImageView, cbFavorite: CheckBox, ivAnnotation : ImageView? = null) {
        this.ivTeaser = ivTeaser
        this.cbFavorite = cbFavorite
        this.ivAnnotation = ivAnnotation
    }

    /**
     * Must run after setViews, because it reads cbFavorite and passes ivTeaser to the image
     * loader, and both are lateinit.
     */
    fun setArticle(article: ArticleTeaser, sectionArticleIds: List<String>, teaserSize: TeaserSize, showFavorite: Boolean = false) {
        this.teaserSize = teaserSize
        isFavorite.set(cbFavorite.isChecked)
        isFavorite.set(article.favorite)
        this.showFavorite.set(showFavorite)

        // Premium is checked first, so an article that is both premium and live shows the premium
        // icon.
        when {
            article.premium -> {
                flagImage.set(R.drawable.icon_welt_plus)
                hasFlag.set(true)
            }
            article.live -> {
                flagImage.set(R.drawable.live)
                hasFlag.set(true)
            }
            else -> {
                // A transparent color keeps flagImage a valid resource id while hasFlag is false.
                flagImage.set(android.R.color.transparent)
                hasFlag.set(false)
            }
        }

        this.article = article
        this.sectionArticleIds = sectionArticleIds

        title.set(article.headline)

        topic.set(article.topic?.toUpperCase())
        intro.set(article.intro)
        // Live articles show a fixed label instead of the time elapsed since publication.
        detail .set(if(article.live) resources.getString(R.string.publication_date_live) else publicationDateFormatter.labelOfTimeElapsedSince(article.publicationTimestamp))

        imageLoader.loadTeaser(ivTeaser, article, teaserSize)
        updateAnnotationIcon(article)
    }

    /**
     * Forwards only when the checkbox differs from the article's stored flag, so checking an
     * article that is already a favorite raises no event.
     */
    fun onFavoriteClicked(view: CompoundButton, checked: Boolean) {
        if (article.favorite != checked) {
            eventsDelegate?.onArticleFavoriteChange(article)
        }
    }

    fun handleOnClick(view: View) {
        activityBus.post(ArticleNavigationEvent(article, sectionArticleIds))
    }

    private fun updateAnnotationIcon(article: ArticleTeaser) {
        when (article.teaserType) {
            TeaserType.VIDEO  ->  loadAnnotationIcon(R.drawable.icon_video)
            TeaserType.GALLERY -> loadAnnotationIcon(R.drawable.icon_gallery_small)
            else -> {
                // Clears any icon left by an earlier video or gallery article.
                ivAnnotation?.setImageDrawable(null)
            }
        }
    }

    private fun loadAnnotationIcon(imageResource: Int) {
        ivAnnotation?.setImageDrawable(vectorDrawableProvider.create(imageResource))
    }

    override fun showFavoritedSnackbar() {
            uiResolver.showMessage(resources.getString(R.string.notification_article_added_to_favorites))
    }

    /**
     * The undo action calls onArticleFavoriteChange with the same article, reporting its favorite
     * change again.
     */
    override fun showUnfavoritedSnackbar(article: ArticleTeaser) {
        uiResolver.showMessageWithUndo(resources.getString(R.string.notification_article_removed_from_favorites))
        { this@ArticleTeaserViewExtension.eventsDelegate?.onArticleFavoriteChange(article) }
    }
}
