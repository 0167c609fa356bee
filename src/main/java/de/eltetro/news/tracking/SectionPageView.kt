/*
 * Builds a section list page view, using the section's label from resources as level3 and section
 * name; the path wraps the id in slashes.
 */
package de.eltetro.news.tracking

import android.content.res.Resources
import de.eltetro.news.data.sections.model.SectionIds
import de.eltetro.news.sections.sectionLabel

class SectionPageView(resources: Resources, sectionId: String) : PageView(ScreenGroup.LIST, TrackingPageType.SECTION) {
    init {
        name = ScreenType.SECTION
        val sectionLabel = resources.getString(SectionIds.sectionLabel(sectionId))
        level3 = sectionLabel
        sectionName = sectionLabel
        sectionPath = "/$sectionId/"
        // level2 is inherited and not set here, so category is that value, an underscore, then the
        // label.
        category = "${level2}_$level3"
    }
}
