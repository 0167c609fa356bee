/*
 * Holds the gallery data that GalleryPageView and ImagePageView copy; page index and length
 * default to -1.
 */
package de.eltetro.news.tracking

data class GalleryTrackingItem(
        var escenicId: String = "",
        var headLine: String = "",
        val sectionName: String = "",
        val sectionPath: String = "",
        val isPicturesOfTheDay: Boolean = false,
        var pageIndex: Int = -1,
        val pageLength: Int = -1
)
