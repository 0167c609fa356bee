package de.eltetro.news.data.config.model

/**
 * An overlay shown over the start page. display holds an [OverlayDisplay] value, targetGroups
 * [TargetGroup] values; the dates are in the format yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
 */
data class OverlayConfig(
        var id: String = "",
        var display: String? = null,
        var title: String? = null,
        var description: String? = null,
        var buttonText: String? = null,
        var dismissText: String? = null,
        var footer: String? = null,
        var url: String? = null,
        var imageUrl: String? = null,
        var permanent: Boolean = false,
        var appId: String? = null,
        var targetGroups: List<String>? = null,
        var startDate: String? = null,
        var endDate: String? = null
)

fun OverlayConfig.hasCorrectAppId(packageName: String): Boolean = appId == packageName

fun OverlayConfig.hasTargetGroup(group: String): Boolean = targetGroups?.contains(group) ?: false
