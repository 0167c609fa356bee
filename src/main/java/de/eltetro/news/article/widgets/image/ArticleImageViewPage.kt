/*
 * A single gallery page that loads an image URL into its ImageView through ArticleImageLoader. The
 * URL and the view can arrive in either order, because setting imageUrl and creating the view both
 * call updateImageView, which loads only once both exist. Equality and hash code rest on the URL
 * alone, so two pages with the same URL compare equal.
 */
package de.eltetro.news.article.widgets.image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.LifecycleViewPage
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.databinding.ArticleImageViewPageBinding
import de.eltetro.news.di.UiInjector
import javax.inject.Inject

class ArticleImageViewPage @Inject constructor(
        private val inflater: LayoutInflater,
        private val imageLoader: ArticleImageLoader,
        baseActivity: BaseActivity
) : LifecycleViewPage(baseActivity) {
    override val title: Int?
        get() = 0

    override fun doInjections(activityComponent: UiInjector) {
    }

    var imageUrl: String? = null
        set(value) {
            field = value
            // Reloads on every assignment; before createView the view is still null, so nothing
            // happens until then.
            updateImageView()
        }

    private var imageView: ImageView? = null

    override fun createView(context: Context, container: ViewGroup?): View {
        val binding = ArticleImageViewPageBinding.inflate(inflater, container, false)
        imageView = binding.ivImage
        updateImageView()
        return binding.root
    }

    private fun updateImageView() {
        if (imageUrl != null && imageView != null)
            // Loads the image cropped to center with a crossfade, as a bitmap, with the fallback
            // drawable as placeholder.
            imageLoader.loadCrossfadeCropCenter(imageView!!, imageUrl!!, placeholder = R.drawable.image_fallback_welt, asBitmap = true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArticleImageViewPage

        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return imageUrl?.hashCode() ?: 0
    }
}
