/*
 * Turns an article headline type into a title label held in an observable field: the
 * related-content type gets its resource string, and every other type clears the title to an empty
 * string.
 */
package de.eltetro.news.article.widgets.header.view

import android.content.res.Resources
import android.databinding.ObservableField
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.articles.model.ArticleHeadlineType
import de.eltetro.news.databinding.ArticleHeadlineWidgetBinding
import javax.inject.Inject

class ArticleHeadlineViewExtension @Inject constructor(
        private val resources: Resources
) : ViewExtension {

    lateinit var binding: ArticleHeadlineWidgetBinding
    val title = ObservableField<String>()

    fun setHeadline(type: ArticleHeadlineType) {
        when (type) {
            ArticleHeadlineType.RELATED_CONTENT -> title.set(resources.getString(R.string.label_related_content))
            else -> title.set("")
        }
        // Runs pending binding updates now rather than later; binding must already be assigned, or
        // the lateinit access throws.
        binding.executePendingBindings()
    }
}
