/*
 * Renders one small article teaser row in the profile list. Construction links the view extension
 * and the presenter to each other. createView inflates the binding and gives the image and
 * favorite views to the extension. setData then forwards the item's article, section article IDs,
 * SMALL size and favorite flag to the extension. Because binding is lateinit, createView must run
 * before any setData call.
 */
package de.eltetro.news.home.profile.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.data.articles.model.TeaserSize
import de.eltetro.news.databinding.ProfileTeaserWidgetBinding
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension
import javax.inject.Inject

class ProfileTeaserWidget @Inject constructor(
    private val inflater: LayoutInflater,
    private val viewExtension: ArticleTeaserViewExtension,
    presenter: ArticleTeaserWidgetPresenter
) : AdapterWidget<Any?>() {

    /**
     * Two-way link: the extension sends teaser events to the presenter, and the presenter keeps a
     * reference back to drive this same extension.
     */
    init {
        viewExtension.eventsDelegate = presenter
        presenter.viewExtension = viewExtension
    }

    private lateinit var binding: ProfileTeaserWidgetBinding

    /**
     * An item of any other type throws ClassCastException here.
     */
    override fun setData(data: Any?) = bindArticle(data as ArticleSmallTeaserWidgetData)

    fun bindArticle(data: ArticleSmallTeaserWidgetData) {
        super.setData(data)
        viewExtension.setArticle(
            data.article,
            data.sectionArticleIds,
            TeaserSize.SMALL,
            data.showFavorite
        )

        // Applies pending data-binding changes right away instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = ProfileTeaserWidgetBinding.inflate(inflater, parent, false).also {
            it.item = viewExtension

            viewExtension.setViews(it.profileTeaserImage, it.profileTeaserFavorite)
        }

        return binding.root
    }
}
