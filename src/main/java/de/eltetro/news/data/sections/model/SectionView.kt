package de.eltetro.news.data.sections.model

/**
 * View count of a specific section
 */
data class SectionView(val name: String, val viewCount: Int, val noteHandled: Boolean) {
    companion object {
        const val AMOUNT_REQUIRED_TO_SHOW_SHORTCUT_CARD = 10
    }
}
