/*
 * Adapter widget for ArticleHeadline items backed by a data-binding layout: createView sets
 * ArticleHeadlineViewExtension as the layout's viewModel, gives the extension the binding and
 * registers the headline view with TextSizeManager. bind passes the item's type, not any text, to
 * the extension's setHeadline.
 */
package de.eltetro.news.article.widgets.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.header.view.ArticleHeadlineViewExtension
import de.eltetro.news.data.articles.model.ArticleHeadline
import de.eltetro.news.databinding.ArticleHeadlineWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import org.jetbrains.anko.layoutInflater
import javax.inject.Inject

class ArticleHeadlineWidget @Inject constructor(private val viewExtension: ArticleHeadlineViewExtension,
                                                private val textSizeManager: TextSizeManager): AdapterWidget<Any>() {
    override fun setData(item: Any) {
        // Any other item type throws ClassCastException.
        with(item as ArticleHeadline) {
            bind(this)
        }
    }

    fun bind(data: ArticleHeadline) {
        viewExtension.setHeadline(data.type)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = ArticleHeadlineWidgetBinding.inflate(context.layoutInflater, parent, false)
        binding.viewModel = viewExtension
        // Storing the binding here lets the extension reach the views when bind runs later.
        viewExtension.binding = binding
        textSizeManager.addViews(*arrayOf(binding.tvHeadline))
        return binding.root
    }
}
