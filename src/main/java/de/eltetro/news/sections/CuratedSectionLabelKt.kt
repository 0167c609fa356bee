/*
 * Maps a curated section id to its label string resource; ids outside the three curated constants
 * yield 0.
 */
package de.eltetro.news.sections

import de.axelspringer.weltmobil.R
import de.eltetro.news.data.sections.model.CuratedSectionIds

fun CuratedSectionIds.Companion.curatedSectionLabel(sectionId: String): Int = when (sectionId) {
    CuratedSectionIds.ID_GERMANY -> R.string.label_germany
    CuratedSectionIds.ID_ABROAD -> R.string.label_abroad
    CuratedSectionIds.ID_MOST_READ -> R.string.label_most_read
    else -> 0
}
