/*
 * Renders one hero article teaser. createView inflates the hero layout, makes the view extension
 * its viewModel and gives it the image, favorite checkbox and annotation views. setData or
 * bindData then passes the article with TeaserSize.HERO. Presenter and view extension are linked
 * both ways when the widget is constructed. Unlike the big teaser, inflation here uses the default
 * binding component.
 */
package de.eltetro.news.home.widgets.teaser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.data.articles.model.TeaserSize
import de.eltetro.news.databinding.ArticleTeaserHeroBinding
import de.eltetro.news.home.start.model.ArticleHeroTeaserWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension
import javax.inject.Inject

class HeroArticleTeaserWidget
@Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val viewExtension: ArticleTeaserViewExtension,
    private val presenter: ArticleTeaserWidgetPresenter
) : AdapterWidget<Any>() {

    private lateinit var binding: ArticleTeaserHeroBinding

    init {
        viewExtension.eventsDelegate = presenter
        presenter.viewExtension = viewExtension
    }

    override fun setData(data: Any) {
        bindData(data as ArticleHeroTeaserWidgetData)
    }

    fun bindData(data: ArticleHeroTeaserWidgetData) {
        super.setData(data)
        viewExtension.setArticle(data.article, data.sectionArticleIds, TeaserSize.HERO)
        // Applies the new viewModel state at once, so the view shows this article as soon as
        // bindData returns rather than on a later frame.
        binding.executePendingBindings()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = ArticleTeaserHeroBinding.inflate(layoutInflater, parent, false)
        binding.viewModel = viewExtension
        viewExtension.setViews(binding.ivTeaser, binding.cbFavorite, binding.ivAnnotation)
        return binding.root
    }
}
