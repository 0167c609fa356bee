/*
 * Defines the integer codes stored in WidgetDescriptor.type, grouped in numeric ranges: 0 for top
 * news, 1 to 4 curated, 11 to 14 utility widgets, 21 to 22 personal lists and 33 to 50 sections.
 * It also converts a section id string back into a code.
 */
package de.eltetro.news.data.customization.model

import de.eltetro.news.data.sections.model.SectionIds

class WidgetType {
    companion object {
        val TOP_NEWS = 0

        // curated collection
        val GERMANY_CURATED = 1
        val ABROAD_CURATED = 2
        val MOST_READ = 3
        val TOP5 = 4

        val WEATHER = 11
        val STOCKS = 12
        val TV_CENTER = 13
        val PICTURES_OF_THE_DAY = 14

        val FAVORITES = 21
        val MY_TOPICS = 22

        val GERMANY = 33
        val ABROAD = 34
        val SPORT = 35
        val POLITICS = 36
        val ECONOMY = 37
        val PANORAMA = 38
        val DIGITAL_WELT = 39
        val SCIENCE = 40
        val TRAVEL = 41
        val CARS = 42
        val ICON = 43
        val CULTURE = 44
        val REGIONAL = 45
        /**
         * AUDIO and VIDEO sit in the section range but have no section id in either direction of
         * the mapping.
         */
        val AUDIO = 46
        val VIDEO = 47
        val MONEY = 48
        val HEALTH = 49

        val WELTPLUS = 50

        /**
         * Mirrors WidgetDescriptor.getSectionId for its sixteen section types. Any other string
         * returns -1, a value no constant here uses, so a negative result means no section widget
         * matches.
         */
        fun fromSectionId(sectionId: String): Int = when (sectionId) {
            SectionIds.ID_GERMANY -> GERMANY
            SectionIds.ID_ABROAD -> ABROAD
            SectionIds.ID_SPORT -> SPORT
            SectionIds.ID_POLITICS -> POLITICS
            SectionIds.ID_ECONOMY -> ECONOMY
            SectionIds.ID_PANORAMA -> PANORAMA
            SectionIds.ID_DIGITAL -> DIGITAL_WELT
            SectionIds.ID_SCIENCE -> SCIENCE
            SectionIds.ID_TRAVEL -> TRAVEL
            SectionIds.ID_CARS -> CARS
            SectionIds.ID_ICON -> ICON
            SectionIds.ID_CULTURE -> CULTURE
            SectionIds.ID_LOCAL -> REGIONAL
            SectionIds.ID_MONEY -> MONEY
            SectionIds.ID_HEALTH -> HEALTH
            SectionIds.VIRTUAL_SECTION_WELTPLUS -> WELTPLUS

            else -> -1
        }
    }
}
