package de.eltetro.news.data.config.model

/**
 * The user groups an overlay can be meant for.
 */
class TargetGroup {
    companion object {
        const val INACTIVE = "inactive"
        const val IN_APP = "in_app"
        const val MYPASS = "mypass"
    }
}
