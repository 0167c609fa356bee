/*
 * An adapter widget for an inline image gallery inside an article. createView inflates the layout
 * and hands its pager, container, info texts and title views to ArticleImageWidgetViewExtension,
 * which setData then fills with the gallery title and images. The extension sends image events to
 * ArticleImagePresenter as its delegate, and pager taps reach it through onImageClicked. The title
 * and info text views are registered with TextSizeManager.
 */
package de.eltetro.news.article.widgets.image

import android.content.Context
import android.support.v4.view.onTap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eltetro.news.article.presenter.TextSizeManager
import de.eltetro.news.article.widgets.image.factory.ArticleImagePresenter
import de.eltetro.news.article.widgets.image.view.ArticleImageWidgetViewExtension
import de.eltetro.news.data.articles.model.InlineImageData
import de.eltetro.news.databinding.ArticleInlineImageItemBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class InlineImageWidget @Inject constructor(
        private val inflater: LayoutInflater,
        private val viewExtension: ArticleImageWidgetViewExtension,
        private val presenter: ArticleImagePresenter,
        private val textSizeManager: TextSizeManager
) : AdapterWidget<Any?>() {

    override fun setData(data: Any?) {
        // Any data other than a non-null InlineImageData makes this cast throw.
        bindData(data as InlineImageData)
    }

    /**
     * Passes no showTitle or section arguments, so the extension's defaults apply to them.
     */
    fun bindData(data: InlineImageData) = viewExtension.setData(data.galleryTitle, data.images)

    override fun createView(context: Context, container: ViewGroup?): View {
        val binding = ArticleInlineImageItemBinding.inflate(inflater, container, false)

        with(binding) {
            viewExtension.setViews(
                    viewPager,
                    llContainer,
                    imageInfo.llInfo,
                    imageInfo.tvSource,
                    imageInfo.tvCaption,
                    imageInfo.tvPage,
                    // Title related views
                    tvTitle,
                    flTitle,
                    ivGalleryIcon
            )
            viewExtension.eventsDelegate = presenter
            textSizeManager.addViews(tvTitle, imageInfo.tvSource, imageInfo.tvCaption, imageInfo.tvPage)

            viewPager.onTap { viewExtension.onImageClicked() }
        }

        return binding.root
    }
}
