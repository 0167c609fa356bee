package de.eltetro.news.gallery.view

import android.content.res.Resources
import android.databinding.ObservableField
import android.support.v4.view.ViewPager
import android.text.Spanned
import android.view.View
import android.widget.ScrollView
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.androidview.SpannedText
import de.eltetro.news.common.view.BaseActivity
import de.eltetro.news.common.view.ViewPagerAdapter
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.data.articles.model.ArticleImage
import de.eltetro.news.data.articles.model.ImageGalleryData
import de.eltetro.news.gallery.presenter.ImageGalleryView
import javax.inject.Inject

class ImageGalleryViewExtension @Inject constructor() : EventsDelegatingViewExtension<ImageGalleryListener>, ImageGalleryView {

    @Inject
    lateinit var activity: BaseActivity
    @Inject
    lateinit var spannedText: SpannedText
    @Inject
    lateinit var viewPageAdapter: ViewPagerAdapter

    /**
     * Stays null until assigned; every forward uses ?. so events arriving earlier are dropped.
     */
    override var eventsDelegate: ImageGalleryListener? = null

    private lateinit var pageIndicator: String
    private lateinit var fotoSource: String

    /**
     * The injector calls this method after construction, filling the lateinit format strings.
     */
    @Inject
    fun setResources(resources: Resources) {
        pageIndicator = resources.getString(R.string.page_indication)
        fotoSource = resources.getString(R.string.fotoSource)
    }

    private var metaData: ArticleImage? = null

    /**
     * Fields the layout observes; each set call updates the bound views.
     */
    var title = ObservableField<String>()
    var titleIsVisible = ObservableField(false)
    var indicator = ObservableField<String>()
    var copyright = ObservableField<String>()
    var caption = ObservableField<Spanned>()
    var infoIsVisible = ObservableField(true)
    /**
     * True means no share is in progress; showShareProgress clears it and hideShareProgress sets
     * it again.
     */
    var shareLoaded = ObservableField(true)
    var pageIndicationIsVisible = ObservableField(true)

    private lateinit var viewPager: ViewPager
    private lateinit var svInfo: ScrollView

    fun setViews(viewPager: ViewPager, svInfo: ScrollView, tapCatcher: View) {
        this.viewPager = viewPager
        this.svInfo = svInfo
        viewPager.adapter = viewPageAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                eventsDelegate?.imageSelected(position)
            }
        })

        val context = activity
        // Touches on the overlay are classified as a swipe-down or a tap, each reported to the
        // delegate; the ViewPager is also passed to the listener.
        tapCatcher.setOnTouchListener(object : TouchForwardingListener(context, viewPager) {
            override fun onSwipeDown() {
                eventsDelegate?.swipedDown()
            }

            override fun onTap() {
                eventsDelegate?.viewTapped()
            }
        })
    }

    /**
     * Click handlers taking a View; the argument is ignored.
     */
    fun onClick(view: View) {
        eventsDelegate?.viewTapped()
    }

    fun onCloseButtonClick(view: View) {
        eventsDelegate?.closeButtonClicked()
    }

    override fun showShareProgress() {
        shareLoaded.set(false)
    }

    override fun hideShareProgress() {
        shareLoaded.set(true)
    }

    override fun showImageAt(index: Int) {
        // Jumps without animation; ViewPager calls onPageSelected when the item changes, so the
        // delegate also receives imageSelected.
        viewPager.setCurrentItem(index, false)
    }

    override fun displayImages(data: ImageGalleryData, showPageIndication: Boolean) {
        // One page per image; with no images the adapter count is 0 and the indicator is formatted
        // with 1 and 0.
        val galleryPages = data.images.map { articleImage ->
            ImageGalleryViewPage(activity, articleImage)
        }

        viewPageAdapter.pages = galleryPages
        title.set(data.galleryTitle)
        pageIndicationIsVisible.set(showPageIndication)
        // A null or blank title hides the title view.
        titleIsVisible.set(!data.galleryTitle.isNullOrBlank())
        // Runs after the pages are set, so the count reflects the new images.
        updatePositionIndicator()
    }

    override fun updateMetadata(metaData: ArticleImage) {
        this.metaData = metaData
        val copyrightText = metaData.copyright
        copyright.set(if (copyrightText.isNullOrEmpty()) "" else String.format(fotoSource, copyrightText))
        // A null caption is parsed as empty HTML, giving an empty caption.
        caption.set(spannedText.fromHtml(metaData.caption ?: ""))
    }

    override fun toggleInfoViewsVisibility() {
        infoIsVisible.set(!infoIsVisible.get())
    }

    override fun updatePositionIndicator() {
        // currentItem is zero-based, so the third of five images formats the values 3 and 5.
        val index = viewPager.currentItem + 1
        val count = viewPageAdapter.count
        indicator.set(String.format(pageIndicator, index, count))
    }

    override fun scrollInfoToTop() {
        // Resets the info scroll so the next image's text starts at the top.
        svInfo.scrollTo(0, 0)
    }
}
