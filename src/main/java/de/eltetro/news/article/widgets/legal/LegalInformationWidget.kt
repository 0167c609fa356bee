package de.eltetro.news.article.widgets.legal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.legal.view.ArticleLegalInformationViewExtension
import de.eltetro.news.data.articles.model.LegalInformation
import de.eltetro.news.databinding.LegalInformationWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

class LegalInformationWidget @Inject constructor(
        private val inflater: LayoutInflater,
        private val viewExtension: ArticleLegalInformationViewExtension,
        private val textSizeManager: TextSizeManager
) : AdapterWidget<Any?>() {

    override fun setData(data: Any?) {
        // The item must be a non-null LegalInformation, or this cast throws ClassCastException.
        bindData(data as LegalInformation)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {

        // Passing false keeps the new view unattached, so parent only supplies layout parameters.
        val binding = LegalInformationWidgetBinding.inflate(inflater, parent, false)

        textSizeManager.addViews(binding.tvSource, binding.tvCopyright)
        viewExtension.setViews(binding.tvSource, binding.tvCopyright)

        return binding.root
    }

    fun bindData(data: LegalInformation) {
        viewExtension.setData(data)
    }
}
