/*
 * Renders one big article teaser in a list. createView inflates the layout and gives its image,
 * favorite checkbox and annotation views to the view extension. setData or bindData then pushes
 * the article into that extension with TeaserSize.BIG. The view extension acts as the layout's
 * viewModel and forwards events to the presenter, which holds the extension in turn. createView
 * has to run before any bind call, because binding is only assigned there.
 */
package de.eltetro.news.home.widgets.teaser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.data.articles.model.TeaserSize
import de.eltetro.news.databinding.ArticleTeaserBigBinding
import de.eltetro.news.di.DaggerAppDataBindingComponent
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension
import javax.inject.Inject

class BigArticleTeaserWidget
@Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val viewExtension: ArticleTeaserViewExtension,
    private val presenter: ArticleTeaserWidgetPresenter
) : AdapterWidget<Any>() {

    private lateinit var binding: ArticleTeaserBigBinding

    init {
        viewExtension.eventsDelegate = presenter
        presenter.viewExtension = viewExtension
    }

    // Built once per widget and passed to inflate, so the layout's binding expressions can use
    // adapters from this component.
    private val bindingComponent = DaggerAppDataBindingComponent.builder().build()

    override fun setData(data: Any) {
        // Any other data type fails the cast with a ClassCastException.
        bindData(data as ArticleBigTeaserWidgetData)
    }

    fun bindData(data: ArticleBigTeaserWidgetData) {
        super.setData(data)
        viewExtension.setArticle(data.article, data.sectionArticleIds, TeaserSize.BIG)
        binding.executePendingBindings()
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        binding = ArticleTeaserBigBinding.inflate(layoutInflater, parent, false, bindingComponent)
        binding.viewModel = viewExtension
        viewExtension.setViews(binding.ivTeaser, binding.cbFavorite, binding.ivAnnotation)
        return binding.root
    }
}
