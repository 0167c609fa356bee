/*
 * Rotates image crops through a fixed set of image views. start() first fills view i with crop i,
 * then a timer ticks every four seconds and, on the main thread, loads one fresh crop into one
 * view. Least-shown pickers choose both the view and the crop, and the crop comes only from those
 * not currently in any view. An attach listener on the first view stops the timer on detach and
 * resumes it on reattach once started.
 */
package de.eltetro.news.home.widgets.pictures_of_the_day.view

import android.view.View
import android.widget.ImageView

import de.eltetro.news.common.androidview.aspectRatio
import de.eltetro.news.common.view.context.GlideImageLoader
import de.eltetro.news.common.subscribers.Ticker
import de.eltetro.news.data.articles.model.ImageCrop
import de.eltetro.news.data.bus.SchedulerProvider
import de.eltetro.news.home.widgets.pictures_of_the_day.presenter.CropRandomizer
import de.eltetro.news.home.widgets.pictures_of_the_day.presenter.ImageViewRandomizer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Subscription

class ImageShaker @Inject constructor(private val crossfadeImageLoader: GlideImageLoader,
                                      private val schedulers: SchedulerProvider,
                                      private val imageViewRandomizer: ImageViewRandomizer,
                                      private val cropsRandomizer: CropRandomizer,
                                      private val rxTimer: Ticker) {

    companion object {
        const val INTERVAL_MILLIS = 4000L
        const val FADE_DURATION_MS = 2000
        const val ASPECT_RATIO_LIMIT = 1
    }

    /**
     * Stays true after the first start. A later bind resets the crop picker but never reruns the
     * initial assignment, so new crops then appear only on ticks.
     */
    private var started: Boolean = false
    private var ticks: Subscription? = null
    /**
     * Holds the crop last loaded into each view. getCropFor reads it for clicks, and rotate uses
     * it to exclude on-screen crops from the next pick.
     */
    private var shownCrops: MutableMap<ImageView, ImageCrop> = mutableMapOf()

    /**
     * The timer runs only while the views are in a window: a recycled widget or a closed screen
     * stops it, and a widget shown again starts it anew.
     */
    fun setImageViews(imageViews: List<ImageView>) {
        imageViewRandomizer.setElements(imageViews)
        imageViews.firstOrNull()?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                if (started && ticks == null) scheduleTicks()
            }

            override fun onViewDetachedFromWindow(view: View) {
                ticks?.unsubscribe()
                ticks = null
            }
        })
    }

    fun setImageCrops(crops: List<ImageCrop>) {
        cropsRandomizer.setElements(crops)
    }

    fun start() {
        if (!started) {
            assignInitialCrops()
            scheduleTicks()
            started = true
        }
    }

    fun getCropFor(imageView: ImageView): ImageCrop? {
        return shownCrops[imageView]
    }

    private fun assignInitialCrops() {
        imageViewRandomizer.getElements().forEachIndexed { index, imageView ->
            cropsRandomizer.getElements().getOrNull(index)?.apply {
                showCrop(imageView, this)
            }
        }
    }

    private fun scheduleTicks() {
        // Errors of the timer are ignored.
        ticks = rxTimer.interval(INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe({ rotate() }, { })
    }

    /**
     * With five views and seven crops, five crops are on screen, so only the other two can be
     * picked. With five or fewer crops every crop is excluded, pickExcluding returns null and no
     * view changes, though the chosen view's pick count still rises.
     */
    private fun rotate() {
        val nextView = imageViewRandomizer.next()
        val nextCrop = cropsRandomizer.pickExcluding(shownCrops.values.toList())
        if (nextView != null && nextCrop != null) {
            showCrop(nextView, nextCrop)
        }
    }

    private fun showCrop(target: ImageView, crop: ImageCrop) {
        // Views up to the aspect ratio limit get the square crop, wider views the wide crop.
        val url = when (target.aspectRatio() <= ASPECT_RATIO_LIMIT) {
            true -> crop.small_square
            else -> crop.large_wide
        }
        // A crop without a URL for the chosen shape is neither loaded nor recorded, so the view
        // keeps its previous crop.
        url?.let {
            crossfadeImageLoader.load(target, it, FADE_DURATION_MS)
            shownCrops.put(target, crop)
        }
    }
}
