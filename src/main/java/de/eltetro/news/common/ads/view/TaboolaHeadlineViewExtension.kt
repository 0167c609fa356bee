/*
 * View model for a headline widget. setHeadine maps a headline's key to title, subtitle and icon
 * visibility taken from resources, exposed as observable fields for data binding. Subtitle clicks
 * go to the events delegate. binding must be assigned before setHeadine is called, because it is
 * lateinit and every call flushes it.
 */
package de.eltetro.news.common.ads.view

import android.content.res.Resources
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import de.axelspringer.weltmobil.R
import de.eltetro.news.common.view.viewextension.EventsDelegatingViewExtension
import de.eltetro.news.data.taboola.TaboolaApiService
import de.eltetro.news.data.taboola.model.TaboolaHeadline
import de.eltetro.news.databinding.TaboolaHeadlineWidgetBinding
import javax.inject.Inject

class TaboolaHeadlineViewExtension @Inject constructor(
    private val resources: Resources) :
    EventsDelegatingViewExtension<TaboolaHeadlineListener> {

    /**
     * While this is null, subtitle clicks are dropped.
     */
    override var eventsDelegate: TaboolaHeadlineListener? = null
    lateinit var binding: TaboolaHeadlineWidgetBinding

    /**
     * Each lifecycle override only defers to the interface default.
     */
    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState)
    override fun onSaveInstanceState(outState: Bundle?) =
        super.onSaveInstanceState(outState)
    override fun onStart() = super.onStart()
    override fun onPause() = super.onPause()
    override fun onResume() = super.onResume()
    override fun onStop() = super.onStop()
    override fun onDestroy() = super.onDestroy()

    val title = ObservableField<String>()
    val subTitle = ObservableField<String>()
    val showIcon = ObservableField<Boolean>()

    fun setHeadine(headline: TaboolaHeadline) {
        // A key that matches neither placement name leaves all three fields unchanged, so the
        // earlier values stay visible.
        if (headline.key == TaboolaApiService.Defaults.placement1Name) {
            title.set(resources.getString(R.string.taboola_placement1_title))
            subTitle.set(resources.getString(R.string.taboola_placement1_subtitle))
            showIcon.set(true)
        } else if (headline.key == TaboolaApiService.Defaults.placement2Name) {
            title.set(resources.getString(R.string.taboola_placement2_title))
            subTitle.set(resources.getString(R.string.taboola_placement2_subtitle))
            showIcon.set(false)
        }
        binding.executePendingBindings()
    }

    /**
     * Forwards the click to the delegate if one is set; the view argument is not read.
     */
    fun onSubTitleClicked(view: View) {
        eventsDelegate?.onSubTitleClick()
    }


}
