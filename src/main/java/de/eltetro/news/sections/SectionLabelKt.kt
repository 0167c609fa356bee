/*
 * Maps a section id, including the history, favorites and weltplus virtual sections, to its label
 * string resource, returning 0 for any id not listed.
 */
package de.eltetro.news.sections

import de.axelspringer.weltmobil.R
import de.eltetro.news.data.sections.model.SectionIds

/**
 * Callers that pass the result to Resources.getString need a listed id, since 0 is not a valid
 * resource id.
 */
fun SectionIds.Companion.sectionLabel(sectionId: String): Int = when (sectionId) {
    SectionIds.ID_POLITICS -> R.string.label_politics
    // Germany and abroad map to the same labels as in the curated mapping.
    SectionIds.ID_GERMANY -> R.string.label_germany
    SectionIds.ID_ABROAD -> R.string.label_abroad
    SectionIds.ID_SPORT -> R.string.label_sport
    SectionIds.ID_SPORT_SOCCER -> R.string.label_sport_soccer
    SectionIds.ID_SCIENCE -> R.string.label_science
    SectionIds.ID_TRAVEL -> R.string.label_travel
    SectionIds.ID_ICON -> R.string.label_icon
    SectionIds.ID_ECONOMY -> R.string.label_economy
    SectionIds.ID_DIGITAL -> R.string.label_digital
    SectionIds.ID_PANORAMA -> R.string.label_panorama
    // The money section uses the finance label.
    SectionIds.ID_MONEY -> R.string.label_finance
    SectionIds.ID_HEALTH -> R.string.label_health
    SectionIds.ID_CARS -> R.string.label_cars
    SectionIds.ID_CULTURE -> R.string.label_culture
    SectionIds.ID_OPINIONS -> R.string.label_opinions
    SectionIds.ID_LOCAL -> R.string.label_local
    SectionIds.ID_TEST_GPR -> R.string.label_test_gpr
    SectionIds.VIRTUAL_SECTION_HISTORY -> R.string.history
    SectionIds.VIRTUAL_SECTION_FAVORITE -> R.string.my_favorites
    SectionIds.VIRTUAL_SECTION_WELTPLUS -> R.string.label_weltplus
    else -> 0
}
