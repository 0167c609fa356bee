/*
 * An adapter widget that inflates the Taboola headline layout, binds it to a view extension and
 * feeds that extension TaboolaHeadline data. At construction the injected presenter becomes the
 * extension's events delegate, so subtitle clicks reach it. createView stores the binding on the
 * extension and registers both headline text views with the text size manager.
 */
package de.eltetro.news.common.ads.taboola

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.common.ads.presenter.TaboolaHeadlineWidgetPresenter
import de.eltetro.news.common.ads.view.TaboolaHeadlineViewExtension
import de.eltetro.news.data.taboola.model.TaboolaHeadline
import de.eltetro.news.databinding.TaboolaHeadlineWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

/**
 * Taboola header
 */
class TaboolaHeadlineWidget @Inject constructor(private val inflater: LayoutInflater,
                                                private val textSizeManager: TextSizeManager,
                                                private val viewExtension: TaboolaHeadlineViewExtension,
                                                presenter: TaboolaHeadlineWidgetPresenter) : AdapterWidget<Any>() {

    init {
        viewExtension.eventsDelegate = presenter
    }

    fun bindHeadline(data: TaboolaHeadline) {
        viewExtension.setHeadine(data)
    }

    /**
     * The adapter passes untyped data, so the cast throws ClassCastException for anything that is
     * not a TaboolaHeadline.
     */
    override fun setData(data: Any) = bindHeadline(data as TaboolaHeadline)

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = TaboolaHeadlineWidgetBinding.inflate(inflater, parent, false)
        binding.setViewModel(viewExtension)
        // The extension keeps this binding, so later setHeadine calls can reach the views.
        viewExtension.binding = binding
        textSizeManager.addViews(binding.tvHeadline, binding.tvSubHeadline)
        return binding.root
    }
}
