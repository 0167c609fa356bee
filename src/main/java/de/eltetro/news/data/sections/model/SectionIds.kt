/*
 * Holds the section id constants, virtual section markers and an ordered list of the real ids.
 * Helpers convert between full ids and short aliases, or take a name out of a section path.
 * toAlias and fromAlias reverse each other only for the two aliased ids, and any other string
 * passes through both unchanged.
 */
package de.eltetro.news.data.sections.model

class SectionIds {
    companion object {
        const val ID_POLITICS = "politik"
        const val ID_GERMANY = "politik/deutschland"
        const val ID_ABROAD = "politik/ausland"
        const val ID_ECONOMY = "wirtschaft"
        const val ID_MONEY = "finanzen"
        const val ID_DIGITAL = "webwelt"
        const val ID_SPORT = "sport"
        const val ID_SPORT_SOCCER = "sport/fussball"
        const val ID_SCIENCE = "wissenschaft"
        const val ID_CULTURE = "kultur"
        const val ID_PANORAMA = "vermischtes"
        const val ID_ICON = "icon"
        const val ID_TRAVEL = "reise"
        const val ID_CARS = "motor"
        const val ID_OPINIONS = "debatte"
        const val ID_LOCAL = "regionales"
        const val ID_HEALTH = "gesundheit"
        const val ID_TEST_GPR = "testgpr/current"

        /**
         * Virtual ids are not section paths and are left out of ALL_IDS.
         */
        const val VIRTUAL_SECTION_WELTPLUS = "VIRTUAL_SECTION_WELTPLUS"
        const val VIRTUAL_SECTION_FAVORITE = "VIRTUAL_SECTION_FAVORITE"
        const val VIRTUAL_SECTION_HISTORY = "VIRTUAL_SECTION_HISTORY"

        /**
         * Holds all 18 ID_ constants, in a slightly different order from their declarations.
         */
        val ALL_IDS = listOf(
                ID_POLITICS,
                ID_GERMANY,
                ID_ABROAD,
                ID_ECONOMY,
                ID_MONEY,
                ID_DIGITAL,
                ID_SPORT,
                ID_SPORT_SOCCER,
                ID_SCIENCE,
                ID_PANORAMA,
                ID_CULTURE,
                ID_ICON,
                ID_CARS,
                ID_TRAVEL,
                ID_OPINIONS,
                ID_LOCAL,
                ID_HEALTH,
                ID_TEST_GPR
        )

        internal const val ALIAS_ABROAD = "ausland"
        internal const val ALIAS_GERMANY = "deutschland"

        // Maps a section id to its short alias, other ids are returned unchanged.
        fun toAlias(id: String): String {
            return when (id) {
                ID_GERMANY -> ALIAS_GERMANY
                ID_ABROAD -> ALIAS_ABROAD
                else -> id
            }
        }

        /**
         * Reverses toAlias, so "deutschland" becomes "politik/deutschland"; an unknown alias is
         * returned unchanged.
         */
        fun fromAlias(alias: String): String {
            return when (alias) {
                ALIAS_GERMANY -> ID_GERMANY
                ALIAS_ABROAD -> ID_ABROAD
                else -> alias
            }
        }

        @JvmStatic
        fun parseSectionName(sectionPath: String): String {
            // Takes the text between the first and second slash: "/sport/fussball/" gives "sport"
            // and "politik/ausland" gives "ausland". A path without a slash is returned whole.
            return sectionPath.substringAfter("/").substringBefore("/")
        }

        @JvmStatic
        fun parseSectionNameCapitalize(sectionPath: String): String {
            // Upper-cases only the first character, so "/sport/" gives "Sport".
            return parseSectionName(sectionPath).capitalize()
        }
    }
}
