/*
 * Shows one listing entry as a bullet point and text. createView inflates the item layout, gives
 * the view extension the link handler and both text views, and registers those views for text
 * sizing. setData then casts each item and lets the extension render it. The extension holds the
 * views, so createView has to come before any data.
 */
package de.eltetro.news.article.widgets.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.listing.view.ListingWidgetViewExtension
import de.eltetro.news.link.LinkHandler
import de.eltetro.news.data.articles.model.ListingItemData
import de.eltetro.news.databinding.ArticleListingItemBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

class ListingWidget @Inject constructor(
        private val inflater: LayoutInflater,
        private val viewExtension: ListingWidgetViewExtension,
        private val textSizeManager: TextSizeManager,
        private val linkClickNavigator: LinkHandler
) : AdapterWidget<Any?>() {

    override fun setData(data: Any?) {
        // Throws ClassCastException for null or any item that is not ListingItemData.
        bindData(data as ListingItemData)
    }

    fun bindData(data: ListingItemData) {
        viewExtension.setData(data)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = ArticleListingItemBinding.inflate(inflater, parent, false)

        // Assigned together with the views, before any item reaches the extension.
        viewExtension.linkDelegate = linkClickNavigator
        viewExtension.setViews(binding.tvBulletPoint, binding.tvText)

        textSizeManager.addViews(binding.tvBulletPoint, binding.tvText)

        return binding.root
    }
}
