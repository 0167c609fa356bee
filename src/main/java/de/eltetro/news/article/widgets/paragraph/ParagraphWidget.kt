/*
 * Adapter widget that shows one plain paragraph. createView inflates the layout and gives the
 * binding, the link handler and the text view to the injected view extension. It also registers
 * the text view with the text size manager. setData later pushes the paragraph text through that
 * extension, so createView must run first.
 */
package de.eltetro.news.article.widgets.paragraph

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.paragraph.view.ParagraphWidgetViewExtension
import de.eltetro.news.data.articles.model.Paragraph
import de.eltetro.news.databinding.ArticleParagraphBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import de.eltetro.news.link.LinkHandler
import javax.inject.Inject

class ParagraphWidget @Inject constructor(
        private val inflater: LayoutInflater,
        private val viewExtension: ParagraphWidgetViewExtension,
        private val textSizeManager: TextSizeManager,
        private val linkClickNavigator: LinkHandler
) : AdapterWidget<Any>() {

    override fun setData(data: Any) {
        // Any data that is not a Paragraph fails this cast with a ClassCastException.
        bindParagraph(data as Paragraph)
    }

    fun bindParagraph(data: Paragraph) {
        // A null text skips the update, so the view keeps the text it had before.
        data.text?.let { viewExtension.setText(it)}
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = ArticleParagraphBinding.inflate(inflater, parent, false)
        viewExtension.binding = binding
        textSizeManager.addViews(binding.tvText)
        viewExtension.linkDelegate = linkClickNavigator
        viewExtension.setTextView(binding.tvText)
        // This gives the layout access to the extension's observable paragraphText.
        binding.viewExtension = viewExtension
        return binding.root
    }

}
