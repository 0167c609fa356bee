/*
 * Translates between navigation menu item ids and section id strings in both directions. The two
 * methods list the same fifteen pairs, so a known value converts to the other form and back to
 * itself. Any value outside these pairs gives null rather than an exception.
 */
package de.eltetro.news.main.presenter

import de.axelspringer.weltmobil.R
import de.eltetro.news.data.sections.model.SectionIds
import javax.inject.Inject

class SectionIdMapper @Inject constructor() {
    /**
     * Maps a drawer menu item to its section id; nav_regionals gives ID_LOCAL, the one pair whose
     * names differ. Any other menu id, such as a non-section item, returns null.
     */
    fun sectionIdForMenuId(menuId: Int): String? {
        when (menuId) {
            R.id.nav_politics -> return SectionIds.ID_POLITICS
            R.id.nav_economy -> return SectionIds.ID_ECONOMY
            R.id.nav_money -> return SectionIds.ID_MONEY
            R.id.nav_digital -> return SectionIds.ID_DIGITAL
            R.id.nav_sport -> return SectionIds.ID_SPORT
            R.id.nav_sport_soccer -> return SectionIds.ID_SPORT_SOCCER
            R.id.nav_science -> return SectionIds.ID_SCIENCE
            R.id.nav_panorama -> return SectionIds.ID_PANORAMA
            R.id.nav_culture -> return SectionIds.ID_CULTURE
            R.id.nav_icon -> return SectionIds.ID_ICON
            R.id.nav_travel -> return SectionIds.ID_TRAVEL
            R.id.nav_cars -> return SectionIds.ID_CARS
            R.id.nav_opinions -> return SectionIds.ID_OPINIONS
            R.id.nav_regionals -> return SectionIds.ID_LOCAL
            R.id.nav_test_gpr -> return SectionIds.ID_TEST_GPR
            else -> return null
        }
    }

    /**
     * The inverse of sectionIdForMenuId, e.g. ID_LOCAL gives nav_regionals. Section ids without a
     * drawer entry return null, so callers must handle a missing menu item.
     */
    fun menuIdForSectionId(sectionId: String): Int? {
        when (sectionId) {
            SectionIds.ID_POLITICS -> return R.id.nav_politics
            SectionIds.ID_ECONOMY -> return R.id.nav_economy
            SectionIds.ID_MONEY -> return R.id.nav_money
            SectionIds.ID_DIGITAL -> return R.id.nav_digital
            SectionIds.ID_SPORT -> return R.id.nav_sport
            SectionIds.ID_SPORT_SOCCER -> return R.id.nav_sport_soccer
            SectionIds.ID_SCIENCE -> return R.id.nav_science
            SectionIds.ID_PANORAMA -> return R.id.nav_panorama
            SectionIds.ID_CULTURE -> return R.id.nav_culture
            SectionIds.ID_ICON -> return R.id.nav_icon
            SectionIds.ID_TRAVEL -> return R.id.nav_travel
            SectionIds.ID_CARS -> return R.id.nav_cars
            SectionIds.ID_OPINIONS -> return R.id.nav_opinions
            SectionIds.ID_LOCAL -> return R.id.nav_regionals
            SectionIds.ID_TEST_GPR -> return R.id.nav_test_gpr
            else -> return null
        }
    }
}
