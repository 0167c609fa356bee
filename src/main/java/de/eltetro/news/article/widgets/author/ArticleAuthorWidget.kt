/*
 * Adapter widget that shows an ArticleAuthor: createView inflates the binding, registers the
 * author text with TextSizeManager and hands the image and text views to
 * ArticleAuthorWidgetViewExtension, and setData later forwards the author to that same extension.
 * createView must run before setData, because the extension writes into views it only receives in
 * createView.
 */
package de.eltetro.news.article.widgets.author

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.author.view.ArticleAuthorWidgetViewExtension
import de.eltetro.news.data.articles.model.ArticleAuthor
import de.eltetro.news.databinding.ArticleAuthorWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class ArticleAuthorWidget @Inject constructor(private val inflater: LayoutInflater,
                                              private val textSizeManager: TextSizeManager,
                                              private val viewExtension: ArticleAuthorWidgetViewExtension) : AdapterWidget<Any>() {

    override fun setData(item: Any) {
        // Any item that is not an ArticleAuthor throws ClassCastException here.
        with(item as ArticleAuthor) {
            bindAuthor(this)
        }
    }

    fun bindAuthor(author: ArticleAuthor) {
        viewExtension.setAuthor(author)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = ArticleAuthorWidgetBinding.inflate(inflater, parent, false)
        textSizeManager.addViews(*arrayOf(binding.tvAuthor))
        viewExtension.setViews(binding.ivImage, binding.tvAuthor)
        return binding.root
    }

}
