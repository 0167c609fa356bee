/*
 * Keeps one ImageView and loads URLs into it through ArticleImageLoader's loadCrossfadeCropCenter;
 * setImageView must be called before loadImage.
 */
package de.eltetro.news.article.view

import android.widget.ImageView
import de.eltetro.news.common.view.context.ArticleImageLoader
import javax.inject.Inject

class ImageViewExtension @Inject constructor() {

    @Inject lateinit var imageLoader: ArticleImageLoader

    private lateinit var imageView: ImageView

    fun setImageView(imageView: ImageView) {
        this.imageView = imageView;
    }

    fun loadImage(url: String) {
        imageLoader.loadCrossfadeCropCenter(imageView, url)
    }

}
