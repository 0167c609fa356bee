/*
 * Drives a full-screen image gallery and tracks which image is in view. displayGallery stores the
 * images, builds the tracking item and has the view show the set, then treats the start index as a
 * selection. imageSelected runs from there and as an ImageGalleryListener callback: it records the
 * position, refreshes the indicator and metadata, and logs a page view. Taps toggle the info
 * views, and both swipe-down and the close button finish the screen. imageGalleryView and
 * finishableScreenContract must be assigned before any call, and displayGallery must run before
 * imageSelected, because images and trackingItem are lateinit.
 */
package de.eltetro.news.gallery.presenter

import com.tbruyelle.rxpermissions.RxPermissions
import de.axelspringer.weltmobil.R
import de.eltetro.news.BaseContext
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.ExtraLifecycleDelegate
import de.eltetro.news.common.MainLifecycleDelegate
import de.eltetro.news.common.android.ActivityView
import de.eltetro.news.common.imagecache.ImageDownloader
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ImageGalleryData
import de.eltetro.news.data.articles.model.extensions.imageUrl
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.gallery.view.ImageGalleryListener
import de.eltetro.news.tracking.GalleryPageView
import de.eltetro.news.tracking.GalleryTrackingItem
import de.eltetro.news.tracking.ImagePageView
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.PageView
import javax.inject.Inject

class ImageGalleryPresenter @Inject constructor() : ExtraLifecycleDelegate, MainLifecycleDelegate,
ImageGalleryListener {

    @Inject
    lateinit var imageLoader: ArticleImageLoader

    @Inject
    lateinit var uiNavigator: ContentNavigator

    @Inject
    lateinit var schedulers: SchedulerProvider

    @Inject
    lateinit var bitmapSaver: ImageDownloader

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var multiTracker: MultiTracker

    @Inject
    lateinit var baseContext: BaseContext

    lateinit var imageGalleryView: ImageGalleryView
    lateinit var finishableScreenContract: ActivityView

    var extraSharingText: String? = null
    /**
     * Index into images of the image now shown; it is read by impression tracking and by sharing.
     */
    private var selectedImagePosition = 0
    private lateinit var images: List<ArticleImage>
    private lateinit var trackingItem: GalleryTrackingItem


    fun displayGallery(data: ImageGalleryData, initialImageIndex: Int) {
        images = data.images
        val sectionName = data.sectionName
        val sectionPath = data.articleUrl
        val isPotd = data.singleImageWidget
        val imageCount = images.size

        trackingItem = GalleryTrackingItem(
            sectionName = sectionName,
            sectionPath = sectionPath,
            isPicturesOfTheDay = isPotd,
            pageLength = imageCount
        )

        // The page indicator is shown only for more than one image: a single image passes false,
        // three images pass true.
        imageGalleryView.displayImages(data, data.images.size > 1)
        imageGalleryView.showImageAt(initialImageIndex)
        // Selecting the start index here fills in its metadata and tracks its first impression.
        imageSelected(initialImageIndex)
    }

    private fun trackImageImpression() {
        // The headline falls back from caption to headline to an empty string.
        trackingItem.escenicId = images[selectedImagePosition].escenicId ?: ""
        trackingItem.headLine = images[selectedImagePosition].caption
            ?: images[selectedImagePosition].headline ?: ""
        // pageIndex is 1-based, so position 0 is tracked as page 1.
        trackingItem.pageIndex = selectedImagePosition + 1

        // Single-image widget galleries are tracked as image page views, and all others as gallery
        // page views.
        val pageView: PageView = if (trackingItem.isPicturesOfTheDay) {
            ImagePageView(trackingItem)
        } else {
            GalleryPageView(trackingItem)
        }

        multiTracker.trackPageView(pageView)
    }

    override fun imageSelected(pos: Int) {
        selectedImagePosition = pos
        imageGalleryView.updatePositionIndicator()
        // pos must lie within images, or indexing throws.
        imageGalleryView.updateMetadata(images[pos])
        imageGalleryView.scrollInfoToTop()
        trackImageImpression()
    }

    override fun viewTapped() = imageGalleryView.toggleInfoViewsVisibility()

    override fun swipedDown() = finishableScreenContract.finish()

    override fun closeButtonClicked() = finishableScreenContract.finish()

    /**
     * Currently not used, will be used again when we re-introduce image sharing
     */
    @Deprecated(message = "Currently not used, will be used again when we re-introduce image sharing")
    fun onShareActionClicked() {
        // Nothing happens when the selected image has no imageUrl. Otherwise the image is
        // downloaded, turned into a content URI and handed to the navigator with the share label
        // and request code, and the progress indicator is hidden.
        images[selectedImagePosition].imageUrl?.let {
            imageGalleryView.showShareProgress()
            bitmapSaver
                .downloadImage(it)
                .map { file -> bitmapSaver.toContentUri(file) }
                .subscribe { uri ->
                    imageGalleryView.hideShareProgress()
                    uiNavigator.openUri(
                        uri,
                        extraSharingText,
                        R.string.label_share_image,
                        getShareRequestCode()
                    )
                }
        }
    }


    companion object {
        /**
         * The navigator receives this code through getShareRequestCode when the share intent is
         * opened.
         */
        private var SHARE_IMAGE_REQUEST_CODE = 1304
        fun getShareRequestCode() = SHARE_IMAGE_REQUEST_CODE
    }
}
