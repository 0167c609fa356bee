/*
 * Maps a gallery tracking item onto a content page view; page index and length become strings, so
 * the default -1 arrives as "-1".
 */
package de.eltetro.news.tracking

class GalleryPageView(imageData: GalleryTrackingItem) : PageView(ScreenGroup.CONTENT, TrackingPageType.GALLERY) {

    init {
        name = ScreenType.GALLERY
        with(imageData) {
            this@GalleryPageView.escenicId = this.escenicId
            headline = this.headLine
            this@GalleryPageView.sectionName = this.sectionName
            this@GalleryPageView.sectionPath = this.sectionPath
            this@GalleryPageView.pageIndex = this.pageIndex.toString()
            this@GalleryPageView.pageLength = this.pageLength.toString()
        }
        // Built after the copy: section "Sport" gives "gallery_Sport".
        category = "${level2}_${sectionName}"
    }
}
