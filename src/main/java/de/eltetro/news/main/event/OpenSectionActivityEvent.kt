/*
 * Carries the settings for opening a section screen; NavigationEventHandler passes each field
 * unchanged to ContentNavigator.startSectionActivity.
 */
package de.eltetro.news.main.event

data class OpenSectionActivityEvent(
        val sectionId: String,
        val showBigTeaser: Boolean = true,
        val showFavorite: Boolean = false,
        val showAds: Boolean = true,
        val emptySectionTextResourceId: Int = 0
)
