/*
 * Drives an article image strip: a ViewPager shows one page per ArticleImage, with source, caption
 * and page counter below and an optional title above. setViews must run first, since it binds the
 * lateinit views and hooks page changes and container clicks. setData must run before any click or
 * page change, because both read images. Each page change refreshes the labels for the new index,
 * and a click hands the current index and gallery data to eventsDelegate.
 */
package de.eltetro.news.article.widgets.image.view

import android.content.res.Resources
import android.support.v4.view.ViewPager
import android.support.v4.view.onPageChanged
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.axelspringer.weltmobil.R
import de.eltetro.news.article.widgets.image.ArticleImageViewPage
import de.eltetro.news.common.view.ViewPagerAdapter
import de.eltetro.news.common.view.viewextension.ViewExtension
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.extensions.imageUrl
import de.eltetro.news.data.articles.model.extensions.source
import org.jetbrains.anko.onClick
import javax.inject.Inject
import javax.inject.Provider

class ArticleImageWidgetViewExtension
@Inject constructor(private val viewPagerAdapter: ViewPagerAdapter,
                    private val viewPageProvider: Provider<ArticleImageViewPage>,
                    resources: Resources) : ViewExtension {

    // Receives gallery-open requests; while it is null, clicks on the container do nothing.
    var eventsDelegate: ArticleImageEvents? = null

    private lateinit var viewPager: ViewPager
    private lateinit var tvSource: TextView
    private lateinit var tvCaption: TextView
    private lateinit var llInfo: View
    private lateinit var tvPage: TextView
    private lateinit var images: List<ArticleImage>
    private lateinit var galleryTitle: String

    // Both format strings are read once at construction: pageIndication takes the one-based page
    // number and the total, rawSource takes the image source.
    private val pageIndication: String = resources.getString(R.string.page_indication)
    private val rawSource: String = resources.getString(R.string.source)
    private var showCaption: Boolean = true
    private var tvTitle: TextView? = null
    private var vTitleContainer: View? = null
    private var vGalleryIcon: View? = null
    private var sectionName: String? = null
    private var sectionPath: String? = null

    fun setViews(viewPager: ViewPager,
                 container: ViewGroup,
                 llInfo: View,
                 tvSource: TextView,
                 tvCaption: TextView,
                 tvPage: TextView,
                 tvTitle: TextView? = null,
                 vTitleContainer: View? = null,
                 vGalleryIcon: View? = null) {
        this.viewPager = viewPager
        this.tvSource = tvSource
        this.tvCaption = tvCaption
        this.llInfo = llInfo
        this.tvPage = tvPage
        this.tvTitle = tvTitle
        this.vTitleContainer = vTitleContainer
        this.vGalleryIcon = vGalleryIcon

        initViewPager(viewPager)
        // The click handler reads images and galleryTitle, which are lateinit, so a click before
        // setData throws.
        container.onClick { onImageClicked() }
    }

    fun onImageClicked() {
        // sectionPath goes into the articleUrl parameter of openGallery.
        eventsDelegate?.openGallery(viewPager.currentItem, images, galleryTitle, sectionName, sectionPath)
    }

    fun setData(galleryTitle: String, images: List<ArticleImage>, showCaption: Boolean = true,
                showTitle: Boolean = true, sectionName: String? = null, sectionPath: String? = null) {

        this.images = images
        this.galleryTitle = galleryTitle
        this.showCaption = showCaption
        this.sectionName = sectionName
        this.sectionPath = sectionPath

        // One page is requested from the provider for each image and given only that image's URL,
        // so three images give three pages.
        val pages = images.map { image ->
            viewPageProvider.get().apply {
                imageUrl = image.imageUrl
            }
        }
        viewPagerAdapter.pages = pages
        viewPager.adapter = viewPagerAdapter
        // The page counter is shown only when there are two or more images.
        tvPage.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        setupTitle(showTitle)
        // Labels start at the first page; an empty images list makes images[0] in updateLabels
        // throw IndexOutOfBoundsException.
        updateLabels(0)
    }

    // Hidden when showTitle is false, the first image's headline for zero or one image, otherwise
    // the gallery title with its icon.
    private fun setupTitle(showTitle: Boolean) {
        if (!showTitle) {
            hideTitle()
        } else {
            if (images.size <= 1) {
                showSingleImageTitle()
            } else {
                showGalleryTitle()
            }
        }
    }

    private fun hideTitle() {
        // Only the container is hidden; the title text and icon keep their last state.
        vTitleContainer?.visibility = View.GONE
    }

    private fun showSingleImageTitle() {
        // With no images, firstOrNull gives null, so the title is hidden.
        val title = images.firstOrNull()?.headline
        if (title.isNullOrEmpty()) {
            hideTitle()
        } else {
            vTitleContainer?.visibility = View.VISIBLE
            // The icon is hidden here because an earlier setData with several images may have
            // shown it.
            vGalleryIcon?.visibility = View.GONE
            tvTitle?.text = title
        }
    }

    private fun showGalleryTitle() {
        // An empty galleryTitle hides the whole title container.
        if (galleryTitle.isEmpty()) {
            hideTitle()
        }
        else {
            // Indent the gallery title with blank characters
            tvTitle?.text = LEADING_MARGIN + galleryTitle
            vTitleContainer?.visibility = View.VISIBLE
            vGalleryIcon?.visibility = View.VISIBLE
        }
    }

    private fun initViewPager(viewPager: ViewPager) {
        viewPager.onPageChanged { updateLabels(it) }
    }

    // Sets source, caption and counter for the page at index, then shows the info block only if
    // something in it is visible.
    private fun updateLabels(index: Int) {
        val image = images[index]
        var hasInfoLeft = false
        image.source.let { source ->
            if (source.isNullOrEmpty()) {
                tvSource.visibility = View.GONE
            } else {
                tvSource.text = String.format(rawSource, image.source)
                tvSource.visibility = View.VISIBLE
                hasInfoLeft = true
            }
        }

        // Hidden when empty or when setData turned captions off; the non-short-circuit or
        // evaluates both sides.
        image.caption.let { caption ->
            if (caption.isNullOrEmpty() or !showCaption) {
                tvCaption.visibility = View.GONE
            } else {
                tvCaption.text = image.caption
                tvCaption.visibility = View.VISIBLE
                hasInfoLeft = true
            }
        }

        // For index 1 of 3 images the counter gets 2 and 3, and the block stays visible even with
        // no source or caption; with one image, it is shown only if the source or caption is.
        val infoVisibility =
            if (images.size > 1) {
                tvPage.text = String.format(pageIndication, index + 1, images.size)
                tvPage.visibility = View.VISIBLE
                true
            } else {
                tvPage.visibility = View.GONE
                hasInfoLeft
            }
        llInfo.visibility = if (infoVisibility) View.VISIBLE else View.GONE
    }

    companion object {
        const val LEADING_MARGIN = "       "
    }
}
