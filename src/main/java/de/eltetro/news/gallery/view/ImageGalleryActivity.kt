/*
 * Shows a full-screen, rotatable image gallery built from intent extras: parceled gallery data, a
 * starting picture index and optional share text. The setup work happens in injectComponent, which
 * unwraps the data, sets the data-bound layout, injects dependencies and registers the presenter
 * as delegate. It then links the view extension and presenter both ways before asking the
 * presenter to display the gallery. The extension is both the layout's view model and the
 * presenter's view, and the presenter receives the extension's user events.
 */
package de.eltetro.news.gallery.view

import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import android.widget.RelativeLayout
import de.axelspringer.weltmobil.R
import de.eltetro.utils.android.window.setImmersiveMode
import de.eltetro.news.common.AppVersionInfo
import de.eltetro.news.common.android.ActivityView
import de.eltetro.news.common.presenter.PresenterView
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.data.articles.model.ImageGalleryData
import de.eltetro.news.databinding.ImageGalleryActivityBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.gallery.presenter.ImageGalleryPresenter
import de.eltetro.utils.android.display.metrics.getNavigationBarHeight
import javax.inject.Inject
import org.parceler.Parcels

class ImageGalleryActivity : SubScreenActivity(), ActivityView, PresenterView {

    companion object {
        val initialPictureIndexExtra = "EXTRA_INITIAL_PICTURE_INDEX"
        val galleryDataExtra = "EXTRA_GALLERY_DATA"
        val shareTextExtra = "EXTRA_SHARE_TEXT"
    }

    init {
        // Runs at construction, before any lifecycle callback, so the setting is already in place
        // when the activity is created.
        setPortraitLocked(false)
    }

    @Inject lateinit var imageGalleryExtension: ImageGalleryViewExtension
    @Inject lateinit var imageGalleryPresenter: ImageGalleryPresenter
    @Inject lateinit var metaData: AppVersionInfo


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw beyond the screen decorations, so content sits under the navigation
        // bar; applyBottomInsets compensates for that.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        setImmersiveMode(this, true)
    }

    override fun injectComponent(activityComponent: UiInjector) {
        // The !! throws if the activity was started without extras, so callers must always supply
        // the parceled gallery data.
        val imageGalleryData: ImageGalleryData = Parcels.unwrap(intent.extras!!.getParcelable<Parcelable>(galleryDataExtra))
        val extraShareText = intent.extras!!.getString(shareTextExtra)
        // The binding is created before injection so its views exist when bindGallery hands them
        // to the extension.
        val binding = DataBindingUtil.setContentView<ImageGalleryActivityBinding>(this, R.layout.image_gallery_activity)
        binding.tvCaption.movementMethod = LinkMovementMethod()

        activityComponent.injectImageGalleryActivity(this)
        registerMainDelegates(imageGalleryPresenter)
        registerExtraDelegates(imageGalleryPresenter)

        // Both are assigned before bindGallery, so they are already set when displayGallery is
        // called.
        imageGalleryPresenter.extraSharingText = extraShareText
        imageGalleryPresenter.finishableScreenContract = this
        bindGallery(imageGalleryData, binding)
        applyBottomInsets(binding)
        disableHomeButton()
    }

    private fun bindGallery( imageGalleryData:ImageGalleryData, binding:ImageGalleryActivityBinding) {
        val vp = binding.viewPager
        val svImageInfo = binding.svImageInfo
        val tapCatcher = binding.tapCatcher
        imageGalleryExtension.setViews(vp, svImageInfo, tapCatcher)
        imageGalleryExtension.eventsDelegate = imageGalleryPresenter
        imageGalleryPresenter.imageGalleryView = imageGalleryExtension
        binding.viewModel = imageGalleryExtension

        // getInt returns 0 when the extra is missing, so the gallery then opens at the first
        // image.
        val initialPictureIndex = intent.extras!!.getInt(initialPictureIndexExtra)
        imageGalleryPresenter.displayGallery(imageGalleryData, initialPictureIndex)
    }

    // In portrait on Lollipop and later, keeps the info views above the navigation bar.
    private fun applyBottomInsets(binding: ImageGalleryActivityBinding) {
        // Any orientation other than landscape takes this branch, including undefined.
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (metaData.sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                val navigationBarHeight = getNavigationBarHeight(resources, this)
                // Adds the bar height to the existing margin, e.g. a bottom margin of 16 with a
                // bar of 48 becomes 64; the cast fails if the parent is not a RelativeLayout.
                with(binding.svImageInfo.layoutParams as RelativeLayout.LayoutParams) {
                    setMargins(leftMargin, topMargin, rightMargin, bottomMargin + navigationBarHeight)
                }
                with(binding.ivLowerGradient.layoutParams as RelativeLayout.LayoutParams) {
                    setMargins(leftMargin, topMargin, rightMargin, bottomMargin + navigationBarHeight)
                }
                // Sizes the filler view to the bar height so it fills the strip behind the
                // navigation bar.
                binding.vFillBackground.layoutParams.height = navigationBarHeight
            }
        }
    }

}
