/*
 * An adapter item for an article's detail teaser. Bound data goes straight to the view extension,
 * and unlike the paywall and small teaser widgets, the base setData is never called. createView
 * registers the section, topic, premium topic, headline, intro and time text views with
 * TextSizeManager, so their text size can be managed together.
 */
package de.eltetro.news.article.widgets.teaser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.teaser.viewmodel.ArticleDetailTeaserViewExtension
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.databinding.ArticleDetailTeaserBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class ArticleDetailTeaserWidget @Inject constructor(private val inflater: LayoutInflater,
                                                    private val teaserExtension: ArticleDetailTeaserViewExtension,
                                                    private val textSizeManager: TextSizeManager) : AdapterWidget<Any?>() {

    fun bindTeaser(data: ArticleTeaser) {
        teaserExtension.setTeaser(data)
    }

    override fun setData(data: Any?) {
        // Unchecked cast: any value that is not an ArticleTeaser throws, null included.
        bindTeaser(data as ArticleTeaser)
    }

    override fun createView(context: Context, viewGroup: ViewGroup?): View {
        val binding = ArticleDetailTeaserBinding.inflate(inflater, viewGroup, false)
        // The extension receives the binding itself, as well as being set as its viewModel.
        teaserExtension.binding = binding
        binding.viewModel = teaserExtension

        val views = arrayOf(binding.tvSection, binding.tvTopic, binding.tvTopicPremium, binding.tvHeadline, binding.tvIntro, binding.tvTime)
        // The array is spread into addViews' vararg. Both the regular and the premium topic views
        // are registered, whichever of them is shown.
        textSizeManager.addViews(*views)
        return binding.root
    }


}
