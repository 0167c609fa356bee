package de.eltetro.news.article.widgets.linkout.view

import android.databinding.ObservableField
import android.view.View
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.articles.model.OembedLinkoutData
import javax.inject.Inject

/**
 * View model of an embedded item (post, map, poll…) that the app shows as its title and a link to
 * open it on the web.
 */
class OembedLinkoutViewExtension @Inject constructor(private val uiNavigator: ContentNavigator) : ViewExtension {

    val title = ObservableField<String>()
    val url = ObservableField<String>()

    fun setData(data: OembedLinkoutData) {
        title.set(data.title)
        url.set(data.url)
    }

    fun onClick(view: View) {
        url.get()?.let { uiNavigator.openExternalUrl(it) }
    }
}
