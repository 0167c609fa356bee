/*
 * Fills an author row's image and text from an ArticleAuthor, using the views stored by setViews.
 * Exactly one author shows that author's picture, name and position; any other count hides the
 * picture and lists the names. Both paths format the result into the author_information string
 * resource.
 */
package de.eltetro.news.article.widgets.author.view

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.data.articles.model.ArticleAuthor
import de.eltetro.news.data.articles.model.Author
import de.eltetro.news.data.articles.model.extensions.imageUrl
import org.jetbrains.anko.image
import javax.inject.Inject

class ArticleAuthorWidgetViewExtension @Inject constructor(private val imageLoader: ArticleImageLoader, private val resources: Resources) {

    /**
     * Calling setAuthor before setViews throws UninitializedPropertyAccessException.
     */
    private lateinit var ivImage: ImageView
    private lateinit var tvAuthor: TextView


    fun setViews(ivImage: ImageView, tvAuthor: TextView) {
        this.ivImage = ivImage
        this.tvAuthor = tvAuthor
    }

    fun setAuthor(articleAuthor: ArticleAuthor) {
        // singleOrNull yields null both for an empty list and for two or more authors, so both
        // cases take the multiple-author path.
        articleAuthor.authors.singleOrNull()?.let {
            setSingleAuthor(it)
        } ?: run {
            setMultiplesAuthors(articleAuthor.authors)
        }
    }

    private fun setSingleAuthor(author: Author) {

        if (author.imageUrl.isNullOrEmpty()) {
            ivImage.visibility = View.GONE
            ivImage.image = null
        } else {
            ivImage.visibility = View.VISIBLE
            imageLoader.loadCrossfadeCropCenter(ivImage, author.imageUrl, true, R.drawable.image_fallback_w)
        }

        var name = if (author.name.isNullOrEmpty()) "" else author.name

        // The position is appended on its own line after the name, if both are present
        if (!author.position.isNullOrEmpty()) {
            // For name "X" and position "Y" this gives "X,\nY"; with an empty name it is just "Y".
            name += if (!name.isNullOrEmpty()) ",\n${author.position}" else author.position
        }
        tvAuthor.text = String.format(resources.getString(R.string.author_information), name)
    }

    private fun setMultiplesAuthors(authors: List<Author>) {
        ivImage.visibility = View.GONE
        ivImage.image = null

        // Drops null and empty names, so [X, null, "", Y] gives "X, Y"; an empty list gives an
        // empty string.
        val authorList = authors.filter { null != it.name && it.name.isNullOrEmpty().not() }.map { it.name }.joinToString(", ")
        tvAuthor.text = String.format(resources.getString(R.string.author_information), authorList)
    }

}
