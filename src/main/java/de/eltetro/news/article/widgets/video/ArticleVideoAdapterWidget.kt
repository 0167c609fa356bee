/*
 * Adapter widget for video items. createView inflates the layout and wires the view extension,
 * presenter and text size manager together, and setData later passes each VideoData to both the
 * extension and the presenter. createView must run before bind, because it supplies the binding,
 * the poster views and the links between presenter and extension. The presenter serves as the
 * extension's poster listener, and the extension serves as the presenter's headline visibility
 * listener.
 */
package de.eltetro.news.article.widgets.video

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.axelspringer.weltmobil.R
import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.video.presenter.VideoPosterPresenter
import de.eltetro.news.article.widgets.video.view.HeadlineVisibilityListener
import de.eltetro.news.article.widgets.video.view.SafeArticleVideoWidgetViewExtension
import de.eltetro.news.article.widgets.video.view.VideoPosterListener
import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.databinding.ArticleVideoWidgetBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget

import javax.inject.Inject

class ArticleVideoAdapterWidget @Inject constructor(
        private val layoutInflater: LayoutInflater,
        private val viewExtension: SafeArticleVideoWidgetViewExtension,
        private val presenter: VideoPosterPresenter,
        private val textSizeManager: TextSizeManager) : AdapterWidget<Any>() {
    /**
     * The cast is unchecked, so any item that is not VideoData throws ClassCastException here.
     */
    override fun setData(data: Any) = bind(data as VideoData)

    fun bind(data: VideoData) {
        viewExtension.setArticleVideo(data.articleVideo)
        presenter.bindVideoData(data)
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        val root = DataBindingUtil.inflate<ArticleVideoWidgetBinding>(layoutInflater, R.layout.article_video_widget, parent, false).also {
            it.viewModel = viewExtension
            viewExtension.binding = it
            viewExtension.setViews(it.ivVideoPoster, it.ivPlayButton)
            // The array is spread into varargs so that the text size manager scales these three
            // text views.
            textSizeManager.addViews(*arrayOf(it.tvVideoHeadline, it.tvVideoCaption, it.tvVideoCopyright))
            // Both casts fail at view creation if the presenter or extension does not implement
            // the listener interface.
            viewExtension.eventsDelegate = presenter as VideoPosterListener
            presenter.viewExtension = viewExtension as HeadlineVisibilityListener
        }.root
        return root
    }
}
