/*
 * Drives an overlay page through data binding: setOverlay copies an OverlayConfig into the
 * observable fields the layout reads, records the display in ConfigStore and chooses the header
 * image. binding has to be assigned before setOverlay, because its image branch writes to
 * binding.image. setOverlay has to run before actionButtonClicked or isPermanent, which read the
 * lateinit overlay. The action button opens the overlay's url through the navigator, the dismiss
 * button hands dismissal to eventsDelegate, and each onResume logs an Overlay page view.
 */
package de.eltetro.news.config.overlay.view

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.ContentNavigator
import de.eltetro.news.common.view.context.ArticleImageLoader
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.config.overlay.OverlayDialogListener
import de.eltetro.news.data.config.ConfigStore
import de.eltetro.news.data.config.model.OverlayConfig
import de.eltetro.news.data.config.model.OverlayIds
import de.eltetro.news.databinding.OverlayPageBinding
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.TrackingEvent
import de.eltetro.news.tracking.TrackingEvent.ScreenType
import org.jetbrains.anko.imageResource
import javax.inject.Inject

class OverlayViewExtension @Inject constructor(private val imageLoader: ArticleImageLoader,
                                               private val uiNavigator: ContentNavigator,
                                               private val configSettings: ConfigStore,
                                               private val multiTracker: MultiTracker) : EventsDelegatingViewExtension<OverlayDialogListener> {

    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val actionButtonText = ObservableField<String>()
    val dismissButtonText = ObservableField<String>()
    val footer = ObservableField<String>()
    /**
     * Derived rather than copied: false for a null or empty dismissText, true for any other text.
     */
    val showDismissButton = ObservableField<Boolean>()

    val permanent = ObservableField<Boolean>()

    override var eventsDelegate: OverlayDialogListener? = null

    lateinit var binding: OverlayPageBinding

    private lateinit var overlay: OverlayConfig

    override fun onResume() {
        super.onResume()
        multiTracker.trackPageView(TrackingEvent(ScreenType.Overlay))
    }

    fun setOverlay(overlay: OverlayConfig) {
        this.overlay = overlay

        configSettings.recordOverlayDisplay(overlay)

        title.set(overlay.title)
        description.set(overlay.description)

        actionButtonText.set(overlay.buttonText)
        dismissButtonText.set(overlay.dismissText)
        footer.set(overlay.footer)
        showDismissButton.set(!overlay.dismissText.isNullOrEmpty())
        permanent.set(overlay.permanent)

        // Without an image URL a bundled drawable is picked by id; an id in neither group leaves
        // the image view as it was.
        if (overlay.imageUrl.isNullOrEmpty()) {
            when (overlay.id) {
                OverlayIds.STEP1,
                OverlayIds.STEP3B,
                OverlayIds.STEP3C ->
                    binding.image.imageResource = R.drawable.overlay_smartphone
                OverlayIds.FORCE_UPDATE,
                OverlayIds.RECOMMENDATION_UPDATE,
                OverlayIds.STEP2,
                OverlayIds.STEP3A ->
                    binding.image.imageResource = R.drawable.overlay_eltetro_logo
            }
        } else {
            // With a URL the remote image is loaded instead, with the fallback drawable as
            // placeholder.
            imageLoader.loadCrossfadeCropCenter(binding.image, overlay.imageUrl, placeholder = R.drawable.image_fallback_welt)
        }
    }

    fun actionButtonClicked(view: View) {
        // A null url makes the click a no-op.
        overlay.url?.let { uiNavigator.openUrl(it) }
    }

    fun dismissButtonClicked(view: View) {
        // With no delegate assigned the click is ignored.
        eventsDelegate?.dismissOverlay()
    }

    fun isPermanent(): Boolean {
        return overlay.permanent
    }

}
