/*
 * Fades in a highlight image each time an onboarding page becomes visible, and hides it again when
 * the page is hidden. createView inflates the layout, hands the page data to the shared view model
 * and keeps the highlight image. The visibility callbacks then run a 200 ms alpha animation on
 * that image.
 */
package de.eltetro.news.onboarding.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import de.eltetro.news.common.view.ViewPage
import de.eltetro.news.databinding.OnboardingViewPageBinding
import de.eltetro.news.onboarding.OnboardingPage
import javax.inject.Inject

class OnboardingPageView @Inject constructor(private val layoutInflater: LayoutInflater, private val viewExtension: OnboardingViewModel) : ViewPage() {

    /**
     * Must be assigned before createView runs, since it is passed to the view model there.
     */
    lateinit var data: OnboardingPage
    private var highlightView: ImageView? = null
    private var highlightAnimator: ViewPropertyAnimator? = null
    private val animationDuration = 200L

    /**
     * Sets alpha to 0 first so that the fade always runs the full range. Does nothing until
     * createView has stored the highlight image.
     */
    fun animateHighlight(startDelay: Long = 0) {
        resetHighlight()
        highlightView?.let {
            highlightAnimator = it.animate()
                    .setDuration(animationDuration)
                    .setStartDelay(startDelay)
                    .alpha(1f)
                    .setInterpolator(AccelerateInterpolator())
            highlightAnimator?.start()
        }
    }

    override val title: Int? = null

    override fun createView(context: Context, parent: ViewGroup?): View {
        val binding = OnboardingViewPageBinding.inflate(layoutInflater)
        binding.viewModel = viewExtension

        viewExtension.bindPage(data)
        highlightView = binding.ivHighlight

        return binding.root
    }

    override fun onVisible() {
        super.onVisible()
        animateHighlight()
    }

    override fun onHidden() {
        super.onHidden()
        highlightAnimator?.cancel()
        resetHighlight()
    }

    private fun resetHighlight() {
        highlightView?.apply {
            alpha = 0f
        }
    }


}
