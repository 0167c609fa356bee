/*
 * Loads article images into ImageViews through Glide with a fade-in, a centre crop and optional
 * circular clipping. loadTeaser and loadNewstickerImage clear the view, pick the URL and fallback
 * drawable from the article, and delegate to loadCrossfadeCropCenter. That method builds a bitmap
 * or a drawable request and hands the result to one of two private targets that apply the
 * rounding. getDrawable separately resolves a drawable resource from the injected context.
 */
package de.eltetro.news.common.view.context

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.ImageViewTarget

import de.axelspringer.weltmobil.R
import de.eltetro.news.BaseContext
import de.eltetro.news.data.articles.model.ArticleTeaser
import de.eltetro.news.data.articles.model.TeaserSize
import de.eltetro.news.data.articles.model.extensions.largeWideImageUrl
import de.eltetro.news.data.articles.model.extensions.newstickerImageUrl
import de.eltetro.news.data.articles.model.extensions.smallSquareImageUrl

import javax.inject.Inject
import javax.inject.Singleton

import org.jetbrains.anko.image
import org.jetbrains.anko.imageResource

@Singleton
class ArticleImageLoader @Inject constructor(private val baseContext:BaseContext) {

    fun loadUrl(view: ImageView, url: String?) {
        // A null URL leaves the view untouched.
        if (url !== null) {
            Glide.with(view.getContext()).load(url!!).into(view)
        }
    }

    fun loadCrossfadeCropCenter(view: ImageView, url: String?, rounded: Boolean = false, placeholder: Int? = null,
                                asBitmap: Boolean = false) {
        if (url != null) {
            // Cancels any earlier request on this view, so an older, slower image cannot land
            // after the new one.
            Glide.clear(view)

            // Bitmap mode decodes as ARGB_8888 and delivers a Bitmap. Otherwise Glide's drawable
            // goes to a target that pulls out its bitmap.
            if (asBitmap) {
                val bitmap = Glide.with(view.getContext()).load(url).asBitmap()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .animate(R.anim.abc_fade_in)
                        .centerCrop()

                // The placeholder shows while loading and also stands in when the load fails.
                if (placeholder != null) {
                    bitmap.placeholder(placeholder).error(placeholder).into(BitmapViewTarget(view, rounded))
                } else {
                    bitmap.into(BitmapViewTarget(view, rounded))
                }

            } else {
                val drawable = Glide.with(view.getContext()).load(url)
                        .animate(R.anim.abc_fade_in)
                        .centerCrop()

                if (placeholder != null) {
                    drawable.placeholder(placeholder).error(placeholder).into(BitmapDrawableViewTarget(view, rounded))
                } else {
                    drawable.into(BitmapDrawableViewTarget(view, rounded))
                }
            }
        }
    }

    fun loadTeaser(view: ImageView, article: ArticleTeaser, size: TeaserSize) {
        // Cleared first so that a reused view does not keep showing the previous article's image.
        view.image = null

        // SMALL teasers use the square image and the first fallback. Every other size uses the
        // wide image, the other fallback and bitmap mode.
        val url: String? = if (size == TeaserSize.SMALL) article.smallSquareImageUrl else article.largeWideImageUrl
        val placeholder = if (size == TeaserSize.SMALL) R.drawable.image_fallback_w else R.drawable.image_fallback_welt

        if (url !== null) {
            loadCrossfadeCropCenter(view, url, false, placeholder, size != TeaserSize.SMALL)
        } else {
            view.imageResource = placeholder
        }
    }

    fun loadNewstickerImage(view: ImageView, article: ArticleTeaser) {
        view.image = null

        // Without a URL the view stays empty, unlike loadTeaser, which shows a fallback drawable.
        if (article.newstickerImageUrl !== null) {
            loadCrossfadeCropCenter(view, article.newstickerImageUrl, false, R.drawable.image_fallback_w)
        }
    }

    private class BitmapViewTarget(view: ImageView, private val rounded: Boolean) : ImageViewTarget<Bitmap>(view) {
        override fun setResource(bitmap: Bitmap?) {
            if (rounded) {
                val roundedDrawable = RoundedBitmapDrawableFactory.create(view.getContext().getResources(), bitmap)
                // Circular mode draws the bitmap clipped to a circle instead of setting it
                // directly.
                roundedDrawable.setCircular(true)
                view.setImageDrawable(roundedDrawable)
            } else {
                view.setImageBitmap(bitmap)
            }
        }
    }

    fun getDrawable(resource:Int): Drawable {
        val drawable = ContextCompat.getDrawable(baseContext, resource)

        // Throws if the resource cannot be resolved to a drawable.
        return drawable!!
    }

    private class BitmapDrawableViewTarget(view: ImageView, private val rounded : Boolean) : ImageViewTarget<GlideDrawable>(view) {
        override fun setResource(resource: GlideDrawable?) {
            // Any GlideDrawable that is not a GlideBitmapDrawable gives a null bitmap here.
            val bitmap = (resource as? GlideBitmapDrawable)?.bitmap
            if (rounded) {
                val roundedDrawable = RoundedBitmapDrawableFactory.create(view.getContext().getResources(), bitmap)
                roundedDrawable.setCircular(true)
                view.setImageDrawable(roundedDrawable)
            } else {
                view.setImageBitmap(bitmap)
            }
        }
    }
}
