/*
 * Contract for a view that displays a list of top sections.
 */
package de.eltetro.news.statistics.view

import de.eltetro.news.data.statistics.model.TopSection

interface TopSectionsView {
    fun displayTopSections(topSections: List<TopSection>)
}
