package de.eltetro.news.article.widgets.video.view

import android.content.res.Resources
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.widget.ImageView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.data.articles.model.ArticleVideo
import de.eltetro.news.data.articles.model.extensions.videoPosterUrl
import de.eltetro.news.databinding.ArticleVideoWidgetBinding
import javax.inject.Inject

/**
 * View model of the video widget in an article: poster, play button and the headline, caption and
 * copyright below them. A tap on poster or play button goes to eventsDelegate.
 */
class SafeArticleVideoWidgetViewExtension @Inject constructor(
        private val imageLoader: ArticleImageLoader,
        private val resources: Resources
) : EventsDelegatingViewExtension<VideoPosterListener>, HeadlineVisibilityListener {

    override var eventsDelegate: VideoPosterListener? = null

    /**
     * Must be assigned before setArticleVideo, which flushes pending bindings on it; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ArticleVideoWidgetBinding

    val headline = ObservableField<String>()
    val caption = ObservableField<String>()
    val copyright = ObservableField<String>()
    val headlineVisible = ObservableBoolean(false)
    val captionVisible = ObservableBoolean(false)
    val copyrightVisible = ObservableBoolean(false)
    val infoContainerVisible = ObservableBoolean(false)

    private var poster: ImageView? = null

    fun setViews(poster: ImageView, play: ImageView) {
        this.poster = poster
        poster.setOnClickListener { eventsDelegate?.videoPosterClicked() }
        play.setOnClickListener { eventsDelegate?.videoPosterClicked() }
    }

    /**
     * Shows the video's texts and loads its poster into the poster view given to setViews.
     */
    fun setArticleVideo(video: ArticleVideo) {
        // The headline text is set here, but its visibility comes only from setHeadlineVisible.
        headline.set(video.headline ?: "")
        caption.set(video.caption ?: "")
        captionVisible.set(!video.caption.isNullOrBlank())
        val copyrightText = video.copyright
        copyright.set(if (copyrightText.isNullOrBlank()) "" else String.format(resources.getString(R.string.source), copyrightText))
        copyrightVisible.set(!copyrightText.isNullOrBlank())
        updateInfoContainer()
        // Skipped when setViews has not run yet.
        poster?.let { imageLoader.loadCrossfadeCropCenter(it, video.videoPosterUrl, placeholder = R.drawable.image_fallback_welt) }
        binding.executePendingBindings()
    }

    override fun setHeadlineVisible(visible: Boolean) {
        headlineVisible.set(visible)
        updateInfoContainer()
    }

    private fun updateInfoContainer() {
        infoContainerVisible.set(headlineVisible.get() || captionVisible.get() || copyrightVisible.get())
    }
}
