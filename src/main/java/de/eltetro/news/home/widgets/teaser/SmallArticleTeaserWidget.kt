/*
 * Renders one small article teaser. createView inflates the small layout, binds the view extension
 * as its viewModel and passes it the image, favorite checkbox and annotation views. setData or
 * bindData then feeds the article with TeaserSize.SMALL. Only this teaser passes the data's
 * showFavorite flag on to the view extension. The presenter is a plain constructor parameter
 * rather than a field, since only init uses it.
 */
package de.eltetro.news.home.widgets.teaser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.data.articles.model.TeaserSize
import de.eltetro.news.databinding.ArticleTeaserSmallBinding
import de.eltetro.news.home.start.model.ArticleSmallTeaserWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension
import javax.inject.Inject

class SmallArticleTeaserWidget
@Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val viewExtension: ArticleTeaserViewExtension,
    presenter: ArticleTeaserWidgetPresenter
) : AdapterWidget<Any>() {

    // Assigned in createView, so calling bindData before createView throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: ArticleTeaserSmallBinding

    // The presenter also gets this view extension, so each refers to the other.
    init {
        viewExtension.eventsDelegate = presenter
        presenter.viewExtension = viewExtension
    }

    override fun setData(data: Any) {
        bindData(data as ArticleSmallTeaserWidgetData)
    }

    fun bindData(data: ArticleSmallTeaserWidgetData) {
        super.setData(data)
        viewExtension.setArticle(data.article, data.sectionArticleIds, TeaserSize.SMALL, data.showFavorite)
        binding.executePendingBindings()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = ArticleTeaserSmallBinding.inflate(layoutInflater, parent, false)
        binding.viewModel = viewExtension
        viewExtension.setViews(binding.ivTeaser, binding.cbFavorite, binding.ivAnnotation)
        return binding.root
    }
}
