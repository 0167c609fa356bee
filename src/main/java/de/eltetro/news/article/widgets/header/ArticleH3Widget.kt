/*
 * Adapter widget for H3 items: createView builds the H3 layout, hands its headline view to
 * TextSizeManager and to ArticleHeaderViewExtension, and bind later sends the item's text through
 * that extension. The text only reaches a view if createView has already stored one, so createView
 * comes before bind.
 */
package de.eltetro.news.article.widgets.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.header.view.ArticleHeaderViewExtension
import de.eltetro.news.data.articles.model.H3
import de.eltetro.news.databinding.ArticleH3WidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import org.jetbrains.anko.layoutInflater
import javax.inject.Inject

class ArticleH3Widget @Inject constructor(private val viewExtension: ArticleHeaderViewExtension,
                                          private val textSizeManager: TextSizeManager): AdapterWidget<Any>() {
    override fun setData(item: Any) {
        // Casting anything other than H3 throws ClassCastException.
        with(item as H3) {
            bind(this)
        }
    }

    fun bind(data: H3) {
        viewExtension.setHeadline(data.text)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = ArticleH3WidgetBinding.inflate(context.layoutInflater, parent, false)
        textSizeManager.addViews(*arrayOf(binding.tvHeadline))
        viewExtension.textView = binding.tvHeadline
        return binding.root
    }
}
