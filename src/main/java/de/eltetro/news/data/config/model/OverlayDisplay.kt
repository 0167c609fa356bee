package de.eltetro.news.data.config.model

/**
 * How often an overlay is shown.
 */
class OverlayDisplay {
    companion object {
        const val ONCE = "once"
        const val DAILY = "daily"
        const val ALWAYS = "always"
    }
}
