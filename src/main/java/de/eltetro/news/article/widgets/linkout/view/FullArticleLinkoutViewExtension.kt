package de.eltetro.news.article.widgets.linkout.view

import android.databinding.ObservableField
import android.view.View
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.articles.model.FullArticleLinkoutData
import javax.inject.Inject

/**
 * View model of the link to the full article on the web, for articles the app shows only in part.
 */
class FullArticleLinkoutViewExtension @Inject constructor(private val uiNavigator: ContentNavigator) : ViewExtension {

    val url = ObservableField<String>()

    fun setData(data: FullArticleLinkoutData) {
        url.set(data.url)
    }

    fun onClick(view: View) {
        url.get()?.let { uiNavigator.openExternalUrl(it) }
    }
}
