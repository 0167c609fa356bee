/*
 * Holds the fields of one tracked screen as nullable strings. Subclasses fix level1 (a ScreenGroup
 * value) and level2, fill the content fields, and set name and category in their init blocks.
 * MultiTracker adds the user fields just before the page view reaches the trackers.
 */
package de.eltetro.news.tracking

/**
 * Every constructor field except level1 and level2 is mutable and defaults to null.
 */
open class PageView(
        val level1: String,
        val level2: String,
        var level3: String? = null,
        var escenicId: String? = null,
        var headline: String? = null,
        var sectionName: String? = null,
        var sectionPath: String? = null,
        var datePublication: String? = null,
        var dateLastModified: String? = null,
        var estimatedReadingTime: String? = null,
        var videoDuration: String? = null,
        var pageIndex: String? = null,
        var pageLength: String? = null,
        var userStatusLogin: String? = null,
        var userStatusValidAbo: String? = null,
        var userSsoId: String? = null,
        var userAboCode: String? = null
) {

    /**
     * Left null here; every subclass shown assigns a ScreenType to name and sets a category
     * string.
     */
    var name: String? = null
    var category: String? = null

    /**
     * Lists the fields as name=value pairs joined by ", ", and null fields print as "null", e.g.
     * "ArticlePageView(name=Article, category=article_Sport, level1=content, ...)".
     */
    override fun toString(): String {
        return this.javaClass.simpleName +
                "(name=" + name + ", " +
                "category=" + category + ", " +
                "level1=" + level1 + ", " +
                "level2=" + level2 + ", " +
                "level3=" + level3 + ", " +
                "escenicId=" + escenicId + ", " +
                "headline=" + headline + ", " +
                "sectionName=" + sectionName + ", " +
                "sectionPath=" + sectionPath + ", " +
                "datePublication=" + datePublication + ", " +
                "dateLastModified=" + dateLastModified + ", " +
                "estimatedReadingTime=" + estimatedReadingTime + ", " +
                "pageIndex=" + pageIndex + ", " +
                "pageLength=" + pageLength + ", " +
                "statusLogin=" + userStatusLogin + ", " +
                "statusValidAbo=" + userStatusValidAbo + ", " +
                "ssoId=" + userSsoId + ", " +
                "aboCode=" + userAboCode
    }


    /**
     * Values passed as level1.
     */
    class ScreenGroup {
        companion object {
            const val LIST = "list"
            const val CONTENT = "content"
            const val PCP = "pcp"
            const val OTHER = "other"
        }
    }

    /**
     * Values assigned to name.
     */
    class ScreenType {
        companion object {
            const val NATIVE = "Native"
            const val HOME_SCREEN = "HomeScreen"
            const val SECTION = "Section"
            const val ARTICLE = "Article"
            const val GALLERY = "Gallery"
            const val VIDEO = "Video"
            const val PCP = "PCP"
        }
    }

    /**
     * The article, gallery and home screen views pass these as level2 and start their category
     * with them.
     */
    class TrackingPageType {
        companion object {
            const val NATIVE = "native"
            const val HOMESCREEN = "homescreen"
            const val SECTION = "section"
            const val ARTICLE = "article"
            const val GALLERY = "gallery"
            const val VIDEO = "video"
        }
    }
}
