/*
 * Fullscreen screen that plays one video passed in its launch intent. Injection links the
 * presenter and a FullscreenVideoViewExtension both ways. The extension gets the JW Player view
 * from the layout and reports player events to the presenter. The presenter gets the extension to
 * drive playback and the activity so it can finish it.
 */
package de.eltetro.news.video.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.android.ActivityView
import de.eltetro.news.common.view.SubScreenActivity
import de.eltetro.news.data.articles.model.VideoData
import de.eltetro.news.databinding.VideoActivityBinding
import de.eltetro.news.di.UiInjector
import de.eltetro.news.video.presenter.SafeFullscreenVideoPresenter
import javax.inject.Inject
import org.parceler.Parcels

class FullscreenVideoActivity : SubScreenActivity(), ActivityView {
    @Inject lateinit var presenter: SafeFullscreenVideoPresenter
    @Inject lateinit var videoPlayerViewExtension: FullscreenVideoViewExtension

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The display stays on for as long as this window is visible, so the device doesn't sleep
        // during a long video.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not once in onCreate, so fullscreen is restored when the
        // activity returns to the foreground.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
    }

    override fun injectComponent(activityComponent: UiInjector) {
        // The content view comes from data binding; its playerView is handed to the extension once
        // injection has provided it.
        val binding = DataBindingUtil.setContentView<VideoActivityBinding>(this, R.layout.video_activity)
        activityComponent.injectFullscreenVideoActivity(this)

        registerMainDelegates(videoPlayerViewExtension, presenter)
        registerExtraDelegates(presenter)

        val playerView = binding.playerView
        videoPlayerViewExtension.setJWPlayerView(playerView)
        videoPlayerViewExtension.setEventDelegate(presenter)
        presenter.viewExtension = videoPlayerViewExtension
        presenter.finishableActivity = this

        // The launching intent must carry a Parceler-wrapped VideoData under videoExtraKey; with
        // no extras at all, the !! throws. Playback starts only after all the wiring above is
        // done.
        val videoData = Parcels.unwrap<VideoData>(intent.extras!!.getParcelable<Parcelable>(videoExtraKey))
        presenter.playVideo(videoData)
        onSetupFinished()
    }

    init {
        // Runs at construction, before any lifecycle callback.
        setToolbarEnabled(false)
    }

    companion object {
        val videoExtraKey = "VIDEO_EXTRA"
        val requestCode = 111
    }
}
