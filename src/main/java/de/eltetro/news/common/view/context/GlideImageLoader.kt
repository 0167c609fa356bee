/*
 * Loads a URL into an ImageView with Glide and uses the image that view last requested as a
 * thumbnail meanwhile. The listener shows the first resource as is and cross-fades later ones in
 * over fadeDuration. The last URL per view is kept in a map on this instance, so the thumbnail
 * works only for views loaded through the same instance.
 */
package de.eltetro.news.common.view.context

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.animation.DrawableCrossFadeFactory
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

class GlideImageLoader @Inject constructor() {

    /**
     * Last requested URL per view; each load overwrites the entry.
     */
    private val urls = mutableMapOf<ImageView, String?>()

    fun load(imageView: ImageView, url:String, fadeDuration:Int) {
        val listener: RequestListener<String?, GlideDrawable> = FadeRequestListener(fadeDuration)
        // Null on a view's first load through this instance.
        val previousUrl = urls.get(imageView)
        // the image shown before serves as thumbnail while the new one loads
        val thumb = Glide.with(imageView.context).load(previousUrl).dontAnimate();

        Glide.with(imageView.context).load<String>(url)
                .thumbnail(thumb)
                .listener(listener)
                .dontAnimate()
                .into(imageView)

        urls.put(imageView, url)
    }


    private class FadeRequestListener(private val fadeDuration: Int) : RequestListener<String?, GlideDrawable> {

        override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            // The first resource appears without animation. Any later resource, such as the full
            // image arriving after the thumbnail, cross-fades over it for fadeDuration
            // milliseconds.
            if (!isFirstResource) {
                val animationOject = DrawableCrossFadeFactory<GlideDrawable>(fadeDuration)
                        .build(false, false)
                // The animation's result tells Glide whether the fade has already set the image,
                // so the target does not set it again.
                return animationOject.animate(resource, target as GlideAnimation.ViewAdapter)
            }
            return false
        }

        override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
            // Returning false leaves failures to Glide's usual handling.
            return false
        }
    }
}
