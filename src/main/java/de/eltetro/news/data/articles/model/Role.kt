package de.eltetro.news.data.articles.model

/**
 * Values of the role of images and videos.
 */
class Role {
    companion object {
        const val TEASER = "teaser"
        const val OPENER = "opener"
        const val INLINE = "inline"
        const val CLOSER = "closer"
    }
}
