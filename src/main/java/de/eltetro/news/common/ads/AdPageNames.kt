package de.eltetro.news.common.ads

import de.eltetro.news.data.sections.model.SectionIds

/**
 * provide page path based on section name and type
 */
class AdPageNames {


    /**
     * All paths are wrapped in parentheses. If parseSectionName returns "sport", the index path is
     * "(sport_index)" and the story path is "(sport_story)".
     */
    companion object {

        /** the name of the test page */
        const val testPagePath = "(test)"

        /** the name of the base home screen used for ads */
        @JvmField
        val homePagePath = "(home)"

        /**
         * creates an ad index page path for the given section path
         */
        @JvmStatic
        fun getIndexPagePath(sectionPath: String) = "(${SectionIds.parseSectionName(sectionPath)}_index)"

        /**
         * creates an ad story page path for the given section path
         */
        @JvmStatic
        fun getStoryPagePath(sectionPath: String) = "(${SectionIds.parseSectionName(sectionPath)}_story)"

    }


}
