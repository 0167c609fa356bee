/*
 * Copies a gallery item's id, headline and page position into a TrackingEvent, converting the page
 * numbers to strings.
 */
package de.eltetro.news.tracking

open class ImagePageView(imageData: GalleryTrackingItem) : TrackingEvent(TrackingEvent.ScreenType.VIDEO) {

    init {
        with(imageData) {
            this@ImagePageView.escenicId = this.escenicId
            headline = this.headLine
            this@ImagePageView.pageIndex = this.pageIndex.toString()
            this@ImagePageView.pageLength = this.pageLength.toString()
        }
    }
}
