package de.eltetro.news.data.config.model

/**
 * Version codes below minimalVersion must update; below recommendedVersion an update is
 * recommended. Empty texts and store URL fall back to the app's own.
 */
data class AppVersions(
        val minimalVersion: Int = 0,
        val recommendedVersion: Int = 0,
        val storeUrl: String = "",
        val updateTitle: String = "",
        val updateMessage: String = ""
)
