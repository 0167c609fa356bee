/*
 * An adapter widget that inflates one Taboola placement item, binds it to a view extension and
 * feeds that extension TaboolaPlacementItem data. At construction the injected presenter becomes
 * the extension's events delegate, so placement clicks open the placement's URL. createView stores
 * the binding on the extension, registers the headline with the text size manager and hands over
 * the teaser image view.
 */
package de.eltetro.news.common.ads.taboola

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.common.ads.presenter.TaboolaPlacementWidgetPresenter
import de.eltetro.news.common.ads.view.TaboolaPlacementViewExtension
import de.eltetro.news.data.taboola.model.TaboolaPlacementItem
import de.eltetro.news.databinding.TaboolaPlacementItemBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

/**
 * Taboola placement item
 */
class TaboolaPlacementWidget @Inject constructor(private val inflater: LayoutInflater,
                                                 private val textSizeManager: TextSizeManager,
                                                 private val viewExtension: TaboolaPlacementViewExtension,
                                                 presenter: TaboolaPlacementWidgetPresenter) : AdapterWidget<Any>() {

    init {
        viewExtension.eventsDelegate = presenter
    }

    fun bindPlacement(data: TaboolaPlacementItem) {
        viewExtension.setPlacement(data)
    }

    /**
     * The adapter passes untyped data, so the cast throws ClassCastException for anything that is
     * not a TaboolaPlacementItem.
     */
    override fun setData(data: Any) = bindPlacement(data as TaboolaPlacementItem)

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = TaboolaPlacementItemBinding.inflate(inflater, parent, false)
        binding.setViewModel(viewExtension)
        viewExtension.binding = binding
        textSizeManager.addViews(binding.tvHeadline)
        // The teaser image view is handed over on its own, in addition to the stored binding.
        viewExtension.setViews(binding.ivTeaser)
        return binding.root
    }
}
