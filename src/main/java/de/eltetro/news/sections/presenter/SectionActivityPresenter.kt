/*
 * On each resume, reports one page view. The favorites virtual section is tracked as a favorites
 * screen. Every other section id is tracked as a section page view built from resources and that
 * id.
 */
package de.eltetro.news.sections.presenter

import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.tracking.MultiTracker
import de.eltetro.news.tracking.SectionPageView
import de.eltetro.news.tracking.TrackingEvent

import javax.inject.Inject

class SectionActivityPresenter @Inject constructor(private val multiTracker: MultiTracker): SectionPresenter() {

    override fun onResume() {
        super.onResume()
        if (sectionId != SectionIds.Companion.VIRTUAL_SECTION_FAVORITE) {
            multiTracker.trackPageView(SectionPageView(resources, sectionId))
        } else {
            multiTracker.trackPageView(TrackingEvent(TrackingEvent.ScreenType.FAVORITES))
        }
    }
}
