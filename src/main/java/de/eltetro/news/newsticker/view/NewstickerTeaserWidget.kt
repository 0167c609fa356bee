/*
 * Recycler widget that inflates the newsticker teaser layout and binds it to its own
 * NewstickerTeaserViewExtension. createView must run before bindData, because createView hands the
 * layout's image view to the extension, and setArticle then uses that view.
 */
package de.eltetro.news.newsticker.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.databinding.NewstickerTeaserWidgetBinding
import de.eltetro.news.home.start.model.ArticleBigTeaserWidgetData
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class NewstickerTeaserWidget @Inject constructor(private val inflater: LayoutInflater,
                                                 private val teaserViewExtension: NewstickerTeaserViewExtension) :
        AdapterWidget<Any>() {

    override fun setData(data: Any) {
        // Any data that is not an ArticleBigTeaserWidgetData fails the cast with a
        // ClassCastException.
        bindData(data as ArticleBigTeaserWidgetData)
    }

    fun bindData(data: ArticleBigTeaserWidgetData) {
        super.setData(data)
        teaserViewExtension.setArticle(data.article, data.sectionArticleIds)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val teaserBinding = NewstickerTeaserWidgetBinding.inflate(inflater, parent, false)

        teaserBinding.item = teaserViewExtension

        teaserViewExtension.setViews(teaserBinding.image)
        return teaserBinding.root
    }

}
