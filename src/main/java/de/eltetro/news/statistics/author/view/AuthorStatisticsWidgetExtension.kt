/*
 * Holds the data-bound state of one author card: name and read-article count as observable
 * strings, plus the author image loaded into a supplied view. Clicks are forwarded to a delegate
 * listener. The required call order is setImageView, then setAuthor, then clicks.
 */
package de.eltetro.news.statistics.author.view

import android.databinding.ObservableField
import android.view.View
import android.widget.ImageView

import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.articles.model.Author
import de.eltetro.news.data.articles.model.extensions.imageUrl

import javax.inject.Inject

class AuthorStatisticsWidgetExtension @Inject constructor(
) : ViewExtension {

    @Inject
    lateinit var imageLoader: ArticleImageLoader

    private lateinit var author: Author
    private lateinit var imageView: ImageView
    /**
     * Defaults to a no-op listener, so a click before wiring does nothing.
     */
    var eventDelegate: AuthorClickListener = EmptyAuthorClickListener()

    var name: ObservableField<String> = ObservableField ()
    var numberOfReadArticles: ObservableField<String> = ObservableField ()

    fun setImageView(imageView: ImageView) {
        this.imageView=imageView
    }

    fun setAuthor(author: Author) {
        this.author=author

        name.set(author.name)
        // The count is stored as text, so 12 becomes "12" for the binding.
        numberOfReadArticles.set(author.numberOfArticlesRead.toString())

        imageLoader.loadCrossfadeCropCenter(imageView, author.imageUrl, true)
    }

    fun onClick(view: View) {

        // Reading author throws if setAuthor has not run yet, because the field is lateinit. A
        // null url means the click is skipped.
        author?.url?.let {
            eventDelegate?.onAuthorClicked(it)
        }
    }

    class EmptyAuthorClickListener : AuthorClickListener {
        override fun onAuthorClicked(authorInfoUrl: String) {

        }
    }

}
