package de.eltetro.news.common.view.context

import android.widget.ImageView

import com.bumptech.glide.f.a.a_2
import com.bumptech.glide.f.a.c_2
import com.bumptech.glide.f.b.j
import com.bumptech.glide.f.d
import com.bumptech.glide.g_2
import com.bumptech.glide.load.resource.a.b_2

import javax.inject.Inject

class GlideImageLoader @Inject constructor() {

    /**
     * Remembers the last url per ImageView, so the next load can pass it as the thumbnail. On the
     * first load for a view it is null.
     */
    private val urls = mutableMapOf<ImageView, String?>()

    fun load(imageView: ImageView, url:String, fadeDuration:Int) {
        val listener: d<String?, b_2> = FadeRequestListener(fadeDuration)
        val previousUrl = urls.get(imageView)
        // the image shown before serves as thumbnail while the new one loads
        val thumb = g_2.b(imageView.context).a(previousUrl).a();

        g_2.b(imageView.context).a<String>(url)
                .a(thumb)
                .a(listener)
                .a()
                .a(imageView)

        urls.put(imageView, url)
    }


    private class FadeRequestListener(private val fadeDuration: Int) : d<String?, b_2> {

        override fun a(resource: b_2?, model: String?, target: j<b_2>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            // The fade object is used only when isFirstResource is false. Otherwise false is
            // returned.
            if (!isFirstResource) {
                val animationOject = a_2<b_2>(fadeDuration)
                        .a(false, false)
                return animationOject.a(resource, target as c_2.a_2)
            }
            return false
        }

        /**
         * Errors always return false.
         */
        override fun a(e: Exception?, model: String?, target: j<b_2>?, isFirstResource: Boolean): Boolean {
            return false
        }
    }
}
