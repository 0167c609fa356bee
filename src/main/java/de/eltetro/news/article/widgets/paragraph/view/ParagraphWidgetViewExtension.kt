/*
 * Holds paragraph text as an observable field that layouts bind to. It also routes URL clicks from
 * a TextView to linkDelegate.
 */
package de.eltetro.news.article.widgets.paragraph.view

import android.databinding.ObservableField
import android.databinding.ViewDataBinding
import android.widget.TextView
import de.eltetro.news.common.links.LinkClickListener
import de.eltetro.news.common.links.UrlLinkMovementMethod
import de.eltetro.news.common.view.viewextension.ViewExtension
import javax.inject.Inject

class ParagraphWidgetViewExtension @Inject constructor(
) : ViewExtension {

    /**
     * Must be assigned before setText, which calls executePendingBindings on it.
     */
    lateinit var binding: ViewDataBinding
    var linkDelegate: LinkClickListener? = null

    /**
     * Starts empty, so a bound view shows no text until setText runs.
     */
    val paragraphText = ObservableField<String>("")

    fun setTextView(textView: TextView) {
        textView.movementMethod = object : UrlLinkMovementMethod() {
            override fun onUrlClick(url: String) {
                linkDelegate?.onUrlClick(url)
            }
        }
    }

    fun setText(text: String) {
        paragraphText.set(text)
        // Applies the new text to the views at once instead of on the next frame.
        binding.executePendingBindings()
    }
}
