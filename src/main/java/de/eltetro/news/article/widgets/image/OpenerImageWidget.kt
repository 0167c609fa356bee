/*
 * An adapter widget for an article's opening image gallery, built like the inline image widget but
 * without title views. createView inflates the layout, gives the pager, container and info texts
 * to ArticleImageWidgetViewExtension, makes ArticleImagePresenter its event delegate and registers
 * the info texts with TextSizeManager. setData then forwards the gallery images with the title
 * hidden, together with the article's section name and path.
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
import de.eltetro.news.data.articles.model.OpenerImageData
import de.eltetro.news.databinding.ArticleOpenerImageItemBinding
import de.eltetro.news.home.widgets.recyclerview.AdapterWidget
import javax.inject.Inject

class OpenerImageWidget @Inject constructor(
        private val inflater: LayoutInflater,
        private val viewExtension: ArticleImageWidgetViewExtension,
        private val presenter: ArticleImagePresenter,
        private val textSizeManager: TextSizeManager
) : AdapterWidget<Any?>() {

    override fun setData(data: Any?) {
        // Any data other than a non-null OpenerImageData makes this cast throw.
        bindData(data as OpenerImageData)
    }

    fun bindData(data: OpenerImageData) {
        viewExtension.setData(data.galleryTitle, data.images, showTitle = false, sectionName = data.sectionName, sectionPath = data.sectionPath)
    }

    override fun createView(context: Context, container: ViewGroup?): View {
        val binding = ArticleOpenerImageItemBinding.inflate(inflater, container, false)

        with(binding) {
            // Only six views are passed; the title views that the inline layout supplies are left
            // out, which matches showTitle = false in bindData.
            viewExtension.setViews(
                    viewPager,
                    binding.llContainer,
                    binding.imageInfo.llInfo,
                    binding.imageInfo.tvSource,
                    binding.imageInfo.tvCaption,
                    binding.imageInfo.tvPage
            )
            viewExtension.eventsDelegate = presenter
            textSizeManager.addViews(
                    imageInfo.tvSource,
                    imageInfo.tvCaption,
                    imageInfo.tvPage
            )

            viewPager.onTap { viewExtension.onImageClicked() }
        }

        return binding.root
    }
}
