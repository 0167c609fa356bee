/*
 * An adapter item showing a related article as a small teaser. The presenter is made the view
 * extension's events delegate once, at construction. createView hands the extension its image,
 * favorite and annotation views. Each bind then passes the article, its section's article ids and
 * TeaserSize.SMALL to the extension.
 */
package de.eltetro.news.article.widgets.teaser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.data.articles.model.ArticleRelatedContent
import de.eltetro.news.data.articles.model.TeaserSize
import de.eltetro.news.databinding.ArticleTeaserSmallBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.sections.presenter.ArticleTeaserWidgetPresenter
import de.eltetro.news.sections.viewmodel.ArticleTeaserViewExtension
import javax.inject.Inject

class ArticleTeaserSmallWidget @Inject constructor(private val layoutInflater: LayoutInflater,
                                                   private val viewExtension: ArticleTeaserViewExtension,
                                                   presenter: ArticleTeaserWidgetPresenter) : AdapterWidget<Any?>() {

    /**
     * Assigned in createView; within this class it is read only there.
     */
    private lateinit var binding: ArticleTeaserSmallBinding

    init {
        // Set in init, so the delegate is in place whether createView or a bind runs first.
        viewExtension.eventsDelegate = presenter
    }

    fun bindRelatedContent(data: ArticleRelatedContent) {
        // The base setData keeps the raw item. Calling this class's override instead would
        // recurse.
        super.setData(data)
        viewExtension.setArticle(data.article, data.sectionArticleIds, TeaserSize.SMALL);
    }

    override fun setData(data: Any?) {
        // Unchecked cast: any value that is not an ArticleRelatedContent throws, null included.
        bindRelatedContent(data as ArticleRelatedContent)
    }

    override fun createView(context: Context, viewGroup: ViewGroup?): View {
        binding = ArticleTeaserSmallBinding.inflate(layoutInflater, viewGroup, false)
        binding.viewModel = viewExtension
        // Passes the binding's teaser image, favorite checkbox and annotation image to the
        // extension.
        viewExtension.setViews(binding.ivTeaser, binding.cbFavorite, binding.ivAnnotation)

        return binding.root
    }


}
