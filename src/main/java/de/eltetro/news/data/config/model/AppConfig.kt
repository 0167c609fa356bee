package de.eltetro.news.data.config.model

/**
 * Remote configuration of the app: version gates and campaign overlays.
 */
data class AppConfig(
        val versions: AppVersions? = null,
        val overlays: List<OverlayConfig>? = null
)
