package de.eltetro.news.common.view.context

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import android.widget.ImageView

import com.bumptech.glide.f.b.e
import com.bumptech.glide.g_2
import com.bumptech.glide.load.a_2
import com.bumptech.glide.load.resource.bitmap.j

import de.axelspringer.weltmobil.R
import de.eltetro.news.BaseContext
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.TeaserSize
import de.eltetro.news.data.articles.model.extensions.largeWideImageUrl
import de.eltetro.news.data.articles.model.extensions.newstickerImageUrl
import de.eltetro.news.data.articles.model.extensions.smallSquareImageUrl

import javax.inject.Inject
import javax.inject.Singleton

import org.jetbrains.anko.c_2
import org.jetbrains.anko.h

@Singleton
class ArticleImageLoader @Inject constructor(private val baseContext:BaseContext) {

    /**
     * A null url does nothing, so the view keeps its current image.
     */
    fun loadUrl(view: ImageView, url: String?) {
        if (url !== null) {
            g_2.b(view.getContext()).a(url!!).a(view)
        }
    }

    /**
     * A null url does nothing, placeholder included. The same placeholder id goes to both calls.
     * With rounded, the result is drawn as a circle.
     */
    fun loadCrossfadeCropCenter(view: ImageView, url: String?, rounded: Boolean = false, placeholder: Int? = null,
                                asBitmap: Boolean = false) {
        if (url != null) {
            g_2.a(view)

            if (asBitmap) {
                val bitmap = g_2.b(view.getContext()).a(url).j()
                        .a(a_2.PREFER_ARGB_8888)
                        .a(R.anim.abc_fade_in)
                        .a()

                if (placeholder != null) {
                    bitmap.b(placeholder).c(placeholder).b(BitmapViewTarget(view, rounded))
                } else {
                    bitmap.b(BitmapViewTarget(view, rounded))
                }

            } else {
                val drawable = g_2.b(view.getContext()).a(url)
                        .a(R.anim.abc_fade_in)
                        .a()

                if (placeholder != null) {
                    drawable.b(placeholder).c(placeholder).b(BitmapDrawableViewTarget(view, rounded))
                } else {
                    drawable.b(BitmapDrawableViewTarget(view, rounded))
                }
            }
        }
    }

    /**
     * SMALL uses the square url and image_fallback_w and loads as a drawable. Other sizes use the
     * wide url and image_fallback_welt and load as a bitmap. Without a url the placeholder is set
     * directly.
     */
    fun loadTeaser(view: ImageView, article: ArticleTeaser, size: TeaserSize) {
        c_2.a(view, null as Drawable?)

        val url: String? = if (size == TeaserSize.SMALL) article.smallSquareImageUrl else article.largeWideImageUrl
        val placeholder = if (size == TeaserSize.SMALL) R.drawable.image_fallback_w else R.drawable.image_fallback_welt

        if (url !== null) {
            loadCrossfadeCropCenter(view, url, false, placeholder, size != TeaserSize.SMALL)
        } else {
            h.a(view, placeholder)
        }
    }

    fun loadNewstickerImage(view: ImageView, article: ArticleTeaser) {
        c_2.a(view, null as Drawable?)

        // Without a newsticker url no load starts and no fallback is set.
        if (article.newstickerImageUrl !== null) {
            loadCrossfadeCropCenter(view, article.newstickerImageUrl, false, R.drawable.image_fallback_w)
        }
    }

    private class BitmapViewTarget(view: ImageView, private val rounded: Boolean) : e<Bitmap>(view) {
        override fun a(bitmap: Bitmap?) {
            if (rounded) {
                val roundedDrawable = RoundedBitmapDrawableFactory.create(a.getContext().getResources(), bitmap)
                roundedDrawable.setCircular(true)
                a.setImageDrawable(roundedDrawable)
            } else {
                a.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Resolved against the injected baseContext, not a view's context.
     */
    fun getDrawable(resource:Int): Drawable {
        val drawable = ContextCompat.getDrawable(baseContext, resource)

        return drawable
    }

    private class BitmapDrawableViewTarget(view: ImageView, private val rounded : Boolean) : e<j>(view) {
        override fun a(resource: j) {
            if (rounded) {
                val roundedDrawable = RoundedBitmapDrawableFactory.create(a.getContext().getResources(), resource.b())
                roundedDrawable.setCircular(true)
                a.setImageDrawable(roundedDrawable)
            } else {
                a.setImageBitmap(resource.b())
            }
        }
    }
}
