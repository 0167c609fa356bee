/*
 * Adapter widget for a premium paragraph. It works like the plain paragraph widget, but the text
 * view and its binding variable sit in the includeParagraph layout nested inside the premium
 * layout. createView wires the binding, link handler and text size manager into the shared view
 * extension. setData then sends the text through that extension, so createView must run first.
 */
package de.eltetro.news.article.widgets.paragraph

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.paragraph.view.ParagraphWidgetViewExtension
import de.eltetro.news.data.articles.model.PremiumParagraph
import de.eltetro.news.databinding.ArticlePremiumParagraphBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.link.LinkHandler
import javax.inject.Inject

class PremiumParagraphWidget @Inject constructor(
        private val inflater: LayoutInflater,
        private val viewExtension: ParagraphWidgetViewExtension,
        private val textSizeManager: TextSizeManager,
        private val linkClickNavigator: LinkHandler
) : AdapterWidget<Any>() {

    override fun setData(data: Any) {
        // Any data that is not a PremiumParagraph fails this cast with a ClassCastException.
        bindPremiumParagraph(data as PremiumParagraph)
    }

    fun bindPremiumParagraph(data: PremiumParagraph) {
        // A null text skips the update and leaves the earlier text in place.
        data.text?.let { viewExtension.setText(it)}
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = ArticlePremiumParagraphBinding.inflate(inflater, parent, false)
        // The extension holds the outer binding, so executePendingBindings runs on the whole
        // premium layout.
        viewExtension.binding = binding
        textSizeManager.addViews(binding.includeParagraph.tvText)
        viewExtension.linkDelegate = linkClickNavigator
        viewExtension.setTextView(binding.includeParagraph.tvText)
        binding.includeParagraph.viewExtension = viewExtension
        return binding.root
    }

}
