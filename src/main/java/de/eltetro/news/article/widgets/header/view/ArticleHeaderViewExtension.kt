/*
 * Writes a headline string into a TextView that its owner assigns beforehand.
 */
package de.eltetro.news.article.widgets.header.view

import android.widget.TextView
import de.eltetro.news.common.view.viewextension.ViewExtension
import javax.inject.Inject

class ArticleHeaderViewExtension @Inject constructor() : ViewExtension {

    /**
     * Must be assigned before setHeadline runs, or the lateinit access throws.
     */
    lateinit var textView: TextView

    fun setHeadline(headline: String) {
        textView.text = headline
    }
}
